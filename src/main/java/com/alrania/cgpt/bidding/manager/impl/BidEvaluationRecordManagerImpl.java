/*
 * Stores each evaluator's scores for a bidding notice and turns them into ranked supplier results.
 * In supplier mode a record covers one supplier; in material mode it covers one supplier on one
 * notice detail. Saving checks that the notice can be evaluated and that the supplier quoted in
 * the current round, fills and bounds-checks each score item, then replaces the current user's
 * draft and its items. Submitting marks the user's matching drafts as submitted and calls
 * refreshSummary. That method averages all submitted records into BizBidEvaluation rows, re-ranks
 * every summary of the notice and marks the evaluated details and the notice through
 * BiddingNoticeHelper.
 */
package com.alrania.cgpt.bidding.manager.impl;

import com.alrania.base.entity.BizModel;
import com.alrania.base.entity.BizNoModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.bidding.dao.BidEvaluationRecordDao;
import com.alrania.cgpt.bidding.dao.BizBidEvaluationDao;
import com.alrania.cgpt.bidding.dao.BizBiddingQuotationDao;
import com.alrania.cgpt.bidding.manager.BidEvaluationDetailManager;
import com.alrania.cgpt.bidding.manager.BidEvaluationRecordManager;
import com.alrania.cgpt.bidding.model.BidEvaluationDetail;
import com.alrania.cgpt.bidding.model.BidEvaluationRecord;
import com.alrania.cgpt.bidding.model.BizBidEvaluation;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.evaluation.dao.BizEvaluationSystemDescriptionDao;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystemDescription;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 评标详情（综合评标法） 业务实现类：每位评标人对每个供应商（以物料评标时为每个供应商的每个明细）一条评标记录，
 * 按评标体系明细逐项打分；提交后汇总为评标记录表中该供应商的得分（各评标人得分的平均值）并排名
 */
@Service
public class BidEvaluationRecordManagerImpl extends BaseManagerImpl<BidEvaluationRecordDao, BidEvaluationRecord> implements BidEvaluationRecordManager {

    /** 评标方式：以物料评标 */
    private static final int MODE_MAT = 1;
    /** 评标方式：以供应商评标 */
    private static final int MODE_ORG = 2;
    /** 评标方法：综合评标法 */
    private static final int METHOD_COMPREHENSIVE = 1;
    /** 状态：草稿 */
    private static final int STATUS_DRAFT = 1;
    /** 状态：已提交 */
    private static final int STATUS_SUBMITTED = 2;

    /**
     * Supplies the notice lookup and the bid-status gate used by both save and submit, and records
     * the evaluated statuses at the end of refreshSummary.
     */
    @Autowired
    private BiddingNoticeHelper noticeHelper;
    @Autowired
    private BidEvaluationDetailManager detailManager;
    @Autowired
    private BizBiddingQuotationDao quotationDao;
    @Autowired
    private BizBidEvaluationDao bidEvaluationDao;
    @Autowired
    private BizEvaluationSystemDescriptionDao descriptionDao;

    @Override
    public PageList<BidEvaluationRecord> queryAllByPage(QueryFilter<BidEvaluationRecord> queryFilter) {
        // The soft-delete condition is added to the caller's QueryFilter object itself, so the
        // same filter carries it afterwards.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public PageList<BidEvaluationRecord> pageAndDetail(QueryFilter<BidEvaluationRecord> queryFilter) {
        PageList<BidEvaluationRecord> result = queryAllByPage(queryFilter);
        // Each row on the page gets its non-deleted score items through a separate query, so the
        // number of queries grows with the page size.
        result.getRows().forEach(s -> s.setEvaluationDetailList(detailsOf(s.getId())));
        return result;
    }

