/*
 * Records the outcome of awarding a bidding project's line items to suppliers. calibraZh turns one
 * supplier's current quotation into a winning line item and into an award record, one per project
 * and supplier. refreshCalibration recomputes that record's totals from its lines. calibraZh finds
 * the quotation through findQuotation, loads project and line data through BiddingNoticeHelper and
 * picks the supplier's evaluation. In non-share procurement it soft-deletes other suppliers'
 * winning lines on the same item before saving its own. Every change to lines is followed by
 * refreshCalibration on the affected award record, and every delete here is soft, setting IS_DELE_
 * to 1.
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
import com.alrania.cgpt.bidding.dao.BizBidEvaluationDao;
import com.alrania.cgpt.bidding.dao.BizBiddingQuotationDao;
import com.alrania.cgpt.bidding.dao.CalibrationDao;
import com.alrania.cgpt.bidding.dao.CalibrationDetailDao;
import com.alrania.cgpt.bidding.manager.CalibrationDetailManager;
import com.alrania.cgpt.bidding.model.BizBidEvaluation;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.bidding.model.Calibration;
import com.alrania.cgpt.bidding.model.CalibrationDetail;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 定标管理明细 业务实现类：定标时每个中标明细一条（中标供应商、中标单价与数量），同一立项同一供应商汇总为一条定标记录
 */
@Service
public class CalibrationDetailManagerImpl extends BaseManagerImpl<CalibrationDetailDao, CalibrationDetail> implements CalibrationDetailManager {

    /** 采购类型：份额采购（一个明细可由多家供应商按份额中标） */
    private static final int PROCURE_TYPE_SHARE = 4;
    /** 定标明细状态：未发布成交通知 */
    private static final int STATUS_UNRELEASED = 1;
    /** 评标记录状态：已评标、已定标 */
    private static final int EVA_EVALUATED = 1;
    /**
     * Written on the evaluation chosen for an award; evaluations displaced by a competing award go
     * back to EVA_EVALUATED.
     */
    private static final int EVA_CALIBRATED = 3;

    /**
     * Supplies the project (Notice) and line item (Detail) views whose fields are copied onto
     * award records and lines.
     */
    @Autowired
    private BiddingNoticeHelper noticeHelper;
    @Autowired
    private BizBiddingQuotationDao quotationDao;
    @Autowired
    private BizBidEvaluationDao bidEvaluationDao;
    @Autowired
    private CalibrationDao calibrationDao;

