/*
 * Service for purchase applications that covers paged queries, saving an application with its
 * details, qualification tags, purchasing units and attachments, reading it back, logical
 * deletion, and status changes with audit records. saveOrUpdateEntity is the write path for both
 * the web save and the data-integration push in saveOrUpdateByApi, which builds an application and
 * hands it there. Child lists are rewritten per application ID, and null lists are left alone. The
 * statuses draft (1), approved (3) and rejected (8) decide what may be deleted, when audit records
 * are written and when a rejection reason is loaded.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import cn.hutool.json.JSONObject;

import com.alrania.base.entity.AutoFillModel;
import com.alrania.base.entity.BizModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.Direction;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.foreignApi.vo.Response;
import com.alrania.cgpt.purchasing.dao.PurchasingApplicationDao;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationAuditRecordsManager;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationDetailsManager;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationManager;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationQualificationManager;
import com.alrania.cgpt.purchasing.manager.PurchasingUnitManager;
import com.alrania.cgpt.purchasing.model.PurchasingApplication;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationAuditRecords;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationDetails;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationQualification;
import com.alrania.cgpt.purchasing.model.PurchasingUnit;
import com.alrania.cgpt.purchasing.vo.PurDetailVo;
import com.alrania.cgpt.purchasing.vo.PurMasterVo;
import com.alrania.cgpt.supplier.manager.EnterpriseManager;
import com.alrania.cgpt.supplier.model.Enterprise;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * <p>
 * 采购申请表 服务实现类
 * </p>
 */
@Service
public class PurchasingApplicationManagerImpl extends BaseManagerImpl<PurchasingApplicationDao, PurchasingApplication> implements PurchasingApplicationManager {

    /** 状态：草稿 */
    private static final int STATUS_DRAFT = 1;
    /** 状态：已审批 */
    private static final int STATUS_APPROVED = 3;
    /** 状态：驳回 */
    private static final int STATUS_REJECTED = 8;
    /** 申请类型：固定单价申请（所有明细数量为1） */
    private static final int TYPE_FIXED_PRICE = 2;
    /** 资质附件的分组 */
    private static final String GROUP_QUALIFICATION = "qualification";

    /**
     * Supplies the next serial number for new application numbers.
     */
    @Autowired
    private SystemConfigFeignService systemConfigFeignService;
    @Autowired
    private PurchasingApplicationDetailsManager detailsManager;
    @Autowired
    private PurchasingApplicationQualificationManager qualificationManager;
    @Autowired
    private PurchasingUnitManager unitManager;
    @Autowired
    private PurchasingApplicationAuditRecordsManager auditRecordsManager;
    @Autowired
    private AccessoryService accessoryService;
    /**
     * Resolves the pushing company by its code in saveOrUpdateByApi.
     */
    @Autowired
    private EnterpriseManager enterpriseManager;

    /**
     * 当前公司（或当前用户）的数据：未删除的申请，未指定排序时按创建时间倒序
     */
    @Override
    public PageList<PurchasingApplication> curOrgData(QueryFilter<PurchasingApplication> queryFilter) {
        // When no sort is given, results come newest first by CREATE_TIME_; a caller's sort is
        // used as given. The query then goes through queryAllByPage, which adds the deletion
        // filter.
        if (BeanUtils.isEmpty(queryFilter.getSorter())) {
            FieldSort sort = new FieldSort();
            sort.setProperty("CREATE_TIME_");
            sort.setDirection(Direction.DESC);
            queryFilter.getSorter().add(sort);
        }
        return queryAllByPage(queryFilter);
    }

