/*
 * Extends BaseManager for PurchasingApplicationQualification, adding one paged query that maps a
 * QueryFilter of that entity to a PageList of the same type.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationQualification;

/**
 * <p>
 * 系统-采购申请资审表 服务类
 * </p>
 *
 */
public interface PurchasingApplicationQualificationManager extends BaseManager<PurchasingApplicationQualification> {

    PageList<PurchasingApplicationQualification> queryAllByPage(QueryFilter<PurchasingApplicationQualification> queryFilter);
}
