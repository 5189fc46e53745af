/*
 * Declares the BidEvaluationDetail service: BaseManager operations plus one paged query taking a
 * QueryFilter and returning a PageList.
 */
package com.alrania.cgpt.bidding.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.model.BidEvaluationDetail;

public interface BidEvaluationDetailManager  extends BaseManager<BidEvaluationDetail> {

    PageList<BidEvaluationDetail> queryAllByPage(QueryFilter<BidEvaluationDetail> queryFilter);
}
