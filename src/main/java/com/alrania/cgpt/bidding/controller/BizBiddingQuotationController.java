/*
 * REST endpoints for bidding quotations. Most handlers pass the request's QueryFilter straight to
 * the injected manager (baseService) and wrap what it returns in a CommonResult. The two quotation
 * handlers hold the submission logic and follow the same order. They reload the approval by id and
 * reject the quote outside the bidding window, after bid opening or without confirmed addenda. For
 * procure type 3 they then take a Redis busy flag, check each price against the cached lowest
 * price, save through the manager, cache the new prices and clear the flag in finally.
 */
package com.alrania.cgpt.bidding.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.exception.BaseException;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.bidding.manager.BidDocumentsManager;
import com.alrania.cgpt.bidding.manager.BizBiddingQuotationManager;
import com.alrania.cgpt.bidding.model.BidDocuments;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.bidding.vo.QuoVo;
import com.alrania.cgpt.project.manager.ProjectApprovalManager;
import com.alrania.cgpt.project.model.ProjectApproval;
import com.alrania.cgpt.project.model.ProjectApprovalDetails;
import com.alrania.cgpt.purchasing.manager.MatApprovalManager;
import com.alrania.cgpt.purchasing.manager.TenderDocumentManager;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.alrania.cgpt.purchasing.model.MatApprovalDetails;
import com.alrania.redis.util.RedisUtil;
import com.alrania.uc.api.impl.util.ContextUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 当前报价表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizBiddingQuotation/v1/")
@Api(tags = "当前报价表")
@ApiGroup(group = "group_biz")
public class BizBiddingQuotationController extends BaseController<BizBiddingQuotationManager, BizBiddingQuotation> {
    /**
     * Holds the "offer:" busy flags and "quoPrice:" lowest prices used only by type 3 quotations;
     * the last argument of each set call is the expiry passed to RedisUtil.
     */
    @Autowired
    RedisUtil redisUtil;
    @Autowired
    private MatApprovalManager matApprovalManager;
    @Autowired
    private TenderDocumentManager tenderDocumentManager;
    @Autowired
    private ProjectApprovalManager projectApprovalManager;
    @Autowired
    private BidDocumentsManager bidDocumentsManager;

