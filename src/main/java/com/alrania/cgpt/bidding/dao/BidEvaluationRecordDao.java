/*
 * Gives BidEvaluationRecord the BaseMapper CRUD methods and a paged query. The wrapper is named ew
 * so the mapped statement can reach its conditions by that name.
 */
package com.alrania.cgpt.bidding.dao;

import com.alrania.cgpt.bidding.model.BidEvaluationRecord;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

public interface BidEvaluationRecordDao extends BaseMapper<BidEvaluationRecord> {
    IPage<BidEvaluationRecord> queryAllByPage(IPage<BidEvaluationRecord> page, @Param(value = "ew") Wrapper<BidEvaluationRecord> queryWrapper);
}
