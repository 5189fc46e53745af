/*
 * MyBatis-Plus mapper for BizRegistrationOrder that adds two methods to the inherited BaseMapper
 * CRUD: a paged query filtered by a wrapper the caller builds, and a lookup by id.
 */
package com.alrania.cgpt.order.dao;

import com.alrania.cgpt.order.model.BizRegistrationOrder;
import com.baomidou.mybatisplus.annotation.SqlParser;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

public interface BizRegistrationOrderDao extends BaseMapper<BizRegistrationOrder> {

    IPage<BizRegistrationOrder> queryAllByPage(IPage<BizRegistrationOrder> page, @Param(Constants.WRAPPER) Wrapper<BizRegistrationOrder> queryWrapper);

    /**
     * filter = true excludes this statement from MyBatis-Plus SQL parsing, so the tenant condition
     * is not added to it.
     */
    @SqlParser(filter = true)
    BizRegistrationOrder getByIdNoTenant(@Param("id") String id);
}
