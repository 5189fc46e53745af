/*
 * MyBatis-Plus mapper for BiddingQuotationTemplateDetailData, with BaseMapper CRUD and one custom
 * paged query.
 */
package com.alrania.cgpt.bidding.dao;

import com.alrania.cgpt.bidding.model.BiddingQuotationTemplateDetailData;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

public interface BiddingQuotationTemplateDetailDataDao extends BaseMapper<BiddingQuotationTemplateDetailData> {
    /**
     * The page argument carries the requested page number and size, and the wrapper, named ew,
     * carries the filter conditions.
     */
    IPage<BiddingQuotationTemplateDetailData> queryAllByPage(IPage<BiddingQuotationTemplateDetailData> page, @Param(value = "ew") Wrapper<BiddingQuotationTemplateDetailData> queryWrapper);
}
