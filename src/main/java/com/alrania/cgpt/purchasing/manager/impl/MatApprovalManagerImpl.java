/*
 * Manages material procurement approvals: paged listing with organisation and deletion filters,
 * create and update with their detail lines and linked records, soft deletion, and the status
 * changes from release through bid opening, calibration and award notices. Every write keeps the
 * referenced purchasing applications and their lines in step, through updateApplicationStatus and
 * updateApplicationDetailStatus, so an application shows whether it is in an approval, back to
 * unused, or failed. Records such as templates, documents, experts, invited vendors, participation
 * and notices are read and written through the shared NoticeLinks helper, always with the material
 * type code 1. Most state changes first load the approval with getExisting, so a missing or
 * soft-deleted id stops the call before anything is written.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.entity.AutoFillModel;
import com.alrania.base.entity.BizModel;
import com.alrania.base.entity.BizNoModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.FieldRelation;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.bidding.model.CalibrationDetail;
import com.alrania.cgpt.evaluation.dao.BizEvaluationSystemDao;
import com.alrania.cgpt.project.dao.ProjectApprovalDao;
import com.alrania.cgpt.project.model.UserParticipation;
import com.alrania.cgpt.purchasing.dao.MatApprovalDao;
import com.alrania.cgpt.purchasing.dao.PurchasingApplicationDao;
import com.alrania.cgpt.purchasing.manager.MatApprovalDetailsManager;
import com.alrania.cgpt.purchasing.manager.MatApprovalManager;
import com.alrania.cgpt.purchasing.manager.MatApprovalQualificationManager;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationDetailsManager;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.alrania.cgpt.purchasing.model.MatApprovalDetails;
import com.alrania.cgpt.purchasing.model.MatApprovalQualification;
import com.alrania.cgpt.purchasing.model.PurchasingApplication;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationDetails;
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
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 物料采购立项 业务实现类
 */
@Service
public class MatApprovalManagerImpl extends BaseManagerImpl<MatApprovalDao, MatApproval> implements MatApprovalManager {

    /** 立项类型：物料 */
    private static final int NOTICE_TYPE_MAT = 1;
    /** 立项类型：项目 */
    private static final int NOTICE_TYPE_PROJECT = 2;
    /** 查询条件中组织过滤的分组名（与共享数据条件同组，以 OR 相连） */
    private static final String ORG_QUERY = "orgQuery";

    /**
     * Reads the next project number when a new approval is saved; the counter key passed is
     * "cgpt_wzlx".
     */
    @Autowired
    private SystemConfigFeignService systemConfigFeignService;
    /**
     * Supplies the admin check, the caller's role codes, organisation ids and main group for the
     * organisation filters and supplier views.
     */
    @Autowired
    private UCFeignService ucFeignService;
    @Autowired
    private MatApprovalDetailsManager matApprovalDetailsManager;
    @Autowired
    private MatApprovalQualificationManager matApprovalQualificationManager;
    @Autowired
    private PurchasingApplicationDao purchasingApplicationDao;
    @Autowired
    private PurchasingApplicationDetailsManager purchasingApplicationDetailsManager;
    /**
     * Consulted only by getNoticeTypeById, to recognise an id that belongs to a project approval
     * rather than a material approval.
     */
    @Autowired
    private ProjectApprovalDao projectApprovalDao;
    @Autowired
    private BizEvaluationSystemDao evaluationSystemDao;
    /**
     * Shared helper for every record linked to an approval; each call passes NOTICE_TYPE_MAT so
     * material and project approvals stay apart.
     */
    @Autowired
    private NoticeLinks noticeLinks;

    /**
     * Delegates to a mapper query that, going by its name, skips the tenant condition; it applies
     * no deletion filter of its own.
     */
    @Override
    public MatApproval getByIdNoTenantId(String id) {
        return baseMapper.getByIdNoTenantId(id);
    }

    /**
     * Entry point for the back-office list, which narrows rows by organisation and then reuses
     * queryAllByPage for the deletion filter and paging.
     */
    @Override
    public PageList<MatApproval> queryByPage(QueryFilter<MatApproval> queryFilter) {
        // 组织公司过滤：管理员、维护人查看所有；其他人看所属组织（及下级组织）组织的立项，与共享给当前组织的立项（同组 OR）
        if (BizUtils.isAdmin(ucFeignService) || ucFeignService.getRoleCodesByUserId(ContextUtil.getCurrentUserId()).contains(BizUtils.ROLE_MAINTAINER)) {
            // Privileged callers also lose any conditions the client placed in the organisation
            // group, so a shared-data condition sent in that group cannot narrow their list.
            queryFilter.getQuerys().removeIf(s -> ORG_QUERY.equals(s.getGroup()));
        } else {
            List<String> orgIds = ucFeignService.getOrgIdsByUserId(ContextUtil.getCurrentUserId());
            // An empty organisation list is replaced by a single empty string so the IN condition
            // always carries one value; the condition joins the ORG_QUERY group with OR, so rows
            // shared with the caller's organisation still match.
            queryFilter.addFilter("AFFILIATED_ORG_ID_", BeanUtils.isEmpty(orgIds) ? List.of("") : orgIds, QueryOP.IN,
                    FieldRelation.OR, ORG_QUERY);
        }
        return queryAllByPage(queryFilter);
    }

