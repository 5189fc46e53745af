/*
 * Maps supplier audit records and adds a paged query to the inherited CRUD methods.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.SupplierEnterpriseAuditing;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 供应商审核表(SupplierEnterpriseAuditing)表数据库访问层
 *

 */
public interface SupplierEnterpriseAuditingDao extends BaseMapper<SupplierEnterpriseAuditing> {

    /**
     * The page argument sets the size and offset, and the wrapper, read as ew, supplies the
     * filter.
     */
    IPage<SupplierEnterpriseAuditing> queryAllByPage(IPage<SupplierEnterpriseAuditing> page, @Param("ew") Wrapper<SupplierEnterpriseAuditing> wrapper);
}
