/*
 * Declares the BizBiddingQuotationHistory service: recording history from one quotation or a list
 * of them, each reporting success as a boolean, plus paged history queries and Excel export to an
 * HTTP response.
 */
package com.alrania.cgpt.bidding.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.bidding.model.BizBiddingQuotationHistory;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

public interface BizBiddingQuotationHistoryManager extends BaseManager<BizBiddingQuotationHistory> {

    boolean saveByQuo(BizBiddingQuotation bizBiddingQuotation);

    boolean saveByQuoList(List<BizBiddingQuotation> bizBiddingQuotationList);

    PageList<BizBiddingQuotationHistory> queryAllByPage(QueryFilter<BizBiddingQuotationHistory> queryFilter);

    void exportDataToExcel(QueryFilter<BizBiddingQuotationHistory> queryFilter, HttpServletResponse response) throws IOException;
}
