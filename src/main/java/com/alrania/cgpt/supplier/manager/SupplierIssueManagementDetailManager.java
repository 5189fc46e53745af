/*
 * Service contract for SupplierIssueManagementDetail records, adding a paged query and a combined
 * save-or-update to BaseManager's generic operations.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.model.SupplierIssueManagementDetail;

/**
 * <p>
 * 供应商重点关注明细表 服务类
 * </p>
 *
 */
public interface SupplierIssueManagementDetailManager extends BaseManager<SupplierIssueManagementDetail> {
    /**
     * Takes the generic QueryFilter and returns one page as a PageList.
     */
    PageList<SupplierIssueManagementDetail> queryAllByPage(QueryFilter<SupplierIssueManagementDetail> queryFilter);

    /**
     * 保存或者更新信息
     * @param supplierIssueManagementDetail
     */
    void saveOrUpdateEntity(SupplierIssueManagementDetail supplierIssueManagementDetail);

}
