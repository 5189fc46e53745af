/*
 * Keeps the link records between an enterprise and its admitted or temporary suppliers, together
 * with their supplier categories, required qualifications, qualification-library links and
 * attachments. One save request can fan out into one record per selected supplier. Each record
 * goes through the private save, which fills missing fields from the stored row and the current
 * group, optionally checks the supplier's credit code and duplicates, writes the main row, and
 * then rewrites the child tables. Review status moves to reviewing (1) when qualifications are
 * uploaded, and to passed (2) or rejected (3) through updateReviewStatus, which also writes an
 * auditing row. Removal is a soft delete through IS_DELE_.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.alrania.cgpt.supplier.dao.BizSupplierEnterpriseDao;
import com.alrania.cgpt.supplier.manager.AdmittedSuppliersQualificationManager;
import com.alrania.cgpt.supplier.manager.BizSupplierEnterpriseManager;
import com.alrania.cgpt.supplier.manager.BizSupplierOrgManager;
import com.alrania.cgpt.supplier.manager.BizSupplierOrgQualificationLabelManager;
import com.alrania.cgpt.supplier.manager.BizSupplierOrgSupplierTypeManager;
import com.alrania.cgpt.supplier.manager.BizSupplierTypeManager;
import com.alrania.cgpt.supplier.manager.EnterpriseManager;
import com.alrania.cgpt.supplier.manager.SupplierEnterpriseAuditingManager;
import com.alrania.cgpt.supplier.model.AdmittedSuppliersQualification;
import com.alrania.cgpt.supplier.model.BizSupplierEnterprise;
import com.alrania.cgpt.supplier.model.BizSupplierOrgQualificationLabel;
import com.alrania.cgpt.supplier.model.BizSupplierOrgSupplierType;
import com.alrania.cgpt.supplier.model.BizSupplierType;
import com.alrania.cgpt.supplier.model.Enterprise;
import com.alrania.cgpt.supplier.model.SupplierEnterpriseAuditing;
import com.alrania.cgpt.supplier.vo.BizSupplierEnterpriseDetailVo;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 描述：准入供应商（供应商_企业关联表）manager接口实现
 * 审核状态：0：未审核（已下发），1.审核中（已上传资质），2.已审核，3.驳回，4.草稿
 */
@Service
public class BizSupplierEnterpriseManagerImpl extends BaseManagerImpl<BizSupplierEnterpriseDao, BizSupplierEnterprise> implements BizSupplierEnterpriseManager {

    /** 类型：1.准入供应商，2.临时供应商 */
    private static final int TYPE_ADMITTED = 1;
    /**
     * Temporary records skip the credit-code and duplicate checks, both when first saved through
     * saveOrUpdateTempSupplier and later through updateVo.
     */
    private static final int TYPE_TEMP = 2;

    /**
     * These values bound the accepted range in updateReviewStatus: only 0 to 4 pass.
     */
    private static final int STATUS_ISSUED = 0;
    private static final int STATUS_REVIEWING = 1;
    private static final int STATUS_PASSED = 2;
    private static final int STATUS_REJECTED = 3;
    private static final int STATUS_DRAFT = 4;

    @Autowired
    private EnterpriseManager enterpriseManager;
    @Autowired
    private BizSupplierTypeManager bizSupplierTypeManager;
    @Autowired
    private BizSupplierOrgManager bizSupplierOrgManager;
    @Autowired
    private BizSupplierOrgSupplierTypeManager bizSupplierOrgSupplierTypeManager;
    @Autowired
    private BizSupplierOrgQualificationLabelManager bizSupplierOrgQualificationLabelManager;
    @Autowired
    private AdmittedSuppliersQualificationManager admittedSuppliersQualificationManager;
    @Autowired
    private SupplierEnterpriseAuditingManager supplierEnterpriseAuditingManager;
    /** 附件服务（文件管理模块提供） */
    @Autowired
    private AccessoryService accessoryService;

