/*
 * Maps the qualification records of admitted suppliers and adds one wrapper-driven paged query to
 * the inherited CRUD methods.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.AdmittedSuppliersQualification;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 已准入供应商资质信息(AdmittedSuppliersQualification)表数据库访问层
 *

 */
public interface AdmittedSuppliersQualificationDao extends BaseMapper<AdmittedSuppliersQualification>  {

    /**
     * The page object sets the offset and size, and the wrapper, read as ew, supplies the
     * conditions.
     */
    IPage<AdmittedSuppliersQualification> queryAllByPage(IPage<AdmittedSuppliersQualification> page, @Param("ew") Wrapper<AdmittedSuppliersQualification> wrapper);
}
