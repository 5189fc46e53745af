/*
 * Mapper for bid evaluation rows. Beyond BaseMapper CRUD, it adds paged listings, a per-supplier
 * total score for one notice and a per-notice list of scores. Methods that take a wrapper receive
 * it under the name ew. The scoring methods instead take plain string ids bound by name, and
 * getTotalScore returns a single BigDecimal rather than entity rows.
 */
package com.alrania.cgpt.bidding.dao;

import com.alrania.cgpt.bidding.model.BizBidEvaluation;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 评标 Mapper 接口
 * </p>
 *
 */
public interface BizBidEvaluationDao extends BaseMapper<BizBidEvaluation> {

    /**
     * 分页信息
     *
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizBidEvaluation> queryAllByPage(IPage<BizBidEvaluation> page, @Param(value = "ew") Wrapper<BizBidEvaluation> queryWrapper);

    /**
     * 获取供应商在公告下的总评分
     * @param quoOrgId
     * @param noticeId
     * @return
     */
    BigDecimal getTotalScore(@Param("quoOrgId") String quoOrgId, @Param("noticeId") String noticeId);

    /**
     * 获取每个总评分
     * @return
     */
    List<BizBidEvaluation> groupScoreRank(@Param("noticeId") String noticeId);

    /**
     * This method and the next share the same signature, so only the method name decides which
     * mapped statement runs for a paged notice-detail query.
     */
    IPage<BizBidEvaluation> queryNoticeDetailAllByPage(IPage<BizBidEvaluation> page, @Param(value = "ew") Wrapper<BizBidEvaluation> queryWrapper);
    IPage<BizBidEvaluation> queryNoticeDetailAllByPagePro(IPage<BizBidEvaluation> page, @Param(value = "ew") Wrapper<BizBidEvaluation> queryWrapper);

}
