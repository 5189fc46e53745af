/*
 * Maps the supplier organisation blacklist table and adds a paged query to the inherited CRUD
 * methods.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.BizSupplierOrgBlacklist;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 供应商机构黑名单(BizSupplierOrgBlacklist)表数据库访问层
 *

 */
public interface BizSupplierOrgBlacklistDao extends BaseMapper<BizSupplierOrgBlacklist> {

    /**
     * Only the wrapper is named (ew). The page parameter is unnamed, and MyBatis-Plus pagination
     * recognises it by its IPage type.
     */
    IPage<BizSupplierOrgBlacklist> queryAllByPage(IPage<BizSupplierOrgBlacklist> bizSupplierOrgBlacklistIPage, @Param("ew") Wrapper<BizSupplierOrgBlacklist> bizSupplierOrgBlacklistWrapper);
}
