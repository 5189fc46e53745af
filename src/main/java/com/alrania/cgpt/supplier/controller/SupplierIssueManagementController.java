/*
 * Endpoints under /supplierIssueManagement/v1/ for supplier issue records. Paging, save-or-update
 * and status update take their input from the JSON body and return a CommonResult. The detail
 * lookup returns the entity without a wrapper. Every handler passes straight to a dedicated
 * manager method, which decides what is read or written.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.manager.SupplierIssueManagementManager;
import com.alrania.cgpt.supplier.model.SupplierIssueManagement;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 供应商问题管理表
 */
@RestController
@RequestMapping("/supplierIssueManagement/v1/")
@Api(tags = "供应商问题管理表")
@ApiGroup(group = "group_biz")
public class SupplierIssueManagementController
        extends BaseController<SupplierIssueManagementManager, SupplierIssueManagement> {

    /**
     * 分页查询
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<SupplierIssueManagement>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<SupplierIssueManagement> queryFilter) {
        // The posted filter goes unchanged to the manager, and the page is wrapped in a success
        // result.
        PageList<SupplierIssueManagement> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 保存或更新
     *
     * @return
     */
    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation(value = "保存或更新数据")
    public CommonResult saveOrUpdateEntity(@RequestBody SupplierIssueManagement entity) {
        // The manager decides whether the posted entity is inserted or updated.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult(true, "操作成功");
    }

    /**
     * 更新处理状态
     *
     * @return
     */
    @PostMapping("/updateHandleStatus")
    @ApiOperation(value = "更新处理状态")
    public CommonResult updateHandleStatus(@RequestBody SupplierIssueManagement entity) {
        // The whole entity is accepted as the body, but which of its fields the status update
        // reads or writes is decided by the manager's updateHandleStatus, not by this controller.
        baseService.updateHandleStatus(entity);
        // Success is reported whenever updateHandleStatus returns without throwing, since it
        // produces no value for this method to check.
        return new CommonResult(true, "操作成功");
    }

    /**
     * 根据id查询详情
     *
     * @return
     */
    @GetMapping("getById/{id}")
    @ApiOperation(value = "根据id查询详情")
    public SupplierIssueManagement getDetailById(@PathVariable String id) {
        // The path has no leading slash, yet it still resolves under the class mapping as
        // /supplierIssueManagement/v1/getById/{id}. It uses getDetailById rather than the
        // inherited getById, and the entity is returned without a CommonResult wrapper.
        return baseService.getDetailById(id);
    }


}
