/*
 * Service bean for purchasing application audit records, adding a paged query driven by a
 * QueryFilter to the inherited BaseManagerImpl operations.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.dao.PurchasingApplicationAuditRecordsDao;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationAuditRecordsManager;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationAuditRecords;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 采购申请审核记录表 服务实现类
 * </p>
 */
@Service
public class PurchasingApplicationAuditRecordsManagerImpl extends BaseManagerImpl<PurchasingApplicationAuditRecordsDao, PurchasingApplicationAuditRecords> implements PurchasingApplicationAuditRecordsManager {

    @Override
    public PageList<PurchasingApplicationAuditRecords> queryAllByPage(QueryFilter<PurchasingApplicationAuditRecords> queryFilter) {
        // Converts the filter's page bean into a MyBatis-Plus page and the filter into conditions
        // for this model class, then returns the mapper's page as a PageList with records
        // untouched.
        IPage<PurchasingApplicationAuditRecords> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

}
