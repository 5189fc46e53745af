/*
 * Stores question-and-answer records under supplier issues. Lists show undeleted records. Before
 * writing, saving checks through SupplierIssueManagementDao that the parent issue exists and is
 * not flagged deleted. A new record takes the current user as operator and the current time as
 * operate time unless the caller set them. SupplierIssueManagementManagerImpl calls the save
 * method for each record sent with an issue.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.supplier.dao.SupplierIssueManagementDao;
import com.alrania.cgpt.supplier.dao.SupplierIssueManagementDetailDao;
import com.alrania.cgpt.supplier.manager.SupplierIssueManagementDetailManager;
import com.alrania.cgpt.supplier.model.SupplierIssueManagement;
import com.alrania.cgpt.supplier.model.SupplierIssueManagementDetail;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：供应商问题问答记录表manager接口实现
 */
@Service
public class SupplierIssueManagementDetailManagerImpl extends BaseManagerImpl<SupplierIssueManagementDetailDao, SupplierIssueManagementDetail> implements SupplierIssueManagementDetailManager {

    @Autowired
    private SupplierIssueManagementDao supplierIssueManagementDao;

    @Override
    public PageList<SupplierIssueManagementDetail> queryAllByPage(QueryFilter<SupplierIssueManagementDetail> queryFilter) {
        // The condition is added to the caller's filter object itself, so a reused QueryFilter
        // keeps it.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<SupplierIssueManagementDetail> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 保存问答记录：须属于一个存在的供应商问题；新增时操作人为当前用户，问答时间为当前时间
     */
    @Override
    public void saveOrUpdateEntity(SupplierIssueManagementDetail entity) {
        boolean isNew = BeanUtils.isEmpty(entity.getId());
        // The parent check runs on every insert, and on updates that carry an issue id. An update
        // without issueManagementId skips it. An insert with an empty issue id leaves issue null
        // and so gets the same error.
        if (isNew || BeanUtils.isNotEmpty(entity.getIssueManagementId())) {
            SupplierIssueManagement issue = BeanUtils.isEmpty(entity.getIssueManagementId()) ? null : supplierIssueManagementDao.selectById(entity.getIssueManagementId());
            if (issue == null || "1".equals(issue.getIsDele())) {
                throw new BaseException("供应商问题不存在");
            }
        }
        if (isNew) {
            // Operator id and name are both taken from the context only when no operator id was
            // sent, so a sent id keeps whatever name came with it.
            if (BeanUtils.isEmpty(entity.getOperateId())) {
                entity.setOperateId(ContextUtil.getCurrentUserId());
                entity.setOperateName(ContextUtil.getCurrentUserName());
            }
            if (entity.getOperateTime() == null) {
                entity.setOperateTime(LocalDateTime.now());
            }
        }
        super.saveOrUpdate(entity);
    }
}
