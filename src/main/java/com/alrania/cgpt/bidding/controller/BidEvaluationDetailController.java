/*
 * Serves a single POST endpoint that returns evaluation detail rows for the comprehensive method
 * one page at a time. The inherited baseService manager runs the query described by the client's
 * QueryFilter, and the controller only wraps the resulting PageList in a successful CommonResult.
 */
package com.alrania.cgpt.bidding.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.manager.BidEvaluationDetailManager;
import com.alrania.cgpt.bidding.model.BidEvaluationDetail;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 评标明细记录表（综合评标法） 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bidEvaluationDetail/v1/")
@Api(tags = "评标明细记录表（综合评标法）")
@ApiGroup(group = "group_biz")
public class BidEvaluationDetailController extends BaseController<BidEvaluationDetailManager, BidEvaluationDetail> {
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<BidEvaluationDetail>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BidEvaluationDetail> queryFilter) {
        // Filtering and paging are fully delegated, and an empty match still produces a success
        // result carrying the page.
        PageList<BidEvaluationDetail> result = this.baseService.queryAllByPage(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }
}
