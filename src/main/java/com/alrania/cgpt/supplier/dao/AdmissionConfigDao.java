/*
 * Maps the admission configuration table and adds a paged query to the inherited MyBatis-Plus CRUD
 * methods.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.AdmissionConfig;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 资质准入配置(AdmissionConfig)表数据库访问层
 *

 */
public interface AdmissionConfigDao extends BaseMapper<AdmissionConfig>  {

    /**
     * Fills the given page using the conditions that the wrapper supplies under the name ew.
     */
    IPage<AdmissionConfig> queryAllByPage(IPage<AdmissionConfig> page, @Param("ew") Wrapper<AdmissionConfig> wrapper);
}
