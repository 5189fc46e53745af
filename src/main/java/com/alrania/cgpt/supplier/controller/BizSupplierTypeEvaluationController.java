/*
 * REST endpoints under /supplier/bizSupplierTypeEvaluation/v1/ for the evaluation-standard rows
 * that the supplier-type detail endpoint attaches to a type. Save and the two delete handlers wrap
 * their outcome in CommonResult, while query and getById return the raw PageList or entity. Both
 * delete handlers inspect the boolean returned by the manager and turn false into a FAIL_OPTION
 * error result. getById overrides the BaseController method so that it is mapped to GET /{id}.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.enums.ResponseErrorEnums;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.manager.BizSupplierTypeEvaluationManager;
import com.alrania.cgpt.supplier.model.BizSupplierTypeEvaluation;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 供应商分类评级标准前端控制器
 */
@RestController
@RequestMapping("/supplier/bizSupplierTypeEvaluation/v1/")
@Api(tags = "供应商分类评级标准")
@ApiGroup(group = "group_biz")
public class BizSupplierTypeEvaluationController
        extends BaseController<BizSupplierTypeEvaluationManager, BizSupplierTypeEvaluation> {

    /**
     * Saves or updates one evaluation-standard row posted as JSON; the manager chooses between
     * insert and update.
     */
    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation("保存或更新数据")
    public CommonResult saveOrUpdateEntity(@RequestBody BizSupplierTypeEvaluation entity) {
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult(true, "操作成功");
    }


    /**
     * 分页查询
     *
     * @param queryFilter
     * @return
     */
    @PostMapping(value = "/query", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询结果")
    public PageList<BizSupplierTypeEvaluation> query(@ApiParam(name = "queryFilter", value = "分页查询信息")
                                                     @RequestBody QueryFilter<BizSupplierTypeEvaluation> queryFilter) {
        // Returns the PageList itself rather than a CommonResult, and the produces attribute fixes
        // the response as UTF-8 JSON.
        return baseService.query(queryFilter);
    }

    /**
     * 详情
     *
     * @param id
     * @return
     */
    @Override
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询供应商分类评级标准")
    public BizSupplierTypeEvaluation getById(@ApiParam(name = "id", value = "供应商分类评级标准id")
                                             @PathVariable String id) {
        // With no matching row this returns null, and a null @ResponseBody return yields an empty
        // response body.
        return baseService.getById(id);
    }

    /**
     * 根据id删除
     *
     * @param id
     * @return
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation("根据id删除")
    public CommonResult<String> deleteById(@ApiParam(name = "id", value = "供应商分类评级标准id")
                                           @PathVariable String id) {
        // removeById reports false when no row was deleted, for example when the id does not exist
        // or was already removed.
        boolean result = baseService.removeById(id);
        if (!result) {
            // Failure is reported in the response body through the FAIL_OPTION code and a message,
            // not through an exception.
            return new CommonResult(ResponseErrorEnums.FAIL_OPTION, "删除供应商分类评级标准失败");
        }
        // The no-argument result is returned only after the manager has reported a successful
        // removal.
        return new CommonResult<>();
    }

    /**
     * 根据id集合批量删除
     *
     * @param ids
     * @return
     */
    @DeleteMapping(value = "/")
    @ApiOperation("根据id集合批量删除")
    public CommonResult<String> deleteByIds(@ApiParam(name = "ids", value = "供应商分类评级标准集合") @RequestParam String... ids) {
        // The varargs bound from ids=a&ids=b, or from ids=a,b, become ["a","b"], and Arrays.asList
        // wraps that array as the list the manager expects.
        boolean result = baseService.removeByIds(Arrays.asList(ids));
        // A false return means the batch delete reported no removal, and it is answered the same
        // way as the single delete.
        if (!result) {
            return new CommonResult(ResponseErrorEnums.FAIL_OPTION, "删除供应商分类评级标准失败");
        }
        return new CommonResult<>();
    }
}