    /**
     * 供应商入库：校验统一信用代码（供应商须是已登记统一信用代码的企业）和供应商是否已存在
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateEntity(BizSupplierEnterprise entity) {
        // A missing type defaults to admitted. A type the caller already set is kept, so this path
        // can also save a temporary type with the checks switched on.
        if (entity.getType() == null) {
            entity.setType(TYPE_ADMITTED);
        }
        // Records are saved one by one inside one transaction, so a duplicate or credit-code
        // failure on any supplier rolls back the records saved before it.
        for (BizSupplierEnterprise record : splitBySupplier(entity)) {
            save(record, true);
        }
    }

    /**
     * 供应商临时入库：不校验统一信用代码和是否已存在
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateTempSupplier(BizSupplierEnterprise entity) {
        // The temporary type is always forced here, overriding whatever the caller sent.
        entity.setType(TYPE_TEMP);
        for (BizSupplierEnterprise record : splitBySupplier(entity)) {
            save(record, false);
        }
    }

    @Override
    public PageList<BizSupplierEnterprise> queryByPage(QueryFilter<BizSupplierEnterprise> queryFilter) {
        // The column name carries the same a. qualifier used by the other paged query in this
        // class.
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<BizSupplierEnterprise> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 资质维护：需要供应商上传资质且已下发（非草稿）的记录，带资质要求
     */
    @Override
    public PageList<BizSupplierEnterprise> queryQuaByPage(QueryFilter<BizSupplierEnterprise> queryFilter) {
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        // Only records flagged as needing qualifications and no longer in draft appear, so a
        // record shows up here once its status is set to issued or later.
        queryFilter.addFilter("a.NEED_PROVIDE_QUALIFICATIONS_", 1, QueryOP.EQUAL);
        queryFilter.addFilter("a.REVIEW_STATUS_", STATUS_DRAFT, QueryOP.NOT_EQUAL);
        IPage<BizSupplierEnterprise> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        // Qualification requirements are loaded with one query per record on the page.
        result.getRecords().forEach(s -> s.setSuppliersQualificationList(listQualifications(s.getId())));
        return new PageList<>(result);
    }

