/*
 * Maps supplier enterprise records and adds a custom single-record lookup and a paged query beside
 * the inherited CRUD methods.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.BizSupplierEnterprise;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.Serializable;

import org.apache.ibatis.annotations.Param;

/**
 * 供应商企业信息表(BizSupplierEnterprise)表数据库访问层
 *

 */
public interface BizSupplierEnterpriseDao extends BaseMapper<BizSupplierEnterprise> {

    /**
     * Declared apart from BaseMapper's selectById, so it runs its own statement for the id bound
     * as id and accepts any Serializable key.
     */
    BizSupplierEnterprise getById(@Param("id") Serializable id);

    /**
     * The wrapper bound as ew filters this paged query.
     */
    IPage<BizSupplierEnterprise> queryAllByPage(IPage<BizSupplierEnterprise> page, @Param("ew") Wrapper<BizSupplierEnterprise> wrapper);
}