    /**
     * M-分页查询数据
     *
     * @param queryFilter
     * @return
     */
    @PostMapping(value = "/page")
    @ApiOperation("M-分页查询数据")
    public CommonResult<PageList<BizBiddingQuotation>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizBiddingQuotation> queryFilter) {
        // No organisation condition is added here, so the result depends only on what the caller
        // puts in the filter.
        PageList<BizBiddingQuotation> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<PageList<BizBiddingQuotation>>(true, "查询成功", result);
    }

    /**
     * M-分页查询数据（包含物资立项明细）
     *
     * @param queryFilter
     * @return
     */
    @PostMapping(value = "/pageQuoAndMatDetail")
    @ApiOperation("M-分页查询数据（包含物资立项明细）")
    public CommonResult<PageList<BizBiddingQuotation>> pageQuoAndMatDetail(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizBiddingQuotation> queryFilter) {
        // This endpoint and pageMatDetail carry the same label but call different manager queries,
        // so choose between them by the manager method they invoke.
        PageList<BizBiddingQuotation> result = baseService.pageQuoAndMatDetail(queryFilter);
        return new CommonResult<PageList<BizBiddingQuotation>>(true, "查询成功", result);
    }

    /**
     * M-分页查询数据（包含物资立项明细）
     *
     * @param queryFilter
     * @return
     */
    @PostMapping(value = "/pageMatDetail")
    @ApiOperation("M-分页查询数据（包含物资立项明细）")
    public CommonResult<PageList<BizBiddingQuotation>> pageMatDetail(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizBiddingQuotation> queryFilter) {
        PageList<BizBiddingQuotation> result = baseService.pageMatDetail(queryFilter);
        return new CommonResult<PageList<BizBiddingQuotation>>(true, "查询成功", result);
    }

    /**
     * M-分页去重查询报价单位及评分
     *
     * @param queryFilter
     * @return
     */
    @PostMapping(value = "/pageQuoOrg")
    @ApiOperation("M-分页去重查询报价单位及评分")
    public CommonResult<PageList<BizBiddingQuotation>> pageQuoOrg(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizBiddingQuotation> queryFilter) {
        PageList<BizBiddingQuotation> result = baseService.pageQuoOrg(queryFilter);
        return new CommonResult<PageList<BizBiddingQuotation>>(true, "查询成功", result);
    }

    /**
     * M-分页查询数据（包含项目立项明细）
     *
     * @param queryFilter
     * @return
     */
    @PostMapping(value = "/pageProDetail")
    @ApiOperation("M-分页查询数据（包含项目立项明细）")
    public CommonResult<PageList<BizBiddingQuotation>> pageProDetail(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizBiddingQuotation> queryFilter) {
        PageList<BizBiddingQuotation> result = baseService.pageProDetail(queryFilter);
        return new CommonResult<PageList<BizBiddingQuotation>>(true, "查询成功", result);
    }

    /**
     * M-分页查询数据（包含最低价标识）
     *
     * @param queryFilter
     * @return
     */
    @PostMapping(value = "/pageLowestEva")
    @ApiOperation("M-分页查询数据（包含最低价标识）")
    public CommonResult<PageList<BizBiddingQuotation>> pageLowestEva(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizBiddingQuotation> queryFilter) {
        PageList<BizBiddingQuotation> result = baseService.pageLowestEva(queryFilter);
        return new CommonResult<PageList<BizBiddingQuotation>>(true, "查询成功", result);
    }

    /**
     * M-物资报价
     */
    @PostMapping(value = "/quotationMat")
    @ApiOperation(value = "M-物资报价", httpMethod = "POST")
    public CommonResult quoMat(@RequestBody QuoVo quoVo) {
        // The body supplies only the approval id and the submitted detail prices; the bidding
        // times, status and procure type are read from the stored record loaded on the next line.
        MatApproval notice = quoVo.getMatApproval();
        MatApproval matApproval = matApprovalManager.getById(notice.getId());
        //判断投标的状态
        if (LocalDateTime.now().isBefore(matApproval.getBiddingStartTime())) {
            return new CommonResult(false, "投标报价暂未开始！");
        }
        if (LocalDateTime.now().isAfter(matApproval.getBiddingEndTime())) {
            return new CommonResult(false, "投标报价已结束！");
        }
        // Status 5 is the state the message reports as bid opened; once it is reached, quotes are
        // refused even inside the time window.
        if (Integer.valueOf(5).equals(matApproval.getBidStatus())) {
            return new CommonResult(false, "已开标，无法继续投标报价！");
        }
        //判断是否确认补遗文件
        Boolean confirmStatus = tenderDocumentManager.queryConfirmStatus(notice.getId());
        if (!confirmStatus) {
            return new CommonResult(false, "投标报价失败，请先确认补遗文件！");
        }
        String offerRedisKey = null;
        // Type 3 is the step-by-step quotation named in the comments below, and only this type
        // uses the Redis flag and the lowest-price cache.
        if (Integer.valueOf(3).equals(matApproval.getProcureType())) {
            //分步报价投标额加锁
            offerRedisKey = "offer:" + notice.getDetailsList().get(0).getId();
            // The monitor covers only threads calling this controller instance, making the read
            // and the set of the flag one step among them; other processes see only the Redis
            // value.
            synchronized (this) {
                Object obj = redisUtil.get(offerRedisKey);
                if (BeanUtils.isNotEmpty(obj)) {
                    boolean isOffer = (Boolean) obj;
                    if (isOffer) {
                        return new CommonResult(false, "其他人正在报价中,请稍后尝试...");
                    }
                }
                // Marks the lot busy with expiry 60, so a true flag that is never reset by the
                // finally block below still lapses on its own.
                redisUtil.set(offerRedisKey, true, 60L);
            }
        }
        //报价
        try {
            //分步报价金额不能高于缓存中的当前最低报价
            if (Integer.valueOf(3).equals(matApproval.getProcureType())) {
                // A price may equal the cached lowest price but not exceed it. With 100 cached, a
                // myPrice of 120 gives compareTo -1 and is rejected, while a myPrice of 100 gives
                // 0 and passes. A detail with no cached price is not checked.
                List<MatApprovalDetails> detailList = notice.getDetailsList();
                for (MatApprovalDetails detail : detailList) {
                    String quoPriceRedisKey = "quoPrice:" + detail.getId();
                    Object priceObj = redisUtil.get(quoPriceRedisKey);
                    if (BeanUtils.isNotEmpty(priceObj)) {
                        BigDecimal quoPrice = (BigDecimal) priceObj;
                        // Returning from inside the try still runs the finally block, so the busy
                        // flag is reset on this path too.
                        if (quoPrice.compareTo(detail.getMyPrice()) < 0) {
                            return new CommonResult(false, "标的ID【" + detail.getId() + "】报价金额不能高于当前最低报价,请刷新页面后重试...");
                        }
                    }
                }
            }
            // Any exception thrown by the save is turned into a failure result by the catch below,
            // and the cache update after it is then skipped.
            baseService.quoMat(quoVo);
            //物资 分步报价 如果成功 报价的金额放到缓存
            if (Integer.valueOf(3).equals(matApproval.getProcureType())) {
                // This is reached only after a successful save, so the cache holds the last
                // accepted price per detail. It is kept with expiry 259200, three times the 86400
                // used for the flag reset.
                List<MatApprovalDetails> detailList = notice.getDetailsList();
                for (MatApprovalDetails detail : detailList) {
                    String quoPriceRedisKey = "quoPrice:" + detail.getId();
                    redisUtil.set(quoPriceRedisKey, detail.getMyPrice(), 259200L);
                }
            }
        } catch (Exception e) {
            // The exception message is returned to the caller inside the result; the finally block
            // still executes after this return.
            e.printStackTrace();
            System.out.println("报价失败:" + e.getMessage());
            return new CommonResult(false, "报价失败:" + e.getMessage());
        } finally {
            //解锁
            if (Integer.valueOf(3).equals(matApproval.getProcureType())) {
                // Writes false rather than deleting the key, so the next request reads false and
                // proceeds. It runs after a success, a rejected price and an exception alike. The
                // earlier "someone else is quoting" return happens before the try, so that path
                // does not touch the other request's flag.
                redisUtil.set(offerRedisKey, false, 86400L);
            }
        }
        return new CommonResult(true, "报价成功");
    }

    /**
     * M-项目报价
     */
    @PostMapping(value = "/quotationProject")
    @ApiOperation(value = "M-项目报价", httpMethod = "POST")
    public CommonResult quoProject(@RequestBody QuoVo quoVo) {
        // Same flow as quoMat, but for project approvals, with an added bid-document check before
        // the flag is taken.
        ProjectApproval notice = quoVo.getProjectApproval();
        ProjectApproval approval = projectApprovalManager.getById(notice.getId());
        //判断投标的状态
        if (LocalDateTime.now().isBefore(approval.getBiddingStartTime())) {
            return new CommonResult(false, "投标报价暂未开始！");
        }
        if (LocalDateTime.now().isAfter(approval.getBiddingEndTime())) {
            return new CommonResult(false, "投标报价已结束！");
        }
        if (Integer.valueOf(5).equals(approval.getBidStatus())) {
            return new CommonResult(false, "已开标，无法继续投标报价！");
        }
        //判断是否确认补遗文件
        Boolean confirmStatus = tenderDocumentManager.queryConfirmStatus(notice.getId());
        if (!confirmStatus) {
            return new CommonResult(false, "投标报价失败，请先确认补遗文件！");
        }
        // 项目 招标书非必须上传
        if (BeanUtils.isNotEmpty(approval) && Integer.valueOf(1).equals(approval.getIsBidDocumentsUpload())) {
            BidDocuments bidDocuments = new BidDocuments();
            bidDocuments.setProjectApprovalType(2);
            bidDocuments.setProjectApprovalId(approval.getId());
            bidDocuments.setSupplierId(ContextUtil.getCurrentOrgId());
            // The round defaults to 1 when the approval has no round number stored.
            bidDocuments.setQuotationRounds(BeanUtils.isNotEmpty(approval.getQuotationRoundsNum()) ? approval.getQuotationRoundsNum().intValue() : 1);
            Integer allSignStatus = bidDocumentsManager.getAllSignStatus(bidDocuments);
            // Unlike the other checks, this throws BaseException instead of returning a failure
            // result. It sits outside the try, so the catch below does not convert it.
            if (allSignStatus == 0) {
                throw new BaseException("请先上传投标文件后重试【如投标文件为在线签署请签署后重试】");
            }
        }

        String offerRedisKey = null;
        // Material and project quotes both build the flag key as "offer:" plus a detail id, so
        // they share one key namespace in Redis.
        if (Integer.valueOf(3).equals(approval.getProcureType())) {
            //分步报价投标额加锁
            offerRedisKey = "offer:" + notice.getDetailsList().get(0).getId();
            synchronized (this) {
                Object obj = redisUtil.get(offerRedisKey);
                if (BeanUtils.isNotEmpty(obj)) {
                    boolean isOffer = (Boolean) obj;
                    if (isOffer) {
                        return new CommonResult(false, "其他人正在报价中,请稍后尝试...");
                    }
                }
                redisUtil.set(offerRedisKey, true, 60L);
            }
        }
        //报价
        try {
            //分步报价金额不能高于缓存中的当前最低报价
            if (Integer.valueOf(3).equals(approval.getProcureType())) {
                List<ProjectApprovalDetails> detailList = notice.getDetailsList();
                for (ProjectApprovalDetails detail : detailList) {
                    String quoPriceRedisKey = "quoPrice:" + detail.getId();
                    Object priceObj = redisUtil.get(quoPriceRedisKey);
                    if (BeanUtils.isNotEmpty(priceObj)) {
                        BigDecimal quoPrice = (BigDecimal) priceObj;
                        if (quoPrice.compareTo(detail.getMyPrice()) < 0) {
                            return new CommonResult(false, "标的ID【" + detail.getId() + "】报价金额不能高于当前最低报价,请刷新页面后重试...");
                        }
                    }
                }
            }
            baseService.quoProject(quoVo);
            //项目 分步报价 如果成功 报价的金额放到缓存
            if (Integer.valueOf(3).equals(approval.getProcureType())) {
                List<ProjectApprovalDetails> detailList = notice.getDetailsList();
                for (ProjectApprovalDetails detail : detailList) {
                    String quoPriceRedisKey = "quoPrice:" + detail.getId();
                    redisUtil.set(quoPriceRedisKey, detail.getMyPrice(), 259200L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("报价失败:" + e.getMessage());
            return new CommonResult(false, "报价失败:" + e.getMessage());
        } finally {
            //解锁
            if (Integer.valueOf(3).equals(approval.getProcureType())) {
                // Same reset as in quoMat. It runs for every type 3 request that reached the try,
                // whatever the outcome.
                redisUtil.set(offerRedisKey, false, 86400L);
            }
        }
        return new CommonResult(true, "报价成功");
    }

    /**
     * M-开标管理-物资查询公司报价
     *
     * @param queryFilter
     * @return
     */
    @PostMapping(value = "/matBidOpenOrgData")
    @ApiOperation("M-开标管理-物资查询公司报价")
    public CommonResult<MatApproval> matBidOpenOrgData(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizBiddingQuotation> queryFilter) {
        // Returns a single approval object assembled by the manager, not a page of quotation rows.
        MatApproval result = baseService.matBidOpenOrgData(queryFilter);
        return new CommonResult<MatApproval>(true, "查询成功", result);
    }

    /**
     * M-开标管理-项目查询公司报价
     *
     * @param queryFilter
     * @return
     */
    @PostMapping(value = "/proBidOpenOrgData")
    @ApiOperation("M-开标管理-项目查询公司报价")
    public CommonResult<ProjectApproval> proBidOpenOrgData(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizBiddingQuotation> queryFilter) {
        ProjectApproval result = baseService.proBidOpenOrgData(queryFilter);
        return new CommonResult<ProjectApproval>(true, "查询成功", result);
    }

    /**
     * M-评标管理-查询公司总报价
     *
     * @param queryFilter
     * @return
     */
    @PostMapping(value = "/evaOrgQuoData")
    @ApiOperation("M-评标管理-查询公司总报价")
    public CommonResult<PageList<BizBiddingQuotation>> evaOrgQuoData(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizBiddingQuotation> queryFilter) {
        // Delegates directly to the manager; the controller applies no ranking or totals of its
        // own.
        PageList<BizBiddingQuotation> result = baseService.evaOrgQuoData(queryFilter);
        return new CommonResult<PageList<BizBiddingQuotation>>(true, "查询成功", result);
    }

    /**
     * M-定标管理-查询公司评分排名
     *
     * @return
     */
    @PostMapping(value = "/evaOrgRankData")
    @ApiOperation("M-定标管理-查询公司评分排名")
    public CommonResult<List<BizBiddingQuotation>> evaOrgRankData(@RequestParam(value = "noticeId") String noticeId) {
        // Takes the notice id as a request parameter instead of a QueryFilter body.
        List<BizBiddingQuotation> result = baseService.evaOrgRankData(noticeId);
        return new CommonResult<List<BizBiddingQuotation>>(true, "查询成功", result);
    }

    /**
     * M-导出数据到Excel
     * 参数说明：查询器只使到了query组传参，其他都可以不要
     *
     * @param queryFilter
     * @param response
     * @return
     * @throws IOException
     */
    @PostMapping(value = "/exportDataToExcel")
    @ApiOperation(value = "M-导出数据到Excel", notes = "参数说明：查询器只使到了query组传参，其他都可以不要")
    public CommonResult exportDataToExcel(@RequestBody QueryFilter<BizBiddingQuotation> queryFilter, HttpServletResponse response) throws IOException {
        // The manager writes the export into response, and an IOException from it propagates out
        // of the handler instead of becoming a failure result.
        baseService.exportDataToExcel(queryFilter, response);
        return new CommonResult("导出成功");
    }
}
