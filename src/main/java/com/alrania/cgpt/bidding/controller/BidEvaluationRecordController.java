/*
 * Handles evaluation records for the comprehensive bid-evaluation method through POST endpoints.
 * Two read paths return paged records, and one of them has details attached by the manager. The
 * write paths come in two pairs, one scoring per supplier and one per material, and each pair has
 * a save call and a separate submit call. Every handler delegates to the inherited baseService
 * manager and returns success unless the manager throws.
 */
package com.alrania.cgpt.bidding.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.manager.BidEvaluationRecordManager;
import com.alrania.cgpt.bidding.model.BidEvaluationRecord;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 评标详情表（综合评标法） 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bidEvaluationRecord/v1/")
@Api(tags = "评标详情表（综合评标法）")
@ApiGroup(group = "group_biz")
public class BidEvaluationRecordController extends BaseController<BidEvaluationRecordManager, BidEvaluationRecord> {

    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<BidEvaluationRecord>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BidEvaluationRecord> queryFilter) {
        PageList<BidEvaluationRecord> result = this.baseService.queryAllByPage(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    @PostMapping("/pageAndDetail")
    @ApiOperation(value = "M-分页查询数据（包含明细）")
    public CommonResult<PageList<BidEvaluationRecord>> pageAndDetail(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BidEvaluationRecord> queryFilter) {
        // Differs from /page only in calling pageAndDetail, so any loading of detail rows lives in
        // the manager.
        PageList<BidEvaluationRecord> result = this.baseService.pageAndDetail(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    /**
     * 以供给商的方式处理评标记录
     *
     * @param entity
     * @return
     */
    @PostMapping("/bidEvaComprehensive")
    @ApiOperation(value = "M-评标-综合评标法（以供应商评标）")
    public CommonResult saveByEva(@RequestBody BidEvaluationRecord entity) {
        // The whole request body is forwarded with no validation here, so any required fields are
        // enforced by the manager.
        this.baseService.saveByEva(entity);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/submitBidEvaluationOrg")
    @ApiOperation(value = "M-提交评标-综合评标法（以供应商评标）")
    public CommonResult submitBidEvaluationOrg(@RequestBody BidEvaluationRecord entity) {
        // In supplier mode, submission is a separate endpoint and a separate manager call from
        // saving.
        this.baseService.submitBidEvaluationOrg(entity);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/bidEvaComprehensiveMat")
    @ApiOperation(value = "M-评标-综合评标法（以物料评标）")
    public CommonResult saveByEvaMat(@RequestBody BidEvaluationRecord entity) {
        // Material-mode counterpart of saveByEva; it takes the same BidEvaluationRecord body type.
        this.baseService.saveByEvaMat(entity);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/submitBidEvaluation")
    @ApiOperation(value = "M-提交评标-综合评标法（以物料评标）")
    public CommonResult submitBidEvaluation(@RequestBody BidEvaluationRecord entity) {
        this.baseService.submitBidEvaluation(entity);
        return new CommonResult(true, "操作成功");
    }
}
