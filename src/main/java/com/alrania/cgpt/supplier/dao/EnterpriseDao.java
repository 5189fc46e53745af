/*
 * Maps the enterprise table and offers paged queries that return either enterprise or organisation
 * records.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.Enterprise;
import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 供应商表(Enterprise)表数据库访问层
 *

 */
public interface EnterpriseDao extends BaseMapper<Enterprise>  {

    /**
     * Conditions are written against Enterprise through the wrapper bound as ew, but the returned
     * page holds Org records.
     */
    IPage <Org> queryOrg(IPage<Enterprise> page, @Param("ew") Wrapper<Enterprise> wrapper);

    IPage <Enterprise> queryAllByPage(IPage<Enterprise> page, @Param("ew") Wrapper<Enterprise> wrapper);
}
