/*
 * Exposes HTTP endpoints to save, page through, fetch and batch-delete qualification category
 * records. Each handler hands its input straight to the manager inherited from BaseController as
 * baseService and wraps the outcome in a CommonResult flagged true with a fixed message. Nothing
 * here catches exceptions, so a failing manager call propagates out of the handler instead of
 * producing that result.
 */
package com.alrania.cgpt.qualification.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.qualification.manager.BizQualificationCategoryManager;
import com.alrania.cgpt.qualification.model.BizQualificationCategory;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 资质类型
 */
@RestController
@RequestMapping("/bizQualificationCategory/v1/")
@Api(tags = "资质类型")
@ApiGroup(group = "group_biz")
public class BizQualificationCategoryController extends BaseController<BizQualificationCategoryManager, BizQualificationCategory> {

    @Autowired
    private UCFeignService ucFeignService;

    /**
     * Accepts only POST with a JSON body and answers as UTF-8 JSON; one call handles both adding
     * and changing a category.
     */
    @RequestMapping(value = "/saveCategory", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "M-添加或修改资质类型")
    public CommonResult<List<BizQualificationCategory>> saveCategory(@RequestBody  BizQualificationCategory entity) {
        // Whatever the manager returns is dropped, so the response carries only the success flag
        // and message, with no saved data.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult<>(true, "操作成功");
    }

    /**
     * Paging, sorting and conditions come entirely from the posted QueryFilter; the manager's page
     * list is returned as is.
     */
    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizQualificationCategory>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizQualificationCategory> queryFilter) {
        PageList<BizQualificationCategory> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<BizQualificationCategory> selectOne(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestParam String id) {
        // The id arrives as a request parameter such as ?id=..., not in a JSON body.
        BizQualificationCategory result = baseService.getById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        // ids binds from a repeated or comma-separated parameter, so ids=a,b removes both records
        // in a single manager call.
        baseService.removeByIds(ids);
        return new CommonResult<>(true, "删除成功");
    }


}
