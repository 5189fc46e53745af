package com.alrania.cgpt.bidding.dao;

import com.alrania.cgpt.bidding.model.BizBiddingQuotationHistory;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 投标报价汇总历史副本表 Mapper 接口
 * </p>
 *
 */
public interface BizBiddingQuotationHistoryDao extends BaseMapper<BizBiddingQuotationHistory> {
    /**
     * 分页信息
     *
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizBiddingQuotationHistory> queryAllByPage(IPage<BizBiddingQuotationHistory> page, @Param(value = "ew") Wrapper<BizBiddingQuotationHistory> queryWrapper);

    /**
     * 分页信息
     *
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizBiddingQuotationHistory> pageMatDetail(IPage<BizBiddingQuotationHistory> page, @Param(value = "ew") Wrapper<BizBiddingQuotationHistory> queryWrapper);
}
