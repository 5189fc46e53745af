/*
 * Extends BaseManager for MatApprovalDetailQuotationTemplateDetailData with a single addition: a
 * paged query that takes a QueryFilter of that type and returns a PageList of it.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.MatApprovalDetailQuotationTemplateDetailData;

/**
 * <p>
 * 系统-采购管报价模板明细数据表 服务类
 * </p>
 *
 */
public interface MatApprovalDetailQuotationTemplateDetailDataManager extends BaseManager<MatApprovalDetailQuotationTemplateDetailData> {

    PageList<MatApprovalDetailQuotationTemplateDetailData> queryAllByPage(QueryFilter<MatApprovalDetailQuotationTemplateDetailData> queryFilter);
}
