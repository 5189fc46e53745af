/*
 * MyBatis-Plus mapper for BizRegistrationOrderDetails rows; it adds one paged query, filtered by a
 * caller-built wrapper, to the inherited BaseMapper CRUD.
 */
package com.alrania.cgpt.order.dao;

import com.alrania.cgpt.order.model.BizRegistrationOrderDetails;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

public interface BizRegistrationOrderDetailsDao extends BaseMapper<BizRegistrationOrderDetails> {

    /**
     * The wrapper is bound under Constants.WRAPPER, the parameter name MyBatis-Plus uses to expose
     * a wrapper's conditions to the mapped SQL.
     */
    IPage<BizRegistrationOrderDetails> queryAllByPage(IPage<BizRegistrationOrderDetails> page, @Param(Constants.WRAPPER) Wrapper<BizRegistrationOrderDetails> queryWrapper);
}
