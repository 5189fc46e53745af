/*
 * Exposes HTTP POST endpoints for win-bidding publicity records, each delegating to
 * BizWinBiddingNoticePublicityManager through the inherited baseService. They use its generic
 * query, get, removeByIds and saveOrUpdate operations and wrap the results in CommonResult.
 */
package com.alrania.cgpt.winbind.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.winbind.manager.BizWinBiddingNoticePublicityManager;
import com.alrania.cgpt.winbind.model.BizWinBiddingNoticePublicity;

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
 * 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizWinBiddingNoticePublicity/v1/")
@Api(tags = {"中标公示记录"})
@ApiGroup(group = "group_biz")
public class BizWinBiddingNoticePublicityController extends
        BaseController<BizWinBiddingNoticePublicityManager, BizWinBiddingNoticePublicity> {


    /**
     * 根据表单查询数据
     *
     * @param queryFilter 通用查询器
     */
    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizWinBiddingNoticePublicity>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizWinBiddingNoticePublicity> queryFilter) {
        // Excludes rows whose deletion flag is_dele_ is set, while keeping the caller's other
        // filters and paging.
        queryFilter.addFilter("is_dele_",0, QueryOP.EQUAL);
        PageList<BizWinBiddingNoticePublicity> result = baseService.query(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 按id取出数据-S
     *
     * @param id 实体id
     */
    @PostMapping("/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<BizWinBiddingNoticePublicity> selectOne(@RequestParam String id) {
        // Plain get by id with no deletion-flag check, so a record left out of the page can still
        // be fetched here.
        BizWinBiddingNoticePublicity result = baseService.get(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 通过id删除数据
     *
     * @param ids 实体id
     */
    @PostMapping("/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        // The ids bind from request parameters, either repeated or comma-separated, and reach
        // removeByIds without an empty check.
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }

    /**
     * 保存或更新
     *
     * @param publicity 前台传家里来的对象 json
     */
    @PostMapping("/save")
    @ApiOperation(value = "S-添加或修改")
    public CommonResult save(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody BizWinBiddingNoticePublicity publicity) {
        String message = "操作成功";
        // saveOrUpdate picks insert or update; the reply carries the fixed message set above
        // unless this call throws.
        baseService.saveOrUpdate(publicity);
        return new CommonResult(true, message);
    }
}
