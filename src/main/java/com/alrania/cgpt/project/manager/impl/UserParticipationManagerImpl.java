/*
 * Manages registration records for project and purchasing approvals: registering with or without a
 * qualification review, reading one record with its related data, paging, status changes and
 * refunding bonds to winning suppliers. Both registration paths call prepare, which checks the
 * approval and the current company and fills the record, and may build a separate document-fee
 * record; saveParticipation then saves the fee record before the main one so the main record can
 * point at it. queryByPage and pageRegistraAndBid both page through queryAllByPage, which adds the
 * not-deleted filter on every call. refundWinBidBond works through getNoRefundData, collects each
 * failed refund and throws one combined error at the end.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.entity.AutoFillModel;
import com.alrania.base.entity.BizModel;
import com.alrania.base.entity.BizNoModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.bidding.dao.BizBiddingQuotationDao;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.contract.dao.BizContractDao;
import com.alrania.cgpt.contract.model.BizContract;
import com.alrania.cgpt.order.manager.BizRegistrationOrderManager;
import com.alrania.cgpt.project.dao.ProjectApprovalDao;
import com.alrania.cgpt.project.dao.UserParticipationDao;
import com.alrania.cgpt.project.manager.UserParticipationManager;
import com.alrania.cgpt.project.manager.UserParticipationQualificationLabelManager;
import com.alrania.cgpt.project.model.ProjectApproval;
import com.alrania.cgpt.project.model.UserParticipation;
import com.alrania.cgpt.project.model.UserParticipationQualificationLabel;
import com.alrania.cgpt.purchasing.dao.MatApprovalDao;
import com.alrania.cgpt.purchasing.manager.ApprovalInviteVendorManager;
import com.alrania.cgpt.purchasing.manager.MatApprovalQualificationManager;
import com.alrania.cgpt.purchasing.model.ApprovalInviteVendor;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.alrania.cgpt.purchasing.model.MatApprovalQualification;
import com.alrania.cgpt.qualification.dao.BizQualificationLabelDao;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.cgpt.winbind.dao.BizWinBiddingNoticeDao;
import com.alrania.cgpt.winbind.model.BizWinBiddingNotice;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 参与报名 业务实现类
 */
@Service
public class UserParticipationManagerImpl extends BaseManagerImpl<UserParticipationDao, UserParticipation> implements UserParticipationManager {

    /**
     * Used only to log a single failed refund in refundWinBidBond before the loop moves on.
     */
    private static final Logger logger = LoggerFactory.getLogger(UserParticipationManagerImpl.class);

    @Autowired
    private UCFeignService ucFeignService;
    @Autowired
    private ProjectApprovalDao projectApprovalDao;
    @Autowired
    private MatApprovalDao matApprovalDao;
    @Autowired
    private ApprovalInviteVendorManager approvalInviteVendorManager;
    @Autowired
    private MatApprovalQualificationManager matApprovalQualificationManager;
    @Autowired
    private UserParticipationQualificationLabelManager userParticipationQualificationLabelManager;
    /**
     * Reads the qualification labels linked to a registration in getDataById.
     */
    @Autowired
    private BizQualificationLabelDao qualificationLabelDao;
    @Autowired
    private AccessoryService accessoryService;
    @Autowired
    private BizBiddingQuotationDao biddingQuotationDao;
    @Autowired
    private BizWinBiddingNoticeDao winBiddingNoticeDao;
    @Autowired
    private BizContractDao contractDao;
    /**
     * Performs the bond refund for each record that passes the checks in refundWinBidBond.
     */
    @Autowired
    private BizRegistrationOrderManager registrationOrderManager;

    @Override
    public List<UserParticipation> getNoRefundData() {
        // Supplies the work list for refundWinBidBond.
        return baseMapper.getNoRefundData();
    }

    @Override
    public List<UserParticipation> queryList(Wrapper<UserParticipation> userParticipationWrapper) {
        return baseMapper.queryList(userParticipationWrapper);
    }

