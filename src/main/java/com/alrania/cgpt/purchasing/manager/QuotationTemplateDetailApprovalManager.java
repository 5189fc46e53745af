/*
 * Extends BaseManager for QuotationTemplateDetailApproval with one added paged query from a
 * QueryFilter of that entity to a PageList of the same type.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.QuotationTemplateDetailApproval;

/**
 * <p>
 * 系统-报价模板明细表审核表 服务类
 * </p>
 *
 */
public interface QuotationTemplateDetailApprovalManager extends BaseManager<QuotationTemplateDetailApproval> {

    PageList<QuotationTemplateDetailApproval> queryAllByPage(QueryFilter<QuotationTemplateDetailApproval> queryFilter);
}
