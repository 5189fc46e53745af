/*
 * Exposes HTTP endpoints for PurchasingApplicationQualification records. Each endpoint hands its
 * request straight to the inherited baseService and wraps the outcome in a CommonResult. Reads go
 * through queryAllByPage and getById, and writes go through removeByIds and saveOrUpdate. No
 * method here adds filters, checks input or keeps state between calls.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationQualificationManager;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationQualification;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
* <p>
* 采购单位 前端控制器
* </p>
*/
@RestController
@RequestMapping("/bizPurchasingApplicationQualification/v1/")
@Api(tags = "采购单位")
@ApiGroup(group = {"group_biz"})
public class PurchasingApplicationQualificationController extends BaseController<PurchasingApplicationQualificationManager, PurchasingApplicationQualification> {

    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<PurchasingApplicationQualification>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器")@RequestBody QueryFilter<PurchasingApplicationQualification> queryFilter){
        // The client's QueryFilter is passed on unchanged, so paging, sorting and conditions come
        // only from the request body.
        PageList<PurchasingApplicationQualification> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true,"查询成功",result);
    }

    @PostMapping("/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<PurchasingApplicationQualification> selectOne(@RequestParam String id){
        // The id arrives as a request parameter even though the route is a POST. Whatever getById
        // yields, null included, is returned under a success flag.
        PurchasingApplicationQualification result = baseService.getById(id);
        return new CommonResult<>(true,"查询成功",result);
    }

    @PostMapping("/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids){
        // Spring binds ids from repeated parameters or from one comma-separated value, so ids=a,b
        // becomes the list [a, b].
        baseService.removeByIds(ids);
        return new CommonResult(true,"删除成功");
    }

    @PostMapping("/save")
    @ApiOperation(value = "S-添加或修改")
    public CommonResult save(@ApiParam(name = "queryfilter", value = "通用查询器")@RequestBody PurchasingApplicationQualification entity){
        String msg = "操作成功";
        // The return value of saveOrUpdate is not checked, so the response reports success unless
        // the call throws.
        baseService.saveOrUpdate(entity);
        return new CommonResult(true,msg);
    }
}
