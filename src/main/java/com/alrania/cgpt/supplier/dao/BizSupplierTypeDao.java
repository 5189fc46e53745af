/*
 * Maps supplier types and adds a paged query to the inherited CRUD methods.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.BizSupplierType;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 供应商类型表(BizSupplierType)表数据库访问层
 *

 */
public interface BizSupplierTypeDao extends BaseMapper<BizSupplierType> {

    /**
     * Page limits come from the page argument, and filters come from the wrapper bound as ew.
     */
    IPage<BizSupplierType> queryAllByPage(IPage<BizSupplierType> page, @Param("ew") Wrapper<BizSupplierType> wrapper);

}
