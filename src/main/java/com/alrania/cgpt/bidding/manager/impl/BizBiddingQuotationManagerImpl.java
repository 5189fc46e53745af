/*
 * Stores and reads supplier quotations: one current row per company, approval detail and round,
 * with every submission also written to history through the history manager. quoMat and quoProject
 * turn the posted approval into QuoLine values and pass them to quote(). quote() resolves the
 * approval and each detail through BiddingNoticeHelper and checks the auction deadline and the
 * company. It then upserts the current row, rewrites its template data and appends history, in
 * that order. The page and rank methods serve the bid opening, evaluation and award screens by
 * combining mapper queries with per-row lookups of template data, round prices, evaluation results
 * and calibration rows.
 */
package com.alrania.cgpt.bidding.manager.impl;

import com.alrania.base.entity.BizModel;
import com.alrania.base.entity.BizNoModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryField;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.bidding.dao.BiddingQuotationTemplateDetailDataDao;
import com.alrania.cgpt.bidding.dao.BizBidEvaluationDao;
import com.alrania.cgpt.bidding.dao.BizBiddingQuotationDao;
import com.alrania.cgpt.bidding.dao.CalibrationDao;
import com.alrania.cgpt.bidding.manager.BizBiddingQuotationHistoryManager;
import com.alrania.cgpt.bidding.manager.BizBiddingQuotationManager;
import com.alrania.cgpt.bidding.model.BiddingQuotationTemplateDetailData;
import com.alrania.cgpt.bidding.model.BizBidEvaluation;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.bidding.model.BizBiddingQuotationHistory;
import com.alrania.cgpt.bidding.model.Calibration;
import com.alrania.cgpt.bidding.vo.QuoVo;
import com.alrania.cgpt.project.dao.ProjectApprovalDao;
import com.alrania.cgpt.project.dao.UserParticipationDao;
import com.alrania.cgpt.project.model.ProjectApproval;
import com.alrania.cgpt.project.model.ProjectApprovalDetails;
import com.alrania.cgpt.project.model.UserParticipation;
import com.alrania.cgpt.purchasing.dao.MatApprovalDao;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.alrania.cgpt.purchasing.model.MatApprovalDetails;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtil;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.jeecgframework.poi.excel.ExcelExportUtil;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 当前报价表 业务实现类：供应商报价（每个公司每个明细每轮一条，历次报价另记历史）、开标与评标时的报价查询与排名
 */
@Service
public class BizBiddingQuotationManagerImpl extends BaseManagerImpl<BizBiddingQuotationDao, BizBiddingQuotation> implements BizBiddingQuotationManager {

    /** 采购类型：限时竞价 */
    private static final int PROCURE_TYPE_AUCTION = 3;

    /**
     * Resolves approvals and details of either type for quote(), with the same existence and
     * delete checks for both.
     */
    @Autowired
    private BiddingNoticeHelper noticeHelper;
    /**
     * Counts earlier submissions to number a quote, and records each submission.
     */
    @Autowired
    private BizBiddingQuotationHistoryManager historyManager;
    @Autowired
    private BiddingQuotationTemplateDetailDataDao templateDetailDataDao;
    @Autowired
    private BizBidEvaluationDao bidEvaluationDao;
    @Autowired
    private CalibrationDao calibrationDao;
    @Autowired
    private MatApprovalDao matApprovalDao;
    @Autowired
    private ProjectApprovalDao projectApprovalDao;
    @Autowired
    private UserParticipationDao userParticipationDao;
    /**
     * Loads the attachments of a lowest-price evaluation by the evaluation's ID.
     */
    @Autowired
    private AccessoryService accessoryService;

