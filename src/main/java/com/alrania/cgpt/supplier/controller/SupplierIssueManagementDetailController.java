/*
 * Exposes two POST endpoints for supplier issue question-and-answer records: a paged query and a
 * save-or-update. Each handler passes the JSON body to the inherited baseService manager and wraps
 * the outcome in a CommonResult with a success flag and a fixed message. A failure therefore
 * reaches the caller as an exception from the manager, not as a false flag.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.manager.SupplierIssueManagementDetailManager;
import com.alrania.cgpt.supplier.model.SupplierIssueManagementDetail;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 供应商问题问答记录表;(SupplierIssueManagementDetail)表控制层
 *

 */
@RestController
@RequestMapping("/supplierIssueManagementDetail/v1/")
@Api(tags = "供应商问题问答记录表")
@ApiGroup(group = "group_biz")
public class SupplierIssueManagementDetailController extends BaseController<SupplierIssueManagementDetailManager ,SupplierIssueManagementDetail> {
    /**
     * 分页查询数据
     *
     * @param queryFilter 查询数据
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<SupplierIssueManagementDetail>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<SupplierIssueManagementDetail> queryFilter) {
        // Filtering, sorting and paging all come from the request's QueryFilter, and the manager
        // returns the one matching page as a PageList.
        PageList<SupplierIssueManagementDetail> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功",result);
    }

    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation(value = "保存或更新数据")
    public CommonResult saveOrUpdateEntity(@RequestBody SupplierIssueManagementDetail entity) {
        // The manager decides whether the record is inserted or updated. The response carries only
        // the flag and message, not the saved entity.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult<>(true, "操作成功");
    }
}
