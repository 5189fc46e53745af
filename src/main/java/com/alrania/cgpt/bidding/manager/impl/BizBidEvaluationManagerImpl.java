/*
 * Manages evaluation results for bidding notices. Under lowest-price evaluation every entry point
 * ends in evaLowest, which checks the chosen quotations against the detail's current-round rank
 * list, soft-deletes that detail's previous results and saves one record per chosen quotation
 * before marking the detail evaluated. Comprehensive scoring is handed to the record manager, and
 * the calibration views read back summary rows together with each evaluator's submitted records
 * and item details. The query helpers add their fixed conditions to the caller's QueryFilter
 * object itself, so the passed filter is changed by each call.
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
import com.alrania.cgpt.bidding.manager.BidEvaluationDetailManager;
import com.alrania.cgpt.bidding.manager.BidEvaluationRecordManager;
import com.alrania.cgpt.bidding.manager.BizBidEvaluationManager;
import com.alrania.cgpt.bidding.model.BidEvaluationDetail;
import com.alrania.cgpt.bidding.model.BidEvaluationRecord;
import com.alrania.cgpt.bidding.model.BizBidEvaluation;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.bidding.vo.EvaVo;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtil;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.jeecgframework.poi.excel.ExcelExportUtil;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 评标记录表 业务实现类：最低价评标法按明细选定报价（一条报价一条记录，带比价名次）；
 * 综合评标法的评分由评标详情（BidEvaluationRecord）汇总而来；定标管理按此查看明细
 */
@Service
public class BizBidEvaluationManagerImpl extends BaseManagerImpl<BizBidEvaluationDao, BizBidEvaluation> implements BizBidEvaluationManager {

    /** 评标方法：综合评标法 */
    private static final int METHOD_COMPREHENSIVE = 1;
    /** 评标方法：最低价评标法 */
    private static final int METHOD_LOWEST = 2;
    /** 评标方式：以物料评标 */
    private static final int MODE_MAT = 1;
    /** 评标方式：以供应商评标 */
    private static final int MODE_ORG = 2;
    /** 状态：已评标 */
    private static final int STATUS_EVALUATED = 1;
    /** 状态：已定标 */
    private static final int STATUS_CALIBRATED = 3;

    /**
     * Supplies the notice with its id, round, code and procuring org, and records which details
     * have been evaluated.
     */
    @Autowired
    private BiddingNoticeHelper noticeHelper;
    @Autowired
    private BizBiddingQuotationDao quotationDao;
    @Autowired
    private BidEvaluationRecordManager recordManager;
    @Autowired
    private BidEvaluationDetailManager detailManager;
    @Autowired
    private AccessoryService accessoryService;