    /**
     * Adds a non-deleted filter before delegating to the mapper's page query. pageLowestEva builds
     * on this method, and exportDataToExcel uses the same mapper query.
     */
    @Override
    public PageList<BizBiddingQuotation> queryAllByPage(QueryFilter<BizBiddingQuotation> queryFilter) {
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 物资报价带明细信息、报价模版数据及该公司各轮报价
     */
    @Override
    public PageList<BizBiddingQuotation> pageQuoAndMatDetail(QueryFilter<BizBiddingQuotation> queryFilter) {
        // Each row costs two further queries: its template data, and the same company's rows for
        // the detail in every round.
        PageList<BizBiddingQuotation> result = pageMatDetail(queryFilter);
        for (BizBiddingQuotation quo : result.getRows()) {
            fillTemplateData(quo);
            fillRoundPrices(quo);
        }
        return result;
    }

    @Override
    public PageList<BizBiddingQuotation> pageMatDetail(QueryFilter<BizBiddingQuotation> queryFilter) {
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return new PageList<>(baseMapper.pageMatDetail(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 报价单位去重（立项、轮次、公司一行），带总报价、综合评标得分与得分排名
     */
    @Override
    public PageList<BizBiddingQuotation> pageQuoOrg(QueryFilter<BizBiddingQuotation> queryFilter) {
        // Unlike the other page methods, this one adds no delete filter, so the caller's filter
        // alone decides.
        return new PageList<>(baseMapper.groupOrgQuery(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public PageList<BizBiddingQuotation> pageProDetail(QueryFilter<BizBiddingQuotation> queryFilter) {
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        PageList<BizBiddingQuotation> result = new PageList<>(baseMapper.pageProDetail(convert2IPage(queryFilter.getPageBean()),
                convert2Wrapper(queryFilter, currentModelClass())));
        // Project rows get template data but no per-round prices.
        result.getRows().forEach(this::fillTemplateData);
        return result;
    }

    /**
     * 报价带最低价标识（本轮该明细的最低单价）与最低价评标结果（是否评标、评标说明及其附件）
     */
    @Override
    public PageList<BizBiddingQuotation> pageLowestEva(QueryFilter<BizBiddingQuotation> queryFilter) {
        // The base query already limits the rows to non-deleted ones.
        PageList<BizBiddingQuotation> result = queryAllByPage(queryFilter);
        Map<String, BigDecimal> minPrices = new HashMap<>();
        for (BizBiddingQuotation quo : result.getRows()) {
            // The minimum price is cached per detail and round for this page; for example, key
            // "D1#2" stands for detail D1 in round 2, so rows sharing both reuse one query.
            // computeIfAbsent stores no null result, so a missing minimum is queried again for the
            // next row with that key.
            BigDecimal min = minPrices.computeIfAbsent(quo.getNoticeDetailedId() + "#" + quo.getQuotationRounds(), k -> {
                QueryWrapper<BizBiddingQuotation> minQW = new QueryWrapper<>();
                minQW.eq("NOTICE_DETAILED_ID_", quo.getNoticeDetailedId()).eq("QUOTATION_ROUNDS_", quo.getQuotationRounds()).eq("IS_DELE_", "0");
                return baseMapper.getMinPrice(minQW);
            });
            // compareTo is used, so 100 and 100.00 both count as lowest. Tied rows all get 1, and
            // a missing price or minimum gives 0.
            quo.setIsLowest(min != null && quo.getQuotationPrice() != null && min.compareTo(quo.getQuotationPrice()) == 0 ? 1 : 0);
            LambdaQueryWrapper<BizBidEvaluation> evaQW = new LambdaQueryWrapper<>();
            // Evaluating method 2 selects the lowest-price evaluation; only the first matching row
            // is used.
            evaQW.eq(BizBidEvaluation::getQuotationId, quo.getId()).eq(BizBidEvaluation::getEvaluatingMethods, 2).eq(BizModel::getIsDele, "0");
            BizBidEvaluation eva = bidEvaluationDao.selectList(evaQW).stream().findFirst().orElse(null);
            quo.setIsEva(eva == null ? 0 : 1);
            if (eva != null) {
                quo.setEvaExplain(eva.getEvaExplain());
                // Attachments are looked up by the evaluation's ID, not the quotation's.
                quo.setEvaExplainAccessory(accessoryService.getAccessoryBySourceId(eva.getId()));
            }
        }
        return result;
    }

    /**
     * 各报价公司的最低报价，以公司ID为键
     *
     * @param noticeId 立项ID
     * @param round    报价轮次（空为全部轮次）
     * @param type     立项类型（1：物料，2：项目，空为不限）
     */
    @Override
    public Map<String, Map<String, String>> getGroupMinPrice(String noticeId, String round, String type) {
        return baseMapper.getGroupMinPrice(noticeId, round, type);
    }

    /**
     * 立项明细某轮的比价排名
     *
     * @param noticeId       立项ID
     * @param noticeDetailId 立项明细ID
     * @param round          报价轮次（空为全部轮次）
     * @param type           立项类型（空为不限）
     */
    @Override
    public List<BizBiddingQuotation> getRankList(String noticeId, String noticeDetailId, String round, String type) {
        return baseMapper.getRankList(noticeId, noticeDetailId, round, type);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void quoMat(QuoVo quoVo) throws Exception {
        // Only the ID is taken from the posted approval. The deadline, round and tax flag come
        // from the stored row that notice() loads.
        MatApproval notice = quoVo.getMatApproval();
        BiddingNoticeHelper.Notice approval = noticeHelper.notice(notice == null ? null : notice.getId());
        List<QuoLine> lines = new ArrayList<>();
        // Each posted detail becomes a QuoLine; lines without a price are dropped later, in
        // quote().
        if (notice.getDetailsList() != null) {
            for (MatApprovalDetails detail : notice.getDetailsList()) {
                lines.add(new QuoLine(detail.getId(), detail.getMyPrice(), detail.getMyAmount(), detail.getTaxRate(), detail.getTenderExplain(),
                        detail.getQuotationTemplateDetailDataList()));
            }
        }
        quote(approval, lines);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void quoProject(QuoVo quoVo) throws Exception {
        ProjectApproval notice = quoVo.getProjectApproval();
        BiddingNoticeHelper.Notice approval = noticeHelper.notice(notice == null ? null : notice.getId());
        // Same mapping as quoMat, applied to project details.
        List<QuoLine> lines = new ArrayList<>();
        if (notice.getDetailsList() != null) {
            for (ProjectApprovalDetails detail : notice.getDetailsList()) {
                lines.add(new QuoLine(detail.getId(), detail.getMyPrice(), detail.getMyAmount(), detail.getTaxRate(), detail.getTenderExplain(),
                        detail.getQuotationTemplateDetailDataList()));
            }
        }
        quote(approval, lines);
    }

    /**
     * 当前公司对立项本轮的报价：每个填了报价的明细，已有本轮报价时更新为新报价，否则新增；
     * 报价模版数据随报价重存；每次报价记一条历史，同一次提交的报价批次号相同
     */
    private void quote(BiddingNoticeHelper.Notice notice, List<QuoLine> lines) {
        // Only the auction procurement type has a deadline here. A null end time never expires,
        // and the check runs before anything is written.
        if (Integer.valueOf(PROCURE_TYPE_AUCTION).equals(notice.getProcureType()) && notice.getBiddingEndTime() != null
                && LocalDateTime.now().isAfter(notice.getBiddingEndTime())) {
            throw new BaseException("竞拍已结束，无法报价");
        }
        // Quotes are keyed by company, so a user without a group ID cannot quote.
        IGroup org = ContextUtil.getCurrentGroup();
        if (org == null || BeanUtils.isEmpty(org.getGroupId())) {
            throw new BaseException("当前用户没有所属公司，无法报价");
        }
        // Lines without a price are ignored rather than rejected, but at least one priced line is
        // required. A zero or negative price is rejected per line below.
        List<QuoLine> priced = lines.stream().filter(s -> s.price != null).collect(Collectors.toList());
        if (priced.isEmpty()) {
            throw new BaseException("请填写报价金额");
        }
        // The contact phone is the first non-empty phone among this company's non-deleted
        // participation rows for the approval, or null if there is none.
        String phone = userParticipationDao.selectList(new LambdaQueryWrapper<UserParticipation>()
                        .eq(UserParticipation::getNoticeId, notice.getId()).eq(UserParticipation::getCompanyId, org.getGroupId())
                        .eq(BizModel::getIsDele, "0")).stream()
                .map(UserParticipation::getUserPhone).filter(BeanUtils::isNotEmpty).findFirst().orElse(null);
        // One batch ID and one timestamp serve the whole submission, so all its lines share both
        // in the current rows and in history.
        String batchNum = IdWorker.getIdStr();
        LocalDateTime now = LocalDateTime.now();
        // A failure on a later line throws after earlier lines were written. The rollbackFor
        // transaction on quoMat and quoProject undoes those writes, because quote() runs inside
        // that call.
        for (QuoLine line : priced) {
            BiddingNoticeHelper.Detail detail = noticeHelper.detail(line.detailId);
            // Stops a detail of another approval from being quoted under this one.
            if (!notice.getId().equals(detail.getNoticeId())) {
                throw new BaseException("标的【" + line.detailId + "】不属于立项【" + notice.getCode() + "】");
            }
            if (line.price.signum() <= 0) {
                throw new BaseException("标的【" + detail.getMatName() + "】报价金额必须大于0");
            }
            // The current row is keyed by approval, detail, company and round. A match is
            // overwritten, otherwise a new row is created, which keeps one row per key.
            LambdaQueryWrapper<BizBiddingQuotation> quoQW = new LambdaQueryWrapper<>();
            quoQW.eq(BizBiddingQuotation::getNoticeId, notice.getId()).eq(BizBiddingQuotation::getNoticeDetailedId, detail.getId())
                    .eq(BizBiddingQuotation::getQuotationCompanyId, org.getGroupId()).eq(BizBiddingQuotation::getQuotationRounds, notice.getRound())
                    .eq(BizNoModel::getIsDele, "0");
            BizBiddingQuotation quo = baseMapper.selectList(quoQW).stream().findFirst().orElseGet(BizBiddingQuotation::new);
            LambdaQueryWrapper<BizBiddingQuotationHistory> hisQW = new LambdaQueryWrapper<>();
            // History is counted by detail, company and round. The first submission finds 0 and
            // gets number 1, the second finds 1 and gets number 2.
            hisQW.eq(BizBiddingQuotationHistory::getNoticeDetailedId, detail.getId()).eq(BizBiddingQuotationHistory::getQuotationCompanyId, org.getGroupId())
                    .eq(BizBiddingQuotationHistory::getQuotationRounds, notice.getRound()).eq(BizNoModel::getIsDele, "0");
            quo.setQuotationNum(historyManager.count(hisQW) + 1);
            quo.setQuotationRounds(notice.getRound());
            quo.setQuotationBacthNum(batchNum);
            quo.setNoticeId(notice.getId());
            quo.setNoticeType(String.valueOf(notice.getType()));
            quo.setNoticeDetailedId(detail.getId());
            quo.setQuotationUserId(ContextUtil.getCurrentUserId());
            quo.setQuotationUserName(ContextUtil.getCurrentUserName());
            quo.setQuotationUserAccount(ContextUtil.getCurrentUserAccount());
            quo.setQuotationUserPhone(phone);
            quo.setQuotationCompanyId(org.getGroupId());
            quo.setQuotationCompanyCode(org.getGroupCode());
            quo.setQuotationCompanyName(org.getName());
            quo.setQuotationMethod(notice.getQuotationMethod());
            // The detail's tax flag wins, and only project details have one, so material quotes
            // take the approval's flag.
            quo.setIsTax(detail.getIsTax() != null ? detail.getIsTax() : notice.getIsTax());
            // A posted tax rate overrides the detail's rate.
            quo.setTaxRate(line.taxRate != null ? line.taxRate : detail.getTaxRate());
            quo.setMatNum(detail.getMatNum());
            quo.setQuotationPrice(line.price);
            // A posted amount wins. Otherwise the amount is price times quantity, for example 85 ×
            // 10 = 850, or the price alone when the quantity is null.
            quo.setQuotationAmount(line.amount != null ? line.amount
                    : detail.getMatNum() == null ? line.price : line.price.multiply(detail.getMatNum()));
            quo.setQuotationTime(now);
            // Epoch milliseconds of the same instant, read in the server's default time zone.
            quo.setQuotationTimer(now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            quo.setTenderExplain(line.tenderExplain);
            // Must run before template data and history are saved, because both read the ID this
            // call assigns on insert.
            super.saveOrUpdate(quo);
            saveTemplateData(quo, notice, line.dataList);
            historyManager.saveByQuo(quo);
        }
    }

    /**
     * 报价模版数据：该报价原有数据删除后按本次填写重存
     */
    private void saveTemplateData(BizBiddingQuotation quo, BiddingNoticeHelper.Notice notice, List<BiddingQuotationTemplateDetailData> dataList) {
        // Deletes every template row of this quotation and then inserts the posted ones, so a null
        // list leaves the quotation with none.
        templateDetailDataDao.delete(new LambdaQueryWrapper<BiddingQuotationTemplateDetailData>()
                .eq(BiddingQuotationTemplateDetailData::getQuotationId, quo.getId()));
        if (dataList == null) {
            return;
        }
        for (BiddingQuotationTemplateDetailData data : dataList) {
            // IDs are cleared so each row is inserted as new, even when the client sent existing
            // IDs.
            data.setId(null);
            data.setQuotationId(quo.getId());
            data.setNoticeId(notice.getId());
            data.setNoticeType(quo.getNoticeType());
            data.setNoticeDetailedId(quo.getNoticeDetailedId());
            // Rows without a template ID take the approval's quotation template.
            if (BeanUtils.isEmpty(data.getTemplateId())) {
                data.setTemplateId(notice.getQuotationTemplate());
            }
            templateDetailDataDao.insert(data);
        }
    }

    private void fillTemplateData(BizBiddingQuotation quo) {
        // Replaces the row's list with the non-deleted template data stored under its quotation
        // ID.
        quo.setQuotationTemplateDetailDataList(templateDetailDataDao.selectList(new LambdaQueryWrapper<BiddingQuotationTemplateDetailData>()
                .eq(BiddingQuotationTemplateDetailData::getQuotationId, quo.getId()).eq(BizNoModel::getIsDele, "0")));
    }

    /**
     * 该公司对同一明细各轮的报价单价（第1至4轮）
     */
    private void fillRoundPrices(BizBiddingQuotation quo) {
        LambdaQueryWrapper<BizBiddingQuotation> roundQW = new LambdaQueryWrapper<>();
        // Selects every non-deleted row of this company for the detail, in round order, whatever
        // the round of the row being filled.
        roundQW.eq(BizBiddingQuotation::getNoticeDetailedId, quo.getNoticeDetailedId()).eq(BizBiddingQuotation::getQuotationCompanyId, quo.getQuotationCompanyId())
                .eq(BizNoModel::getIsDele, "0").orderByAsc(BizBiddingQuotation::getQuotationRounds);
        List<Map<String, Object>> priceMap = new ArrayList<>();
        for (BizBiddingQuotation round : baseMapper.selectList(roundQW)) {
            Map<String, Object> item = new HashMap<>();
            item.put("round", round.getQuotationRounds());
            item.put("price", round.getQuotationPrice());
            item.put("amount", round.getQuotationAmount());
            priceMap.add(item);
            // Rounds 1 to 4 also go to fixed fields. A null round maps to 0 and, like round 5 or
            // higher, appears only in the price map.
            switch (round.getQuotationRounds() == null ? 0 : round.getQuotationRounds()) {
                case 1:
                    quo.setQuoPrice1(round.getQuotationPrice());
                    break;
                case 2:
                    quo.setQuoPrice2(round.getQuotationPrice());
                    break;
                case 3:
                    quo.setQuoPrice3(round.getQuotationPrice());
                    break;
                case 4:
                    quo.setQuoPrice4(round.getQuotationPrice());
                    break;
                default:
                    break;
            }
        }
        quo.setQuoPriceMap(priceMap);
    }

    /**
     * 开标：物资立项带当前轮次各公司总报价及排名（由低到高）
     */
    @Override
    public MatApproval matBidOpenOrgData(QueryFilter<BizBiddingQuotation> queryFilter) {
        String noticeId = noticeIdOf(queryFilter);
        // Loaded directly rather than through the helper so that the full MatApproval can be
        // returned; a delete flag of "1" counts as missing.
        MatApproval approval = matApprovalDao.selectById(noticeId);
        if (approval == null || "1".equals(approval.getIsDele())) {
            throw new BaseException("物资立项【" + noticeId + "】不存在或已删除");
        }
        // The mapper supplies each company's total for the current round, ranked from low to high.
        approval.setQuotationList(baseMapper.quoRankByNoticeId(noticeId));
        return approval;
    }

    /**
     * 开标：项目立项带当前轮次各公司总报价及排名（由低到高）
     */
    @Override
    public ProjectApproval proBidOpenOrgData(QueryFilter<BizBiddingQuotation> queryFilter) {
        String noticeId = noticeIdOf(queryFilter);
        // Same direct load and delete rule as the material variant, on the project table.
        ProjectApproval approval = projectApprovalDao.selectById(noticeId);
        if (approval == null || "1".equals(approval.getIsDele())) {
            throw new BaseException("项目立项【" + noticeId + "】不存在或已删除");
        }
        approval.setQuotationList(baseMapper.quoRankByNoticeId(noticeId));
        return approval;
    }

    /**
     * Finds the approval ID in the filter: the first field with a value whose property, after
     * dropping a leading "a." alias, equals NOTICE_ID_ ignoring case, as "a.notice_id_" does.
     * Throws when no field matches.
     */
    private String noticeIdOf(QueryFilter<BizBiddingQuotation> queryFilter) {
        for (QueryField field : queryFilter.getQuerys()) {
            if (field.getValue() != null && field.getProperty() != null
                    && field.getProperty().replaceFirst("^a\\.", "").equalsIgnoreCase("NOTICE_ID_")) {
                return field.getValue().toString();
            }
        }
        throw new BaseException("请按立项（NOTICE_ID_）查询");
    }

    /**
     * 各公司总报价（按总报价排名），带其在立项下的综合评标总得分
     */
    @Override
    public PageList<BizBiddingQuotation> evaOrgQuoData(QueryFilter<BizBiddingQuotation> queryFilter) {
        IPage<BizBiddingQuotation> result = baseMapper.queryGroupOrgByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        for (BizBiddingQuotation quo : result.getRecords()) {
            // Runs one score query per company on the page.
            quo.setTotalScore(bidEvaluationDao.getTotalScore(quo.getQuotationCompanyId(), quo.getNoticeId()));
        }
        return new PageList<>(result);
    }

    /**
     * 定标：各公司综合评标总得分排名（由高到低），带总报价与是否已定标中标
     *
     * @param noticeId 立项ID
     */
    @Override
    public List<BizBiddingQuotation> evaOrgRankData(String noticeId) {
        // Totals are keyed by company; when a company appears more than once, the first row is
        // kept.
        Map<String, BizBiddingQuotation> totals = baseMapper.quoRankByNoticeId(noticeId).stream()
                .collect(Collectors.toMap(BizBiddingQuotation::getQuotationCompanyId, s -> s, (a, b) -> a));
        List<BizBiddingQuotation> result = new ArrayList<>();
        // Order and rank come from the score ranking, so companies without a score row do not
        // appear. Companies without a total keep a null price and round.
        for (BizBidEvaluation eva : bidEvaluationDao.groupScoreRank(noticeId)) {
            BizBiddingQuotation quo = new BizBiddingQuotation();
            quo.setNoticeId(noticeId);
            quo.setQuotationCompanyId(eva.getQuotationOrgId());
            quo.setQuotationCompanyName(eva.getQuotationOrgName());
            quo.setQuotationCompanyCode(eva.getQuotationOrgCode());
            quo.setTotalScore(eva.getScore());
            quo.setRank(eva.getRank());
            BizBiddingQuotation total = totals.get(eva.getQuotationOrgId());
            if (total != null) {
                quo.setTotalPrice(total.getTotalPrice());
                quo.setQuotationRounds(total.getQuotationRounds());
            }
            LambdaQueryWrapper<Calibration> calQW = new LambdaQueryWrapper<>();
            calQW.eq(Calibration::getNoticeId, noticeId).eq(Calibration::getVendorId, eva.getQuotationOrgId()).eq(BizModel::getIsDele, "0");
            // Any non-deleted calibration row for this company and approval marks it as selected.
            quo.setIsSel(calibrationDao.selectCount(calQW) > 0 ? 1 : 0);
            result.add(quo);
        }
        return result;
    }

    /**
     * 按查询条件导出全部报价（带明细信息，不分页）
     */
    @Override
    public void exportDataToExcel(QueryFilter<BizBiddingQuotation> queryFilter, HttpServletResponse response) throws IOException {
        String fileName = "报价记录-导出结果";
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        // Page size -1 makes MyBatis-Plus return all matches in one page.
        List<BizBiddingQuotation> data = baseMapper.queryAllByPage(new Page<>(1, -1), convert2Wrapper(queryFilter, currentModelClass())).getRecords();
        if (data.isEmpty()) {
            throw new BaseException("没有要导出的数据！");
        }
        for (BizBiddingQuotation quo : data) {
            // Codes other than 1 and 2, including null, export as empty text.
            quo.setQuotationMethodStr(Integer.valueOf(1).equals(quo.getQuotationMethod()) ? "现金"
                    : Integer.valueOf(2).equals(quo.getQuotationMethod()) ? "承兑" : "");
            quo.setIsTaxStr(Integer.valueOf(1).equals(quo.getIsTax()) ? "含税" : Integer.valueOf(2).equals(quo.getIsTax()) ? "不含税" : "");
        }
        Workbook workbook = ExcelExportUtil.exportExcel(BizUtil.getExportParams(fileName), BizBiddingQuotation.class, data);
        ExcelUtil.downloadExcel(workbook, fileName + ".xlsx", response);
    }

    /**
     * 一条明细的报价
     */
    private static class QuoLine {
        /**
         * Posted values of one detail line; a null price means the line is skipped.
         */
        private final String detailId;
        private final BigDecimal price;
        private final BigDecimal amount;
        private final Integer taxRate;
        private final String tenderExplain;
        private final List<BiddingQuotationTemplateDetailData> dataList;

        QuoLine(String detailId, BigDecimal price, BigDecimal amount, Integer taxRate, String tenderExplain,
                List<BiddingQuotationTemplateDetailData> dataList) {
            this.detailId = detailId;
            this.price = price;
            this.amount = amount;
            this.taxRate = taxRate;
            this.tenderExplain = tenderExplain;
            this.dataList = dataList;
        }
    }
}
