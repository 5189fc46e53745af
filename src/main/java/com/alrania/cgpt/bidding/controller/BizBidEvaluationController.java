/*
 * Exposes the bid evaluation records used for evaluation and award decisions. Paged queries and
 * save-or-update work on entities, while the two lowest-price evaluation endpoints take an EvaVo
 * instead. The award-detail views differ by evaluation method. The lowest-price view and the
 * material-based comprehensive view accept a QueryFilter and return a PageList, while the
 * supplier-based comprehensive view takes a notice id and returns a plain List. One endpoint
 * writes an export through the servlet response, and all work is delegated to the inherited
 * baseService manager.
 */
package com.alrania.cgpt.bidding.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.manager.BizBidEvaluationManager;
import com.alrania.cgpt.bidding.model.BizBidEvaluation;
import com.alrania.cgpt.bidding.vo.EvaVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 评标记录表 前端控制器
 * </p>
 *
 */
@Api(tags = "评标记录表")
@ApiGroup(group = "group_biz")
@RestController
@RequestMapping("/bidEvaluation/v1/")
public class BizBidEvaluationController extends BaseController<BizBidEvaluationManager, BizBidEvaluation> {

    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<BizBidEvaluation>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizBidEvaluation> queryFilter) {
        PageList<BizBidEvaluation> result = this.baseService.queryAllByPage(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    @PostMapping("/saveOrUpdate")
    @ApiOperation(value = "M-保存或更新数据")
    public CommonResult saveOrUpdate(@RequestBody BizBidEvaluation entity) {
        // Maps the /saveOrUpdate path onto the manager's saveOrUpdateEntity, where the choice
        // between insert and update is made.
        this.baseService.saveOrUpdateEntity(entity);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/choiceBidEvaLowest")
    @ApiOperation(value = "M-物资评标-最低评标法（以物料评标）")
    public CommonResult choiceBidEvaLowest(@RequestBody EvaVo evaVo) {
        // The names differ across the layers: choiceBidEvaLowest calls the manager's bidEvaLowest.
        this.baseService.bidEvaLowest(evaVo);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/choiceBidEvaLowestPro")
    @ApiOperation(value = "M-项目评标-最低评标法（以物料评标）")
    public CommonResult choiceBidEvaLowestPro(@RequestBody EvaVo evaVo) {
        // Project counterpart of the goods endpoint above; both take the same EvaVo body.
        this.baseService.choiceBidEvaLowestPro(evaVo);
        return new CommonResult(true, "操作成功");
    }

    /**
     * 【定标管理】查看明细
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/getCalibraDetailComprehensiveById")
    @ApiOperation(value = "M-定标管理-查看明细（综合-以物料评标）")
    public CommonResult<PageList<BizBidEvaluation>> getCalibraDetailComprehensive(@RequestBody QueryFilter<BizBidEvaluation> queryFilter) {
        // Although this endpoint has no @ApiParam, its filter is still bound from the JSON body
        // exactly as in getCalibraDetailById.
        PageList<BizBidEvaluation> result = this.baseService.getCalibraDetailComprehensive(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }
    /**
     * 【定标管理】查看明细
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/getCalibraDetailById")
    @ApiOperation(value = "M-定标管理-查看明细（最低价评标法）")
    public CommonResult<PageList<BizBidEvaluation>> getCalibraDetailById(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizBidEvaluation> queryFilter) {
        PageList<BizBidEvaluation> result = this.baseService.getCalibraDetailById(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    @PostMapping("/exportCalibraDetail")
    @ApiOperation(value = "M-评标查看-导出明细（最低价评标法）")
    public CommonResult exportCalibraDetail(@RequestBody QueryFilter<BizBidEvaluation> queryFilter, HttpServletResponse response) throws IOException {
        // The manager receives the raw response and writes the export to it, and an IOException
        // escapes through the throws clause. The returned result uses the message-only
        // constructor.
        this.baseService.exportCalibraDetail(queryFilter,response);
        return new CommonResult("导出成功");
    }

    /**
     * 【定标管理】查看明细
     *
     * @param noticeId 公告id
     * @return
     */
    @PostMapping("/getCalibraDetailMaxScoreById")
    @ApiOperation(value = "M-定标管理-查看明细（综合-以供应商评标）")
    public CommonResult<List<BizBidEvaluation>> getCalibraDetailMaxScoreById(@RequestParam("noticeId") String noticeId) {
        // noticeId is a required request parameter. Unlike sendDocSign, an empty value is not
        // screened here and goes straight to the manager.
        List<BizBidEvaluation> result =  this.baseService.getCalibraDetailMaxScoreById(noticeId);
        return new CommonResult(true, "查询成功", result);
    }
}
