/*
 * Serves paged queries over supplier enterprise audit records through a custom mapper statement;
 * other persistence operations come from the generic base manager.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.dao.SupplierEnterpriseAuditingDao;
import com.alrania.cgpt.supplier.manager.SupplierEnterpriseAuditingManager;
import com.alrania.cgpt.supplier.model.SupplierEnterpriseAuditing;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 描述：供应商企业审核纪录 服务实现类
 */
@Service
public class SupplierEnterpriseAuditingManagerImpl extends BaseManagerImpl<SupplierEnterpriseAuditingDao, SupplierEnterpriseAuditing> implements SupplierEnterpriseAuditingManager {

    /**
     * Builds the page object from the filter's page bean and a query wrapper from its conditions,
     * adding no extra conditions, and returns the mapper result as a PageList.
     */
    @Override
    public PageList<SupplierEnterpriseAuditing> queryAllByPage(QueryFilter<SupplierEnterpriseAuditing> queryFilter) {
        IPage<SupplierEnterpriseAuditing> result = baseMapper.queryAllByPage(this.convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }
}
