/*
 * Exposes one POST endpoint that pages through audit records for purchase applications. It takes a
 * QueryFilter from the JSON body, passes it unchanged to baseService and returns the page wrapped
 * in a successful CommonResult.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationAuditRecordsManager;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationAuditRecords;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 采购申请审核记录表 前端控制器
 */
@RestController
@RequestMapping("/purchasingApplicationAuditRecords/v1/")
@Api(tags = "采购申请审核记录表")
@ApiGroup(group = "group_biz")
public class PurchasingApplicationAuditRecordsController extends BaseController<PurchasingApplicationAuditRecordsManager, PurchasingApplicationAuditRecords> {

    /**
     * M - 分页查询数据
     *
     * @param queryFilter 通用查询器
     * @return PageList PageList<PurchasingApplicationAuditRecords>
     */
    @PostMapping("/page")
    @ApiOperation("M-分页查询数据")
    public CommonResult<PageList<PurchasingApplicationAuditRecords>> queryAllByPage(
            @ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<PurchasingApplicationAuditRecords> queryFilter) {
        // No scope filter is added before the query, so callers see whatever records their own
        // filter matches.
        PageList<PurchasingApplicationAuditRecords> result = baseService.queryAllByPage(queryFilter);

        // The diamond form infers the CommonResult type argument from the declared return type.
        return new CommonResult<>(true, "查询成功", result);
    }

}
