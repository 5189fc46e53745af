/*
 * Exposes two POST endpoints over the calibration records: a paged query and a calibration action
 * that takes a bidding quotation. Both methods pass their request body straight to the inherited
 * baseService and wrap the outcome in a CommonResult. No state is kept between requests.
 */
package com.alrania.cgpt.bidding.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.manager.CalibrationManager;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.bidding.model.Calibration;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 定标管理表 前端控制器
 * </p>
 *
 */
@Api(tags = "定标管理表")
@ApiGroup(group = "group_biz")
@RestController
@RequestMapping("/calibration/v1/")
public class CalibrationController extends BaseController<CalibrationManager, Calibration> {
    
    /**
     * M-分页查询数据
     *
     * @param queryFilter 查询对象封装
     * @return commonResult<PageList < Calibration>>
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<Calibration>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<Calibration> queryFilter) {
        // The filter arrives as the JSON body, so the service decides all paging and conditions
        // from this one object. The page it returns is passed back unchanged.
        PageList<Calibration> result = this.baseService.queryAllByPage(queryFilter);
        // The success flag is set only after the query returns. If baseService throws, no result
        // is built here and the error leaves the method.
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * M-定标（综合评标法）
     *
     * @param biddingQuotation 投标表
     * @return commonResult
     */
    @PostMapping("/saveByCalibra")
    @ApiOperation(value = "M-定标（综合评标法）")
    public CommonResult saveByCalibra(@RequestBody BizBiddingQuotation biddingQuotation) {
        // The calibration call returns nothing, so the response carries no data. Success is
        // reported only because the call returned without throwing.
        this.baseService.saveByCalibra(biddingQuotation);
        return new CommonResult(true, "操作成功");
    }
}
