/*
 * Declares the QuotationTemplateDetail service: BaseManager operations plus two paged queries, the
 * general one and queryQuoValueByPage.
 */
package com.alrania.cgpt.bidding.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.model.QuotationTemplateDetail;

public interface QuotationTemplateDetailManager  extends BaseManager<QuotationTemplateDetail> {

    PageList<QuotationTemplateDetail> queryAllByPage(QueryFilter<QuotationTemplateDetail> queryFilter);

    PageList<QuotationTemplateDetail> queryQuoValueByPage(QueryFilter<QuotationTemplateDetail> queryFilter);

}
