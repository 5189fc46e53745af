package com.alrania.cgpt.bidding.dao;

import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.MapKey;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 投标报价汇总表 Mapper 接口
 * </p>
 *
 */
public interface BizBiddingQuotationDao extends BaseMapper<BizBiddingQuotation> {
    /**
     * 分页信息
     *
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizBiddingQuotation> queryAllByPage(IPage<BizBiddingQuotation> page, @Param(value = "ew") Wrapper<BizBiddingQuotation> queryWrapper);

    /**
     * 分页信息
     *
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizBiddingQuotation> pageMatDetail(IPage<BizBiddingQuotation> page, @Param(value = "ew") Wrapper<BizBiddingQuotation> queryWrapper);

    /**
     * 分页信息
     *
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizBiddingQuotation> pageProDetail(IPage<BizBiddingQuotation> page, @Param(value = "ew") Wrapper<BizBiddingQuotation> queryWrapper);

    /**
     * 采方组件获取父单按商家分组后的信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizBiddingQuotation> queryGroupOrgByPage(IPage<BizBiddingQuotation> page, @Param(value = "ew") Wrapper<BizBiddingQuotation> queryWrapper);

    /**
     * 获取最低报价
     * @param queryWrapper
     * @return
     */
    BigDecimal getMinPrice(@Param(value = "ew") Wrapper<BizBiddingQuotation> queryWrapper);

    /**
     * 获取每个供应商的最低报价
     * @param noticeId
     * @param round
     * @param type
     * @return
     */
    @MapKey("hId")
    Map<String,Map<String,String>> getGroupMinPrice(@Param("noticeId") String noticeId, @Param("round") String round, @Param("type") String type);

    /**
     * 查询比价记录
     * @param noticeId
     * @param noticeDetailId
     * @param round
     * @param type
     * @return
     */
    List<BizBiddingQuotation> getRankList(@Param("noticeId") String noticeId, @Param("noticeDetailId") String noticeDetailId, @Param("round") String round, @Param("type") String type);

    /**
     * 分页信息
     *
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizBiddingQuotation> groupOrgQuery(IPage<BizBiddingQuotation> page, @Param(value = "ew") Wrapper<BizBiddingQuotation> queryWrapper);

    /**
     * 通过公告id获取开标排名的报价信息
     * @param noticeId
     * @return
     */
    List<BizBiddingQuotation> quoRankByNoticeId(@Param("noticeId") String noticeId);
}
