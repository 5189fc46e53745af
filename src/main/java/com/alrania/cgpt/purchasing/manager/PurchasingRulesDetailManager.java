/*
 * Extends BaseManager for PurchasingRulesDetail with two paged queries, queryByPage and
 * queryAllByPage, that share the same filter and result types.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.PurchasingRulesDetail;

public interface PurchasingRulesDetailManager extends BaseManager<PurchasingRulesDetail> {
    PageList<PurchasingRulesDetail> queryByPage(QueryFilter<PurchasingRulesDetail> queryFilter) ;

    PageList<PurchasingRulesDetail> queryAllByPage(QueryFilter<PurchasingRulesDetail> queryFilter);
}
