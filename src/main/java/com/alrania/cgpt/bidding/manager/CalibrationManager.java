/*
 * Declares the Calibration service: BaseManager operations, a paged query, and saveByCalibra,
 * which saves from a BizBiddingQuotation.
 */
package com.alrania.cgpt.bidding.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.bidding.model.Calibration;

public interface CalibrationManager  extends BaseManager<Calibration> {

    PageList<Calibration> queryAllByPage(QueryFilter<Calibration> queryFilter);

    void saveByCalibra(BizBiddingQuotation bizBiddingQuotation);
}
