/*
 * Serves the detail lines of a project approval for listing, supplier quoting, quote management,
 * bid opening, template export and import, and evaluation. Most reads add a not-deleted condition
 * to the caller's filter and call a mapper query. The quoting views first resolve the approval
 * named in the filter, then enrich its lines with the current round's quotations and template
 * columns. NoticeLinks receives the round number, company and template kind, and does the
 * quotation lookups and the Excel work.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.entity.BizModel;
import com.alrania.base.entity.BizNoModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.bidding.dao.BizBidEvaluationDao;
import com.alrania.cgpt.bidding.model.BizBidEvaluation;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.project.dao.ProjectApprovalDao;
import com.alrania.cgpt.project.dao.ProjectApprovalDetailsDao;
import com.alrania.cgpt.project.manager.ProjectApprovalDetailsManager;
import com.alrania.cgpt.project.manager.ProjectApprovalPayManager;
import com.alrania.cgpt.project.model.ProjectApproval;
import com.alrania.cgpt.project.model.ProjectApprovalDetails;
import com.alrania.cgpt.project.model.ProjectApprovalPay;
import com.alrania.cgpt.purchasing.manager.impl.NoticeLinks;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 项目采购立项明细 业务实现类
 */
@Service
public class ProjectApprovalDetailsManagerImpl extends BaseManagerImpl<ProjectApprovalDetailsDao, ProjectApprovalDetails> implements ProjectApprovalDetailsManager {

    /** 报价模版导出的固定列：明细ID及明细信息 */
    private static final String[] TEMPLATE_HEADERS = {"明细ID", "名称", "规格型号", "数量", "计量单位", "最高限价"};

    /**
     * Resolves approvals by id for the quoting views and for each bid-opening row.
     */
    @Autowired
    private ProjectApprovalDao projectApprovalDao;
    @Autowired
    private ProjectApprovalPayManager projectApprovalPayManager;
    @Autowired
    private BizBidEvaluationDao bidEvaluationDao;
    @Autowired
    private NoticeLinks noticeLinks;

    @Override
    public PageList<ProjectApprovalDetails> queryAllByPage(QueryFilter<ProjectApprovalDetails> queryFilter) {
        // Adds to the caller's filter object, so exportTemplateToExcel and pageEvaDetail get the
        // same not-deleted condition through this method.
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<ProjectApprovalDetails> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public ProjectApprovalDetails getDataById(String id) {
        // A missing id returns null before any payment query.
        ProjectApprovalDetails result = super.getById(id);
        if (BeanUtils.isEmpty(result)) {
            return null;
        }
        LambdaQueryWrapper<ProjectApprovalPay> payQW = new LambdaQueryWrapper<>();
        // Payment plans that are not deleted, ordered by payFrequency from lowest up.
        payQW.eq(ProjectApprovalPay::getNoticeDetailId, id).eq(BizNoModel::getIsDele, "0").orderByAsc(ProjectApprovalPay::getPayFrequency);
        result.setPayInfoList(projectApprovalPayManager.list(payQW));
        return result;
    }

    /**
     * 立项明细带本轮最低报价
     */
    private List<ProjectApprovalDetails> quoDetails(QueryFilter<ProjectApprovalDetails> queryFilter) {
        // Only the records of the requested page are returned; the page total is dropped.
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        return baseMapper.quoDataQuery(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())).getRecords();
    }

    /**
     * 查询条件中的立项ID，对应的立项
     */
    private ProjectApproval approvalOf(QueryFilter<ProjectApprovalDetails> queryFilter) {
        // Fails for a filter without an approval id, for an unknown id, or for an approval whose
        // isDele is "1".
        String noticeId = NoticeLinks.noticeIdOf(queryFilter);
        ProjectApproval approval = noticeId == null ? null : projectApprovalDao.selectById(noticeId);
        if (approval == null || "1".equals(approval.getIsDele())) {
            throw new BaseException("请按存在的立项（NOTICE_ID_）查询");
        }
        return approval;
    }

    /**
     * 立项本轮的报价
     */
    private List<BizBiddingQuotation> roundQuotations(ProjectApproval approval, String companyId) {
        // The round comes from the approval's quotationRoundsNum, so only quotes of that round
        // count.
        return noticeLinks.roundQuotations(approval.getId(), approval.getQuotationRoundsNum(), companyId);
    }

