/*
 * Extends BaseManager for PurchasingApplicationAuditRecords with one paged query, taking a
 * QueryFilter of that entity and returning a PageList of it.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationAuditRecords;

public interface PurchasingApplicationAuditRecordsManager extends BaseManager<PurchasingApplicationAuditRecords> {

    PageList<PurchasingApplicationAuditRecords> queryAllByPage(QueryFilter<PurchasingApplicationAuditRecords> queryFilter);
}
