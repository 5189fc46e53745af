/*
 * Provides paged query, single lookup, batch removal and save over POST for user application
 * project detail records. Every handler forwards its bound input to the inherited baseService
 * manager without checks or changes, then wraps the outcome in a CommonResult that always reports
 * success with a fixed message. Any exception thrown by the manager passes out of the handler
 * uncaught, so no success result is produced in that case.
 */
package com.alrania.cgpt.order.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.order.manager.BizUserApplicationProjectDetailsManager;
import com.alrania.cgpt.order.model.BizUserApplicationProjectDetails;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/bizUserApplicationProjectDetails/v1/")
public class BizUserApplicationProjectDetailsController extends BaseController<BizUserApplicationProjectDetailsManager, BizUserApplicationProjectDetails> {

    @PostMapping(value = "/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizUserApplicationProjectDetails>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizUserApplicationProjectDetails> queryFilter) {
        // The QueryFilter from the JSON body is forwarded unchanged, so this handler sets no
        // paging limits of its own.
        PageList<BizUserApplicationProjectDetails> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<BizUserApplicationProjectDetails> selectOne(@RequestParam String id) {
        // The id comes from a request parameter, and getById's result, even null, is returned with
        // the success flag on.
        BizUserApplicationProjectDetails result = baseService.getById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        // Repeated or comma-separated ids parameters form this list, and it reaches the manager
        // unchanged in one call.
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }

    @PostMapping("/save")
    @ApiOperation(value = "S-添加或修改")
    public CommonResult save(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody BizUserApplicationProjectDetails entity) {
        String message = "操作成功";
        // saveOrUpdate gets the whole body entity, so whether this inserts or updates is decided
        // there, not here.
        baseService.saveOrUpdate(entity);
        return new CommonResult(true, message);
    }

}
