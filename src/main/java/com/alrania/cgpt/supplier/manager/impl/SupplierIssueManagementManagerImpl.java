/*
 * Manages supplier issues together with their attachments and question-and-answer records. Saving
 * fills defaults on insert, stores the issue, and replaces its attachments through BizUtils and
 * the accessory service. It then saves each record sent with the issue through
 * SupplierIssueManagementDetailManager, all in one transaction, so an exception from any record
 * rolls back the issue write too. Status changes use a separate method that checks the 0 to 2
 * range and sets the handling time. Detail reads rebuild the issue with its attachments and
 * undeleted records.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.supplier.dao.SupplierIssueManagementDao;
import com.alrania.cgpt.supplier.manager.SupplierIssueManagementDetailManager;
import com.alrania.cgpt.supplier.manager.SupplierIssueManagementManager;
import com.alrania.cgpt.supplier.model.SupplierIssueManagement;
import com.alrania.cgpt.supplier.model.SupplierIssueManagementDetail;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 描述：供应商问题管理表manager接口实现（本表有附件，问答记录见问题问答记录表）
 * 处理状态：0：未处理，1.处理中，2.已处理
 */
@Service
public class SupplierIssueManagementManagerImpl extends BaseManagerImpl<SupplierIssueManagementDao, SupplierIssueManagement> implements SupplierIssueManagementManager {

    /** 附件服务（文件管理模块提供） */
    @Autowired
    private AccessoryService accessoryService;
    @Autowired
    private SupplierIssueManagementDetailManager supplierIssueManagementDetailManager;

    @Override
    public PageList<SupplierIssueManagement> queryAllByPage(QueryFilter<SupplierIssueManagement> queryFilter) {
        // The condition is added to the caller's filter object itself, so a reused QueryFilter
        // keeps it.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<SupplierIssueManagement> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 保存问题：新增时企业默认当前公司，处理状态默认未处理，记录时间默认当前时间；
     * 附件挂在问题上（传了才更新），随附的问答记录逐条保存
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateEntity(SupplierIssueManagement entity) {
        if (BeanUtils.isEmpty(entity.getId())) {
            if (BeanUtils.isEmpty(entity.getEnterpriseId())) {
                // The enterprise defaults to the current group only when none was sent and the
                // context returns a group. Otherwise the three enterprise fields stay as sent.
                IGroup org = ContextUtil.getCurrentGroup();
                if (org != null) {
                    entity.setEnterpriseId(org.getGroupId());
                    entity.setEnterpriseCode(org.getGroupCode());
                    entity.setEnterpriseName(org.getName());
                }
            }
            if (entity.getHandleStatus() == null) {
                // 0 is the unprocessed status listed in the class comment.
                entity.setHandleStatus(0);
            }
            if (entity.getRecordTime() == null) {
                entity.setRecordTime(LocalDateTime.now());
            }
        }
        super.saveOrUpdate(entity);
        // This runs after the save so that a new issue's id is available as the attachment source
        // id.
        BizUtils.replaceAccessories(accessoryService, entity.getId(), entity.getAccessoryList());
        if (entity.getSupplierIssueManagementDetailList() != null) {
            for (SupplierIssueManagementDetail detail : entity.getSupplierIssueManagementDetailList()) {
                // Each record is bound to this issue before saving, overriding any issue id it
                // carried. Stored records missing from the list are neither removed nor changed.
                detail.setIssueManagementId(entity.getId());
                supplierIssueManagementDetailManager.saveOrUpdateEntity(detail);
            }
        }
    }

    /**
     * 更新处理状态与处理情况，处理时间为当前时间
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHandleStatus(SupplierIssueManagement entity) {
        // Existence and the deleted flag are checked before the status, so an unknown id reports
        // the issue as missing even when the status is also invalid.
        SupplierIssueManagement old = BeanUtils.isEmpty(entity.getId()) ? null : super.getById(entity.getId());
        if (old == null || "1".equals(old.getIsDele())) {
            throw new BaseException("供应商问题不存在");
        }
        Integer status = entity.getHandleStatus();
        // Only 0, 1 and 2 (unprocessed, processing, processed) pass, e.g. 3 or -1 is rejected.
        if (status == null || status < 0 || status > 2) {
            throw new BaseException("处理状态不正确");
        }
        LambdaUpdateWrapper<SupplierIssueManagement> uw = new LambdaUpdateWrapper<>();
        // handlingSituation is written only when non-null, so sending null keeps the stored text.
        // Status and handle time are always written, so resending the same status still refreshes
        // handleTime.
        uw.set(SupplierIssueManagement::getHandleStatus, status)
                .set(entity.getHandlingSituation() != null, SupplierIssueManagement::getHandlingSituation, entity.getHandlingSituation())
                .set(SupplierIssueManagement::getHandleTime, LocalDateTime.now())
                .eq(SupplierIssueManagement::getId, old.getId());
        super.update(uw);
    }

    /**
     * 详情：问题、附件与问答记录（按问答时间）
     */
    @Override
    public SupplierIssueManagement getDetailById(String id) {
        SupplierIssueManagement result = super.getById(id);
        if (result != null) {
            // Attachments are looked up with the issue id as source id, the same id
            // saveOrUpdateEntity stores them under. Records are ordered by operate time, then id,
            // so records with equal times keep a fixed order. The issue itself is returned even
            // when its IS_DELE_ is '1'.
            result.setAccessoryList(accessoryService.getAccessoryBySourceId(id));
            result.setSupplierIssueManagementDetailList(supplierIssueManagementDetailManager.list(new LambdaQueryWrapper<SupplierIssueManagementDetail>()
                    .eq(SupplierIssueManagementDetail::getIssueManagementId, id)
                    .eq(SupplierIssueManagementDetail::getIsDele, "0")
                    .orderByAsc(SupplierIssueManagementDetail::getOperateTime, SupplierIssueManagementDetail::getId)));
        }
        return result;
    }
}
