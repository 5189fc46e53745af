/*
 * Runs project-type procurement notices (notice type 2) through their lifecycle: draft save with
 * detail lines and per-detail payment rows, soft deletion, submission and approval, bid opening or
 * failure, extra quotation rounds, calibration, and publishing of win notices. Child records
 * shared with other notice types go through NoticeLinks, and calls there that take a notice type
 * pass 2. These include quotation template columns, tender and addendum documents, experts,
 * invited vendors, qualifications, participations, bid-opening records and win notices. Saving and
 * deleting also push status onto the linked project application, its details and its ledger,
 * inside the same transaction as the notice write. Progress is held in integer codes on
 * releaseStatus, bidStatus, calibraStatus and winNoticeStatus, and later steps check codes set by
 * earlier ones. For example, releaseWinBidNotice needs calibraStatus 2 from modifyCalibraStatus,
 * and removeByIds accepts only release codes null, 0 and 4.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.entity.AutoFillModel;
import com.alrania.base.entity.BizModel;
import com.alrania.base.entity.BizNoModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.bidding.model.CalibrationDetail;
import com.alrania.cgpt.evaluation.dao.BizEvaluationSystemDao;
import com.alrania.cgpt.project.dao.ProjectApprovalDao;
import com.alrania.cgpt.project.dao.ProjectInfoDao;
import com.alrania.cgpt.project.manager.ProjectApprovalDetailsManager;
import com.alrania.cgpt.project.manager.ProjectApprovalManager;
import com.alrania.cgpt.project.manager.ProjectApprovalPayManager;
import com.alrania.cgpt.project.manager.ProjectInfoDetailManager;
import com.alrania.cgpt.project.model.ProjectApproval;
import com.alrania.cgpt.project.model.ProjectApprovalDetails;
import com.alrania.cgpt.project.model.ProjectApprovalPay;
import com.alrania.cgpt.project.model.ProjectInfo;
import com.alrania.cgpt.project.model.ProjectInfoDetail;
import com.alrania.cgpt.project.model.UserParticipation;
import com.alrania.cgpt.purchasing.manager.impl.NoticeLinks;
import com.alrania.cgpt.purchasing.model.TenderDocument;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.cgpt.winbind.model.BizWinBiddingNotice;
import com.alrania.cgpt.winbind.model.BizWinBiddingNoticeDetaile;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 项目采购立项 业务实现类
 */
@Service
public class ProjectApprovalManagerImpl extends BaseManagerImpl<ProjectApprovalDao, ProjectApproval> implements ProjectApprovalManager {

    /** 立项类型：项目 */
    private static final int NOTICE_TYPE_PROJECT = 2;

    @Autowired
    private SystemConfigFeignService systemConfigFeignService;
    @Autowired
    private UCFeignService ucFeignService;
    @Autowired
    private ProjectApprovalDetailsManager projectApprovalDetailsManager;
    @Autowired
    private ProjectApprovalPayManager projectApprovalPayManager;
    @Autowired
    private ProjectInfoDao projectInfoDao;
    @Autowired
    private ProjectInfoDetailManager projectInfoDetailManager;
    @Autowired
    private ProjectInfoManagerImpl projectInfoManager;
    @Autowired
    private BizEvaluationSystemDao evaluationSystemDao;
    /**
     * Kept apart from other notice types by the type value passed in, since the same child tables
     * serve several notice types.
     */
    @Autowired
    private NoticeLinks noticeLinks;

