/*
 * Extends BaseManager for PurchasingApplicationRecords with a single paged query from a
 * QueryFilter of that entity to a PageList of it.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationRecords;

/**
 * <p>
 * 系统-采购审核记录表 服务类
 * </p>
 *
 */
public interface PurchasingApplicationRecordsManager extends BaseManager<PurchasingApplicationRecords> {

    PageList<PurchasingApplicationRecords> queryAllByPage(QueryFilter<PurchasingApplicationRecords> queryFilter);
}
