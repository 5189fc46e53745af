/*
 * Provides one paging endpoint for supplier admission audit records: it passes the client's filter
 * to the manager's queryAllByPage and wraps the returned page in a success CommonResult.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.manager.SupplierEnterpriseAuditingManager;
import com.alrania.cgpt.supplier.model.SupplierEnterpriseAuditing;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 准入供应商审核记录表 前端控制器
 */
@RestController
@RequestMapping("/supplierEnterpriseAuditing/v1/")
@Api(tags = "准入供应商审核记录表")
@ApiGroup(group = "group_biz")
public class SupplierEnterpriseAuditingController
        extends BaseController<SupplierEnterpriseAuditingManager, SupplierEnterpriseAuditing> {


    /**
     * 分页查询
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<SupplierEnterpriseAuditing>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<SupplierEnterpriseAuditing> queryFilter) {
        // The filter from the request body is forwarded unchanged, so every condition and page
        // setting comes from the client.
        PageList<SupplierEnterpriseAuditing> result = baseService.queryAllByPage(queryFilter);
        // The response always reports success once the query returns; an exception thrown by the
        // manager would escape this method instead.
        return new CommonResult<>(true, "查询成功", result);
    }
}
