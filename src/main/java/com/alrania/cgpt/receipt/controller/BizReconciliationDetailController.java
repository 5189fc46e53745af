/*
 * Exposes reconciliation detail rows under /BizReconciliationDetail/v1/, whose leading capital B
 * clients must match exactly because path matching is case-sensitive. There are endpoints for
 * paged listing, lookup by id, batch delete and save, and each one forwards to the inherited
 * BizReconciliationDetailManager and returns a CommonResult with success true. The paged listing
 * is the only place that applies an is_dele_ = 0 condition.
 */
package com.alrania.cgpt.receipt.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.receipt.manager.BizReconciliationDetailManager;
import com.alrania.cgpt.receipt.model.BizReconciliationDetail;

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
 * 对账单明细表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/BizReconciliationDetail/v1/")
@Api(tags = { "对账单明细表" })
@ApiGroup(group = {"group_biz"})
public class BizReconciliationDetailController extends  BaseController<BizReconciliationDetailManager, BizReconciliationDetail>  {

    /**
     * @description 分页全部数据
     * @param queryFilter 通用查询器
     * @return CommonResult<PageList<BizReconciliationDetail>>
     */
    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizReconciliationDetail>> queryAllByPage(@ApiParam(name="queryfilter",value="通用查询器") @RequestBody QueryFilter<BizReconciliationDetail> queryFilter) {
        // The is_dele_ = 0 condition is added to the incoming filter before querying, so rows
        // whose flag is not 0 stay out of both the page and its totals.
        queryFilter.addFilter("is_dele_", 0, QueryOP.EQUAL);
        PageList<BizReconciliationDetail> result = baseService.query(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 功能描述: 根据ID查找单个对象
     *
     * @see BizReconciliationDetailController::selectOne
     * @param id 主键id
     * @return CommonResult
     */
    @PostMapping(value = "/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<BizReconciliationDetail> selectOne(@RequestParam String id) {
        // A plain get by primary key with no extra detail assembly; the id is a required request
        // parameter.
        BizReconciliationDetail result = baseService.get(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 功能描述: 根据标识批量删除数据
     *
     * @see BizReconciliationDetailController::remove
     * @param ids 主键多个
     * @return CommonResult
     */
    @PostMapping(value = "/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        // ids bind from request parameters, so repeated ids=a&ids=b and a single ids=a,b both give
        // [a, b], which is removed in one call.
        baseService.removeByIds(ids);
        return new CommonResult<>(true,"删除成功");
    }

    /**
     * 功能描述: 添加或修改
     *
     * @see BizReconciliationDetailController::save
     * @param entity 实体
     * @return com.alrania.base.model.CommonResult
     */
    @PostMapping(value = "/save")
    @ApiOperation(value = "S-添加或修改" )
    public CommonResult save(@ApiParam(name="entity",value="通用查询器") @RequestBody BizReconciliationDetail entity) {
        String message = "操作成功";
        // The return value of save is ignored, so callers receive only the message and no id for a
        // newly added row.
        baseService.save(entity);
        return new CommonResult<>(true,message);
    }

}