    @Override
    public ProjectApproval quoData(QueryFilter<ProjectApprovalDetails> queryFilter) {
        // 供应商报价：立项明细带本轮最低价，以及当前公司本轮的报价与报价模版数据
        ProjectApproval approval = approvalOf(queryFilter);
        List<ProjectApprovalDetails> details = quoDetails(queryFilter);
        // Keyed by detail id; if the company quoted one line twice, the first quote in the list is
        // kept.
        Map<String, BizBiddingQuotation> myQuoMap = roundQuotations(approval, String.valueOf(ContextUtil.getCurrentOrgId())).stream()
                .collect(Collectors.toMap(BizBiddingQuotation::getNoticeDetailedId, Function.identity(), (a, b) -> a));
        for (ProjectApprovalDetails detail : details) {
            BizBiddingQuotation quo = myQuoMap.get(detail.getId());
            // Lines this company has not quoted keep the values quoDataQuery gave them.
            if (quo == null) {
                continue;
            }
            detail.setMyPrice(quo.getQuotationPrice());
            detail.setMyAmount(quo.getQuotationAmount());
            detail.setTenderExplain(quo.getTenderExplain());
            detail.setQuoCompanyId(quo.getQuotationCompanyId());
            detail.setQuoCompanyCode(quo.getQuotationCompanyCode());
            detail.setQuoCompanyName(quo.getQuotationCompanyName());
            detail.setQuotationTemplateDetailDataList(noticeLinks.quotationData(quo.getId()));
        }
        approval.setDetailsList(details);
        // isQuo is 1 when the company quoted any line in this round, even a line outside the
        // returned page.
        approval.setIsQuo(myQuoMap.isEmpty() ? 0 : 1);
        // The constant 2 selects which template columns NoticeLinks returns; exportTemplateToExcel
        // passes the same value, so exported columns match.
        approval.setQuotationTemplateDetailApprovalList(noticeLinks.templateColumns(approval.getId(), 2));
        return approval;
    }

    @Override
    public ProjectApproval quoManageData(QueryFilter<ProjectApprovalDetails> queryFilter) {
        // 报价管理：立项明细带本轮最低价，以及本轮全部报价
        ProjectApproval approval = approvalOf(queryFilter);
        approval.setDetailsList(quoDetails(queryFilter));
        // Passing null as the company brings every company's quotes for the round.
        approval.setQuotationList(roundQuotations(approval, null));
        approval.setQuotationTemplateDetailApprovalList(noticeLinks.templateColumns(approval.getId(), 2));
        return approval;
    }

    @Override
    public PageList<ProjectApprovalDetails> bidOpenManageData(QueryFilter<ProjectApprovalDetails> queryFilter) {
        // 开标管理：明细带本轮最低价及最低价的报价公司
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        // Looks up each row's approval separately; a row whose approval is gone keeps no quoting
        // company.
        IPage<ProjectApprovalDetails> result = baseMapper.quoDataQuery(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        for (ProjectApprovalDetails detail : result.getRecords()) {
            ProjectApproval approval = projectApprovalDao.selectById(detail.getNoticeId());
            if (approval == null) {
                continue;
            }
            // A line with no quote in the round leaves the company fields empty.
            noticeLinks.lowestQuotation(approval.getId(), approval.getQuotationRoundsNum(), detail.getId()).ifPresent(lowest -> {
                detail.setQuoCompanyId(lowest.getQuotationCompanyId());
                detail.setQuoCompanyCode(lowest.getQuotationCompanyCode());
                detail.setQuoCompanyName(lowest.getQuotationCompanyName());
            });
        }
        return new PageList<>(result);
    }

    @Override
    public void exportTemplateToExcel(QueryFilter<ProjectApprovalDetails> queryFilter, HttpServletResponse response) throws Exception {
        // 报价模版：每行一条明细，明细信息后为立项的投标录入项（报价列），供应商线下填写后导入
        ProjectApproval approval = approvalOf(queryFilter);
        // Only the rows of the requested page are exported, and deleted lines are excluded by
        // queryAllByPage.
        List<ProjectApprovalDetails> details = queryAllByPage(queryFilter).getRows();
        if (details.isEmpty()) {
            throw new BaseException("没有要导出的数据！");
        }
        // The row mapper must give values in the same order as TEMPLATE_HEADERS, six per row, with
        // the detail id first so imported rows can be matched back to lines.
        noticeLinks.exportTemplate(approval.getId(), 2, TEMPLATE_HEADERS, details,
                detail -> new Object[]{detail.getId(), detail.getMatName(), detail.getMatSpec(), detail.getMatNum(), detail.getMatUnit(), detail.getMaximumPriceLimit()},
                approval.getNoticeCode() + "-报价模版.xlsx", response);
    }

    @Override
    public List<Map<String, String>> excelTemplateToData(MultipartFile multipartFile) {
        // 第一行为列名，其后每行按列名转为一条数据，空行跳过
        return NoticeLinks.templateToData(multipartFile);
    }

    @Override
    public PageList<ProjectApprovalDetails> pageEvaDetail(QueryFilter<ProjectApprovalDetails> queryFilter) {
        // 明细带评标标识：已有评标记录为已评标
        PageList<ProjectApprovalDetails> result = queryAllByPage(queryFilter);
        for (ProjectApprovalDetails detail : result.getRows()) {
            LambdaQueryWrapper<BizBidEvaluation> evaQW = new LambdaQueryWrapper<>();
            evaQW.eq(BizBidEvaluation::getNoticeDetailedId, detail.getId()).eq(BizModel::getIsDele, "0");
            // One count query runs per row; any non-deleted evaluation for the line sets isEva to
            // 1, otherwise 0.
            detail.setIsEva(bidEvaluationDao.selectCount(evaQW) > 0 ? 1 : 0);
        }
        return result;
    }
}
