/*
 * Exposes REST endpoints for supplier evaluations, delegating to baseService, the
 * BizSupplierEvaluationManager inherited from BaseController. It overrides the base create and
 * update so that a false result from the manager is reported as FAIL_OPTION. It also adds batch
 * save, paged listing, detail lookup, save-or-update and removal by id.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.enums.ResponseErrorEnums;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.manager.BizSupplierEvaluationManager;
import com.alrania.cgpt.supplier.model.BizSupplierEvaluation;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：供应商评价表 接口处理类
 * </pre>
 */

@RestController
@RequestMapping("/supplier/bizSupplierEvaluation/v1/" )
@Api(tags = {"供应商评价"})
@ApiGroup(group = {"group_biz"})
public class BizSupplierEvaluationController extends BaseController<BizSupplierEvaluationManager, BizSupplierEvaluation> {
    @Override
    @PostMapping("/")
    @ApiOperation(value = "添加供应商评价的接口")
    public CommonResult<String> create(@RequestBody @ApiParam(name = "model", value = "供应商评价信息") BizSupplierEvaluation entity) {

        // On a false result the FAIL_OPTION response carries the entity's id as its message text;
        // on success a default CommonResult is returned.
        boolean result = baseService.save(entity);
        if (!result){
            return new CommonResult(ResponseErrorEnums.FAIL_OPTION,entity.getId());
        }
        return new CommonResult();
    }

    // Overloads create with a list body on its own path and saves all entries in one saveBatch
    // call. The reply is a default CommonResult whenever saveBatch returns without throwing.
    @PostMapping("/saveList")
    @ApiOperation(value = "添加供应商评价的接口")
    public CommonResult<String> create(@RequestBody @ApiParam(name = "model", value = "供应商评价信息") List<BizSupplierEvaluation> entitys) {
        baseService.saveBatch(entitys);
        return new CommonResult();
    }

    @Override
    @PutMapping("/")
    @ApiOperation(value = "更新供应商评价")
    public CommonResult<String> updateById(@RequestBody @ApiParam(name = "model", value = "供应商评价信息") BizSupplierEvaluation entity) {
        // A false result from updateById becomes FAIL_OPTION with an update-failed message.
        boolean result = baseService.updateById(entity);
        if (!result){
            return new CommonResult(ResponseErrorEnums.FAIL_OPTION,"更新供应商评价失败");
        }
        return new CommonResult();
    }
    // 自定义的接口 ——------------------------------------------------------------------------------------------------------------------------
    /**
     * M-分页查询所有数据
     * @param queryFilter
     * @return
     */
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<BizSupplierEvaluation>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizSupplierEvaluation> queryFilter) {
        // Unlike getDetailById, the page is wrapped in a CommonResult with a success flag and
        // message rather than returned bare.
        PageList<BizSupplierEvaluation> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult(true,"查询成功",result);
    }

    /**
     * 通过id返回供应商评价表 实体对象
     * @param id  主键id
     * @return 返回供应商评价表 实体对象
     */
    @GetMapping("getById/{id}")
    @ApiOperation(value = "根据id查询详情")
    public BizSupplierEvaluation getDetailById(@PathVariable String id) {
        // Returns the entity directly, without a CommonResult wrapper.
        return baseService.getDetailById(id);
    }

    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation(value = "保存或更新数据" )
    public CommonResult saveOrUpdateEntity(@RequestBody BizSupplierEvaluation entity) {
        // The manager's saveOrUpdateEntity chooses insert or update, and success is reported once
        // it returns.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult(true,"操作成功");
    }

    /**
     * M-根据id删除
     * @param id
     * @return
     */
    @PostMapping("/remove")
    @ApiOperation(value = "M-根据id删除" )
    public CommonResult remove(@RequestParam("id") String id){
        // The reply does not depend on the boolean removeById returns; only an exception changes
        // the outcome.
        baseService.removeById(id);
        return new CommonResult(true, "删除成功");
    }


}