    /**
     * Adds the not-deleted filter and lets the mapper page the result; quoManageData, bidOpenData
     * and bidEvaData add their own filters and delegate here, so they inherit this filter too.
     */
    @Override
    public PageList<ProjectApproval> queryAllByPage(QueryFilter<ProjectApproval> queryFilter) {
        // The a. prefix matches the table alias in the mapper query; IS_DELE_ is compared as the
        // text "0", the same way the rest of this class writes it.
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<ProjectApproval> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    @Transactional
    public void removeByIds(List<String> ids) {
        // A null or empty id list does nothing, which also keeps the IN clauses below from being
        // built with no values.
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        List<ProjectApproval> approvals = super.listByIds(ids);
        // 只有草稿或审批驳回的立项可以删除
        for (ProjectApproval approval : approvals) {
            Integer releaseStatus = approval.getReleaseStatus();
            // A null status counts as deletable, like draft 0 and rejected 4. All rows are checked
            // before any write, so statuses [0, 4, 2] throw on the third notice with nothing
            // changed.
            if (releaseStatus != null && releaseStatus != 0 && releaseStatus != 4) {
                throw new BaseException("立项【" + approval.getNoticeCode() + "】已提交审批或已发布，无法删除");
            }
        }
        // Deletion only sets IS_DELE_ to "1" on the notices, their details and their payment rows,
        // matched by notice id; the rows stay in the tables.
        LambdaUpdateWrapper<ProjectApproval> deleUW = new LambdaUpdateWrapper<>();
        deleUW.set(BizModel::getIsDele, "1").in(ProjectApproval::getId, ids);
        super.update(deleUW);
        LambdaUpdateWrapper<ProjectApprovalDetails> detailUW = new LambdaUpdateWrapper<>();
        detailUW.set(BizModel::getIsDele, "1").in(ProjectApprovalDetails::getNoticeId, ids);
        projectApprovalDetailsManager.update(detailUW);
        LambdaUpdateWrapper<ProjectApprovalPay> payUW = new LambdaUpdateWrapper<>();
        payUW.set(BizNoModel::getIsDele, "1").in(ProjectApprovalPay::getNoticeId, ids);
        projectApprovalPayManager.update(payUW);
        // 引入的项目申请恢复为已审批、其明细恢复为未立项；项目台账重新计算制单状态
        for (ProjectApproval approval : approvals) {
            // Reverses what saveOrUpdateEntity sets (application 4, details 2) by writing 3 and 1.
            // A notice without a project application id is skipped inside the helper, while the
            // ledger refresh below still runs.
            updateProjectInfoStatus(approval.getProjectInfoId(), 3, 1);
            projectInfoManager.refreshLedgerBizStatus(approval.getProjectLedgerId());
        }
    }

    @Override
    public ProjectApproval getDataById(String id) {
        // Returns null when no row exists; otherwise the header, details, payment rows and linked
        // records are assembled into this one object.
        ProjectApproval result = super.getById(id);
        if (BeanUtils.isEmpty(result)) {
            return null;
        }
        // 明细及其付款信息
        LambdaQueryWrapper<ProjectApprovalDetails> detailQW = new LambdaQueryWrapper<>();
        detailQW.eq(ProjectApprovalDetails::getNoticeId, id).eq(BizModel::getIsDele, "0").orderByAsc(AutoFillModel::getCreateTime);
        List<ProjectApprovalDetails> details = projectApprovalDetailsManager.list(detailQW);
        LambdaQueryWrapper<ProjectApprovalPay> payQW = new LambdaQueryWrapper<>();
        payQW.eq(ProjectApprovalPay::getNoticeId, id).eq(BizNoModel::getIsDele, "0").orderByAsc(ProjectApprovalPay::getPayFrequency);
        // Payment rows are grouped by detail id through String.valueOf, so a null detail id
        // becomes the key "null" instead of making groupingBy throw.
        Map<String, List<ProjectApprovalPay>> payMap = projectApprovalPayManager.list(payQW).stream()
                .collect(Collectors.groupingBy(s -> String.valueOf(s.getNoticeDetailId())));
        // A detail with no payment rows gets null, not an empty list, as its payInfoList.
        details.forEach(s -> s.setPayInfoList(payMap.get(s.getId())));
        result.setDetailsList(details);
        // 报价模版列、招标文件与补遗文件（带附件）、评标专家、邀请供应商、资质要求、评标模版
        noticeLinks.load(id, NOTICE_TYPE_PROJECT, result::setQuotationTemplateDetailApprovalList, result::setZbDocument, result::setByDocument,
                result::setProjectEvaluationExpertList, result::setApprovalInviteVendorList, result::setMatApprovalQualificationList);
        // The evaluation template is looked up only when the notice names one; otherwise
        // evaTemplate stays unset.
        if (BeanUtils.isNotEmpty(result.getEvaluationTemplateId())) {
            result.setEvaTemplate(evaluationSystemDao.selectById(result.getEvaluationTemplateId()));
        }
        return result;
    }

    /**
     * Creates a notice when the id is empty and otherwise updates it. Details, payment rows and
     * linked records are then rewritten from the request, and the linked project application is
     * marked as having a notice.
     */
    @Override
    @Transactional
    public ProjectApproval saveOrUpdateEntity(ProjectApproval entity) {
        if (BeanUtils.isEmpty(entity.getId())) {
            // 新增：立项编号自动生成，各状态取默认值，组织人、组织公司默认当前登录人
            entity.setNoticeCode(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_xmlx"));
            entity.setNoticeType(String.valueOf(NOTICE_TYPE_PROJECT));
            entity.setReleaseStatus(0);
            entity.setBidStatus(0);
            entity.setCalibraStatus(0);
            entity.setWinNoticeStatus(1);
            entity.setPublicityStatus(1);
            entity.setQuotationRoundsNum(1);
            if (BeanUtils.isEmpty(entity.getQuotationRounds())) {
                entity.setQuotationRounds(1);
            }
            if (BeanUtils.isEmpty(entity.getReleaseMethod())) {
                entity.setReleaseMethod(1);
            }
            if (BeanUtils.isEmpty(entity.getAffiliatedUserId())) {
                entity.setAffiliatedUserId(ContextUtil.getCurrentUserId());
                entity.setAffiliatedUserName(ContextUtil.getCurrentUserName());
            }
            // With no current group, the affiliated org fields stay as sent, and the procurement
            // org copy below then takes those possibly empty values.
            IGroup org = ContextUtil.getCurrentGroup();
            if (BeanUtils.isEmpty(entity.getAffiliatedOrgId()) && org != null) {
                entity.setAffiliatedOrgId(org.getGroupId());
                entity.setAffiliatedOrgCode(org.getGroupCode());
                entity.setAffiliatedOrgName(org.getName());
            }
            // This copy must follow the affiliated-org defaults above, so that a new notice with
            // no procurement org gets the logged-in user's group.
            if (BeanUtils.isEmpty(entity.getProcureOrgId())) {
                entity.setProcureOrgId(entity.getAffiliatedOrgId());
                entity.setProcureOrgCode(entity.getAffiliatedOrgCode());
                entity.setProcureOrgName(entity.getAffiliatedOrgName());
            }
            if (BeanUtils.isEmpty(entity.getAffiliatedDate())) {
                entity.setAffiliatedDate(LocalDateTime.now());
            }
        }
        List<ProjectApprovalDetails> details = entity.getDetailsList();
        // fundScale is recomputed only when details are sent, and null limits are skipped. Limits
        // of 100, null and 250.5 give 350.5, and an empty list gives 0.
        if (details != null) {
            // 采购包预算：明细最高限价总额
            entity.setFundScale(details.stream().map(ProjectApprovalDetails::getMaximumPriceLimit).filter(Objects::nonNull)
                    .reduce(BigDecimal.ZERO, BigDecimal::add));
        }
        super.saveOrUpdate(entity);
        // The id is read after saving because a new notice arrives without one.
        String id = entity.getId();
        // 修改时请求可能只带部分字段，明细等取保存后的立项
        ProjectApproval stored = super.getById(id);

        // A null list leaves the existing details untouched, while an empty list soft-deletes
        // every detail of the notice.
        if (details != null) {
            saveDetails(stored, details);
        }
        // 报价模版列、招标文件、评标专家、邀请供应商、资质要求：按立项重新保存
        noticeLinks.save(id, NOTICE_TYPE_PROJECT, stored.getQuotationTemplate(), entity.getQuotationTemplateDetailApprovalList(), entity.getZbDocument(),
                entity.getProjectEvaluationExpertList(), entity.getApprovalInviteVendorList(), entity.getMatApprovalQualificationList());
        // 引入的项目申请置为已立项、其明细置为已立项；项目台账置为已制单
        updateProjectInfoStatus(stored.getProjectInfoId(), 4, 2);
        // Every save, edits included, sets the project application to 4 and its details to 2 just
        // before the ledger status is recalculated here; removeByIds reverses both.
        projectInfoManager.refreshLedgerBizStatus(stored.getProjectLedgerId());
        // The request object is returned, now carrying the id and the defaults set above, not the
        // reread stored row.
        return entity;
    }

    /**
     * 保存立项明细：不在本次列表中的原明细删除，明细带立项信息，付款信息按明细重新保存
     */
    private void saveDetails(ProjectApproval entity, List<ProjectApprovalDetails> details) {
        String id = entity.getId();
        // Only details that already have an id are kept; new ones have none yet and are inserted
        // by the batch save below.
        Set<String> keepIds = details.stream().map(ProjectApprovalDetails::getId).filter(BeanUtils::isNotEmpty).collect(Collectors.toSet());
        LambdaUpdateWrapper<ProjectApprovalDetails> oldUW = new LambdaUpdateWrapper<>();
        // The NOT IN applies only when some ids are kept. When every sent detail is new, all
        // earlier details of the notice are flagged deleted, and no empty NOT IN list is built.
        oldUW.set(BizModel::getIsDele, "1").eq(ProjectApprovalDetails::getNoticeId, id).notIn(!keepIds.isEmpty(), ProjectApprovalDetails::getId, keepIds);
        projectApprovalDetailsManager.update(oldUW);
        for (ProjectApprovalDetails detail : details) {
            detail.setNoticeId(id);
            detail.setNoticeCode(entity.getNoticeCode());
            detail.setNoticeTitle(entity.getNoticeTitle());
            if (BeanUtils.isEmpty(detail.getProjectSourceType())) {
                detail.setProjectSourceType(entity.getProjectSourceType());
            }
            if (BeanUtils.isEmpty(detail.getProjectInfoId())) {
                detail.setProjectInfoId(entity.getProjectInfoId());
            }
            if (BeanUtils.isEmpty(detail.getProjectLedgerId())) {
                detail.setProjectLedgerId(entity.getProjectLedgerId());
                detail.setProjectLedgerCode(entity.getProjectLedgerCode());
            }
            // A detail without its own round takes the notice's current round number, not the
            // total round count.
            if (BeanUtils.isEmpty(detail.getQuotationRounds())) {
                detail.setQuotationRounds(entity.getQuotationRoundsNum());
            }
            if (BeanUtils.isEmpty(detail.getBidStatus())) {
                // New lines start with bid status 1 unless the request sets one.
                detail.setBidStatus(1);
            }
            if (BeanUtils.isEmpty(detail.getIsTax())) {
                detail.setIsTax(entity.getIsTax());
            }
        }
        // The batch save must run before the payment loop, because payment rows point at
        // detail.getId(), which new details only carry once saved.
        projectApprovalDetailsManager.saveOrUpdateBatch(details);
        for (ProjectApprovalDetails detail : details) {
            List<ProjectApprovalPay> payList = detail.getPayInfoList();
            // A detail whose payInfoList is null keeps its stored payment rows; an empty list
            // deletes them all.
            if (payList == null) {
                continue;
            }
            // Old payment rows are removed outright here, unlike the soft delete used by
            // removeByIds.
            projectApprovalPayManager.remove(new LambdaQueryWrapper<ProjectApprovalPay>().eq(ProjectApprovalPay::getNoticeDetailId, detail.getId()));
            payList.forEach(s -> {
                // Clearing the id makes saveBatch insert every row afresh. The notice and detail
                // references are overwritten, so rows sent with other values are rebound to this
                // detail.
                s.setId(null);
                s.setNoticeId(id);
                s.setNoticeCode(entity.getNoticeCode());
                s.setNoticeTitle(entity.getNoticeTitle());
                s.setNoticeDetailId(detail.getId());
                if (BeanUtils.isEmpty(s.getDetailType())) {
                    s.setDetailType(detail.getDetailType());
                }
            });
            projectApprovalPayManager.saveBatch(payList);
        }
    }

    /**
     * 项目申请及其明细的状态
     */
    private void updateProjectInfoStatus(String projectInfoId, int infoStatus, int detailStatus) {
        // An empty id makes this a no-op, which covers notices not created from a project
        // application.
        if (BeanUtils.isEmpty(projectInfoId)) {
            return;
        }
        LambdaUpdateWrapper<ProjectInfo> infoUW = new LambdaUpdateWrapper<>();
        infoUW.set(ProjectInfo::getStatus, infoStatus).eq(ProjectInfo::getId, projectInfoId);
        projectInfoDao.update(null, infoUW);
        LambdaUpdateWrapper<ProjectInfoDetail> detailUW = new LambdaUpdateWrapper<>();
        // Only application details not flagged as deleted change status.
        detailUW.set(ProjectInfoDetail::getStatus, detailStatus).eq(ProjectInfoDetail::getProjectInfoId, projectInfoId).eq(BizNoModel::getIsDele, "0");
        projectInfoDetailManager.update(detailUW);
    }

    @Override
    @Transactional
    public void uploadTenderDoc(ProjectApproval entity) {
        // The existence check runs first, so a missing or deleted notice throws even when no
        // documents are sent.
        ProjectApproval approval = getExisting(entity.getId());
        if (entity.getByDocument() == null) {
            return;
        }
        // Each byDocument entry is handed to NoticeLinks separately, under the stored notice's id
        // and the project notice type.
        entity.getByDocument().forEach(doc -> noticeLinks.saveTenderDocument(approval.getId(), NOTICE_TYPE_PROJECT, 2, doc));
    }

    /**
     * Sets one bid status on every id in the id string without loading the notices or checking
     * whether they exist or are deleted. A non-numeric status throws in Integer.valueOf before the
     * update runs.
     */
    @Override
    public void modifyBidStatus(String id, String bidStatus) {
        LambdaUpdateWrapper<ProjectApproval> statusUW = new LambdaUpdateWrapper<>();
        statusUW.set(ProjectApproval::getBidStatus, Integer.valueOf(bidStatus)).in(ProjectApproval::getId, NoticeLinks.splitIds(id));
        super.update(statusUW);
    }

    @Override
    @Transactional
    public void modifyReleaseStatus(String id, String releaseState) {
        // The status is parsed once up front; a non-numeric value throws before any notice is
        // read.
        int releaseStatus = Integer.parseInt(releaseState);
        // The whole list runs in one transaction, so a missing or deleted id makes getExisting
        // throw and rolls back the notices already updated.
        for (String approvalId : NoticeLinks.splitIds(id)) {
            ProjectApproval approval = getExisting(approvalId);
            approval.setReleaseStatus(releaseStatus);
            // Release 1 sets bid status 1, 2 sets 3, and 4 sets 0; release 3 leaves the bid status
            // alone and stamps the off-shelf time.
            switch (releaseStatus) {
                case 1:
                    // 提交审批：项目审批中
                    approval.setBidStatus(1);
                    break;
                case 2:
                    // 审批通过即发布：项目已发布，记公告发布时间与发布人账号
                    approval.setBidStatus(3);
                    // The first release time and releasing account are kept, so approving a notice
                    // again does not overwrite them.
                    if (approval.getNoticeReleaseTime() == null) {
                        approval.setNoticeReleaseTime(LocalDateTime.now());
                    }
                    if (BeanUtils.isEmpty(approval.getNoticeReleaseUserAccount())) {
                        approval.setNoticeReleaseUserAccount(ContextUtil.getCurrentUserAccount());
                    }
                    break;
                case 3:
                    // 下架
                    approval.setNoticeOffTime(LocalDateTime.now());
                    break;
                case 4:
                    // 审批驳回：项目退回草稿
                    approval.setBidStatus(0);
                    break;
                // Any other value only changes releaseStatus.
                default:
                    break;
            }
            super.updateById(approval);
        }
    }

    @Override
    @Transactional
    public void modifyCalibraStatus(String id, String calibraState) {
        int calibraStatus = Integer.parseInt(calibraState);
        for (String approvalId : NoticeLinks.splitIds(id)) {
            ProjectApproval approval = getExisting(approvalId);
            approval.setCalibraStatus(calibraStatus);
            // Only calibration status 2 moves the notice to bid status 10 and marks details; any
            // other value just stores the calibration code.
            if (calibraStatus == 2) {
                // 定标通过：项目定标，有定标结果的明细置为已定标
                approval.setBidStatus(10);
                List<String> detailIds = noticeLinks.calibratedDetailIds(approvalId);
                // Details are set to 3 only when some have calibration results; skipping the empty
                // case avoids an empty IN list.
                if (!detailIds.isEmpty()) {
                    LambdaUpdateWrapper<ProjectApprovalDetails> detailUW = new LambdaUpdateWrapper<>();
                    detailUW.set(ProjectApprovalDetails::getBidStatus, 3).in(ProjectApprovalDetails::getId, detailIds);
                    projectApprovalDetailsManager.update(detailUW);
                }
            }
            super.updateById(approval);
        }
    }

    @Override
    public PageList<ProjectApproval> signData(QueryFilter<ProjectApproval> queryFilter) {
        // 已发布的立项：公开发布的，或邀请了当前公司的
        String orgId = ContextUtil.getCurrentOrgId();
        // Starts from the caller's filter, then adds the visibility rules below.
        QueryWrapper<ProjectApproval> wrapper = convert2Wrapper(queryFilter, currentModelClass());
        // The notice must be undeleted and released (2). It must also be publicly released (method
        // 1) or have an undeleted type-2 invitation row naming the current org. {0} is bound as a
        // parameter, and a null org id becomes the text "null".
        wrapper.eq("a.IS_DELE_", "0").eq("a.RELEASE_STATUS_", 2)
                .and(w -> w.eq("a.RELEASE_METHOD_", 1).or().apply("exists (select 1 from biz_approval_invite_vendor v where v.PROJECT_APPROVAL_ID_ = a.ID_"
                        + " and v.PROJECT_APPROVAL_TYPE_ = 2 and v.IS_DELE_ = '0' and v.VENDOR_ID_ = {0})", String.valueOf(orgId)));
        IPage<ProjectApproval> result = baseMapper.getSignData(convert2IPage(queryFilter.getPageBean()), wrapper);
        // Join status is looked up row by row, with one NoticeLinks call per returned notice.
        result.getRecords().forEach(s -> fillJoinStatus(s, orgId));
        return new PageList<>(result);
    }

    /**
     * 公司在该立项的参与状态与参与记录id，未参与为6
     */
    private void fillJoinStatus(ProjectApproval approval, String orgId) {
        Optional<UserParticipation> part = noticeLinks.participation(approval.getId(), orgId);
        // 6 stands for no participation record; when a record exists, its status is copied.
        approval.setJoinStatus(part.isPresent() ? part.get().getStatus() : 6);
        // partId is set only when a record exists; otherwise any partId already on the object is
        // left as it was.
        part.ifPresent(s -> approval.setPartId(s.getId()));
    }

    @Override
    public PageList<ProjectApproval> quoData(QueryFilter<ProjectApproval> queryFilter) {
        // 当前公司已参与（或已支付）的已发布立项，带本轮是否已报价
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        // This list does not go through queryAllByPage, so it adds the deleted filter itself; the
        // p. columns must exist in the getQuoData query.
        queryFilter.addFilter("a.RELEASE_STATUS_", 2, QueryOP.EQUAL);
        // A null current org id becomes the text "null" here.
        queryFilter.addFilter("p.COMPANY_ID_", String.valueOf(ContextUtil.getCurrentOrgId()), QueryOP.EQUAL);
        // Participation statuses 1 and 4 qualify.
        queryFilter.addFilter("p.STATUS_", Arrays.asList(1, 4), QueryOP.IN);
        IPage<ProjectApproval> result = baseMapper.getQuoData(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<ProjectApproval> quoManageData(QueryFilter<ProjectApproval> queryFilter) {
        // 已发布的立项
        queryFilter.addFilter("a.RELEASE_STATUS_", 2, QueryOP.EQUAL);
        // Delegating adds the not-deleted filter as well.
        return queryAllByPage(queryFilter);
    }

    @Override
    public PageList<ProjectApproval> bidOpenData(QueryFilter<ProjectApproval> queryFilter) {
        // 已发布且已过响应截止时间的立项
        queryFilter.addFilter("a.RELEASE_STATUS_", 2, QueryOP.EQUAL);
        // Only notices whose response deadline is at or before the current time are listed;
        // openingBid checks the deadline again when it runs.
        queryFilter.addFilter("a.RESPONSE_TIME_DEADLINE_", LocalDateTime.now(), QueryOP.LESS_EQUAL);
        return queryAllByPage(queryFilter);
    }

    @Override
    @Transactional
    public void openingBid(ProjectApproval entity) {
        ProjectApproval approval = getExisting(entity.getId());
        // A null deadline allows opening at once, and a deadline equal to now also passes because
        // isBefore is false for equal times.
        if (approval.getResponseTimeDeadline() != null && LocalDateTime.now().isBefore(approval.getResponseTimeDeadline())) {
            throw new BaseException("立项【" + approval.getNoticeCode() + "】未到响应截止时间，无法开标");
        }
        // A non-empty failBidReason on the request selects the failed-bid path; otherwise the bid
        // opens normally.
        boolean failBid = BeanUtils.isNotEmpty(entity.getFailBidReason());
        if (failBid) {
            // 流标：立项与明细置为流标，引入的项目申请置为流标
            approval.setBidStatus(8);
            approval.setFailBidReason(entity.getFailBidReason());
            LambdaUpdateWrapper<ProjectApprovalDetails> detailUW = new LambdaUpdateWrapper<>();
            // A failed bid sets every undeleted detail to 6, alongside notice status 8.
            detailUW.set(ProjectApprovalDetails::getBidStatus, 6).eq(ProjectApprovalDetails::getNoticeId, approval.getId()).eq(BizModel::getIsDele, "0");
            projectApprovalDetailsManager.update(detailUW);
            // Only the project application's own status becomes 5; its details and ledger are left
            // as they were.
            if (BeanUtils.isNotEmpty(approval.getProjectInfoId())) {
                LambdaUpdateWrapper<ProjectInfo> infoUW = new LambdaUpdateWrapper<>();
                infoUW.set(ProjectInfo::getStatus, 5).eq(ProjectInfo::getId, approval.getProjectInfoId());
                projectInfoDao.update(null, infoUW);
            }
        } else {
            // A normal opening moves the notice to bid status 5.
            approval.setBidStatus(5);
        }
        // The opening record is written with type 2 for failure and 1 for opening, using the
        // notice's current round. The notice row is saved afterwards in the same transaction.
        insertBidOpening(approval, failBid ? 2 : 1, entity.getRemarks());
        super.updateById(approval);
    }

    @Override
    @Transactional
    public void newRoundQuo(ProjectApproval entity) {
        ProjectApproval approval = getExisting(entity.getId());
        // Null round values count as 1. With quotationRounds 3, current round 2 becomes 3, while
        // current round 3 throws below.
        int current = approval.getQuotationRoundsNum() == null ? 1 : approval.getQuotationRoundsNum();
        int rounds = approval.getQuotationRounds() == null ? 1 : approval.getQuotationRounds();
        if (current >= rounds) {
            throw new BaseException("立项【" + approval.getNoticeCode() + "】已达到报价轮数（" + rounds + "轮），无法发起新一轮报价");
        }
        // 新一轮：轮次加一，记原因与新的投标、响应截止时间，项目回到已发布（报价中）
        approval.setQuotationRoundsNum(current + 1);
        approval.setNewQuoReason(entity.getNewQuoReason());
        // Only times sent in the request replace the stored ones; a null keeps the previous value.
        if (entity.getBiddingStartTime() != null) {
            approval.setBiddingStartTime(entity.getBiddingStartTime());
        }
        if (entity.getBiddingEndTime() != null) {
            approval.setBiddingEndTime(entity.getBiddingEndTime());
        }
        if (entity.getResponseTimeDeadline() != null) {
            approval.setResponseTimeDeadline(entity.getResponseTimeDeadline());
        }
        // Status 3 is the same code modifyReleaseStatus sets on approval.
        approval.setBidStatus(3);
        super.updateById(approval);
        LambdaUpdateWrapper<ProjectApprovalDetails> detailUW = new LambdaUpdateWrapper<>();
        // Details follow the new round number, matching the default saveDetails gives new lines.
        detailUW.set(ProjectApprovalDetails::getQuotationRounds, current + 1).eq(ProjectApprovalDetails::getNoticeId, approval.getId()).eq(BizModel::getIsDele, "0");
        projectApprovalDetailsManager.update(detailUW);
        // Logged last, so the record carries the new round number, operation type 3 and the reason
        // as its remark.
        insertBidOpening(approval, 3, entity.getNewQuoReason());
    }

    /**
     * 开标操作记录（手动）
     */
    private void insertBidOpening(ProjectApproval approval, int operateType, String remarks) {
        // Passes the notice's type, id, code, title, current round and evaluation method with the
        // caller's operation type and remark; openingBid passes 1 or 2, and newRoundQuo passes 3.
        noticeLinks.insertBidOpening(NOTICE_TYPE_PROJECT, approval.getId(), approval.getNoticeCode(), approval.getNoticeTitle(),
                approval.getQuotationRoundsNum(), approval.getEvaluationMethod(), operateType, remarks);
    }

    @Override
    public PageList<ProjectApproval> bidEvaData(QueryFilter<ProjectApproval> queryFilter) {
        // 已开标之后（不含流标）的立项
        queryFilter.addFilter("a.RELEASE_STATUS_", 2, QueryOP.EQUAL);
        // Listing the allowed codes leaves out status 8 (failed bid) and every code below 5.
        queryFilter.addFilter("a.BID_STATUS_", Arrays.asList(5, 6, 7, 9, 10, 11), QueryOP.IN);
        return queryAllByPage(queryFilter);
    }

    @Override
    @Transactional
    public void releaseWinBidNotice(String id) throws Exception {
        ProjectApproval approval = getExisting(id);
        // Requires calibration status 2, which in this class only modifyCalibraStatus sets.
        if (!Integer.valueOf(2).equals(approval.getCalibraStatus())) {
            throw new BaseException("立项【" + approval.getNoticeCode() + "】未定标，无法发布成交通知");
        }
        // The calibration results still to be notified are fetched from NoticeLinks by notice id
        // and code.
        List<CalibrationDetail> calDetails = noticeLinks.pendingCalibrations(id, approval.getNoticeCode());
        // Details are mapped by id without the deleted filter, so a result pointing at a
        // since-removed detail still gets its project fields. Ids are primary keys, so toMap meets
        // no duplicate key.
        Map<String, ProjectApprovalDetails> detailMap = projectApprovalDetailsManager.list(new LambdaQueryWrapper<ProjectApprovalDetails>()
                        .eq(ProjectApprovalDetails::getNoticeId, id))
                .stream().collect(Collectors.toMap(ProjectApprovalDetails::getId, Function.identity()));
        // One timestamp serves the notices, the notice time and the validity end, so all three
        // agree exactly.
        LocalDateTime now = LocalDateTime.now();
        // 每个成交供应商一份成交通知（待确认），明细取定标结果与立项明细
        noticeLinks.insertWinNotices(calDetails, now, () -> {
            // Passed as a supplier so NoticeLinks can obtain headers as it needs them; each header
            // is filled from this notice's fields.
            BizWinBiddingNotice notice = new BizWinBiddingNotice();
            notice.setNoticeId(id);
            notice.setNoticeCode(approval.getNoticeCode());
            notice.setNoticeName(approval.getNoticeTitle());
            notice.setNoticeType(NOTICE_TYPE_PROJECT);
            notice.setProcureOrgId(approval.getProcureOrgId());
            notice.setProcureOrgCode(approval.getProcureOrgCode());
            notice.setProcureOrgName(approval.getProcureOrgName());
            notice.setProcureContact(approval.getAffiliatedUserName());
            notice.setProcurePhone(approval.getContactsPhone());
            notice.setProcureType(approval.getProcureType());
            notice.setEstablishmentName(approval.getEstablishmentName());
            // Project notices are recorded as not agency procurement.
            notice.setIsAgencyProcure(0);
            return notice;
        }, (notice, cal) -> newWinNoticeDetail(notice, cal, detailMap.get(cal.getNoticeDetailedId())));
        // 立项：成交通知待确认，已发布成交通知，记发布时间与成交有效期；明细置为已发送成交通知
        approval.setWinNoticeStatus(3);
        approval.setWinNoticeTime(now);
        approval.setBidStatus(11);
        if (approval.getWinBidValidity() != null) {
            // Validity is counted in days from publication: a validity of 30 gives now plus 30
            // days, and null leaves the end time unset.
            approval.setWinBidValidityTime(now.plusDays(approval.getWinBidValidity()));
        }
        super.updateById(approval);
        // A detail may have several results, so each id is taken once.
        List<String> detailIds = calDetails.stream().map(CalibrationDetail::getNoticeDetailedId).distinct().collect(Collectors.toList());
        LambdaUpdateWrapper<ProjectApprovalDetails> detailUW = new LambdaUpdateWrapper<>();
        detailUW.set(ProjectApprovalDetails::getBidStatus, 4).in(ProjectApprovalDetails::getId, detailIds);
        projectApprovalDetailsManager.update(detailUW);
    }

    /**
     * 成交通知明细：定标结果的中标单价、数量，立项明细的项目信息
     */
    private BizWinBiddingNoticeDetaile newWinNoticeDetail(BizWinBiddingNotice notice, CalibrationDetail cal, ProjectApprovalDetails detail) {
        // Price and quantity come from NoticeLinks.winNoticeDetail; the project fields below are
        // copied only when the detail id was found in the map.
        BizWinBiddingNoticeDetaile item = NoticeLinks.winNoticeDetail(notice, cal);
        if (detail != null) {
            item.setPlanCode(detail.getPlanCode());
            item.setDemandDate(detail.getDemandDate());
            item.setUnloadAddress(detail.getUnloadAddress());
            item.setAcceptanceTime(detail.getAcceptanceTime());
            item.setPendingTime(detail.getPendingTime());
            item.setProjectSourceType(detail.getProjectSourceType());
            item.setProjectInfoId(detail.getProjectInfoId());
            item.setProjectLedgerId(detail.getProjectLedgerId());
            item.setProjectLedgerCode(detail.getProjectLedgerCode());
            item.setDetailType(detail.getDetailType());
            item.setServiceStartTime(detail.getServiceStartTime());
            item.setServiceEndTime(detail.getServiceEndTime());
            item.setBuildingArea(detail.getBuildingArea());
            item.setConstructionEngineering(detail.getConstructionEngineering());
            item.setEquipmentProcurement(detail.getEquipmentProcurement());
            item.setOtherExpenses(detail.getOtherExpenses());
            item.setEquipmentClassification(detail.getEquipmentClassification());
            item.setTechnicalRequirement(detail.getTechnicalRequirement());
            item.setProjectStatus(detail.getProjectStatus());
            item.setProjectDescript(detail.getProjectDescript());
            item.setPersonLiableId(detail.getPersonLiableId());
            item.setPersonLiableName(detail.getPersonLiableName());
            item.setPersonLiablePhone(detail.getPersonLiablePhone());
            item.setBond(detail.getBond());
        }
        return item;
    }

    @Override
    public ProjectApproval getInfoByIdAndUserId(String id, String userId) {
        // Built on getDataById, so a missing notice returns null before any user lookup.
        ProjectApproval result = getDataById(id);
        if (result == null) {
            return null;
        }
        // 供应商看到的补遗文件只有已发布的，并带本公司的确认状态；参与状态为该用户所属公司的
        IGroup org = ucFeignService.getMainGroupByUserId(userId);
        // A user without a main group gives a null org id for the confirmation and join lookups.
        String orgId = org == null ? null : org.getGroupId();
        List<TenderDocument> released = new ArrayList<>();
        for (TenderDocument doc : result.getByDocument()) {
            // Release status 2 marks a released addendum; other addenda are dropped from the
            // returned list.
            if (Integer.valueOf(2).equals(doc.getReleaseStatus())) {
                doc.setConfirmStatus(noticeLinks.confirmStatus(doc.getId(), orgId));
                released.add(doc);
            }
        }
        result.setByDocument(released);
        // Join status is for the given user's org rather than the current context's org, which is
        // what signData uses.
        fillJoinStatus(result, orgId);
        return result;
    }

    /**
     * 未删除的立项，不存在时报错
     */
    private ProjectApproval getExisting(String id) {
        // An empty id skips the query and is treated like a missing row.
        ProjectApproval approval = BeanUtils.isEmpty(id) ? null : super.getById(id);
        // Rows with IS_DELE_ "1" count as absent, and the message shows the requested id.
        if (approval == null || "1".equals(approval.getIsDele())) {
            throw new BaseException("立项【" + id + "】不存在或已删除");
        }
        return approval;
    }

}