    private List<BidEvaluationDetail> detailsOf(String recordId) {
        return detailManager.list(new LambdaQueryWrapper<BidEvaluationDetail>().eq(BidEvaluationDetail::getBidEvaRecordId, recordId)
                .eq(BizNoModel::getIsDele, "0"));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveByEva(BidEvaluationRecord record) {
        // saveByEva scores a supplier as a whole, with no notice detail; saveByEvaMat scores one
        // supplier on one notice detail.
        save(record, MODE_ORG);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveByEvaMat(BidEvaluationRecord record) {
        save(record, MODE_MAT);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void submitBidEvaluationOrg(BidEvaluationRecord record) {
        // The Org variant submits supplier-mode drafts, and submitBidEvaluation submits
        // material-mode drafts.
        submit(record, MODE_ORG);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void submitBidEvaluation(BidEvaluationRecord record) {
        submit(record, MODE_MAT);
    }

    /**
     * 当前评标人的评标记录（草稿）：同一评标人对同一供应商（明细）只有一条，再次保存覆盖评分
     */
    private void save(BidEvaluationRecord record, int mode) {
        // This throws unless the notice exists and its bid status is 5 or 6, so nothing else is
        // checked for a notice that cannot be evaluated.
        BiddingNoticeHelper.Notice notice = noticeHelper.evaluable(record.getNoticeId());
        if (BeanUtils.isEmpty(record.getQuotationOrgId())) {
            throw new BaseException("请选择评标的供应商");
        }
        if (mode == MODE_MAT && BeanUtils.isEmpty(record.getNoticeDetailedId())) {
            throw new BaseException("请选择评标的立项明细");
        }
        // In supplier mode the detail is null, so the quotation query below matches all of the
        // supplier's current-round quotations across every detail.
        String detailId = mode == MODE_MAT ? record.getNoticeDetailedId() : null;
        LambdaQueryWrapper<BizBiddingQuotation> quoQW = new LambdaQueryWrapper<>();
        quoQW.eq(BizBiddingQuotation::getNoticeId, notice.getId()).eq(BizBiddingQuotation::getQuotationCompanyId, record.getQuotationOrgId())
                .eq(BizBiddingQuotation::getQuotationRounds, notice.getRound()).eq(detailId != null, BizBiddingQuotation::getNoticeDetailedId, detailId)
                .eq(BizNoModel::getIsDele, "0");
        List<BizBiddingQuotation> quotations = quotationDao.selectList(quoQW);
        if (quotations.isEmpty()) {
            throw new BaseException("供应商【" + record.getQuotationOrgId() + "】未在本轮报价，无法评标");
        }
        List<BidEvaluationDetail> details = record.getEvaluationDetailList();
        if (BeanUtils.isEmpty(details)) {
            throw new BaseException("请填写评分明细");
        }
        // The lookup ignores status, so it finds the current user's record whether it is a draft
        // or submitted. When there are duplicates, the earliest one by operate time is used.
        BidEvaluationRecord existing = recordsOf(notice.getId(), mode, record.getQuotationOrgId(), detailId, ContextUtil.getCurrentUserId(), null)
                .stream().findFirst().orElse(null);
        // A submitted record cannot be saved again, so a submitted score can only change through
        // data outside this method.
        if (existing != null && Integer.valueOf(STATUS_SUBMITTED).equals(existing.getStatus())) {
            throw new BaseException("已提交的评标记录无法修改");
        }
        BigDecimal total = BigDecimal.ZERO;
        // fillItem may overwrite item fields from the evaluation system and throws on a missing,
        // negative or excessive score. The total is the plain sum of the item scores, for example
        // 8 + 12.5 = 20.5.
        for (BidEvaluationDetail detail : details) {
            fillItem(detail);
            total = total.add(detail.getScore());
        }
        // The supplier's name and code come from the first matching quotation. In material mode
        // the query is limited to one detail, so that quotation's id and price are stored too.
        BizBiddingQuotation first = quotations.get(0);
        // Reusing the existing id makes saveOrUpdate overwrite the user's earlier draft instead of
        // adding a second record for the same supplier and detail.
        record.setId(existing == null ? null : existing.getId());
        record.setOperateTime(LocalDateTime.now());
        record.setOperateUserId(ContextUtil.getCurrentUserId());
        record.setOperateUserName(ContextUtil.getCurrentUserName());
        record.setNoticeCode(notice.getCode());
        record.setNoticeName(notice.getTitle());
        record.setNoticeType(notice.getType());
        record.setNoticeDetailedId(detailId);
        record.setProcureOrgId(notice.getProcureOrgId());
        record.setProcureOrgCode(notice.getProcureOrgCode());
        record.setProcureOrgName(notice.getProcureOrgName());
        record.setQuotationId(mode == MODE_MAT ? first.getId() : null);
        record.setQuotationOrgName(first.getQuotationCompanyName());
        record.setQuotationOrgCode(first.getQuotationCompanyCode());
        record.setQuotationPrice(mode == MODE_MAT ? first.getQuotationPrice() : null);
        // Null amounts are skipped. In supplier mode the amounts of all details are added, for
        // example 1000 + 2500 = 3500.
        record.setQuotationAmount(quotations.stream().map(BizBiddingQuotation::getQuotationAmount).filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO, BigDecimal::add));
        record.setEvaluatingMethods(METHOD_COMPREHENSIVE);
        record.setEvaluationMode(mode);
        record.setScore(total);
        // Every save leaves the record as a draft; only submit changes the status.
        record.setStatus(STATUS_DRAFT);
        super.saveOrUpdate(record);
        // The items must be stored after the record, because they are linked through
        // record.getId(). All earlier items of the record are removed first, so the items in the
        // request replace the old set entirely.
        detailManager.remove(new LambdaQueryWrapper<BidEvaluationDetail>().eq(BidEvaluationDetail::getBidEvaRecordId, record.getId()));
        details.forEach(s -> {
            // The ids are cleared so that every item is inserted as a new row under this record.
            s.setId(null);
            s.setBidEvaRecordId(record.getId());
        });
        detailManager.saveBatch(details);
    }

    /**
     * 评分项：由评标体系明细补全评分因素、内容、标准与分值；得分不能为空、不能为负、不能超过分值
     */
    private void fillItem(BidEvaluationDetail detail) {
        // When an evaluation-system item is referenced, its factor, standard and maximum score
        // replace whatever the client sent. A missing or deleted item stops the whole save.
        if (BeanUtils.isNotEmpty(detail.getEvaluationSystemDetailId())) {
            BizEvaluationSystemDescription item = descriptionDao.selectById(detail.getEvaluationSystemDetailId());
            if (item == null || "1".equals(item.getIsDele())) {
                throw new BaseException("评分项【" + detail.getEvaluationSystemDetailId() + "】不存在");
            }
            detail.setEvaluationSystemId(item.getEvaluationSystemId());
            detail.setEvaluationItemPid(item.getEvaluationItemPid());
            detail.setEvaluationItemPname(item.getEvaluationItemPname());
            detail.setEvaluationItemCode(item.getEvaluationItemCode());
            detail.setEvaluationStandard(item.getEvaluationStandard());
            detail.setEvaluationScore(item.getEvaluationScore());
        }
        // The item code names the item in error messages, with the parent item name used when the
        // code is empty.
        String name = BeanUtils.isNotEmpty(detail.getEvaluationItemCode()) ? detail.getEvaluationItemCode() : detail.getEvaluationItemPname();
        if (detail.getScore() == null) {
            throw new BaseException("请填写评分项【" + name + "】的得分");
        }
        if (detail.getScore().signum() < 0) {
            throw new BaseException("评分项【" + name + "】的得分不能为负数");
        }
        // The upper bound applies only when a maximum is known. For example, a score of 11 against
        // a maximum of 10.00 is rejected, and stripTrailingZeros makes the message show the
        // maximum as 10.
        if (detail.getEvaluationScore() != null && detail.getScore().compareTo(detail.getEvaluationScore()) > 0) {
            throw new BaseException("评分项【" + name + "】的得分不能超过分值" + detail.getEvaluationScore().stripTrailingZeros().toPlainString());
        }
    }

    /**
     * 提交当前评标人在立项下的评标草稿（可先随提交保存一条评分），再汇总各供应商得分并排名
     */
    private void submit(BidEvaluationRecord record, int mode) {
        BiddingNoticeHelper.Notice notice = noticeHelper.evaluable(record.getNoticeId());
        // The request is saved first only when it carries both a supplier and score items.
        // Otherwise submit only submits drafts that already exist.
        if (BeanUtils.isNotEmpty(record.getQuotationOrgId()) && BeanUtils.isNotEmpty(record.getEvaluationDetailList())) {
            save(record, mode);
        }
        String detailId = mode == MODE_MAT ? record.getNoticeDetailedId() : null;
        // An empty supplier or detail removes that condition from recordsOf. An empty request
        // therefore submits all of the current user's drafts under the notice in this mode.
        List<BidEvaluationRecord> drafts = recordsOf(notice.getId(), mode, record.getQuotationOrgId(), detailId, ContextUtil.getCurrentUserId(), STATUS_DRAFT);
        if (drafts.isEmpty()) {
            throw new BaseException("没有待提交的评标记录");
        }
        LambdaUpdateWrapper<BidEvaluationRecord> submitUW = new LambdaUpdateWrapper<>();
        // All drafts are switched in one update by id, so they become submitted together within
        // the transaction.
        submitUW.set(BidEvaluationRecord::getStatus, STATUS_SUBMITTED)
                .in(BidEvaluationRecord::getId, drafts.stream().map(BidEvaluationRecord::getId).collect(Collectors.toList()));
        super.update(submitUW);
        // The summary is rebuilt from every evaluator's submitted records, not only those just
        // submitted.
        refreshSummary(notice, mode);
    }

    /**
     * 立项下的评标记录；供应商、明细、评标人、状态为空时不限
     */
    private List<BidEvaluationRecord> recordsOf(String noticeId, int mode, String orgId, String detailId, String userId, Integer status) {
        LambdaQueryWrapper<BidEvaluationRecord> recordQW = new LambdaQueryWrapper<>();
        // The notice and the mode are always applied; the other conditions are added only when
        // their values are present. Results are ordered by operate time, earliest first.
        recordQW.eq(BidEvaluationRecord::getNoticeId, noticeId).eq(BidEvaluationRecord::getEvaluationMode, mode)
                .eq(BeanUtils.isNotEmpty(orgId), BidEvaluationRecord::getQuotationOrgId, orgId)
                .eq(BeanUtils.isNotEmpty(detailId), BidEvaluationRecord::getNoticeDetailedId, detailId)
                .eq(BeanUtils.isNotEmpty(userId), BidEvaluationRecord::getOperateUserId, userId)
                .eq(status != null, BidEvaluationRecord::getStatus, status).eq(BizNoModel::getIsDele, "0")
                .orderByAsc(BidEvaluationRecord::getOperateTime);
        return super.list(recordQW);
    }

    /**
     * 汇总：每个供应商（以物料评标时每个明细的每个供应商）一条综合评标记录，得分为已提交评标人得分的平均值；
     * 排名按得分由高到低、同分报价总额低者在前（以物料评标时在各明细内排名）；评过的明细与立项置为已评标
     */
    private void refreshSummary(BiddingNoticeHelper.Notice notice, int mode) {
        // The grouping key is the detail id, or "" when it is null, followed by "#" and the
        // supplier id. In supplier mode this gives keys like "#org1" and in material mode
        // "d1#org1". LinkedHashMap keeps the groups in order of their earliest record.
        Map<String, List<BidEvaluationRecord>> groups = recordsOf(notice.getId(), mode, null, null, null, STATUS_SUBMITTED).stream()
                .collect(Collectors.groupingBy(s -> Objects.toString(s.getNoticeDetailedId(), "") + "#" + s.getQuotationOrgId(),
                        LinkedHashMap::new, Collectors.toList()));
        List<BizBidEvaluation> summaries = new ArrayList<>();
        for (List<BidEvaluationRecord> group : groups.values()) {
            BidEvaluationRecord first = group.get(0);
            // The average is rounded to two decimals half-up, for example (80 + 85 + 90.5) / 3 =
            // 85.1666… → 85.17.
            BigDecimal score = group.stream().map(BidEvaluationRecord::getScore).reduce(BigDecimal.ZERO, BigDecimal::add)
                    .divide(BigDecimal.valueOf(group.size()), 2, RoundingMode.HALF_UP);
            LambdaQueryWrapper<BizBidEvaluation> summaryQW = summaryQuery(notice.getId(), mode)
                    .eq(BizBidEvaluation::getQuotationOrgId, first.getQuotationOrgId());
            // SQL equality never matches NULL, so a supplier-mode summary, which has no detail,
            // has to be found with isNull.
            if (first.getNoticeDetailedId() == null) {
                summaryQW.isNull(BizBidEvaluation::getNoticeDetailedId);
            } else {
                summaryQW.eq(BizBidEvaluation::getNoticeDetailedId, first.getNoticeDetailedId());
            }
            // The first matching summary is updated; when there is none, a new one is built.
            BizBidEvaluation summary = bidEvaluationDao.selectList(summaryQW).stream().findFirst().orElseGet(BizBidEvaluation::new);
            summary.setOperateTime(LocalDateTime.now());
            summary.setOperateUserId(ContextUtil.getCurrentUserId());
            summary.setOperateUserName(ContextUtil.getCurrentUserName());
            summary.setNoticeId(notice.getId());
            summary.setNoticeCode(notice.getCode());
            summary.setNoticeName(notice.getTitle());
            summary.setNoticeType(notice.getType());
            summary.setNoticeDetailedId(first.getNoticeDetailedId());
            summary.setProcureOrgId(notice.getProcureOrgId());
            summary.setProcureOrgCode(notice.getProcureOrgCode());
            summary.setProcureOrgName(notice.getProcureOrgName());
            // The quotation fields come from the group's earliest submitted record.
            summary.setQuotationId(first.getQuotationId());
            summary.setQuotationOrgId(first.getQuotationOrgId());
            summary.setQuotationOrgCode(first.getQuotationOrgCode());
            summary.setQuotationOrgName(first.getQuotationOrgName());
            summary.setQuotationPrice(first.getQuotationPrice());
            summary.setQuotationAmount(first.getQuotationAmount());
            summary.setEvaluatingMethods(METHOD_COMPREHENSIVE);
            summary.setEvaluationMode(mode);
            summary.setScore(score);
            // Status 1 is set only on new summaries, so a status already stored on an existing
            // summary is kept.
            if (summary.getStatus() == null) {
                summary.setStatus(1);
            }
            if (summary.getId() == null) {
                bidEvaluationDao.insert(summary);
            } else {
                bidEvaluationDao.updateById(summary);
            }
            summaries.add(summary);
        }
        // All summaries of the notice and mode are read again, including those from earlier
        // submissions. Ranks therefore cover every supplier, and there is one ranking group per
        // detail; supplier mode forms a single group under "".
        Map<String, List<BizBidEvaluation>> rankGroups = bidEvaluationDao.selectList(summaryQuery(notice.getId(), mode)).stream()
                .collect(Collectors.groupingBy(s -> Objects.toString(s.getNoticeDetailedId(), "")));
        // Higher score ranks first. On equal scores the lower quotation amount ranks first, and
        // null scores or amounts go last. For example, C 90, B 85.17 with 2500 and A 85.17 with
        // 3000 rank as C 1, B 2, A 3.
        Comparator<BizBidEvaluation> byScore = Comparator.comparing(BizBidEvaluation::getScore, Comparator.nullsLast(Comparator.reverseOrder()))
                .thenComparing(BizBidEvaluation::getQuotationAmount, Comparator.nullsLast(Comparator.naturalOrder()));
        for (List<BizBidEvaluation> rankGroup : rankGroups.values()) {
            rankGroup.sort(byScore);
            for (int i = 0; i < rankGroup.size(); i++) {
                BizBidEvaluation ranked = rankGroup.get(i);
                ranked.setRank(i + 1);
                // Only the rank column is updated, one row at a time. Ranks run 1..n without gaps,
                // and fully tied rows keep their query order because List.sort is stable.
                bidEvaluationDao.update(null, new LambdaUpdateWrapper<BizBidEvaluation>().set(BizBidEvaluation::getRank, i + 1)
                        .eq(BizBidEvaluation::getId, ranked.getId()));
            }
        }
        // Only details touched by this refresh are collected. In supplier mode these are all the
        // details the supplier quoted in the current round.
        Set<String> detailIds = new HashSet<>();
        for (BizBidEvaluation summary : summaries) {
            if (summary.getNoticeDetailedId() != null) {
                detailIds.add(summary.getNoticeDetailedId());
            } else {
                LambdaQueryWrapper<BizBiddingQuotation> quoQW = new LambdaQueryWrapper<>();
                quoQW.eq(BizBiddingQuotation::getNoticeId, notice.getId()).eq(BizBiddingQuotation::getQuotationCompanyId, summary.getQuotationOrgId())
                        .eq(BizBiddingQuotation::getQuotationRounds, notice.getRound()).eq(BizNoModel::getIsDele, "0");
                quotationDao.selectList(quoQW).forEach(s -> detailIds.add(s.getNoticeDetailedId()));
            }
        }
        // The details collected here become evaluated, and a notice still at status 5 moves to 6.
        noticeHelper.markEvaluated(notice, detailIds);
    }

    /**
     * 立项下综合评标的汇总记录（评标项逐项记录除外）
     */
    private LambdaQueryWrapper<BizBidEvaluation> summaryQuery(String noticeId, int mode) {
        LambdaQueryWrapper<BizBidEvaluation> summaryQW = new LambdaQueryWrapper<>();
        // Summaries are limited to the comprehensive method and to this mode, so rows from the
        // other mode or method are never averaged or ranked together with these.
        summaryQW.eq(BizBidEvaluation::getNoticeId, noticeId).eq(BizBidEvaluation::getEvaluatingMethods, METHOD_COMPREHENSIVE)
                .eq(BizBidEvaluation::getEvaluationMode, mode).isNull(BizBidEvaluation::getEvaluationId).eq(BizModel::getIsDele, "0");
        return summaryQW;
    }
}
