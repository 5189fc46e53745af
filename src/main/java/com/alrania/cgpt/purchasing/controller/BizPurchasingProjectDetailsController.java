/*
 * REST endpoints for single 项目采购申请明细 rows, working on one row at a time with no link to the parent
 * application. Every method delegates to the manager exposed as baseService by BaseController and
 * returns a CommonResult carrying a fixed Chinese success message.
 * BizPurchasingApplicationController also writes these rows by deleting and re-inserting them in
 * bulk.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.manager.BizPurchasingProjectDetailsManager;
import com.alrania.cgpt.purchasing.model.BizPurchasingProjectDetails;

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
 * 项目采购申请明细 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizPurchasingProjectDetails/v1/")
@Api(tags = "项目采购申请明细")
@ApiGroup(group = "group_biz")
public class BizPurchasingProjectDetailsController extends BaseController<BizPurchasingProjectDetailsManager, BizPurchasingProjectDetails> {
    /**
     * The filter in the body controls both the conditions and the paging of the returned PageList.
     */
    @PostMapping("/page")
    @ApiOperation("S-分页查询数据")
    public CommonResult<PageList<BizPurchasingProjectDetails>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizPurchasingProjectDetails> queryFilter){
        PageList<BizPurchasingProjectDetails> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    @PostMapping("/selectOne")
    @ApiOperation("S-查询详情")
    public CommonResult<BizPurchasingProjectDetails> selectOne(@RequestParam String id){
        // Looks up by primary key only, and returns null data with a success flag when no row has
        // that id.
        BizPurchasingProjectDetails result = (BizPurchasingProjectDetails) baseService.getById(id);
        return new CommonResult(true,"查询成功",result);
    }

    @PostMapping("/remove")
    @ApiOperation("S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        // Rows deleted here disappear from the parent application's detail view the next time it
        // is loaded.
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }

    /**
     * A row that is added here has to carry its own purchasing application id, because nothing in
     * this endpoint sets it.
     */
    @PostMapping("/save")
    @ApiOperation("S-添加或修改")
    public CommonResult save(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody BizPurchasingProjectDetails entity) {
        String message ="操作成功";
        // A later saveOrUpdate of the parent application deletes and replaces all of these rows
        // for that application, so edits made here are lost at that point.
        baseService.saveOrUpdate(entity);
        return new CommonResult(true, message);
    }
}
