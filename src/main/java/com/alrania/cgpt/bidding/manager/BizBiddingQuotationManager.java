/*
 * Declares the BizBiddingQuotation service over BaseManager: several paged views of quotations,
 * group minimum prices and rank lists for a notice by round and type, quote submission through
 * quoMat and quoProject, bid-opening data returned as a MatApproval or ProjectApproval, evaluation
 * data per notice, and Excel export.
 */
package com.alrania.cgpt.bidding.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.bidding.vo.QuoVo;
import com.alrania.cgpt.project.model.ProjectApproval;
import com.alrania.cgpt.purchasing.model.MatApproval;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public interface BizBiddingQuotationManager  extends BaseManager<BizBiddingQuotation> {
    PageList<BizBiddingQuotation> queryAllByPage(QueryFilter<BizBiddingQuotation> queryFilter);

    PageList<BizBiddingQuotation> pageQuoAndMatDetail(QueryFilter<BizBiddingQuotation> queryFilter);
    PageList<BizBiddingQuotation> pageMatDetail(QueryFilter<BizBiddingQuotation> queryFilter);
    PageList<BizBiddingQuotation> pageQuoOrg(QueryFilter<BizBiddingQuotation> queryFilter);

    PageList<BizBiddingQuotation> pageProDetail(QueryFilter<BizBiddingQuotation> queryFilter);

    PageList<BizBiddingQuotation> pageLowestEva(QueryFilter<BizBiddingQuotation> queryFilter);

    /**
     * The result is a map of maps keyed by strings, built for one noticeId, round and type.
     */
    Map<String,Map<String,String>> getGroupMinPrice(String noticeId, String round,String type);

    List<BizBiddingQuotation> getRankList(String noticeId, String noticeDetailId, String round,String type);

    /**
     * Both quote submissions declare throws Exception, so callers must handle any checked
     * exception.
     */
    void quoMat(QuoVo quoVo) throws Exception;
    void quoProject(QuoVo quoVo) throws Exception;

    MatApproval matBidOpenOrgData(QueryFilter<BizBiddingQuotation> queryFilter);

    ProjectApproval proBidOpenOrgData(QueryFilter<BizBiddingQuotation> queryFilter);

    PageList<BizBiddingQuotation> evaOrgQuoData(QueryFilter<BizBiddingQuotation> queryFilter);

    List<BizBiddingQuotation> evaOrgRankData(String noticeId);

    void exportDataToExcel(QueryFilter<BizBiddingQuotation> queryFilter, HttpServletResponse response) throws IOException;
}
