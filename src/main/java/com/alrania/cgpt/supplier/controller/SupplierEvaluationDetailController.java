/*
 * Provides one paging endpoint for supplier evaluation detail rows: the client's filter is
 * forwarded unchanged to the manager's queryAllByPage, and the page comes back wrapped in a
 * success CommonResult.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.manager.SupplierEvaluationDetailManager;
import com.alrania.cgpt.supplier.model.SupplierEvaluationDetail;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 供应商评价明细表前端控制器
 */
@RestController
@RequestMapping("/supplier/evaluationDetail/v1/")
@Api(tags = "供应商评价明细表")
@ApiGroup(group = "group_biz")
public class SupplierEvaluationDetailController
        extends BaseController<SupplierEvaluationDetailManager, SupplierEvaluationDetail> {

    /**
     * 分页查询
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<SupplierEvaluationDetail>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<SupplierEvaluationDetail> queryFilter) {
        // Neither conditions nor organisation scoping are added here; the result depends only on
        // the posted filter and the manager.
        PageList<SupplierEvaluationDetail> result = baseService.queryAllByPage(queryFilter);
        // The success flag is fixed, so an empty page is also reported as a successful query.
        return new CommonResult<>(true, "查询成功", result);
    }
}
