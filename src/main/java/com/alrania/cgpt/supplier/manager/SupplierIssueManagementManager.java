/*
 * Service contract for SupplierIssueManagement records. It offers a paged query, a combined
 * save-or-update, a separate handle-status update that takes the whole entity, and a detail lookup
 * by string id.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.model.SupplierIssueManagement;

/**
 * <p>
 * 供应商重点关注库 服务类
 * </p>
 *
 */
public interface SupplierIssueManagementManager extends BaseManager<SupplierIssueManagement> {

    /**
     * Takes the generic QueryFilter and returns one page as a PageList.
     */
    PageList<SupplierIssueManagement> queryAllByPage(QueryFilter<SupplierIssueManagement> queryFilter);

    /**
     * 保存入库
     * @param supplierIssueMnagement
     */
    void saveOrUpdateEntity(SupplierIssueManagement supplierIssueMnagement);

    /**
     * 更新处理状态
     * @param entity
     */
    void updateHandleStatus(SupplierIssueManagement entity);
    /**
     * 详情查询
     */
    SupplierIssueManagement getDetailById(String id);


}
