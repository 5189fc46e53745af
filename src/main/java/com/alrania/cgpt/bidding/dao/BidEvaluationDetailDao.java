/*
 * MyBatis-Plus mapper for BidEvaluationDetail, with generic CRUD from BaseMapper plus one paged
 * query whose condition wrapper is bound as ew for the mapped statement to reference.
 */
package com.alrania.cgpt.bidding.dao;

import com.alrania.cgpt.bidding.model.BidEvaluationDetail;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

public interface BidEvaluationDetailDao extends BaseMapper<BidEvaluationDetail> {
    IPage<BidEvaluationDetail> queryAllByPage(IPage<BidEvaluationDetail> page, @Param(value = "ew") Wrapper<BidEvaluationDetail> queryWrapper);
}
