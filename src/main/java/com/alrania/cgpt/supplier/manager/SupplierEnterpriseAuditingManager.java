/*
 * Service contract for SupplierEnterpriseAuditing history records: BaseManager's generic
 * operations plus one paged query that takes a QueryFilter and returns a PageList.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.model.SupplierEnterpriseAuditing;

/**
 * <p>
 * 供应商企业基本信息上报审核历史 服务类
 * </p>
 *
 */
public interface SupplierEnterpriseAuditingManager extends BaseManager<SupplierEnterpriseAuditing> {

    PageList<SupplierEnterpriseAuditing> queryAllByPage(QueryFilter<SupplierEnterpriseAuditing> queryFilter);
}
