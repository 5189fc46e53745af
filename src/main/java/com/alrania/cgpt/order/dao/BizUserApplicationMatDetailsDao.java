/*
 * MyBatis-Plus mapper for BizUserApplicationMatDetails rows; it adds one paged query to the
 * inherited BaseMapper CRUD.
 */
package com.alrania.cgpt.order.dao;

import com.alrania.cgpt.order.model.BizUserApplicationMatDetails;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

public interface BizUserApplicationMatDetailsDao extends BaseMapper<BizUserApplicationMatDetails> {

    /**
     * The IPage comes first so that a registered pagination interceptor can fill in its records
     * and total, while the wrapper supplies the filter.
     */
    IPage<BizUserApplicationMatDetails> queryAllByPage(IPage<BizUserApplicationMatDetails> page, @Param(Constants.WRAPPER) Wrapper<BizUserApplicationMatDetails> queryWrapper);
}
