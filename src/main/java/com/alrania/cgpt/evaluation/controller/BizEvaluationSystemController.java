/*
 * HTTP endpoints under /bizEvaluationSystem/v1/ for evaluation systems. The four paging endpoints
 * take the same QueryFilter body and differ only in which manager method they call:
 * queryAllByPage, pageDetail, queryByPage or queryByUseOrg. Any filtering by compiling unit or
 * using unit, and any loading of detail rows, happens inside those manager methods, not here.
 * Saving, batch delete and single lookup also delegate straight to the manager. Every handler
 * reports success with a fixed message.
 */
package com.alrania.cgpt.evaluation.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.evaluation.manager.BizEvaluationSystemManager;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 评标体系表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizEvaluationSystem/v1/")
@Api(tags = "评标体系表")
@ApiGroup(group = "group_biz")
public class BizEvaluationSystemController extends BaseController<BizEvaluationSystemManager, BizEvaluationSystem> {

    /**
     * Uses the inherited generic paging and adds no conditions of its own.
     */
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<BizEvaluationSystem>> queryAllByPage(@ApiParam(name="queryfilter", value="通用查询器") @RequestBody QueryFilter<BizEvaluationSystem> queryFilter){
        PageList<BizEvaluationSystem> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * Same body as /pageAll; the manager's pageDetail decides what extra data each row carries.
     */
    @PostMapping("/pageDetail")
    @ApiOperation(value = "M-分页查询所有数据（包含明细）")
    public CommonResult<PageList<BizEvaluationSystem>> pageDetail(@ApiParam(name="queryfilter", value="通用查询器") @RequestBody QueryFilter<BizEvaluationSystem> queryFilter){
        PageList<BizEvaluationSystem> result = baseService.pageDetail(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * Same body again; whatever narrowing the result gets is done in the manager's queryByPage.
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据（编制单位过滤）")
    public CommonResult<PageList<BizEvaluationSystem>> queryByPage(@ApiParam(name="queryfilter", value="通用查询器") @RequestBody QueryFilter<BizEvaluationSystem> queryFilter){
        PageList<BizEvaluationSystem> result = baseService.queryByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * Same body again; whatever narrowing the result gets is done in the manager's queryByUseOrg.
     */
    @PostMapping("/pageByUseOrg")
    @ApiOperation(value = "M-分页查询数据（使用单位过滤）")
    public CommonResult<PageList<BizEvaluationSystem>> queryByUseOrg(@ApiParam(name="queryfilter", value="通用查询器") @RequestBody QueryFilter<BizEvaluationSystem> queryFilter){
        PageList<BizEvaluationSystem> result = baseService.queryByUseOrg(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @RequestMapping(value = "/saveOrUpdate", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "M-添加或修改评标体系")
    public CommonResult saveSupplierOrg(@RequestBody BizEvaluationSystem entity) {
        // Calls the manager's own saveOrUpdateEntity rather than the inherited saveOrUpdate, so
        // any saving beyond the single row is that method's job.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult<>(true, "操作成功");
    }

    @PostMapping("/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids){
        // Deletes all listed ids in one call; no per-id existence check is made here.
        baseService.removeByIds(ids);
        return new CommonResult<>(true, "删除成功");
    }

    @PostMapping("/selectOne")
    @ApiOperation(value = "M-查询详情")
    public CommonResult<BizEvaluationSystem> selectOne(@RequestParam String id){
        // Uses the manager's getDataById instead of the generic getById, so the returned record is
        // whatever that method assembles.
        BizEvaluationSystem result = baseService.getDataById(id);
        return new CommonResult<>(true, "查询成功", result);
    }
}
