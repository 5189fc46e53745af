/*
 * Provides one POST endpoint that pages through bid-opening records. The inherited baseService
 * manager executes the client-supplied QueryFilter, and the controller wraps the PageList in a
 * successful CommonResult.
 */
package com.alrania.cgpt.bidding.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.manager.BizBidOpeningManager;
import com.alrania.cgpt.bidding.model.BizBidOpening;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 开标记录表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizBidOpening/v1/")
@Api(tags = "开标记录表")
@ApiGroup(group = "group_biz")
public class BizBidOpeningController extends BaseController<BizBidOpeningManager, BizBidOpening> {
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<BizBidOpening>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizBidOpening> queryFilter) {
        // All filtering and paging rules live in the manager and the QueryFilter, and the
        // controller adds none. An exception from the query propagates instead of becoming a
        // failed CommonResult.
        PageList<BizBidOpening> result = this.baseService.queryAllByPage(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }
}