    @Override
    public PageList<PurchasingApplication> queryAllByPage(QueryFilter<PurchasingApplication> queryFilter) {
        // The IS_DELE_ filter is added to the passed filter object itself, so it remains on that
        // object after the call.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<PurchasingApplication> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 保存采购申请：新增时编号按流水号生成，编制人、编制公司取当前登录人，状态为草稿；
     * 明细、资质标签、采购单位按申请重新保存，相关文件与资质附件关联到申请
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String saveOrUpdateEntity(PurchasingApplication entity) {
        // Defaults apply only to a new application, meaning one with an empty ID. On update, the
        // values sent are saved as they are.
        if (BeanUtils.isEmpty(entity.getId())) {
            if (BeanUtils.isEmpty(entity.getApplicationNum())) {
                // The number comes from the "cgpt_cgsq" serial sequence, but only when the caller
                // gave none.
                entity.setApplicationNum(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_cgsq"));
            }
            if (BeanUtils.isEmpty(entity.getStatus())) {
                entity.setStatus(STATUS_DRAFT);
            }
            if (BeanUtils.isEmpty(entity.getApplicationSource())) {
                // Source defaults to 1; the API push sets 2 on the applications it creates.
                entity.setApplicationSource(1);
            }
            if (BeanUtils.isEmpty(entity.getMergeStatus())) {
                entity.setMergeStatus(1);
            }
            if (BeanUtils.isEmpty(entity.getPurContractStatus())) {
                entity.setPurContractStatus(0);
            }
            if (BeanUtils.isEmpty(entity.getIsAgencyProcure())) {
                entity.setIsAgencyProcure(0);
            }
            if (BeanUtils.isEmpty(entity.getPreparedUserId())) {
                entity.setPreparedUserId(ContextUtil.getCurrentUserId());
                entity.setPreparedUserName(ContextUtil.getCurrentUserName());
            }
            // The prepared company stays empty when there is no current group.
            IGroup org = ContextUtil.getCurrentGroup();
            if (BeanUtils.isEmpty(entity.getPreparedOrgId()) && org != null) {
                entity.setPreparedOrgId(org.getGroupId());
                entity.setPreparedOrgCode(org.getGroupCode());
                entity.setPreparedOrgName(org.getName());
            }
            if (BeanUtils.isEmpty(entity.getPreparedDate())) {
                entity.setPreparedDate(LocalDate.now());
            }
        }
        // Saving first assigns the ID that every child row below is linked to.
        super.saveOrUpdate(entity);
        String id = entity.getId();
        // 修改时请求可能只带部分字段，明细取保存后的申请
        PurchasingApplication stored = super.getById(id);

        // A null detail list leaves the details untouched; an empty list removes them all (see
        // saveDetails).
        List<PurchasingApplicationDetails> details = entity.getDetailsList();
        if (details != null) {
            saveDetails(stored, details);
        }
        List<PurchasingApplicationQualification> qualifications = entity.getQualificationList();
        if (qualifications != null) {
            // Qualification tags and units are replaced as a whole: the application's existing
            // rows are removed, and the list is inserted with cleared IDs. A null list skips this
            // step, and an empty list clears the rows.
            qualificationManager.remove(new LambdaQueryWrapper<PurchasingApplicationQualification>()
                    .eq(PurchasingApplicationQualification::getPurchasingApplicationId, id));
            qualifications.forEach(s -> {
                s.setId(null);
                s.setPurchasingApplicationId(id);
            });
            qualificationManager.saveBatch(qualifications);
        }
        List<PurchasingUnit> units = entity.getUnitList();
        if (units != null) {
            unitManager.remove(new LambdaQueryWrapper<PurchasingUnit>().eq(PurchasingUnit::getPurchasingApplicationId, id));
            units.forEach(s -> {
                s.setId(null);
                s.setPurchasingApplicationId(id);
            });
            unitManager.saveBatch(units);
        }
        List<Accessory> accessories = new ArrayList<>();
        if (BeanUtils.isNotEmpty(entity.getAccessoryList())) {
            accessories.addAll(entity.getAccessoryList());
        }
        if (BeanUtils.isNotEmpty(entity.getQuaAccessoryList())) {
            // Qualification attachments get the "qualification" group so that getDataById can
            // separate them from the other files again.
            entity.getQuaAccessoryList().forEach(s -> s.setGroup(GROUP_QUALIFICATION));
            accessories.addAll(entity.getQuaAccessoryList());
        }
        if (!accessories.isEmpty()) {
            // Every collected attachment is linked to the application ID before saving.
            accessories.forEach(s -> s.setSourceId(id));
            accessoryService.saveBatch(accessories);
        }
        return id;
    }

    /**
     * 保存申请明细：不在本次列表中的原明细删除；明细带申请编号、定价方式等申请信息，固定单价申请的明细数量为1
     */
    private void saveDetails(PurchasingApplication application, List<PurchasingApplicationDetails> details) {
        // Details whose ID is in the list are kept and updated, and the application's other stored
        // details are removed. For example, stored details A, B, C and a list of A plus a new X
        // remove B and C, update A and insert X.
        List<String> keepIds = details.stream().map(PurchasingApplicationDetails::getId).filter(Objects::nonNull).collect(Collectors.toList());
        LambdaQueryWrapper<PurchasingApplicationDetails> removeQW = new LambdaQueryWrapper<>();
        // notIn is applied only when the list has IDs. With none, every stored detail of the
        // application is removed, which is what happens for API pushes, whose details never carry
        // IDs.
        removeQW.eq(PurchasingApplicationDetails::getPurchasingApplicationId, application.getId())
                .notIn(!keepIds.isEmpty(), PurchasingApplicationDetails::getId, keepIds);
        detailsManager.remove(removeQW);
        for (PurchasingApplicationDetails detail : details) {
            detail.setPurchasingApplicationId(application.getId());
            // These header fields are copied onto every detail on each save and overwrite the
            // detail's own values. The platform flag, status and contract status only fill gaps,
            // with defaults of 1 and 0 for the last two.
            detail.setApplicationNum(application.getApplicationNum());
            detail.setProcurementMethod(application.getProcurementMethod());
            detail.setIsTax(application.getIsTax());
            detail.setAcceptanceTime(application.getAcceptanceTime());
            detail.setPendingTime(application.getPendingTime());
            if (BeanUtils.isEmpty(detail.getMatIfPlat())) {
                detail.setMatIfPlat(application.getMatIfPlat());
            }
            if (BeanUtils.isEmpty(detail.getStatus())) {
                detail.setStatus(1);
            }
            if (BeanUtils.isEmpty(detail.getPurContractStatus())) {
                detail.setPurContractStatus(0);
            }
            // A fixed-price application (type 2) forces every detail quantity to 1, whatever
            // quantity was sent.
            if (Objects.equals(application.getApplicationType(), TYPE_FIXED_PRICE)) {
                detail.setMatNum(BigDecimal.ONE);
            }
        }
        // Details without an ID are inserted; details with one are updated, or inserted if no row
        // has that ID.
        detailsManager.saveOrUpdateBatch(details);
    }

    /**
     * 申请详情：明细、资质标签、采购单位、相关文件与资质附件；驳回的申请带最近一次的驳回原因
     */
    @Override
    public PurchasingApplication getDataById(String id) {
        PurchasingApplication result = super.getById(id);
        // A missing application returns null instead of throwing.
        if (BeanUtils.isEmpty(result)) {
            return null;
        }
        LambdaQueryWrapper<PurchasingApplicationDetails> detailQW = new LambdaQueryWrapper<>();
        detailQW.eq(PurchasingApplicationDetails::getPurchasingApplicationId, id).eq(BizModel::getIsDele, "0")
                .orderByAsc(AutoFillModel::getCreateTime);
        result.setDetailsList(detailsManager.list(detailQW));
        LambdaQueryWrapper<PurchasingApplicationQualification> qualificationQW = new LambdaQueryWrapper<>();
        qualificationQW.eq(PurchasingApplicationQualification::getPurchasingApplicationId, id).eq(BizModel::getIsDele, "0");
        result.setQualificationList(qualificationManager.list(qualificationQW));
        result.setUnitList(unitManager.list(new LambdaQueryWrapper<PurchasingUnit>().eq(PurchasingUnit::getPurchasingApplicationId, id)));
        // One attachment query serves both lists. The "qualification" group goes to
        // quaAccessoryList, and everything else, including attachments with no group, goes to
        // accessoryList.
        List<Accessory> accessories = accessoryService.getAccessoryBySourceId(id);
        result.setQuaAccessoryList(accessories.stream().filter(s -> GROUP_QUALIFICATION.equals(s.getGroup())).collect(Collectors.toList()));
        result.setAccessoryList(accessories.stream().filter(s -> !GROUP_QUALIFICATION.equals(s.getGroup())).collect(Collectors.toList()));
        // Only a rejected application (8) loads a reason: the newest audit record with result 0,
        // by auditing date. With limit 1 and getOne(..., false), at most one row comes back, and
        // record is null when there is none.
        if (Objects.equals(result.getStatus(), STATUS_REJECTED)) {
            LambdaQueryWrapper<PurchasingApplicationAuditRecords> recordQW = new LambdaQueryWrapper<>();
            recordQW.eq(PurchasingApplicationAuditRecords::getPurchasingApplicationId, id).eq(PurchasingApplicationAuditRecords::getAuditingResult, 0)
                    .eq(BizModel::getIsDele, "0").orderByDesc(PurchasingApplicationAuditRecords::getAuditingDate).last("limit 1");
            PurchasingApplicationAuditRecords record = auditRecordsManager.getOne(recordQW, false);
            if (record != null) {
                result.setAuditingReason(record.getAuditingReason());
            }
        }
        return result;
    }

    /**
     * 逻辑删除申请及其明细、资质标签：只有草稿或驳回的申请可以删除
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByIds(List<String> ids) {
        // A null or empty ID list does nothing.
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        // Every application is checked before anything is updated, so a single submitted
        // application blocks the whole batch. For example, a draft plus an approved (3)
        // application throws, and neither is deleted. A null status counts as deletable.
        for (PurchasingApplication application : super.listByIds(ids)) {
            Integer status = application.getStatus();
            if (status != null && status != STATUS_DRAFT && status != STATUS_REJECTED) {
                throw new BaseException("采购申请【" + application.getApplicationNum() + "】已提交审批，无法删除");
            }
        }
        // Deletion is logical: IS_DELE_ is set to "1" on the applications, their details and their
        // qualification tags.
        LambdaUpdateWrapper<PurchasingApplication> applicationUW = new LambdaUpdateWrapper<>();
        applicationUW.set(BizModel::getIsDele, "1").in(PurchasingApplication::getId, ids);
        super.update(applicationUW);
        LambdaUpdateWrapper<PurchasingApplicationDetails> detailUW = new LambdaUpdateWrapper<>();
        detailUW.set(BizModel::getIsDele, "1").in(PurchasingApplicationDetails::getPurchasingApplicationId, ids);
        detailsManager.update(detailUW);
        LambdaUpdateWrapper<PurchasingApplicationQualification> qualificationUW = new LambdaUpdateWrapper<>();
        qualificationUW.set(BizModel::getIsDele, "1").in(PurchasingApplicationQualification::getPurchasingApplicationId, ids);
        qualificationManager.update(qualificationUW);
    }

    /**
     * 更新状态：审批通过（3）或驳回（8）时记下审批人、审批时间，并留一条审核记录
     *
     * @param ids      以逗号分隔的申请ID
     * @param paStatus 状态
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStatus(String ids, String paStatus) {
        // paStatus must be integer text; otherwise Integer.valueOf throws before anything is
        // written.
        Integer status = Integer.valueOf(paStatus);
        List<String> idList = Arrays.asList(ids.split(","));
        LambdaUpdateWrapper<PurchasingApplication> statusUW = new LambdaUpdateWrapper<>();
        statusUW.set(PurchasingApplication::getStatus, status).in(PurchasingApplication::getId, idList);
        // Only approval (3) and rejection (8) stamp the auditor and time and add one audit record
        // per ID; any other status changes only the status column. For example, IDs "a,b" with "8"
        // give two records with result 0.
        if (status == STATUS_APPROVED || status == STATUS_REJECTED) {
            String user = ContextUtil.getCurrentUserName();
            LocalDateTime now = LocalDateTime.now();
            statusUW.set(PurchasingApplication::getAuditingUser, user).set(PurchasingApplication::getAuditingDate, now);
            List<PurchasingApplicationAuditRecords> records = new ArrayList<>();
            for (String id : idList) {
                PurchasingApplicationAuditRecords record = new PurchasingApplicationAuditRecords();
                record.setPurchasingApplicationId(id);
                // Result 1 means approved and 0 means rejected; getDataById looks for records with
                // 0.
                record.setAuditingResult(status == STATUS_APPROVED ? 1 : 0);
                record.setAuditingUser(user);
                record.setAuditingDate(now);
                records.add(record);
            }
            auditRecordsManager.saveBatch(records);
        }
        // The audit records and the status update run in one transaction, so a failure in either
        // rolls back both.
        super.update(statusUW);
    }

    /**
     * 只修改状态（流程回调：审批通过后置为已审批）
     *
     * @param businessKey   以逗号分隔的申请ID
     * @param processStatus 状态
     */
    @Override
    public void modifyStatusById(String businessKey, String processStatus) {
        // Unlike updateStatus, this writes no auditor, date or audit record. processStatus must be
        // integer text.
        LambdaUpdateWrapper<PurchasingApplication> statusUW = new LambdaUpdateWrapper<>();
        statusUW.set(PurchasingApplication::getStatus, Integer.valueOf(processStatus))
                .in(PurchasingApplication::getId, Arrays.asList(businessKey.split(",")));
        super.update(statusUW);
    }

    /**
     * 数据集成推送采购申请（单据编号、编制公司编号、编制人、明细集合）：按编制公司+单据编号更新已有申请，没有则新增
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Response saveOrUpdateByApi(JSONObject data) {
        // Code "0" means success and "500" failure; failures are reported in the response instead
        // of thrown.
        String code = "0";
        String message = "操作成功";
        String id = null;
        try {
            PurMasterVo master = data.toBean(PurMasterVo.class);
            // Both the bill number and the company are required, because together they locate an
            // existing application.
            if (BeanUtils.isEmpty(master.getPrbillCode()) || BeanUtils.isEmpty(master.getMatCompany())) {
                throw new BaseException("单据编号和编制公司不能为空");
            }
            // The company is looked up by code only, and it must already exist as an enterprise.
            Enterprise enterprise = enterpriseManager.getByOrgIdOrCode(null, master.getMatCompany());
            if (BeanUtils.isEmpty(enterprise)) {
                throw new BaseException("编制公司【" + master.getMatCompany() + "】未找到，请先推送企业");
            }
            LambdaQueryWrapper<PurchasingApplication> oldQW = new LambdaQueryWrapper<>();
            oldQW.eq(PurchasingApplication::getApplicationNum, master.getPrbillCode())
                    .eq(PurchasingApplication::getPreparedOrgCode, enterprise.getCompanyCode()).eq(BizModel::getIsDele, "0");
            // Passing false makes getOne return a row instead of throwing when several rows match.
            PurchasingApplication application = getOne(oldQW, false);
            // A new application gets type 1 and source 2. An existing one keeps its type, its
            // source, its status and any other fields not set below.
            if (application == null) {
                application = new PurchasingApplication();
                application.setApplicationNum(master.getPrbillCode());
                application.setApplicationType(1);
                application.setApplicationSource(2);
            }
            // The company and preparer are overwritten on every push, for new and existing
            // applications alike.
            application.setPreparedOrgId(enterprise.getOrgId());
            application.setPreparedOrgCode(enterprise.getCompanyCode());
            application.setPreparedOrgName(enterprise.getCompanyName());
            application.setPreparedUserId(master.getPurPublisherId());
            application.setPreparedUserName(master.getPurCreator());
            application.setPurBzbm(master.getPurBzbm());
            if (master.getPurCreatedate() != null) {
                application.setPreparedDate(master.getPurCreatedate().toLocalDate());
            }
            // The details are built without IDs, so saveDetails removes all stored details of the
            // application and inserts these. A push without details therefore clears them.
            List<PurchasingApplicationDetails> details = new ArrayList<>();
            if (master.getDetailList() != null) {
                for (PurDetailVo vo : master.getDetailList()) {
                    PurchasingApplicationDetails detail = new PurchasingApplicationDetails();
                    detail.setMatCompanyId(enterprise.getOrgId());
                    detail.setMatCompanyCode(enterprise.getCompanyCode());
                    detail.setMatCompanyName(enterprise.getCompanyName());
                    detail.setMatCategory(vo.getMatCategory());
                    detail.setMatCode(vo.getMatCode());
                    detail.setMatPlatcode(vo.getMatPlatcode());
                    detail.setMatName(vo.getMatName());
                    detail.setMatMaterial(vo.getMatMaterial());
                    detail.setMatSpec(vo.getMatSpec());
                    detail.setMatUnit(vo.getMatUnit());
                    detail.setMatBrand(vo.getMatBrand());
                    detail.setMatBaseExt(vo.getMatBaseExt());
                    detail.setMatOtherExt(vo.getMatOtherExt());
                    detail.setMatNum(vo.getPurQuantity());
                    detail.setPlannedPrice(vo.getPurPrice());
                    detail.setDemandDate(vo.getPurReqdate());
                    detail.setUnloadAddress(vo.getUnloadAddress());
                    detail.setRemarks(vo.getPurNote());
                    // intValue drops any fraction of the pushed tax rate, so 13.0 gives 13 and 6.5
                    // gives 6.
                    detail.setTaxRate(vo.getTaxRate() == null ? null : vo.getTaxRate().intValue());
                    detail.setMatIfPlat(vo.getMatIfPlat());
                    detail.setPlanCode(vo.getPlanCode());
                    details.add(detail);
                }
            }
            application.setDetailsList(details);
            // The call is made on this, so it runs inside this method's transaction rather than
            // starting its own.
            id = saveOrUpdateEntity(application);
        } catch (Exception e) {
            code = "500";
            message = "操作失败:" + e.getMessage();
            // Because the exception is caught here, the transaction has to be marked rollback-only
            // by hand; otherwise partial writes would commit while the response reports a failure.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        }
        return new Response<>(code, message, id);
    }
}
