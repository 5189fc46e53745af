/*
 * Serves POST endpoints for the detail lines of purchase applications: paged query, lookup by id,
 * batch delete, save, Excel import and Excel export. Each endpoint calls baseService once with the
 * request data and wraps the result in a CommonResult. No organisation or user scope is added
 * anywhere, so what is returned depends only on the request.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationDetailsManager;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationDetails;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 采购申请明细 前端控制器
 */
@RestController
@RequestMapping("/bizPurchasingApplicationDetails/v1/")
@Api(tags = "采购申请明细")
@ApiGroup(group = "group_biz")
public class PurchasingApplicationDetailsController extends BaseController<PurchasingApplicationDetailsManager, PurchasingApplicationDetails> {

    /**
     * S - 分页查询数据
     *
     * @param queryFilter 通用查询器
     * @return PageList PageList<PurchasingApplicationDetails>
     */
    @PostMapping("/page")
    @ApiOperation("S-分页查询数据")
    public CommonResult<PageList<PurchasingApplicationDetails>> queryAllByPage(
            @ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<PurchasingApplicationDetails> queryFilter) {
        PageList<PurchasingApplicationDetails> result = baseService.queryAllByPage(queryFilter);

        return new CommonResult(true, "查询成功", result);
    }

    /**
     * S - 查询详情
     *
     * @param id id
     * @return PurchasingApplicationDetails
     */
    @PostMapping("/selectOne")
    @ApiOperation("S-查询详情")
    public CommonResult<PurchasingApplicationDetails> selectOne(@RequestParam String id) {
        // Calls getById directly; the controller does not check for null, so an unknown id still
        // gets a success result with no data.
        PurchasingApplicationDetails result = this.baseService.getById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * S - 批量删除
     *
     * @param ids ids
     * @return CommonResult
     */
    @PostMapping("/remove")
    @ApiOperation("S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        // The ids list is bound the same way as in the application controller, and duplicates are
        // passed on as given.
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }

    /**
     * S - 添加或修改
     *
     * @param entity entity
     * @return CommonResult
     */
    @PostMapping("/save")
    @ApiOperation("S-添加或修改")
    public CommonResult save(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody PurchasingApplicationDetails entity) {
        String message = "操作成功";
        // Whether this inserts or updates is decided by saveOrUpdate; its return value is ignored,
        // so the response reports success either way.
        this.baseService.saveOrUpdate(entity);
        return new CommonResult(true, message);
    }

    /**
     * M - 根据Excel文件转换数据
     *
     * @param file 文件
     * @return List List<PurchasingApplicationDetails>
     * @throws Exception 异常
     */
    @PostMapping("/excelToData")
    @ApiOperation("M-根据Excel文件转换数据")
    public CommonResult<List<PurchasingApplicationDetails>> excelToData(@RequestParam("file") MultipartFile file) throws Exception {
        // Parse failures surface as exceptions rather than as a CommonResult with success false.
        List<PurchasingApplicationDetails> result = this.baseService.excelToData(file);
        return new CommonResult<>(true, "操作成功", result);
    }

    /**
     * The export endpoint passes both the filter and the servlet response to the manager and then
     * replies with a message only.
     */
    @PostMapping("/exportDataToExcel")
    @ApiOperation(value = "M-导出数据到Excel", notes = "")
    public CommonResult exportDataToExcel(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<PurchasingApplicationDetails> queryFilter, HttpServletResponse response) throws Exception {
        // Any exception from the export propagates, because the method declares throws Exception
        // and has no catch.
        baseService.exportDataToExcel(queryFilter, response);
        return new CommonResult( "导出成功");
    }
}
