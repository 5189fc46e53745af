/*
 * Declares the CalibrationDetail service: BaseManager operations, a paged query, and calibraZh,
 * which acts on a BizBiddingQuotation.
 */
package com.alrania.cgpt.bidding.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.bidding.model.CalibrationDetail;

public interface CalibrationDetailManager  extends BaseManager<CalibrationDetail> {

    PageList<CalibrationDetail> queryAllByPage(QueryFilter<CalibrationDetail> queryFilter);

    void calibraZh(BizBiddingQuotation bizBiddingQuotation);
}