    @Override
    public PageList<CalibrationDetail> queryAllByPage(QueryFilter<CalibrationDetail> queryFilter) {
        // Added on top of the caller's filters, so soft-deleted lines are left out of every page.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 定标到报价：报价（ID，或立项、明细、报价公司）所在明细由该报价公司中标，中标单价为其本轮报价单价；
     * 该公司须已评标；非份额采购时一个明细只有一家中标，原中标的另一家随之取消
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void calibraZh(BizBiddingQuotation quotation) {
        // Fails before any state is changed when the quotation is missing or deleted.
        BizBiddingQuotation quo = findQuotation(quotation);
        BiddingNoticeHelper.Notice notice = noticeHelper.notice(quo.getNoticeId());
        Integer calibraStatus = notice.getCalibraStatus();
        // Status 1 or 2 blocks changes, per the message submitted for approval or already awarded;
        // any other value, including null, lets the award proceed.
        if (Integer.valueOf(1).equals(calibraStatus) || Integer.valueOf(2).equals(calibraStatus)) {
            throw new BaseException("立项【" + notice.getCode() + "】已提交定标审批或已定标，无法修改定标结果");
        }
        LambdaQueryWrapper<BizBidEvaluation> evaQW = new LambdaQueryWrapper<>();
        // Candidates are this supplier's live evaluations on the project that sit on this line
        // item or are supplier-wide (no line item) and have no evaluationId, newest first, so each
        // findFirst below takes the latest of its kind.
        evaQW.eq(BizBidEvaluation::getNoticeId, notice.getId()).eq(BizBidEvaluation::getQuotationOrgId, quo.getQuotationCompanyId())
                .and(w -> w.eq(BizBidEvaluation::getNoticeDetailedId, quo.getNoticeDetailedId()).or().isNull(BizBidEvaluation::getNoticeDetailedId))
                .isNull(BizBidEvaluation::getEvaluationId).eq(BizModel::getIsDele, "0")
                .orderByDesc(BizBidEvaluation::getOperateTime);
        // 明细的中标取该明细上的评标结果（没有时为以供应商评标的结果），定标记录的得分与排名取以供应商评标的结果（没有时为明细上的）
        List<BizBidEvaluation> evas = bidEvaluationDao.selectList(evaQW);
        BizBidEvaluation detailEva = evas.stream().filter(s -> quo.getNoticeDetailedId().equals(s.getNoticeDetailedId())).findFirst().orElse(null);
        BizBidEvaluation orgEva = evas.stream().filter(s -> s.getNoticeDetailedId() == null).findFirst().orElse(null);
        // Example: with only a supplier-wide evaluation E1, eva and vendorEva are both E1; with a
        // line evaluation E2 as well, eva is E2 (it gets status 3) while vendorEva is E1 (its
        // score, rank and share rate go on the award record).
        BizBidEvaluation eva = detailEva != null ? detailEva : orgEva;
        BizBidEvaluation vendorEva = orgEva != null ? orgEva : detailEva;
        // vendorEva is non-null whenever eva is, so this check also covers its use further down.
        if (eva == null) {
            throw new BaseException("供应商【" + quo.getQuotationCompanyName() + "】未评标，无法定标");
        }
        BiddingNoticeHelper.Detail detail = noticeHelper.detail(quo.getNoticeDetailedId());
        // Outside share procurement a line item has one winner. Each other supplier's live line on
        // this item is soft-deleted, and only that supplier's evaluation on this item is reset.
        // Its award record is then refreshed, which soft-deletes the record when no lines remain.
        if (!Integer.valueOf(PROCURE_TYPE_SHARE).equals(notice.getProcureType())) {
            LambdaQueryWrapper<CalibrationDetail> otherQW = new LambdaQueryWrapper<>();
            otherQW.eq(CalibrationDetail::getNoticeDetailedId, detail.getId()).ne(CalibrationDetail::getVendorId, quo.getQuotationCompanyId())
                    .eq(BizNoModel::getIsDele, "0");
            for (CalibrationDetail other : baseMapper.selectList(otherQW)) {
                baseMapper.update(null, new LambdaUpdateWrapper<CalibrationDetail>().set(BizNoModel::getIsDele, "1").eq(CalibrationDetail::getId, other.getId()));
                bidEvaluationDao.update(null, new LambdaUpdateWrapper<BizBidEvaluation>().set(BizBidEvaluation::getStatus, EVA_EVALUATED)
                        .eq(BizBidEvaluation::getNoticeId, notice.getId()).eq(BizBidEvaluation::getQuotationOrgId, other.getVendorId())
                        .eq(BizBidEvaluation::getNoticeDetailedId, detail.getId()).eq(BizModel::getIsDele, "0"));
                refreshCalibration(other.getCalibrationId());
            }
        }
        LambdaQueryWrapper<Calibration> calQW = new LambdaQueryWrapper<>();
        calQW.eq(Calibration::getNoticeId, notice.getId()).eq(Calibration::getVendorId, quo.getQuotationCompanyId()).eq(BizModel::getIsDele, "0");
        // Reuses the supplier's live award record on this project or starts a new one, so several
        // items won by one supplier collect under one record.
        Calibration calibration = calibrationDao.selectList(calQW).stream().findFirst().orElseGet(Calibration::new);
        calibration.setEvaluationId(vendorEva.getId());
        calibration.setOperateUserId(ContextUtil.getCurrentUserId());
        calibration.setOperateUserName(ContextUtil.getCurrentUserName());
        calibration.setOperateTime(LocalDateTime.now());
        calibration.setNoticeId(notice.getId());
        calibration.setNoticeCode(notice.getCode());
        calibration.setNoticeName(notice.getTitle());
        calibration.setNoticeType(notice.getType());
        calibration.setVendorId(quo.getQuotationCompanyId());
        calibration.setVendorCode(quo.getQuotationCompanyCode());
        calibration.setVendorName(quo.getQuotationCompanyName());
        calibration.setScore(vendorEva.getScore());
        calibration.setRank(vendorEva.getRank());
        calibration.setShareAllocationRate(vendorEva.getShareAllocationRate());
        // Whether to insert or update depends on whether the record already had an id; the line
        // below links to calibration.getId().
        if (calibration.getId() == null) {
            calibrationDao.insert(calibration);
        } else {
            calibrationDao.updateById(calibration);
        }
        LambdaQueryWrapper<CalibrationDetail> mineQW = new LambdaQueryWrapper<>();
        mineQW.eq(CalibrationDetail::getNoticeDetailedId, detail.getId()).eq(CalibrationDetail::getVendorId, quo.getQuotationCompanyId())
                .eq(BizNoModel::getIsDele, "0");
        // Likewise reuses this supplier's live line on this item, so awarding again updates the
        // line instead of adding a second one.
        CalibrationDetail item = baseMapper.selectList(mineQW).stream().findFirst().orElseGet(CalibrationDetail::new);
        item.setCalibrationId(calibration.getId());
        item.setNoticeId(notice.getId());
        item.setNoticeCode(notice.getCode());
        item.setNoticeName(notice.getTitle());
        item.setProcureOrgId(notice.getProcureOrgId());
        item.setProcureOrgCode(notice.getProcureOrgCode());
        item.setProcureOrgName(notice.getProcureOrgName());
        item.setVendorId(quo.getQuotationCompanyId());
        item.setVendorCode(quo.getQuotationCompanyCode());
        item.setVendorName(quo.getQuotationCompanyName());
        item.setNoticeDetailedId(detail.getId());
        item.setMatId(detail.getMatId());
        item.setMatPlatcode(detail.getMatPlatcode());
        item.setMatCategoryCode(detail.getMatCategoryCode());
        item.setMatCode(detail.getMatCode());
        item.setMatName(detail.getMatName());
        item.setMatMaterial(detail.getMatMaterial());
        item.setMatSpec(detail.getMatSpec());
        // Quantity is the line evaluation's share allocation when present, else the line's full
        // quantity; e.g. a 100-unit line with a share of 40 records 40.
        item.setMatNum(detailEva != null && detailEva.getShareAllocationNum() != null ? detailEva.getShareAllocationNum() : detail.getMatNum());
        item.setMatUnit(detail.getMatUnit());
        item.setPlannedPrice(detail.getPlannedPrice());
        item.setMatBrand(detail.getMatBrand());
        item.setMatBaseExt(detail.getMatBaseExt());
        item.setMatOtherExt(detail.getMatOtherExt());
        // Tax flag and rate prefer the quotation's values and fall back to the line item's.
        item.setIsTax(quo.getIsTax() != null ? quo.getIsTax() : detail.getIsTax());
        item.setTaxRate(quo.getTaxRate() != null ? quo.getTaxRate() : detail.getTaxRate());
        item.setExeTime(LocalDateTime.now());
        item.setStatus(STATUS_UNRELEASED);
        // Unit price only; refreshCalibration multiplies it by the quantity for the record's
        // amount.
        item.setWinBidPrice(quo.getQuotationPrice());
        super.saveOrUpdate(item);
        bidEvaluationDao.update(null, new LambdaUpdateWrapper<BizBidEvaluation>().set(BizBidEvaluation::getStatus, EVA_CALIBRATED)
                .eq(BizBidEvaluation::getId, eva.getId()));
        // Refreshed last so the totals include the line just saved.
        refreshCalibration(calibration.getId());
    }

    /**
     * 报价：按ID，或按立项、明细、报价公司取当前轮次的报价
     */
    private BizBiddingQuotation findQuotation(BizBiddingQuotation quotation) {
        BizBiddingQuotation quo = null;
        // An id takes precedence. Otherwise project, line item and company are all required, and
        // only a quotation from the project's current round matches.
        if (BeanUtils.isNotEmpty(quotation.getId())) {
            quo = quotationDao.selectById(quotation.getId());
        } else if (BeanUtils.isNotEmpty(quotation.getNoticeId()) && BeanUtils.isNotEmpty(quotation.getNoticeDetailedId())
                && BeanUtils.isNotEmpty(quotation.getQuotationCompanyId())) {
            BiddingNoticeHelper.Notice notice = noticeHelper.notice(quotation.getNoticeId());
            LambdaQueryWrapper<BizBiddingQuotation> quoQW = new LambdaQueryWrapper<>();
            quoQW.eq(BizBiddingQuotation::getNoticeId, notice.getId()).eq(BizBiddingQuotation::getNoticeDetailedId, quotation.getNoticeDetailedId())
                    .eq(BizBiddingQuotation::getQuotationCompanyId, quotation.getQuotationCompanyId())
                    .eq(BizBiddingQuotation::getQuotationRounds, notice.getRound()).eq(BizNoModel::getIsDele, "0");
            quo = quotationDao.selectList(quoQW).stream().findFirst().orElse(null);
        }
        // The deletion check also applies to the id path, whose lookup carries no IS_DELE_
        // condition of its own.
        if (quo == null || "1".equals(quo.getIsDele())) {
            throw new BaseException("中标报价不存在");
        }
        return quo;
    }

    /**
     * 定标记录的中标金额（各中标明细单价×数量之和）与供货数量；没有中标明细时作废
     */
    private void refreshCalibration(String calibrationId) {
        // A null id, e.g. from a line with no award record, or a record that is not found, is
        // ignored.
        Calibration calibration = calibrationId == null ? null : calibrationDao.selectById(calibrationId);
        if (calibration == null) {
            return;
        }
        List<CalibrationDetail> items = baseMapper.selectList(new LambdaQueryWrapper<CalibrationDetail>()
                .eq(CalibrationDetail::getCalibrationId, calibrationId).eq(BizNoModel::getIsDele, "0"));
        // With no live lines left the record itself is soft-deleted and its stored totals are left
        // as they were.
        if (items.isEmpty()) {
            calibrationDao.update(null, new LambdaUpdateWrapper<Calibration>().set(BizModel::getIsDele, "1").eq(Calibration::getId, calibrationId));
            return;
        }
        calibration.setWinBidPrice(items.stream().filter(s -> s.getWinBidPrice() != null && s.getMatNum() != null)
                .map(s -> s.getWinBidPrice().multiply(s.getMatNum())).reduce(BigDecimal.ZERO, BigDecimal::add));
        // Sums the non-null quantities, e.g. 40 + 60 = 100.
        calibration.setShareAllocationNum(items.stream().map(CalibrationDetail::getMatNum).filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO, BigDecimal::add));
        calibrationDao.updateById(calibration);
    }
}