    /**
     * 供应商上传资质（附件与各资质的有效期），审核状态改为审核中
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void uploadAccessory(BizSupplierEnterprise entity) {
        // getExisting throws for a missing or soft-deleted id before any status check runs.
        BizSupplierEnterprise old = getExisting(entity.getId());
        Integer status = old.getReviewStatus();
        // Uploading is allowed while a record is issued, reviewing or rejected, so a rejected
        // record can resubmit. Draft and passed records are refused.
        if (!Objects.equals(status, STATUS_ISSUED) && !Objects.equals(status, STATUS_REVIEWING) && !Objects.equals(status, STATUS_REJECTED)) {
            throw new BaseException("当前审核状态不能上传资质");
        }
        if (BeanUtils.isNotEmpty(entity.getSuppliersQualificationList())) {
            for (AdmittedSuppliersQualification qua : entity.getSuppliersQualificationList()) {
                // Only the expiry date and description change. Matching on both the row id and
                // this record's id leaves rows of other supplier records untouched, even if their
                // ids are sent.
                LambdaUpdateWrapper<AdmittedSuppliersQualification> uw = new LambdaUpdateWrapper<>();
                uw.set(AdmittedSuppliersQualification::getExpiryDate, qua.getExpiryDate())
                        .set(AdmittedSuppliersQualification::getDescribe, qua.getDescribe())
                        .eq(AdmittedSuppliersQualification::getId, qua.getId())
                        .eq(AdmittedSuppliersQualification::getAdmittedSupplierId, old.getId());
                admittedSuppliersQualificationManager.update(uw);
            }
        }
        // Attachments are handled after the qualification rows and before the status change, all
        // within the same transaction.
        BizUtils.replaceAccessories(accessoryService, old.getId(), entity.getAccessoryList());
        // The status becomes reviewing even when no qualification rows or attachments were sent.
        setReviewStatus(old.getId(), STATUS_REVIEWING);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateReviewStatus(String id, String reviewStatus) {
        // Delegates with no rejection reason.
        updateReviewStatus(id, reviewStatus, null);
    }

    /**
     * 修改审核状态；审核（通过或驳回）时须已下发且无需资质，或供应商已上传资质，并记审核记录
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateReviewStatus(String id, String reviewStatus, String rejectionReason) {
        BizSupplierEnterprise old = getExisting(id);
        int target;
        try {
            // A parse failure is mapped to -1 so it hits the same range error as an out-of-range
            // number. Example: both "abc" (becomes -1) and "7" fail the 0 to 4 check.
            target = Integer.parseInt(reviewStatus);
        } catch (NumberFormatException e) {
            target = -1;
        }
        if (target < STATUS_ISSUED || target > STATUS_DRAFT) {
            throw new BaseException("审核状态不正确");
        }
        // Only passing and rejecting are guarded and audited. Other targets, such as draft or
        // issued, are written directly with no check on the current status.
        if (target == STATUS_PASSED || target == STATUS_REJECTED) {
            // Example: a record that is issued (0) with need-qualifications set to 1 cannot be
            // audited until an upload moves it to 1. The same record with the flag at 0 or null
            // can be audited straight from 0.
            boolean canAudit = Objects.equals(old.getReviewStatus(), STATUS_REVIEWING)
                    || (Objects.equals(old.getReviewStatus(), STATUS_ISSUED) && !Objects.equals(old.getNeedProvideQualifications(), 1));
            if (!canAudit) {
                throw new BaseException("供应商尚未提交资质或已审核，不能审核");
            }
            SupplierEnterpriseAuditing auditing = new SupplierEnterpriseAuditing();
            auditing.setAdmittedSupplierId(id);
            auditing.setType(old.getType());
            // The audit row stores 1 for passed and 0 for rejected, not the status value itself.
            auditing.setReviewResult(target == STATUS_PASSED ? 1 : 0);
            auditing.setRejectionReason(rejectionReason);
            // The reviewer and the review time come from the current request context at the moment
            // of auditing.
            auditing.setReviewerId(ContextUtil.getCurrentUserId());
            auditing.setReviewerName(ContextUtil.getCurrentUserName());
            auditing.setReviewTime(LocalDateTime.now());
            supplierEnterpriseAuditingManager.save(auditing);
        }
        setReviewStatus(id, target);
    }

    /**
     * 详情：税号、分类、资质要求、资质库与资质附件
     */
    @Override
    public BizSupplierEnterprise getDetailById(String id) {
        // Reads through the mapper's own getById. The result is copied into a detail VO that also
        // carries the type list, type ids, qualification requirements, library labels and
        // attachments.
        BizSupplierEnterprise entity = baseMapper.getById(id);
        if (entity == null) {
            return null;
        }
        BizSupplierEnterpriseDetailVo result = new BizSupplierEnterpriseDetailVo();
        org.springframework.beans.BeanUtils.copyProperties(entity, result);
        List<BizSupplierType> types = bizSupplierOrgManager.querySupplierType(id);
        result.setSupplierTypes(types);
        // Type ids are derived from the returned types, in the same order.
        result.setSupplierTypeIds(types.stream().map(BizSupplierType::getId).collect(Collectors.toList()));
        result.setSuppliersQualificationList(listQualifications(id));
        result.setQualificationLabelList(bizSupplierOrgManager.queryQualification(id));
        result.setAccessoryList(accessoryService.getAccessoryBySourceId(id));
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateVo(BizSupplierEnterprise entity) {
        // A missing or soft-deleted record returns false instead of throwing, unlike the other
        // update paths.
        BizSupplierEnterprise old = BeanUtils.isEmpty(entity.getId()) ? null : super.getById(entity.getId());
        if (old == null || "1".equals(old.getIsDele())) {
            return false;
        }
        // Whether checks run follows the stored type, not the type in the request, so an existing
        // temporary record stays unchecked.
        save(entity, !Objects.equals(old.getType(), TYPE_TEMP));
        return true;
    }

    /**
     * 逻辑删除
     */
    @Override
    public boolean removeById(Serializable id) {
        // Delegates so that a single removal gets the same soft delete.
        return removeByIds(Collections.singletonList(id));
    }

    @Override
    public boolean removeByIds(Collection<? extends Serializable> idList) {
        if (BeanUtils.isEmpty(idList)) {
            return false;
        }
        LambdaUpdateWrapper<BizSupplierEnterprise> uw = new LambdaUpdateWrapper<>();
        // Only live rows are matched, so the call returns false when every id was already deleted
        // or unknown.
        uw.set(BizSupplierEnterprise::getIsDele, "1").in(BizSupplierEnterprise::getId, idList).eq(BizSupplierEnterprise::getIsDele, "0");
        return super.update(uw);
    }

    /**
     * 新增时选了多个供应商（supplierList）则每个供应商一条记录
     */
    private List<BizSupplierEnterprise> splitBySupplier(BizSupplierEnterprise entity) {
        List<BizSupplierEnterprise> records = new ArrayList<>();
        // An edit (id present), or a request without a supplier list, is saved as a single record
        // unchanged.
        if (BeanUtils.isNotEmpty(entity.getId()) || BeanUtils.isEmpty(entity.getSupplierList())) {
            records.add(entity);
            return records;
        }
        for (Org supplier : entity.getSupplierList()) {
            BizSupplierEnterprise record = new BizSupplierEnterprise();
            // copyProperties is a shallow copy, so every record shares the caller's child lists
            // and receives the same types, requirements and labels.
            org.springframework.beans.BeanUtils.copyProperties(entity, record);
            record.setSupplierId(supplier.getId());
            record.setSupplierCode(supplier.getCode());
            record.setSupplierName(supplier.getName());
            // Clearing the credit code makes checkCreditCode resolve each record from the chosen
            // supplier's id and code.
            record.setCompanyOrgcode(null);
            records.add(record);
        }
        return records;
    }

    private void save(BizSupplierEnterprise entity, boolean check) {
        boolean isNew = BeanUtils.isEmpty(entity.getId());
        if (!isNew) {
            // For edits, the stored row fills in the supplier when neither a supplier id nor a
            // credit code was sent, and fills in the enterprise id when it is blank. A credit code
            // sent on its own leaves the supplier fields for checkCreditCode to set.
            BizSupplierEnterprise old = getExisting(entity.getId());
            if (BeanUtils.isEmpty(entity.getSupplierId()) && BeanUtils.isEmpty(entity.getCompanyOrgcode())) {
                entity.setSupplierId(old.getSupplierId());
                entity.setSupplierCode(old.getSupplierCode());
                entity.setSupplierName(old.getSupplierName());
            }
            if (BeanUtils.isEmpty(entity.getEnterpriseId())) {
                entity.setEnterpriseId(old.getEnterpriseId());
            }
        }
        // The current group becomes the enterprise only when the field is still blank after the
        // stored values, which in practice means new records. With no current group the field
        // stays empty.
        if (BeanUtils.isEmpty(entity.getEnterpriseId())) {
            IGroup org = ContextUtil.getCurrentGroup();
            if (org != null) {
                entity.setEnterpriseId(org.getGroupId());
                entity.setEnterpriseCode(org.getGroupCode());
                entity.setEnterpriseName(org.getName());
            }
        }
        // The duplicate check runs after checkCreditCode has rewritten the supplier id, so a
        // supplier given by organisation and one given by credit code are compared on the same
        // resolved id.
        if (check) {
            checkCreditCode(entity);
            LambdaQueryWrapper<BizSupplierEnterprise> qw = new LambdaQueryWrapper<>();
            // The enterprise and supplier pair must be unique among live rows, excluding this
            // record on edit.
            qw.eq(BizSupplierEnterprise::getEnterpriseId, entity.getEnterpriseId())
                    .eq(BizSupplierEnterprise::getSupplierId, entity.getSupplierId())
                    .eq(BizSupplierEnterprise::getIsDele, "0")
                    .ne(!isNew, BizSupplierEnterprise::getId, entity.getId());
            if (super.count(qw) > 0) {
                throw new BaseException("供应商【" + entity.getSupplierName() + "】已存在，请勿重复入库");
            }
        }
        if (isNew) {
            // New records default to draft and to not needing qualifications, so they stay out of
            // the qualification-maintenance list until they are issued and flagged.
            if (entity.getReviewStatus() == null) {
                entity.setReviewStatus(STATUS_DRAFT);
            }
            if (entity.getNeedProvideQualifications() == null) {
                entity.setNeedProvideQualifications(0);
            }
        }
        // 多个分类：分类ID、编码、名称以逗号连接存入主表
        if (BeanUtils.isNotEmpty(entity.getSupplierTypeIds())) {
            // The joined strings take their order and membership from what listByIds returns, not
            // from the submitted ids. Meanwhile saveChildren writes the submitted ids to the link
            // table.
            List<BizSupplierType> types = bizSupplierTypeManager.listByIds(entity.getSupplierTypeIds());
            entity.setSupplierTypeId(types.stream().map(BizSupplierType::getId).collect(Collectors.joining(",")));
            entity.setCategoryCode(types.stream().map(BizSupplierType::getCategoryCode).collect(Collectors.joining(",")));
            entity.setCategoryName(types.stream().map(BizSupplierType::getCategoryName).collect(Collectors.joining(",")));
        }
        super.saveOrUpdate(entity);
        // Child tables are written after the main row, so a new record already has its id.
        saveChildren(entity);
    }

    /**
     * 供应商须是登记了统一信用代码（税号）的企业：按所选供应商（组织）或填写的统一信用代码查找
     */
    private void checkCreditCode(BizSupplierEnterprise entity) {
        Enterprise supplier;
        String creditCode = entity.getCompanyOrgcode();
        // A selected supplier takes precedence over a typed credit code. The credit-code path
        // matches either the organisation-code column or the credit-code column of a live
        // enterprise.
        if (BeanUtils.isNotEmpty(entity.getSupplierId()) || BeanUtils.isNotEmpty(entity.getSupplierCode())) {
            supplier = enterpriseManager.getByOrgIdOrCode(entity.getSupplierId(), entity.getSupplierCode());
        } else if (BeanUtils.isNotEmpty(creditCode)) {
            LambdaQueryWrapper<Enterprise> qw = new LambdaQueryWrapper<>();
            qw.eq(Enterprise::getIsDele, "0").and(w -> w.eq(Enterprise::getCompanyOrgcode, creditCode).or().eq(Enterprise::getCreditCode, creditCode));
            // getOne with false does not throw when several enterprises match; one of them is
            // used.
            supplier = enterpriseManager.getOne(qw, false);
            if (supplier == null) {
                throw new BaseException("统一信用代码【" + creditCode + "】未找到对应企业，请先在主数据登记企业");
            }
        } else {
            throw new BaseException("请选择供应商或填写统一信用代码");
        }
        // A found enterprise still fails here when both of its code columns are blank.
        if (supplier == null || (BeanUtils.isEmpty(supplier.getCompanyOrgcode()) && BeanUtils.isEmpty(supplier.getCreditCode()))) {
            String name = BeanUtils.isNotEmpty(entity.getSupplierName()) ? entity.getSupplierName() : entity.getSupplierCode();
            throw new BaseException("供应商【" + name + "】未登记统一信用代码，请先在主数据完善企业信息");
        }
        // The supplier fields are overwritten with the enterprise's organisation id, company code
        // and company name, replacing the values sent in the request.
        entity.setSupplierId(supplier.getOrgId());
        entity.setSupplierCode(supplier.getCompanyCode());
        entity.setSupplierName(supplier.getCompanyName());
    }

    /**
     * 分类、资质要求与资质库随主表整体保存（传了才更新，先删后存）
     */
    private void saveChildren(BizSupplierEnterprise entity) {
        String id = entity.getId();
        // A null list means the field was not sent, and the stored links are left alone. An empty
        // list deletes all of them and saves nothing.
        if (entity.getSupplierTypeIds() != null) {
            bizSupplierOrgSupplierTypeManager.deleteByEnterpriseId(id);
            List<BizSupplierOrgSupplierType> links = new ArrayList<>();
            for (String typeId : entity.getSupplierTypeIds()) {
                BizSupplierOrgSupplierType link = new BizSupplierOrgSupplierType();
                link.setSupplierOrgId(id);
                link.setSupplierTypeId(typeId);
                links.add(link);
            }
            if (!links.isEmpty()) {
                bizSupplierOrgSupplierTypeManager.saveBatch(links);
            }
        }
        if (entity.getSuppliersQualificationList() != null) {
            admittedSuppliersQualificationManager.remove(new LambdaQueryWrapper<AdmittedSuppliersQualification>()
                    .eq(AdmittedSuppliersQualification::getAdmittedSupplierId, id));
            List<AdmittedSuppliersQualification> quas = new ArrayList<>();
            for (AdmittedSuppliersQualification source : entity.getSuppliersQualificationList()) {
                AdmittedSuppliersQualification qua = new AdmittedSuppliersQualification();
                org.springframework.beans.BeanUtils.copyProperties(source, qua);
                // Ids are cleared so that every save inserts fresh rows. Ids handed out earlier
                // therefore stop matching after a save, which affects uploadAccessory because it
                // updates by id.
                qua.setId(null);
                qua.setAdmittedSupplierId(id);
                quas.add(qua);
            }
            if (!quas.isEmpty()) {
                admittedSuppliersQualificationManager.saveBatch(quas);
            }
        }
        if (entity.getQualificationLabelList() != null) {
            bizSupplierOrgQualificationLabelManager.remove(new LambdaQueryWrapper<BizSupplierOrgQualificationLabel>()
                    .eq(BizSupplierOrgQualificationLabel::getAdmittedSupplierId, id));
            List<BizSupplierOrgQualificationLabel> labels = new ArrayList<>();
            for (BizQualificationLabel label : entity.getQualificationLabelList()) {
                BizSupplierOrgQualificationLabel link = new BizSupplierOrgQualificationLabel();
                link.setAdmittedSupplierId(id);
                // The link stores the supplier code at save time, read after checkCreditCode may
                // have replaced it.
                link.setSupplierCode(entity.getSupplierCode());
                link.setQualificationLabelId(label.getId());
                labels.add(link);
            }
            if (!labels.isEmpty()) {
                bizSupplierOrgQualificationLabelManager.saveBatch(labels);
            }
        }
    }

    /**
     * Returns every requirement row for the record, with no soft-delete filter.
     */
    private List<AdmittedSuppliersQualification> listQualifications(String id) {
        return admittedSuppliersQualificationManager.list(new LambdaQueryWrapper<AdmittedSuppliersQualification>()
                .eq(AdmittedSuppliersQualification::getAdmittedSupplierId, id));
    }

    private BizSupplierEnterprise getExisting(String id) {
        // A blank id is treated as not found, without querying.
        BizSupplierEnterprise old = BeanUtils.isEmpty(id) ? null : super.getById(id);
        if (old == null || "1".equals(old.getIsDele())) {
            throw new BaseException("准入供应商不存在");
        }
        return old;
    }

    /**
     * There is no soft-delete or current-status condition here; callers check the record first
     * through getExisting.
     */
    private void setReviewStatus(String id, int status) {
        LambdaUpdateWrapper<BizSupplierEnterprise> uw = new LambdaUpdateWrapper<>();
        uw.set(BizSupplierEnterprise::getReviewStatus, status).eq(BizSupplierEnterprise::getId, id);
        super.update(uw);
    }
}
