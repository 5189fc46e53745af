/*
 * Declares the BidEvaluationRecord service over BaseManager: a plain paged query, pageAndDetail
 * for pages with detail, and four methods that save or submit a single record in different
 * variants.
 */
package com.alrania.cgpt.bidding.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.model.BidEvaluationRecord;

public interface BidEvaluationRecordManager  extends BaseManager<BidEvaluationRecord> {

    PageList<BidEvaluationRecord> queryAllByPage(QueryFilter<BidEvaluationRecord> queryFilter);

    PageList<BidEvaluationRecord> pageAndDetail(QueryFilter<BidEvaluationRecord> queryFilter);

    void saveByEva(BidEvaluationRecord bidEvaluationRecord);

    void submitBidEvaluationOrg(BidEvaluationRecord bidEvaluationRecord);

    void saveByEvaMat(BidEvaluationRecord bidEvaluationRecord);

    void submitBidEvaluation(BidEvaluationRecord bidEvaluationRecord);
}
