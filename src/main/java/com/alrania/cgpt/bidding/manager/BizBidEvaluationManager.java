/*
 * Declares the BizBidEvaluation service over BaseManager: saving evaluations singly or as a list,
 * lowest-price evaluation started from a quotation or an EvaVo, total scores per quoting org and
 * notice, and calibration detail pages, max-score lists and export. Most calibration queries come
 * in plain and Pro forms; the max-score Pro form is keyed by a project approval id instead of a
 * notice id. Only the export declares a checked exception, IOException, because it writes to the
 * HTTP response.
 */
package com.alrania.cgpt.bidding.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.model.BizBidEvaluation;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.bidding.vo.EvaVo;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

public interface BizBidEvaluationManager  extends BaseManager<BizBidEvaluation> {

    PageList<BizBidEvaluation> queryAllByPage(QueryFilter<BizBidEvaluation> queryFilter);

    void saveOrUpdateEntity(BizBidEvaluation bizBidEvaluation);

    /**
     * Overloaded with the single-entity saveByEva below, so passing a bare null does not compile
     * without a cast.
     */
    void saveByEva(List<BizBidEvaluation> bizBidEvaluation);

    void saveByEva(BizBidEvaluation bizBidEvaluation);

    void saveByEvaMat(BizBidEvaluation bizBidEvaluation);

    void bidEvaLowest(BizBiddingQuotation bizBiddingQuotation);

    void bidEvaLowest(EvaVo evaVo);

    void choiceBidEvaLowestPro(EvaVo evaVo);

    void bidEvaLowestAuto(EvaVo evaVo);

    BigDecimal getTotalScore(String quoOrgId, String noticeId);

    PageList<BizBidEvaluation> getCalibraDetailComprehensive(QueryFilter<BizBidEvaluation> queryFilter);

    PageList<BizBidEvaluation> getCalibraDetailComprehensivePro(QueryFilter<BizBidEvaluation> queryFilter);

    PageList<BizBidEvaluation> getCalibraDetailById(QueryFilter<BizBidEvaluation> queryFilter);

    void exportCalibraDetail(QueryFilter<BizBidEvaluation> queryFilter, HttpServletResponse response) throws IOException;

    PageList<BizBidEvaluation> getCalibraDetailByIdPro(QueryFilter<BizBidEvaluation> queryFilter);

    List<BizBidEvaluation> getCalibraDetailMaxScoreById(String noticeId);

    List<BizBidEvaluation> getCalibraDetailMaxScoreByIdPro(String projectApprovalId);
}
