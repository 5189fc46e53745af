/*
 * Declares the BiddingQuotationTemplateDetailData service: BaseManager operations plus one paged
 * query that turns a QueryFilter into a PageList.
 */
package com.alrania.cgpt.bidding.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.model.BiddingQuotationTemplateDetailData;

public interface BiddingQuotationTemplateDetailDataManager extends BaseManager<BiddingQuotationTemplateDetailData> {

    PageList<BiddingQuotationTemplateDetailData> queryAllByPage(QueryFilter<BiddingQuotationTemplateDetailData> queryFilter);
}
