/*
 * Service contract for SupplierEvaluationDetail records: BaseManager's generic operations plus one
 * paged query that takes a QueryFilter and returns a PageList.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.model.SupplierEvaluationDetail;

/**
 * <p>
 * 供应商评估明细 服务类
 * </p>
 *
 */
public interface SupplierEvaluationDetailManager extends BaseManager<SupplierEvaluationDetail> {

    PageList<SupplierEvaluationDetail> queryAllByPage(QueryFilter<SupplierEvaluationDetail> queryFilter) ;

}