    @Override
    public PageList<BizBidEvaluation> queryAllByPage(QueryFilter<BizBidEvaluation> queryFilter) {
        // The deleted-flag condition is added to the caller's filter object itself.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 保存或更新评标记录（如供货份额、备注）；新增时记操作人，状态为已评标
     */
    @Override
    public void saveOrUpdateEntity(BizBidEvaluation entity) {
        // An empty id means a new record; only then are operator and time stamped, so updates keep
        // the original operator.
        if (BeanUtils.isEmpty(entity.getId())) {
            entity.setOperateTime(LocalDateTime.now());
            entity.setOperateUserId(ContextUtil.getCurrentUserId());
            entity.setOperateUserName(ContextUtil.getCurrentUserName());
            // A status given by the caller is kept; otherwise a new record starts as evaluated
            // (1).
            if (entity.getStatus() == null) {
                entity.setStatus(STATUS_EVALUATED);
            }
        }
        super.saveOrUpdate(entity);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveByEva(List<BizBidEvaluation> evaluations) {
        // All evaluations run in one transaction, so a failure on any of them rolls back those
        // already submitted in this call.
        evaluations.forEach(this::saveByEva);
    }

    /**
     * 综合评标（以供应商评标）：当前评标人对供应商的逐项评分（evaluationDetailList）保存并提交
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveByEva(BizBidEvaluation evaluation) {
        // Organisation mode goes to submitBidEvaluationOrg; the material variant below differs
        // only in calling submitBidEvaluation.
        recordManager.submitBidEvaluationOrg(toRecord(evaluation));
    }

    /**
     * 综合评标（以物料评标）：当前评标人对供应商某明细的逐项评分保存并提交
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveByEvaMat(BizBidEvaluation evaluation) {
        recordManager.submitBidEvaluation(toRecord(evaluation));
    }

    /**
     * Only notice, detail, supplier, explanation and item scores are copied; no other field of the
     * evaluation reaches the record manager.
     */
    private BidEvaluationRecord toRecord(BizBidEvaluation evaluation) {
        BidEvaluationRecord record = new BidEvaluationRecord();
        record.setNoticeId(evaluation.getNoticeId());
        record.setNoticeDetailedId(evaluation.getNoticeDetailedId());
        record.setQuotationOrgId(evaluation.getQuotationOrgId());
        record.setEvaExplain(evaluation.getEvaExplain());
        record.setEvaluationDetailList(evaluation.getEvaluationDetailList());
        return record;
    }

    /**
     * 最低价评标：选定一条报价
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void bidEvaLowest(BizBiddingQuotation quotation) {
        // An empty id skips the lookup and is then reported as missing, just like a soft-deleted
        // quotation.
        BizBiddingQuotation stored = BeanUtils.isEmpty(quotation.getId()) ? null : quotationDao.selectById(quotation.getId());
        if (stored == null || "1".equals(stored.getIsDele())) {
            throw new BaseException("报价【" + quotation.getId() + "】不存在");
        }
        // Notice and detail come from the stored quotation, but the caller's object goes into the
        // list so its evaluation explanation and attachments are the ones saved.
        EvaVo evaVo = new EvaVo();
        evaVo.setNoticeId(stored.getNoticeId());
        evaVo.setNoticeType(stored.getNoticeType());
        evaVo.setNoticeDetailedId(stored.getNoticeDetailedId());
        evaVo.setQuotationList(Collections.singletonList(quotation));
        evaLowest(evaVo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void bidEvaLowest(EvaVo evaVo) {
        evaLowest(evaVo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void choiceBidEvaLowestPro(EvaVo evaVo) {
        // Project notices go through the same evaLowest logic; nothing here tells the notice types
        // apart.
        evaLowest(evaVo);
    }

    /**
     * 自动最低价评标：立项（或指定明细）本轮每个明细选定比价第一名（最低价，同价先报者）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void bidEvaLowestAuto(EvaVo evaVo) {
        // The notice returned here supplies the id and current round used for every detail below.
        BiddingNoticeHelper.Notice notice = noticeHelper.evaluable(evaVo.getNoticeId());
        List<String> detailIds;
        // A given detail limits the run to that one; otherwise the details are collected from all
        // current-round, non-deleted quotations and de-duplicated.
        if (BeanUtils.isNotEmpty(evaVo.getNoticeDetailedId())) {
            detailIds = Collections.singletonList(evaVo.getNoticeDetailedId());
        } else {
            LambdaQueryWrapper<BizBiddingQuotation> quoQW = new LambdaQueryWrapper<>();
            quoQW.eq(BizBiddingQuotation::getNoticeId, notice.getId()).eq(BizBiddingQuotation::getQuotationRounds, notice.getRound())
                    .eq(BizNoModel::getIsDele, "0");
            detailIds = quotationDao.selectList(quoQW).stream().map(BizBiddingQuotation::getNoticeDetailedId).distinct().collect(Collectors.toList());
        }
        int chosen = 0;
        for (String detailId : detailIds) {
            // Round is passed as text and type as null, the same arguments evaLowest uses, so the
            // chosen entry is found again there.
            List<BizBiddingQuotation> ranked = quotationDao.getRankList(notice.getId(), detailId, String.valueOf(notice.getRound()), null);
            // Details with no ranked quotation are skipped instead of failing the whole run.
            if (ranked.isEmpty()) {
                continue;
            }
            EvaVo one = new EvaVo();
            one.setNoticeId(notice.getId());
            one.setNoticeDetailedId(detailId);
            // The top-ranked entry wins; it carries no explanation, which evaLowest accepts
            // because its price equals the first ranked price.
            one.setQuotationList(Collections.singletonList(ranked.get(0)));
            evaLowest(one);
            chosen++;
        }
        // Reached only when no detail had a quotation, so nothing was written before this
        // exception.
        if (chosen == 0) {
            throw new BaseException("立项【" + notice.getCode() + "】本轮没有报价，无法评标");
        }
    }

    /**
     * 最低价评标（以物料评标）：明细本轮的报价中选定中标报价，每条一条评标记录，名次取比价排名；
     * 选定的不是最低价时须填写评标说明；重新评标时该明细原结果作废，已定标的不能重评
     */
    private void evaLowest(EvaVo evaVo) {
        // The notice supplies the id and round for ranking, plus the code, title, type and
        // procuring org copied into each record.
        BiddingNoticeHelper.Notice notice = noticeHelper.evaluable(evaVo.getNoticeId());
        String detailId = evaVo.getNoticeDetailedId();
        if (BeanUtils.isEmpty(detailId)) {
            throw new BaseException("请选择评标的立项明细");
        }
        if (BeanUtils.isEmpty(evaVo.getQuotationList())) {
            throw new BaseException("请选择中标的报价");
        }
        // Current-round ranking for this detail; its first entry sets the reference lowest price.
        List<BizBiddingQuotation> ranked = quotationDao.getRankList(notice.getId(), detailId, String.valueOf(notice.getRound()), null);
        // Quotation ids must be unique in the rank list, as toMap throws IllegalStateException on
        // a repeated key; only the id is then read from the caller's quotation, and price,
        // supplier and rank come from the ranked row.
        Map<String, BizBiddingQuotation> rankMap = ranked.stream().collect(Collectors.toMap(BizBiddingQuotation::getId, Function.identity()));
        // Previous lowest-price results for this detail, whatever their status.
        LambdaQueryWrapper<BizBidEvaluation> oldQW = new LambdaQueryWrapper<>();
        oldQW.eq(BizBidEvaluation::getNoticeId, notice.getId()).eq(BizBidEvaluation::getNoticeDetailedId, detailId)
                .eq(BizBidEvaluation::getEvaluatingMethods, METHOD_LOWEST).eq(BizModel::getIsDele, "0");
        List<BizBidEvaluation> old = baseMapper.selectList(oldQW);
        // Status 3 or higher blocks re-evaluation; records with status 1 are replaced, while any
        // record with status 3 aborts before anything is changed.
        if (old.stream().anyMatch(s -> s.getStatus() != null && s.getStatus() >= STATUS_CALIBRATED)) {
            throw new BaseException("立项明细【" + detailId + "】已定标，无法重新评标");
        }
        // Old results are soft-deleted in one update before the new ones are written; the
        // transaction undoes this if a later check fails.
        if (!old.isEmpty()) {
            super.update(new LambdaUpdateWrapper<BizBidEvaluation>().set(BizModel::getIsDele, "1")
                    .in(BizBidEvaluation::getId, old.stream().map(BizBidEvaluation::getId).collect(Collectors.toList())));
        }
        for (BizBiddingQuotation chosen : evaVo.getQuotationList()) {
            BizBiddingQuotation quo = rankMap.get(chosen.getId());
            // With an empty rank list every choice fails here.
            if (quo == null) {
                throw new BaseException("报价【" + chosen.getId() + "】不是该明细本轮的有效报价");
            }
            // Equal price, not rank, decides: two suppliers tied at the lowest price both pass
            // without an explanation, and compareTo ignores scale, so 100.0 equals 100.00.
            boolean lowest = quo.getQuotationPrice().compareTo(ranked.get(0).getQuotationPrice()) == 0;
            // A blank or whitespace-only explanation counts as missing.
            if (!lowest && BeanUtils.isEmpty(chosen.getEvaExplain())) {
                throw new BaseException("供应商【" + quo.getQuotationCompanyName() + "】的报价不是最低价，请填写评标说明");
            }
            BizBidEvaluation eva = new BizBidEvaluation();
            eva.setOperateTime(LocalDateTime.now());
            eva.setOperateUserId(ContextUtil.getCurrentUserId());
            eva.setOperateUserName(ContextUtil.getCurrentUserName());
            eva.setNoticeId(notice.getId());
            eva.setNoticeCode(notice.getCode());
            eva.setNoticeName(notice.getTitle());
            eva.setNoticeType(notice.getType());
            eva.setNoticeDetailedId(detailId);
            eva.setProcureOrgId(notice.getProcureOrgId());
            eva.setProcureOrgCode(notice.getProcureOrgCode());
            eva.setProcureOrgName(notice.getProcureOrgName());
            eva.setQuotationId(quo.getId());
            eva.setQuotationOrgId(quo.getQuotationCompanyId());
            eva.setQuotationOrgCode(quo.getQuotationCompanyCode());
            eva.setQuotationOrgName(quo.getQuotationCompanyName());
            eva.setQuotationPrice(quo.getQuotationPrice());
            eva.setQuotationAmount(quo.getQuotationAmount());
            eva.setEvaluatingMethods(METHOD_LOWEST);
            eva.setEvaluationMode(MODE_MAT);
            // Rank is the comparison position from the ranking query, not the order in which
            // quotations were chosen.
            eva.setRank(quo.getRank());
            eva.setEvaExplain(chosen.getEvaExplain());
            eva.setStatus(STATUS_EVALUATED);
            // save fills eva's generated id, which the attachments below need as their source id.
            super.save(eva);
            List<Accessory> accessories = chosen.getEvaExplainAccessory();
            if (BeanUtils.isNotEmpty(accessories)) {
                // Attachments are pointed at the new evaluation record before they are saved.
                accessories.forEach(s -> s.setSourceId(eva.getId()));
                accessoryService.saveAccessory(accessories);
            }
        }
        // Only this detail is marked, after all chosen quotations are saved.
        noticeHelper.markEvaluated(notice, Collections.singletonList(detailId));
    }

    @Override
    public BigDecimal getTotalScore(String quoOrgId, String noticeId) {
        return baseMapper.getTotalScore(quoOrgId, noticeId);
    }

    /**
     * 定标明细（综合评标法-以物料评标，物资）：各明细各供应商的汇总得分与排名，带各评标人的评分
     */
    @Override
    public PageList<BizBidEvaluation> getCalibraDetailComprehensive(QueryFilter<BizBidEvaluation> queryFilter) {
        // Uses the material-detail join; the Pro variant below differs only in joining project
        // details.
        PageList<BizBidEvaluation> result = new PageList<>(baseMapper.queryNoticeDetailAllByPage(convert2IPage(queryFilter.getPageBean()),
                comprehensiveWrapper(queryFilter)));
        // Each row then runs its own record query plus one detail query per record, so cost grows
        // with page size.
        result.getRows().forEach(this::fillRecords);
        return result;
    }

    /**
     * 定标明细（综合评标法-以物料评标，项目）
     */
    @Override
    public PageList<BizBidEvaluation> getCalibraDetailComprehensivePro(QueryFilter<BizBidEvaluation> queryFilter) {
        PageList<BizBidEvaluation> result = new PageList<>(baseMapper.queryNoticeDetailAllByPagePro(convert2IPage(queryFilter.getPageBean()),
                comprehensiveWrapper(queryFilter)));
        result.getRows().forEach(this::fillRecords);
        return result;
    }

    private QueryWrapper<BizBidEvaluation> comprehensiveWrapper(QueryFilter<BizBidEvaluation> queryFilter) {
        // Restricts to non-deleted comprehensive material-mode rows, changing the caller's filter
        // in place.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        queryFilter.addFilter("EVALUATING_METHODS_", METHOD_COMPREHENSIVE, QueryOP.EQUAL);
        queryFilter.addFilter("EVALUATION_MODE_", MODE_MAT, QueryOP.EQUAL);
        QueryWrapper<BizBidEvaluation> wrapper = convert2Wrapper(queryFilter, currentModelClass());
        // Only rows with a null EVALUATION_ID_ are taken, the same condition maxScoreList applies
        // in organisation mode.
        wrapper.isNull("EVALUATION_ID_");
        // The default order by detail then rank applies only when the caller gave no sort, so a
        // caller's sort replaces it entirely.
        if (queryFilter.getSorter().isEmpty()) {
            wrapper.orderByAsc("NOTICE_DETAILED_ID_", "RANK_");
        }
        return wrapper;
    }

    /**
     * 定标明细（最低价评标法，物资）：各明细选定的报价，带明细信息
     */
    @Override
    public PageList<BizBidEvaluation> getCalibraDetailById(QueryFilter<BizBidEvaluation> queryFilter) {
        return new PageList<>(baseMapper.queryNoticeDetailAllByPage(convert2IPage(queryFilter.getPageBean()), lowestWrapper(queryFilter)));
    }

    /**
     * 定标明细（最低价评标法，项目）
     */
    @Override
    public PageList<BizBidEvaluation> getCalibraDetailByIdPro(QueryFilter<BizBidEvaluation> queryFilter) {
        return new PageList<>(baseMapper.queryNoticeDetailAllByPagePro(convert2IPage(queryFilter.getPageBean()), lowestWrapper(queryFilter)));
    }

    private QueryWrapper<BizBidEvaluation> lowestWrapper(QueryFilter<BizBidEvaluation> queryFilter) {
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        // Unlike comprehensiveWrapper, no mode or EVALUATION_ID_ condition is added.
        queryFilter.addFilter("EVALUATING_METHODS_", METHOD_LOWEST, QueryOP.EQUAL);
        QueryWrapper<BizBidEvaluation> wrapper = convert2Wrapper(queryFilter, currentModelClass());
        if (queryFilter.getSorter().isEmpty()) {
            wrapper.orderByAsc("NOTICE_DETAILED_ID_", "RANK_");
        }
        return wrapper;
    }

    /**
     * 导出最低价评标的定标明细（物资立项的明细，没有时为项目立项的明细），不分页
     */
    @Override
    public void exportCalibraDetail(QueryFilter<BizBidEvaluation> queryFilter, HttpServletResponse response) throws IOException {
        String fileName = "评标明细-导出结果";
        // One wrapper serves both queries below.
        QueryWrapper<BizBidEvaluation> wrapper = lowestWrapper(queryFilter);
        // A page size of -1 makes MyBatis-Plus return all rows without a limit.
        List<BizBidEvaluation> data = baseMapper.queryNoticeDetailAllByPage(new Page<>(1, -1), wrapper).getRecords();
        // The project join is tried only when the material join finds nothing.
        if (data.isEmpty()) {
            data = baseMapper.queryNoticeDetailAllByPagePro(new Page<>(1, -1), wrapper).getRecords();
        }
        if (data.isEmpty()) {
            throw new BaseException("没有要导出的数据！");
        }
        // The whole result is built into one in-memory workbook before download.
        Workbook workbook = ExcelExportUtil.exportExcel(BizUtil.getExportParams(fileName), BizBidEvaluation.class, data);
        ExcelUtil.downloadExcel(workbook, fileName + ".xlsx", response);
    }

    /**
     * 定标明细（综合评标法-以供应商评标）：各供应商的汇总得分，得分高者在前，带各评标人的评分
     *
     * @param noticeId 立项ID
     */
    @Override
    public List<BizBidEvaluation> getCalibraDetailMaxScoreById(String noticeId) {
        return maxScoreList(noticeId, null);
    }

    @Override
    public List<BizBidEvaluation> getCalibraDetailMaxScoreByIdPro(String projectApprovalId) {
        // Only the project variant filters by notice type; the plain one passes null.
        return maxScoreList(projectApprovalId, BiddingNoticeHelper.TYPE_PROJECT);
    }

    private List<BizBidEvaluation> maxScoreList(String noticeId, Integer noticeType) {
        LambdaQueryWrapper<BizBidEvaluation> evaQW = new LambdaQueryWrapper<>();
        // eq with a false condition adds nothing, so a null noticeType matches any type.
        evaQW.eq(BizBidEvaluation::getNoticeId, noticeId).eq(noticeType != null, BizBidEvaluation::getNoticeType, noticeType)
                .eq(BizBidEvaluation::getEvaluatingMethods, METHOD_COMPREHENSIVE).eq(BizBidEvaluation::getEvaluationMode, MODE_ORG)
                .isNull(BizBidEvaluation::getEvaluationId).eq(BizModel::getIsDele, "0")
                .orderByAsc(BizBidEvaluation::getRank);
        List<BizBidEvaluation> result = baseMapper.selectList(evaQW);
        result.forEach(this::fillRecords);
        return result;
    }

    /**
     * 汇总评标记录带各评标人已提交的评分及其评分明细
     */
    private void fillRecords(BizBidEvaluation evaluation) {
        LambdaQueryWrapper<BidEvaluationRecord> recordQW = new LambdaQueryWrapper<>();
        // Records match on notice, supplier and mode, with status 2 only, oldest first.
        recordQW.eq(BidEvaluationRecord::getNoticeId, evaluation.getNoticeId()).eq(BidEvaluationRecord::getQuotationOrgId, evaluation.getQuotationOrgId())
                .eq(BidEvaluationRecord::getEvaluationMode, evaluation.getEvaluationMode()).eq(BidEvaluationRecord::getStatus, 2)
                .eq(BizNoModel::getIsDele, "0").orderByAsc(BidEvaluationRecord::getOperateTime);
        // A null detail id is matched with IS NULL, since an SQL equality with null matches no
        // row.
        if (evaluation.getNoticeDetailedId() == null) {
            recordQW.isNull(BidEvaluationRecord::getNoticeDetailedId);
        } else {
            recordQW.eq(BidEvaluationRecord::getNoticeDetailedId, evaluation.getNoticeDetailedId());
        }
        // A fresh ArrayList is attached, separate from the list the record manager returned.
        List<BidEvaluationRecord> records = new ArrayList<>(recordManager.list(recordQW));
        for (BidEvaluationRecord record : records) {
            // One detail query per record, with no explicit order.
            record.setEvaluationDetailList(detailManager.list(new LambdaQueryWrapper<BidEvaluationDetail>()
                    .eq(BidEvaluationDetail::getBidEvaRecordId, record.getId()).eq(BizNoModel::getIsDele, "0")));
        }
        evaluation.setEvaluationRecordList(records);
    }
}
