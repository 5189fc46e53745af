/*
 * Maps supplier issue records and adds a paged query to the inherited CRUD methods.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.SupplierIssueManagement;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 供应商问题管理表;(SupplierIssueManagement)表数据库访问层
 *

 */
public interface SupplierIssueManagementDao extends BaseMapper<SupplierIssueManagement> {

    /**
     * The page argument limits the rows, and the wrapper bound as ew filters them.
     */
    IPage<SupplierIssueManagement> queryAllByPage(IPage<SupplierIssueManagement> page, @Param("ew") Wrapper<SupplierIssueManagement> wrapper);
}