    @Override
    public PageList<UserParticipation> queryAllByPage(QueryFilter<UserParticipation> queryFilter) {
        // The not-deleted condition is written with the a. alias prefix, unlike the unprefixed
        // IS_DELE_ filters in the other managers here.
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<UserParticipation> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public UserParticipation getDataById(String id) {
        // Returns null when no record has this id; otherwise attachments, labels, document fee and
        // requirements are filled onto the loaded record.
        UserParticipation result = super.getById(id);
        if (BeanUtils.isEmpty(result)) {
            return null;
        }
        result.setAccessoryList(accessoryService.getAccessoryBySourceId(id));
        // 报名所用资质
        List<String> labelIds = userParticipationQualificationLabelManager.list(new LambdaQueryWrapper<UserParticipationQualificationLabel>()
                        .eq(UserParticipationQualificationLabel::getUserParticipationId, id))
                .stream().map(UserParticipationQualificationLabel::getQualificationLabelId).collect(Collectors.toList());
        // An empty link list gives an empty label list without issuing a batch query with no ids.
        result.setQualificationLabelList(labelIds.isEmpty() ? new ArrayList<>() : qualificationLabelDao.selectBatchIds(labelIds));
        // 标书费及立项的资质要求
        if (BeanUtils.isNotEmpty(result.getDocumentFeeId())) {
            // The document-fee id points at the separate type 2 record built by prepare, whose
            // price is the fee; if that record is gone the fee stays null.
            UserParticipation docPart = super.getById(result.getDocumentFeeId());
            result.setDocumentFee(docPart == null ? null : docPart.getPrice());
        }
        LambdaQueryWrapper<MatApprovalQualification> qualificationQW = new LambdaQueryWrapper<>();
        // The approval's requirements are looked up with the notice id as project id, leaving out
        // deleted ones.
        qualificationQW.eq(MatApprovalQualification::getProjectId, result.getNoticeId()).eq(BizNoModel::getIsDele, "0");
        result.setMatApprovalQualificationList(matApprovalQualificationManager.list(qualificationQW));
        return result;
    }

    @Override
    public PageList<UserParticipation> queryByPage(QueryFilter<UserParticipation> queryFilter) {
        // 当前公司的报名，管理员查看所有
        BizUtils.addFilterByUserOrgAndRoleBusiness(queryFilter, ucFeignService, "COMPANY_ID_");
        // Delegating keeps the not-deleted filter on top of the company restriction.
        return queryAllByPage(queryFilter);
    }

    @Override
    public PageList<UserParticipation> pageRegistraAndBid(QueryFilter<UserParticipation> queryFilter) {
        // 报名记录带投标情况：报名公司是否已报价、成交通知
        PageList<UserParticipation> result = queryAllByPage(queryFilter);
        // Runs two extra queries for each row on the page, so a page of 20 rows costs 40 more
        // queries.
        for (UserParticipation part : result.getRows()) {
            LambdaQueryWrapper<BizBiddingQuotation> quoQW = new LambdaQueryWrapper<>();
            quoQW.eq(BizBiddingQuotation::getNoticeId, part.getNoticeId()).eq(BizBiddingQuotation::getQuotationCompanyId, part.getCompanyId())
                    .eq(BizNoModel::getIsDele, "0");
            // Any non-deleted quotation by this company on this notice gives 1, otherwise 0.
            part.setIsQuo(biddingQuotationDao.selectCount(quoQW) > 0 ? 1 : 0);
            LambdaQueryWrapper<BizWinBiddingNotice> winQW = new LambdaQueryWrapper<>();
            winQW.eq(BizWinBiddingNotice::getNoticeId, part.getNoticeId()).eq(BizWinBiddingNotice::getVendorId, part.getCompanyId())
                    .eq(BizModel::getIsDele, "0").orderByDesc(AutoFillModel::getCreateTime);
            // Only the newest win notice by create time is kept; with none, winNoticeId is left
            // unset.
            winBiddingNoticeDao.selectList(winQW).stream().findFirst().ifPresent(s -> part.setWinNoticeId(s.getId()));
        }
        return result;
    }

    @Override
    @Transactional
    public void participate(UserParticipation entity) {
        // prepare always sets a non-null price (the bond or zero), so the comparisons below cannot
        // meet a null.
        UserParticipation docPart = prepare(entity);
        // 无资质要求：按费用直接确定状态（与报名审批通过后的规则一致）
        entity.setStatus(entity.getPrice().compareTo(BigDecimal.ZERO) > 0 ? 3 : 1);
        if (docPart != null) {
            docPart.setStatus(3);
            if (entity.getPrice().compareTo(BigDecimal.ZERO) == 0) {
                entity.setStatus(4);
            }
        }
        saveParticipation(entity, docPart);
    }

    @Override
    @Transactional
    public String qualificationsParticipate(UserParticipation entity) {
        // Checked before prepare, so a call without labels writes nothing.
        if (BeanUtils.isEmpty(entity.getQualificationLabelList())) {
            throw new BaseException("请选择参与报名的资质");
        }
        UserParticipation docPart = prepare(entity);
        // 有资质要求：审核中，审批通过后按费用更新状态
        entity.setStatus(2);
        if (docPart != null) {
            docPart.setStatus(2);
        }
        saveParticipation(entity, docPart);
        // Link rows need the id that saveParticipation gives the registration, so they are built
        // only after it is saved.
        List<UserParticipationQualificationLabel> links = new ArrayList<>();
        for (BizQualificationLabel label : entity.getQualificationLabelList()) {
            UserParticipationQualificationLabel link = new UserParticipationQualificationLabel();
            link.setUserParticipationId(entity.getId());
            link.setQualificationLabelId(label.getId());
            links.add(link);
        }
        userParticipationQualificationLabelManager.saveBatch(links);
        return entity.getId();
    }

    /**
     * 报名前的检查与填充：立项存在、未过响应截止时间、邀请项目须被邀请、不能重复报名；
     * 报名人与公司取当前登录人，保证金取立项的保证金；立项收标书费时返回一条标书费记录
     */
    private UserParticipation prepare(UserParticipation entity) {
        // A notice id is required before either approval table is read.
        if (BeanUtils.isEmpty(entity.getNoticeId())) {
            throw new BaseException("请选择报名的立项");
        }
        ProjectApproval project = null;
        MatApproval mat = null;
        // Type 1 reads only the purchasing approval table; any other type, null included, tries
        // the project table first and falls back to the purchasing table when no project is found.
        if (!Integer.valueOf(1).equals(entity.getNoticeType())) {
            project = projectApprovalDao.selectById(entity.getNoticeId());
        }
        if (project == null) {
            mat = matApprovalDao.selectById(entity.getNoticeId());
        }
        // The deleted flag is read from whichever record was found; when neither was found the
        // first test is true, so neither getter is reached.
        if ((project == null && mat == null) || "1".equals(project != null ? project.getIsDele() : mat.getIsDele())) {
            throw new BaseException("立项【" + entity.getNoticeId() + "】不存在或已删除");
        }
        // The type is derived from the table that matched (2 project, 1 purchasing) and overwrites
        // the caller's value at setNoticeType.
        int noticeType = project != null ? 2 : 1;
        Integer releaseMethod = project != null ? project.getReleaseMethod() : mat.getReleaseMethod();
        LocalDateTime deadline = project != null ? project.getResponseTimeDeadline() : mat.getResponseTimeDeadline();
        Integer hasBond = project != null ? project.getHasBond() : mat.getHasBond();
        BigDecimal bond = project != null ? project.getBond() : mat.getBond();
        String title = project != null ? project.getNoticeTitle() : mat.getNoticeTitle();
        // With no current group, orgId is null and the invitation and repeat checks compare
        // against null.
        IGroup org = ContextUtil.getCurrentGroup();
        String orgId = org == null ? null : org.getGroupId();

        // A null deadline means there is no cutoff.
        if (deadline != null && LocalDateTime.now().isAfter(deadline)) {
            throw new BaseException("立项【" + title + "】已过响应截止时间，无法报名");
        }
        // Release method 2 requires a non-deleted invitation row for this approval id, this
        // derived type and the current company.
        if (Integer.valueOf(2).equals(releaseMethod)) {
            LambdaQueryWrapper<ApprovalInviteVendor> inviteQW = new LambdaQueryWrapper<>();
            inviteQW.eq(ApprovalInviteVendor::getProjectApprovalId, entity.getNoticeId()).eq(ApprovalInviteVendor::getProjectApprovalType, noticeType)
                    .eq(ApprovalInviteVendor::getVendorId, orgId).eq(BizNoModel::getIsDele, "0");
            if (approvalInviteVendorManager.count(inviteQW) == 0) {
                throw new BaseException("立项【" + title + "】为邀请发布，当前公司未被邀请，无法报名");
            }
        }
        LambdaQueryWrapper<UserParticipation> repeatQW = new LambdaQueryWrapper<>();
        // Only main registrations (type 1, not fee records) count, and records in status 5 are
        // ignored, so a company can register again once its earlier record is in status 5.
        repeatQW.eq(UserParticipation::getNoticeId, entity.getNoticeId()).eq(UserParticipation::getCompanyId, orgId)
                .eq(UserParticipation::getType, 1).ne(UserParticipation::getStatus, 5).eq(BizModel::getIsDele, "0");
        if (super.count(repeatQW) > 0) {
            throw new BaseException("当前公司已报名立项【" + title + "】，请勿重复报名");
        }

        // The id is cleared so save always inserts a new row, even if the caller sent an id.
        entity.setId(null);
        entity.setNoticeType(noticeType);
        entity.setNoticeTitle(title);
        entity.setNoticeCode(project != null ? project.getNoticeCode() : mat.getProjectNumber());
        entity.setUserId(ContextUtil.getCurrentUserId());
        entity.setUserAccount(ContextUtil.getCurrentUserAccount());
        entity.setUserName(ContextUtil.getCurrentUserName());
        entity.setCompanyId(orgId);
        entity.setCompanyCode(org == null ? null : org.getGroupCode());
        entity.setCompanyName(org == null ? null : org.getName());
        entity.setParticipationDate(LocalDateTime.now());
        entity.setType(1);
        // hasBond 1 with bond 2000 gives price 2000; hasBond 0, or a null bond, gives zero.
        entity.setPrice(Integer.valueOf(1).equals(hasBond) && bond != null ? bond : BigDecimal.ZERO);

        // Only project approvals carry a document fee, so purchasing approvals never produce a fee
        // record; a zero or negative fee also returns null.
        BigDecimal documentFee = project != null ? project.getDocumentFee() : null;
        if (documentFee == null || documentFee.compareTo(BigDecimal.ZERO) <= 0) {
            return null;
        }
        // The fee record copies the notice, user, company and date of the registration; type 2
        // marks it as a fee, and its status is set by the caller.
        UserParticipation docPart = new UserParticipation();
        docPart.setNoticeId(entity.getNoticeId());
        docPart.setNoticeType(noticeType);
        docPart.setNoticeTitle(entity.getNoticeTitle());
        docPart.setNoticeCode(entity.getNoticeCode());
        docPart.setUserId(entity.getUserId());
        docPart.setUserAccount(entity.getUserAccount());
        docPart.setUserName(entity.getUserName());
        docPart.setUserPhone(entity.getUserPhone());
        docPart.setCompanyId(entity.getCompanyId());
        docPart.setCompanyCode(entity.getCompanyCode());
        docPart.setCompanyName(entity.getCompanyName());
        docPart.setParticipationDate(entity.getParticipationDate());
        docPart.setType(2);
        docPart.setPrice(documentFee);
        return docPart;
    }

    /**
     * 保存报名（及标书费记录）与附件
     */
    private void saveParticipation(UserParticipation entity, UserParticipation docPart) {
        // The fee record is inserted first so its generated id can be stored on the main record
        // before that record is saved.
        if (docPart != null) {
            super.save(docPart);
            entity.setDocumentFeeId(docPart.getId());
        }
        super.save(entity);
        List<Accessory> accessoryList = entity.getAccessoryList();
        if (BeanUtils.isNotEmpty(accessoryList)) {
            // Each attachment is tied to the registration's id, which getDataById uses to read
            // them back.
            accessoryList.forEach(s -> s.setSourceId(entity.getId()));
            accessoryService.saveAccessory(accessoryList);
        }
    }

    @Override
    public void modifyStatus(String ids, String userParticipationStatus) {
        // 参数为报名记录id（逗号分隔）
        LambdaUpdateWrapper<UserParticipation> statusUW = new LambdaUpdateWrapper<>();
        // The status text must be numeric or Integer.valueOf throws; the update applies neither a
        // company nor a not-deleted filter.
        statusUW.set(UserParticipation::getStatus, Integer.valueOf(userParticipationStatus)).in(UserParticipation::getId, splitIds(ids));
        super.update(statusUW);
    }

    @Override
    public void modifyStatusByNoticeId(String noticeId, String userParticipationStatus) {
        LambdaUpdateWrapper<UserParticipation> statusUW = new LambdaUpdateWrapper<>();
        // Notice ids may be comma-separated; only non-deleted rows whose company id equals the
        // current org id as a string are changed.
        statusUW.set(UserParticipation::getStatus, Integer.valueOf(userParticipationStatus)).in(UserParticipation::getNoticeId, splitIds(noticeId))
                .eq(UserParticipation::getCompanyId, String.valueOf(ContextUtil.getCurrentOrgId())).eq(BizModel::getIsDele, "0");
        super.update(statusUW);
    }

    @Override
    public void refundWinBidBond() {
        // 成交供应商已支付未退还的保证金：立项收保证金、有支付订单、该供应商在该立项没有未签订的合同时退还
        List<String> failures = new ArrayList<>();
        // The bond is read again from the approval table matching the record's type: 1 purchasing,
        // anything else project.
        for (UserParticipation part : getNoRefundData()) {
            BigDecimal bond;
            if (Integer.valueOf(1).equals(part.getNoticeType())) {
                MatApproval notice = matApprovalDao.selectById(part.getNoticeId());
                bond = notice == null ? null : notice.getBond();
            } else {
                ProjectApproval notice = projectApprovalDao.selectById(part.getNoticeId());
                bond = notice == null ? null : notice.getBond();
            }
            // Records with no positive bond or no registration order are skipped without counting
            // as failures.
            if (bond == null || bond.compareTo(BigDecimal.ZERO) <= 0 || BeanUtils.isEmpty(part.getRegistrationOrderId())) {
                continue;
            }
            LambdaQueryWrapper<BizContract> contractQW = new LambdaQueryWrapper<>();
            // Any non-deleted contract for this notice and supplier whose status is not 3 holds
            // back the refund.
            contractQW.eq(BizContract::getNoticeId, part.getNoticeId()).eq(BizContract::getVendorId, part.getCompanyId())
                    .ne(BizContract::getStatus, 3).eq(BizModel::getIsDele, "0");
            if (contractDao.selectCount(contractQW) > 0) {
                continue;
            }
            // A failed refund does not stop the loop; later records are still tried and the
            // failure is recorded.
            try {
                registrationOrderManager.refundBond(part);
            } catch (Exception e) {
                logger.info("退还成交供应商保证金失败：{}，{}", part.getId(), e.getMessage());
                failures.add("【" + part.getNoticeTitle() + "/" + part.getCompanyName() + "】" + e.getMessage());
            }
        }
        if (!failures.isEmpty()) {
            // Thrown only after every record was tried, carrying all failure messages joined in
            // one text.
            throw new BaseException("保证金退还失败：" + String.join("；", failures));
        }
    }

    private List<String> splitIds(String ids) {
        // ids must not be null; a value such as "a, b,,c" yields [a, b, c] after trimming and
        // dropping empty entries.
        return Arrays.stream(ids.split(",")).map(String::trim).filter(BeanUtils::isNotEmpty).collect(Collectors.toList());
    }
}
