/*
 * Maps the question-and-answer records kept for supplier issues and adds a paged query to the
 * inherited CRUD methods.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.SupplierIssueManagementDetail;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 供应商问题问答记录表;(SupplierIssueManagementDetail)表数据库访问层
 *

 */
public interface SupplierIssueManagementDetailDao extends BaseMapper<SupplierIssueManagementDetail> {

    /**
     * The wrapper bound as ew filters this paged query, and the page argument sets the size and
     * offset.
     */
    IPage<SupplierIssueManagementDetail> queryAllByPage(IPage<SupplierIssueManagementDetail> page, @Param("ew") Wrapper<SupplierIssueManagementDetail> wrapper);
}