    /**
     * Common paging query for the other list methods: each adds its own filters to the QueryFilter
     * and then calls this, which adds the deletion filter.
     */
    @Override
    public PageList<MatApproval> queryAllByPage(QueryFilter<MatApproval> queryFilter) {
        // Only undeleted approvals are listed; soft deletion marks IS_DELE_ as "1" instead of
        // removing rows.
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<MatApproval> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * Soft-deletes approvals and their details and releases the purchasing applications they drew
     * from; an empty or null id list is a no-op.
     */
    @Override
    @Transactional
    public void removeByIds(List<String> ids) {
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        // Every approval is checked before any write, so one approval that is submitted or
        // published blocks the whole batch.
        List<MatApproval> approvals = super.listByIds(ids);
        // 只有草稿或审批驳回的立项可以删除
        for (MatApproval approval : approvals) {
            Integer releaseStatus = approval.getReleaseStatus();
            // A null status counts as a draft; release statuses 0 and 4 pass, while 2 (published)
            // or 3 (taken down), for example, throw.
            if (releaseStatus != null && releaseStatus != 0 && releaseStatus != 4) {
                throw new BaseException("立项【" + approval.getProjectNumber() + "】已提交审批或已发布，无法删除");
            }
        }
        // Details are read before they are flagged as deleted, because they are still needed
        // afterwards to find the application lines to release.
        List<MatApprovalDetails> details = matApprovalDetailsManager.list(new LambdaQueryWrapper<MatApprovalDetails>()
                .in(MatApprovalDetails::getNoticeId, ids).eq(BizModel::getIsDele, "0"));
        LambdaUpdateWrapper<MatApproval> deleUW = new LambdaUpdateWrapper<>();
        deleUW.set(BizModel::getIsDele, "1").in(MatApproval::getId, ids);
        super.update(deleUW);
        LambdaUpdateWrapper<MatApprovalDetails> detailUW = new LambdaUpdateWrapper<>();
        detailUW.set(BizModel::getIsDele, "1").in(MatApprovalDetails::getNoticeId, ids);
        matApprovalDetailsManager.update(detailUW);
        // 引入的采购申请恢复为已审批、其明细恢复为未立项
        updateApplicationStatus(applicationIds(approvals, details), 3);
        updateApplicationDetailStatus(details, 1);
    }

    /**
     * Returns null for an unknown id; otherwise it fills the live detail lines, oldest first by
     * creation time, and the linked records, using setters passed as callbacks to
     * NoticeLinks.load.
     */
    @Override
    public MatApproval getDataById(String id) {
        MatApproval result = super.getById(id);
        if (BeanUtils.isEmpty(result)) {
            return null;
        }
        LambdaQueryWrapper<MatApprovalDetails> detailQW = new LambdaQueryWrapper<>();
        detailQW.eq(MatApprovalDetails::getNoticeId, id).eq(BizModel::getIsDele, "0").orderByAsc(AutoFillModel::getCreateTime);
        result.setDetailsList(matApprovalDetailsManager.list(detailQW));
        // 报价模版列、招标文件与补遗文件（带附件）、评标专家、邀请供应商、资质要求、评标模版
        noticeLinks.load(id, NOTICE_TYPE_MAT, result::setQuotationTemplateDetailApprovalList, result::setZbDocument, result::setByDocument,
                result::setProjectEvaluationExpertList, result::setApprovalInviteVendorList, result::setMatApprovalQualificationList);
        // The evaluation template is loaded only when the approval names one, otherwise it stays
        // unset.
        if (BeanUtils.isNotEmpty(result.getEvaluationTemplateId())) {
            result.setEvaTemplate(evaluationSystemDao.selectById(result.getEvaluationTemplateId()));
        }
        return result;
    }

    /**
     * Checks the qualification rule, fills defaults on create, saves the approval, then its
     * details, linked records and application statuses, all in one transaction.
     */
    @Override
    @Transactional
    public MatApproval saveOrUpdateEntity(MatApproval entity) {
        // 有资质要求时必须选择资质要求内容（修改时未带资质列表则看已保存的）
        if (Integer.valueOf(2).equals(entity.getHasQualification()) && BeanUtils.isEmpty(entity.getQualificationsCoutent())
                && BeanUtils.isEmpty(entity.getMatApprovalQualificationList())
                && (entity.getMatApprovalQualificationList() != null || BeanUtils.isEmpty(entity.getId())
                || matApprovalQualificationManager.count(new LambdaQueryWrapper<MatApprovalQualification>()
                .eq(MatApprovalQualification::getProjectId, entity.getId()).eq(BizNoModel::getIsDele, "0")) == 0)) {
            // Example: an update that sends no qualification list (null) while one qualification
            // is stored passes, since the stored count is 1; the same update with an empty list
            // throws, as does a new approval with neither content nor list.
            throw new BaseException("有资质要求时请选择资质要求内容");
        }
        // An empty id means a new approval; updates skip every default below and keep whatever the
        // request carries.
        if (BeanUtils.isEmpty(entity.getId())) {
            // 新增：项目编号自动生成，各状态取默认值，组织人、组织公司默认当前登录人
            entity.setProjectNumber(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_wzlx"));
            entity.setNoticeType(String.valueOf(NOTICE_TYPE_MAT));
            // New approvals start as drafts (release status 0) with bid status 2, which
            // modifyReleaseStatus also restores on rejection, and quotation round 1.
            entity.setReleaseStatus(0);
            entity.setBidStatus(2);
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
            if (BeanUtils.isEmpty(entity.getIsBidDocumentsUpload())) {
                entity.setIsBidDocumentsUpload(0);
            }
            if (BeanUtils.isEmpty(entity.getAllocationOfShares())) {
                entity.setAllocationOfShares(1);
            }
            if (BeanUtils.isEmpty(entity.getIsAgencyProcure())) {
                entity.setIsAgencyProcure(0);
            }
            if (BeanUtils.isEmpty(entity.getDetailSourceType())) {
                entity.setDetailSourceType(1);
            }
            if (BeanUtils.isEmpty(entity.getFundType())) {
                entity.setFundType(4);
            }
            if (BeanUtils.isEmpty(entity.getAffiliatedUserId())) {
                entity.setAffiliatedUserId(ContextUtil.getCurrentUserId());
                entity.setAffiliatedUserName(ContextUtil.getCurrentUserName());
            }
            // The current group may be null, in which case the organisation fields stay empty and
            // the procuring organisation copied just below is empty too.
            IGroup org = ContextUtil.getCurrentGroup();
            if (BeanUtils.isEmpty(entity.getAffiliatedOrgId()) && org != null) {
                entity.setAffiliatedOrgId(org.getGroupId());
                entity.setAffiliatedOrgCode(org.getGroupCode());
                entity.setAffiliatedOrgName(org.getName());
            }
            // The procuring organisation falls back to the affiliated one, so it must be filled
            // after the affiliated organisation defaults above.
            if (BeanUtils.isEmpty(entity.getProcureOrgId())) {
                entity.setProcureOrgId(entity.getAffiliatedOrgId());
                entity.setProcureOrgCode(entity.getAffiliatedOrgCode());
                entity.setProcureOrgName(entity.getAffiliatedOrgName());
            }
            if (BeanUtils.isEmpty(entity.getAffiliatedDate())) {
                entity.setAffiliatedDate(LocalDateTime.now());
            }
        }
        List<MatApprovalDetails> details = entity.getDetailsList();
        // A null details list means the request did not touch details: the budget, detail lines
        // and application status are all left alone; an empty list clears them.
        if (details != null) {
            // 采购包预算：明细最高限价总额
            entity.setFundScale(details.stream().map(MatApprovalDetails::getMaximumPriceLimit).filter(Objects::nonNull)
                    .reduce(BigDecimal.ZERO, BigDecimal::add));
        }
        super.saveOrUpdate(entity);
        String id = entity.getId();
        // 修改时请求可能只带部分字段，明细等取保存后的立项
        MatApproval stored = super.getById(id);

        if (details != null) {
            saveDetails(stored, details);
        }
        // 报价模版列、招标文件、评标专家、邀请供应商、资质要求：按立项重新保存
        noticeLinks.save(id, NOTICE_TYPE_MAT, stored.getQuotationTemplate(), entity.getQuotationTemplateDetailApprovalList(), entity.getZbDocument(),
                entity.getProjectEvaluationExpertList(), entity.getApprovalInviteVendorList(), entity.getMatApprovalQualificationList());
        // 引入的采购申请置为已立项
        if (details != null) {
            // Applications named on the approval or on any submitted detail are marked as in an
            // approval (status 4).
            updateApplicationStatus(applicationIds(List.of(stored), details), 4);
        }
        return entity;
    }

    /**
     * 保存立项明细：不在本次列表中的原明细删除（其采购申请明细恢复为未立项），明细带立项信息，引入的采购申请明细置为已立项
     */
    private void saveDetails(MatApproval entity, List<MatApprovalDetails> details) {
        // Example: stored details A, B and C with a request of A and a new D; B and C are
        // soft-deleted and their application lines go back to status 1, then A and D are saved and
        // their lines marked 2.
        String id = entity.getId();
        Set<String> keepIds = details.stream().map(MatApprovalDetails::getId).filter(BeanUtils::isNotEmpty).collect(Collectors.toSet());
        List<MatApprovalDetails> dropped = matApprovalDetailsManager.list(new LambdaQueryWrapper<MatApprovalDetails>()
                .eq(MatApprovalDetails::getNoticeId, id).eq(BizModel::getIsDele, "0").notIn(!keepIds.isEmpty(), MatApprovalDetails::getId, keepIds));
        if (!dropped.isEmpty()) {
            LambdaUpdateWrapper<MatApprovalDetails> oldUW = new LambdaUpdateWrapper<>();
            oldUW.set(BizModel::getIsDele, "1").in(MatApprovalDetails::getId, dropped.stream().map(MatApprovalDetails::getId).collect(Collectors.toList()));
            matApprovalDetailsManager.update(oldUW);
            updateApplicationDetailStatus(dropped, 1);
        }
        // Each detail is stamped with the approval id, number and title, and takes round, bid
        // status and times from the approval only where its own value is empty.
        for (MatApprovalDetails detail : details) {
            detail.setNoticeId(id);
            detail.setNoticeNumber(entity.getProjectNumber());
            detail.setNoticeTitle(entity.getNoticeTitle());
            if (BeanUtils.isEmpty(detail.getQuotationRounds())) {
                detail.setQuotationRounds(entity.getQuotationRoundsNum());
            }
            if (BeanUtils.isEmpty(detail.getBidStatus())) {
                detail.setBidStatus(1);
            }
            if (BeanUtils.isEmpty(detail.getAcceptanceTime())) {
                detail.setAcceptanceTime(entity.getAcceptanceTime());
            }
            if (BeanUtils.isEmpty(detail.getPendingTime())) {
                detail.setPendingTime(entity.getPendingTime());
            }
        }
        // Saving before the status update means new details already have their ids, though only
        // their application line ids are read next.
        matApprovalDetailsManager.saveOrUpdateBatch(details);
        updateApplicationDetailStatus(details, 2);
    }

    /**
     * 立项及其明细引用的采购申请ID
     */
    private Set<String> applicationIds(Collection<MatApproval> approvals, Collection<MatApprovalDetails> details) {
        // The approval field may hold several ids, split by NoticeLinks.splitIds, while each
        // detail holds one; the set removes ids that appear on both.
        return Stream.concat(approvals.stream().map(MatApproval::getPurchasingApplicationId).filter(BeanUtils::isNotEmpty)
                                .flatMap(s -> NoticeLinks.splitIds(s).stream()),
                        details.stream().map(MatApprovalDetails::getPurchasingApplicationId).filter(BeanUtils::isNotEmpty))
                .collect(Collectors.toSet());
    }

    /**
     * 采购申请状态（3：已审批，4：已立项，5：流标）
     */
    private void updateApplicationStatus(Set<String> applicationIds, int status) {
        // Nothing is written when no application is referenced, which avoids an update with an
        // empty IN list.
        if (applicationIds.isEmpty()) {
            return;
        }
        LambdaUpdateWrapper<PurchasingApplication> applicationUW = new LambdaUpdateWrapper<>();
        applicationUW.set(PurchasingApplication::getStatus, status).in(PurchasingApplication::getId, applicationIds);
        // The null entity makes the wrapper supply both the SET and WHERE parts of the update.
        purchasingApplicationDao.update(null, applicationUW);
    }

    /**
     * 立项明细引用的采购申请明细状态（1：未立项，2：已立项，3：流标）
     */
    private void updateApplicationDetailStatus(Collection<MatApprovalDetails> details, int status) {
        // Details without an application line id are skipped and repeated ids are collapsed before
        // the update.
        List<String> applicationDetailIds = details.stream().map(MatApprovalDetails::getPurchasingApplicationDetailId)
                .filter(BeanUtils::isNotEmpty).distinct().collect(Collectors.toList());
        if (applicationDetailIds.isEmpty()) {
            return;
        }
        LambdaUpdateWrapper<PurchasingApplicationDetails> detailUW = new LambdaUpdateWrapper<>();
        detailUW.set(PurchasingApplicationDetails::getStatus, status).in(PurchasingApplicationDetails::getId, applicationDetailIds);
        purchasingApplicationDetailsManager.update(detailUW);
    }

    /**
     * Saves each addendum document passed with the request under the approval with the flag 2, the
     * same list that getReleaseDataById filters for suppliers.
     */
    @Override
    @Transactional
    public void uploadTenderDoc(MatApproval entity) {
        // The approval is checked before the null test, so an unknown id throws even when no
        // documents are sent.
        MatApproval approval = getExisting(entity.getId());
        if (entity.getByDocument() == null) {
            return;
        }
        entity.getByDocument().forEach(doc -> noticeLinks.saveTenderDocument(approval.getId(), NOTICE_TYPE_MAT, 2, doc));
    }

    /**
     * Sets the bid status on every id in the split list without loading the approvals; a
     * non-numeric state throws NumberFormatException before any write.
     */
    @Override
    public void modifyBidStatus(String id, String bidState) {
        LambdaUpdateWrapper<MatApproval> statusUW = new LambdaUpdateWrapper<>();
        statusUW.set(MatApproval::getBidStatus, Integer.valueOf(bidState)).in(MatApproval::getId, NoticeLinks.splitIds(id));
        super.update(statusUW);
    }

    @Override
    @Transactional
    public void modifyReleaseStatus(String id, String releaseState) {
        // One status applies to every id in the comma-style list; each approval is loaded and
        // saved in turn inside the transaction.
        int releaseStatus = Integer.parseInt(releaseState);
        for (String approvalId : NoticeLinks.splitIds(id)) {
            MatApproval approval = getExisting(approvalId);
            approval.setReleaseStatus(releaseStatus);
            switch (releaseStatus) {
                case 2:
                    // 审批通过即发布：项目已发布，记公告发布时间与发布人账号
                    approval.setBidStatus(3);
                    // A release time or account already set is kept, so approving again does not
                    // overwrite when or by whom the notice was first published.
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
                    // 审批驳回：项目回到已立项
                    approval.setBidStatus(2);
                    break;
                default:
                    break;
            }
            super.updateById(approval);
        }
    }

    /**
     * Sets the calibration status on each listed approval; only status 2 also changes the bid
     * status and marks details as calibrated.
     */
    @Override
    @Transactional
    public void modifyCalibraStatus(String id, String calibraState) {
        int calibraStatus = Integer.parseInt(calibraState);
        for (String approvalId : NoticeLinks.splitIds(id)) {
            MatApproval approval = getExisting(approvalId);
            approval.setCalibraStatus(calibraStatus);
            if (calibraStatus == 2) {
                // 定标通过：项目定标，有定标结果的明细置为已定标
                approval.setBidStatus(10);
                // Only details that have a calibration result are marked with status 3; an
                // approval with none keeps its details unchanged.
                List<String> detailIds = noticeLinks.calibratedDetailIds(approvalId);
                if (!detailIds.isEmpty()) {
                    LambdaUpdateWrapper<MatApprovalDetails> detailUW = new LambdaUpdateWrapper<>();
                    detailUW.set(MatApprovalDetails::getBidStatus, 3).in(MatApprovalDetails::getId, detailIds);
                    matApprovalDetailsManager.update(detailUW);
                }
            }
            super.updateById(approval);
        }
    }

    /**
     * Sets the publicity status on each listed approval; status 3 also moves the approval to bid
     * status 9.
     */
    @Override
    @Transactional
    public void modifyPublicityStatus(String id, String publicityState) {
        int publicityStatus = Integer.parseInt(publicityState);
        for (String approvalId : NoticeLinks.splitIds(id)) {
            MatApproval approval = getExisting(approvalId);
            approval.setPublicityStatus(publicityStatus);
            if (publicityStatus == 3) {
                // 成交公示已发布
                approval.setBidStatus(9);
            }
            super.updateById(approval);
        }
    }

    /**
     * Builds on getDataById and then limits the addendum documents to those whose release status
     * is 2.
     */
    @Override
    public MatApproval getReleaseDataById(String id) {
        // 供应商可见的补遗文件：只有已发布的
        MatApproval result = getDataById(id);
        if (result != null) {
            result.setByDocument(result.getByDocument().stream().filter(s -> Integer.valueOf(2).equals(s.getReleaseStatus())).collect(Collectors.toList()));
        }
        return result;
    }

    /**
     * Supplier-side list of published, undeleted approvals visible to the caller's company, with
     * that company's participation added to each row.
     */
    @Override
    public PageList<MatApproval> signData(QueryFilter<MatApproval> queryFilter) {
        // 已发布的立项：公开发布的，或邀请了当前公司的
        String orgId = ContextUtil.getCurrentOrgId();
        QueryWrapper<MatApproval> wrapper = convert2Wrapper(queryFilter, currentModelClass());
        wrapper.eq("a.IS_DELE_", "0").eq("a.RELEASE_STATUS_", 2)
                .and(w -> w.eq("a.RELEASE_METHOD_", 1).or().apply("exists (select 1 from biz_approval_invite_vendor v where v.PROJECT_APPROVAL_ID_ = a.ID_"
                        + " and v.PROJECT_APPROVAL_TYPE_ = 1 and v.IS_DELE_ = '0' and v.VENDOR_ID_ = {0})", String.valueOf(orgId)));
        IPage<MatApproval> result = baseMapper.getSignData(convert2IPage(queryFilter.getPageBean()), wrapper);
        // Participation is looked up once per record on the page, so a page of 20 rows makes 20
        // lookups.
        result.getRecords().forEach(s -> fillJoinStatus(s, orgId));
        return new PageList<>(result);
    }

    /**
     * 公司在该立项的参与状态与参与记录id，未参与为0
     */
    private void fillJoinStatus(MatApproval approval, String orgId) {
        // With no participation record the join status is 0 and the participation id stays unset.
        Optional<UserParticipation> part = noticeLinks.participation(approval.getId(), orgId);
        approval.setJoinStatus(part.isPresent() ? part.get().getStatus() : 0);
        part.ifPresent(s -> approval.setPartId(s.getId()));
    }

    @Override
    public MatApproval getInfoById(String id) {
        return infoForOrg(id, ContextUtil.getCurrentOrgId());
    }

    /**
     * Resolves the company from the user's main group; a user without one passes a null
     * organisation, so the document statuses and participation are looked up with null.
     */
    @Override
    public MatApproval getInfoByIdAndUserId(String id, String userId) {
        IGroup org = ucFeignService.getMainGroupByUserId(userId);
        return infoForOrg(id, org == null ? null : org.getGroupId());
    }

    /**
     * 公告及相关文件：补遗文件只有已发布的，并带该公司的确认状态；参与状态为该公司的
     */
    private MatApproval infoForOrg(String id, String orgId) {
        // Sharing getReleaseDataById means the same unknown-id and unpublished-document rules hold
        // for both info endpoints.
        MatApproval result = getReleaseDataById(id);
        if (result == null) {
            return null;
        }
        result.getByDocument().forEach(doc -> doc.setConfirmStatus(noticeLinks.confirmStatus(doc.getId(), orgId)));
        fillJoinStatus(result, orgId);
        return result;
    }

    /**
     * The p.* conditions refer to participation columns joined by the getQuoData mapper query, so
     * only that query can run this filter.
     */
    @Override
    public PageList<MatApproval> quoData(QueryFilter<MatApproval> queryFilter) {
        // 当前公司已参与（或已支付）的已发布立项，带本轮是否已报价
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        queryFilter.addFilter("a.RELEASE_STATUS_", 2, QueryOP.EQUAL);
        queryFilter.addFilter("p.COMPANY_ID_", String.valueOf(ContextUtil.getCurrentOrgId()), QueryOP.EQUAL);
        queryFilter.addFilter("p.STATUS_", Arrays.asList(1, 4), QueryOP.IN);
        IPage<MatApproval> result = baseMapper.getQuoData(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * Back-office quotation list: published approvals, with the deletion filter added by
     * queryAllByPage.
     */
    @Override
    public PageList<MatApproval> quoManageData(QueryFilter<MatApproval> queryFilter) {
        // 已发布的立项
        queryFilter.addFilter("a.RELEASE_STATUS_", 2, QueryOP.EQUAL);
        return queryAllByPage(queryFilter);
    }

    @Override
    public PageList<MatApproval> bidOpenData(QueryFilter<MatApproval> queryFilter) {
        // 已发布且已过响应截止时间的立项
        queryFilter.addFilter("a.RELEASE_STATUS_", 2, QueryOP.EQUAL);
        // Uses the server clock, so an approval appears only once its response deadline is at or
        // before now.
        queryFilter.addFilter("a.RESPONSE_TIME_DEADLINE_", LocalDateTime.now(), QueryOP.LESS_EQUAL);
        return queryAllByPage(queryFilter);
    }

    /**
     * Opens the bid on one approval, or records a failed bid when a reason is given, and logs the
     * operation.
     */
    @Override
    @Transactional
    public void openingBid(MatApproval entity) {
        MatApproval approval = getExisting(entity.getId());
        // A null deadline skips this check, so such an approval can be opened at any time.
        if (approval.getResponseTimeDeadline() != null && LocalDateTime.now().isBefore(approval.getResponseTimeDeadline())) {
            throw new BaseException("立项【" + approval.getProjectNumber() + "】未到响应截止时间，无法开标");
        }
        // A non-empty failure reason is what selects the failed-bid path; without one the approval
        // moves to opened (bid status 5).
        boolean failBid = BeanUtils.isNotEmpty(entity.getFailBidReason());
        if (failBid) {
            // 流标：立项与明细置为流标，引入的采购申请及其明细置为流标
            approval.setBidStatus(8);
            approval.setFailBidReason(entity.getFailBidReason());
            // Details are listed before the update so their application ids can be collected for
            // the failed status.
            List<MatApprovalDetails> details = matApprovalDetailsManager.list(new LambdaQueryWrapper<MatApprovalDetails>()
                    .eq(MatApprovalDetails::getNoticeId, approval.getId()).eq(BizModel::getIsDele, "0"));
            LambdaUpdateWrapper<MatApprovalDetails> detailUW = new LambdaUpdateWrapper<>();
            detailUW.set(MatApprovalDetails::getBidStatus, 6).eq(MatApprovalDetails::getNoticeId, approval.getId()).eq(BizModel::getIsDele, "0");
            matApprovalDetailsManager.update(detailUW);
            updateApplicationStatus(applicationIds(List.of(approval), details), 5);
            updateApplicationDetailStatus(details, 3);
        } else {
            approval.setBidStatus(5);
        }
        // The log uses operation type 1 for opening and 2 for a failed bid, and is written before
        // the approval is saved.
        insertBidOpening(approval, failBid ? 2 : 1, entity.getRemarks());
        super.updateById(approval);
    }

    /**
     * Starts another quotation round when the allowed round count is not yet reached, and sends
     * the approval back to published.
     */
    @Override
    @Transactional
    public void newRoundQuo(MatApproval entity) {
        MatApproval approval = getExisting(entity.getId());
        // Missing counts default to 1: with 3 allowed rounds and current round 2 the approval
        // moves to round 3, while current round 3 throws.
        int current = approval.getQuotationRoundsNum() == null ? 1 : approval.getQuotationRoundsNum();
        int rounds = approval.getQuotationRounds() == null ? 1 : approval.getQuotationRounds();
        if (current >= rounds) {
            throw new BaseException("立项【" + approval.getProjectNumber() + "】已达到报价轮数（" + rounds + "轮），无法发起新一轮报价");
        }
        // 新一轮：轮次加一，记原因与新的投标、响应截止时间，项目回到已发布（报价中）
        approval.setQuotationRoundsNum(current + 1);
        approval.setNewQuoReason(entity.getNewQuoReason());
        // New bidding and deadline times replace the stored ones only when the request sends them.
        if (entity.getBiddingStartTime() != null) {
            approval.setBiddingStartTime(entity.getBiddingStartTime());
        }
        if (entity.getBiddingEndTime() != null) {
            approval.setBiddingEndTime(entity.getBiddingEndTime());
        }
        if (entity.getResponseTimeDeadline() != null) {
            approval.setResponseTimeDeadline(entity.getResponseTimeDeadline());
        }
        approval.setBidStatus(3);
        super.updateById(approval);
        LambdaUpdateWrapper<MatApprovalDetails> detailUW = new LambdaUpdateWrapper<>();
        // Every live detail is set to the new round number, which keeps details and approval on
        // the same round.
        detailUW.set(MatApprovalDetails::getQuotationRounds, current + 1).eq(MatApprovalDetails::getNoticeId, approval.getId()).eq(BizModel::getIsDele, "0");
        matApprovalDetailsManager.update(detailUW);
        // Written after the round is increased, so the log entry, type 3, carries the new round
        // number with the reason as its remarks.
        insertBidOpening(approval, 3, entity.getNewQuoReason());
    }

    /**
     * 开标操作记录（手动）
     */
    private void insertBidOpening(MatApproval approval, int operateType, String remarks) {
        // Copies the approval's number, title, current round and evaluation method into the log
        // entry through NoticeLinks.
        noticeLinks.insertBidOpening(NOTICE_TYPE_MAT, approval.getId(), approval.getProjectNumber(), approval.getNoticeTitle(),
                approval.getQuotationRoundsNum(), approval.getEvaluationMethod(), operateType, remarks);
    }

    @Override
    public PageList<MatApproval> bidEvaData(QueryFilter<MatApproval> queryFilter) {
        // 已开标之后（不含流标）的立项
        queryFilter.addFilter("a.RELEASE_STATUS_", 2, QueryOP.EQUAL);
        queryFilter.addFilter("a.BID_STATUS_", Arrays.asList(5, 6, 7, 9, 10, 11), QueryOP.IN);
        return queryAllByPage(queryFilter);
    }

    /**
     * Issues award notices from the pending calibration results, then marks the approval and the
     * awarded details.
     */
    @Override
    @Transactional
    public void releaseWinBidNotice(String matApprovalId) throws Exception {
        MatApproval approval = getExisting(matApprovalId);
        if (!Integer.valueOf(2).equals(approval.getCalibraStatus())) {
            throw new BaseException("立项【" + approval.getProjectNumber() + "】未定标，无法发布成交通知");
        }
        List<CalibrationDetail> calDetails = noticeLinks.pendingCalibrations(matApprovalId, approval.getProjectNumber());
        // The map covers all details of the approval, with no deletion filter, keyed by id so each
        // calibration result can find its detail line.
        Map<String, MatApprovalDetails> detailMap = matApprovalDetailsManager.list(new LambdaQueryWrapper<MatApprovalDetails>()
                        .eq(MatApprovalDetails::getNoticeId, matApprovalId))
                .stream().collect(Collectors.toMap(MatApprovalDetails::getId, Function.identity()));
        LocalDateTime now = LocalDateTime.now();
        // The validity is a number of days from now, so 30 gives a date 30 days ahead; a null
        // validity leaves the notice without a date.
        LocalDateTime validity = approval.getWinBidValidity() == null ? null : now.plusDays(approval.getWinBidValidity());
        // 每个成交供应商一份成交通知（待确认），明细取定标结果与立项明细
        noticeLinks.insertWinNotices(calDetails, now, () -> {
            BizWinBiddingNotice notice = new BizWinBiddingNotice();
            notice.setNoticeId(matApprovalId);
            notice.setNoticeCode(approval.getProjectNumber());
            notice.setNoticeName(approval.getNoticeTitle());
            notice.setNoticeType(NOTICE_TYPE_MAT);
            notice.setProcureOrgId(approval.getProcureOrgId());
            notice.setProcureOrgCode(approval.getProcureOrgCode());
            notice.setProcureOrgName(approval.getProcureOrgName());
            notice.setProcureContact(approval.getAffiliatedUserName());
            notice.setProcurePhone(approval.getContactsPhone());
            notice.setProcureType(approval.getProcureType());
            notice.setApplicationId(approval.getPurchasingApplicationId());
            notice.setEstablishmentName(approval.getEstablishmentName());
            notice.setValidityDate(validity == null ? null : validity.toLocalDate());
            notice.setIsAgencyProcure(approval.getIsAgencyProcure() == null ? 0 : approval.getIsAgencyProcure());
            return notice;
        }, (notice, cal) -> newWinNoticeDetail(notice, approval, cal, detailMap.get(cal.getNoticeDetailedId())));
        // 立项：成交通知待确认，已发布成交通知，记发布时间与成交有效期；明细置为已发送成交通知
        approval.setWinNoticeStatus(3);
        approval.setWinNoticeTime(now);
        approval.setBidStatus(11);
        approval.setWinBidValidityTime(validity);
        super.updateById(approval);
        // Only details with a calibration result are set to 4; with no pending results the list is
        // empty.
        List<String> detailIds = calDetails.stream().map(CalibrationDetail::getNoticeDetailedId).distinct().collect(Collectors.toList());
        LambdaUpdateWrapper<MatApprovalDetails> detailUW = new LambdaUpdateWrapper<>();
        detailUW.set(MatApprovalDetails::getBidStatus, 4).in(MatApprovalDetails::getId, detailIds);
        matApprovalDetailsManager.update(detailUW);
    }

    /**
     * 成交通知明细：定标结果的物料、中标单价、数量，立项明细的计划与交货信息
     */
    private BizWinBiddingNoticeDetaile newWinNoticeDetail(BizWinBiddingNotice notice, MatApproval approval, CalibrationDetail cal, MatApprovalDetails detail) {
        // Vendor fields are read from the notice, which the factory above leaves unset, so they
        // are present only if NoticeLinks fills them before calling this mapper.
        BizWinBiddingNoticeDetaile item = NoticeLinks.winNoticeDetail(notice, cal);
        item.setNoticeType(NOTICE_TYPE_MAT);
        item.setProcureOrgId(notice.getProcureOrgId());
        item.setProcureOrgCode(notice.getProcureOrgCode());
        item.setProcureOrgName(notice.getProcureOrgName());
        item.setVendorId(notice.getVendorId());
        item.setVendorCode(notice.getVendorCode());
        item.setVendorName(notice.getVendorName());
        item.setIsAgencyProcure(notice.getIsAgencyProcure());
        item.setQuotationMethod(approval.getQuotationMethod());
        // A result whose detail is not found keeps only the calibration and notice data, without
        // plan, delivery or application fields.
        if (detail != null) {
            item.setPlanCode(detail.getPlanCode());
            item.setDemandDate(detail.getDemandDate());
            item.setUnloadAddress(detail.getUnloadAddress());
            item.setAcceptanceTime(detail.getAcceptanceTime());
            item.setPendingTime(detail.getPendingTime());
            item.setApplicationId(detail.getPurchasingApplicationId());
            item.setApplicationDetailId(detail.getPurchasingApplicationDetailId());
            item.setPurNote(detail.getRemarks());
        }
        return item;
    }

    /**
     * Narrows to agency-procured approvals where the caller's company is the procuring one, then
     * applies the bid evaluation filters.
     */
    @Override
    public PageList<MatApproval> bidEvaAgencyData(QueryFilter<MatApproval> queryFilter) {
        // 评标查看：代采的立项中，当前公司为采购公司的，已开标之后（不含流标）
        queryFilter.addFilter("a.IS_AGENCY_PROCURE_", 1, QueryOP.EQUAL);
        queryFilter.addFilter("a.PROCURE_ORG_ID_", String.valueOf(ContextUtil.getCurrentOrgId()), QueryOP.EQUAL);
        return bidEvaData(queryFilter);
    }

    /**
     * Looks in the material table first and then in the project table, throwing when neither has
     * the id.
     */
    @Override
    public Integer getNoticeTypeById(String id) {
        // 物料立项答其招标类型（1），项目立项答 2
        MatApproval approval = BeanUtils.isEmpty(id) ? null : super.getById(id);
        if (approval != null) {
            // A material approval with an empty type reads as 1; otherwise the stored string is
            // parsed, which throws on a non-numeric value.
            return BeanUtils.isEmpty(approval.getNoticeType()) ? NOTICE_TYPE_MAT : Integer.valueOf(approval.getNoticeType());
        }
        if (projectApprovalDao.selectById(id) != null) {
            return NOTICE_TYPE_PROJECT;
        }
        throw new BaseException("立项【" + id + "】不存在");
    }

    /**
     * 未删除的立项，不存在时报错
     */
    private MatApproval getExisting(String id) {
        MatApproval approval = BeanUtils.isEmpty(id) ? null : super.getById(id);
        if (approval == null || "1".equals(approval.getIsDele())) {
            throw new BaseException("立项【" + id + "】不存在或已删除");
        }
        return approval;
    }

}
