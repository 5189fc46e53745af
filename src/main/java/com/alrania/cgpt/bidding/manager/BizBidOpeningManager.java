/*
 * Declares the BizBidOpening service: BaseManager operations plus one paged query built from a
 * QueryFilter.
 */
package com.alrania.cgpt.bidding.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.model.BizBidOpening;

public interface BizBidOpeningManager  extends BaseManager<BizBidOpening> {

    PageList<BizBidOpening> queryAllByPage(QueryFilter<BizBidOpening> queryFilter);
}
