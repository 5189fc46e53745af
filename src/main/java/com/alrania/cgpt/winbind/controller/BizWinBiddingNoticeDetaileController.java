/*
 * Exposes HTTP POST endpoints for confirmation records of win-bidding notices, each delegating to
 * BizWinBiddingNoticeDetaileManager through the inherited baseService. Apart from the joined page
 * query, the status update and the Excel import, the endpoints use the generic base operations
 * query, get, removeByIds and saveOrUpdate, and wrap results in CommonResult without adding any
 * filters.
 */
package com.alrania.cgpt.winbind.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.winbind.manager.BizWinBiddingNoticeDetaileManager;
import com.alrania.cgpt.winbind.model.BizWinBiddingNoticeDetaile;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizWinBiddingNoticeDetaile/v1/")
@Api(tags = {"中标通知确认记录"})
@ApiGroup(group = "group_biz")
public class BizWinBiddingNoticeDetaileController extends
        BaseController<BizWinBiddingNoticeDetaileManager, BizWinBiddingNoticeDetaile> {

    /**
     * 根据表单查询数据
     *
     * @param queryFilter 通用查询器
     */
    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizWinBiddingNoticeDetaile>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizWinBiddingNoticeDetaile> queryFilter) {
        // The caller's filter is used as is; no deletion-flag or organisation filter is added.
        PageList<BizWinBiddingNoticeDetaile> result = baseService.query(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/pageWinNotice")
    @ApiOperation(value = "M-分页查询数据（联查主表）")
    public CommonResult<PageList<BizWinBiddingNoticeDetaile>> pageWinNotice(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizWinBiddingNoticeDetaile> queryFilter) {
        // Routes the same filter to queryJoinMasterByPage, the query joined with the master table
        // per the operation label, instead of the plain single-table query.
        PageList<BizWinBiddingNoticeDetaile> result = baseService.queryJoinMasterByPage(queryFilter);
        return new CommonResult<PageList<BizWinBiddingNoticeDetaile>>(true, "查询成功", result);
    }

    /**
     * 按id取出数据-S
     *
     * @param id 实体id
     */
    @PostMapping("/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<BizWinBiddingNoticeDetaile> selectOne(@RequestParam String id) {
        BizWinBiddingNoticeDetaile result = baseService.get(id);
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
        // The ids arrive as request parameters, not a JSON body, so Spring binds either repeated
        // ids values or one comma-separated value, e.g. ids=a,b gives [a, b].
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }

    /**
     * 保存或更新
     *
     * @param detaile 前台传家里来的对象 json
     */
    @PostMapping("/save")
    @ApiOperation(value = "S-添加或修改")
    public CommonResult save(@RequestBody BizWinBiddingNoticeDetaile detaile) {

        // saveOrUpdate from the base service chooses between insert and update; no field checks
        // are done here.
        baseService.saveOrUpdate(detaile);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/updateStatusById")
    @ApiOperation(value = "M-更新状态")
    public CommonResult updateStatusById(@RequestParam(value = "ids") String id,@RequestParam("status") Integer status){
        // The request parameter is named ids but binds to a single String, which is passed to the
        // manager unparsed, so callers must send ids=... rather than id=....
        baseService.updateStatusById(id,status);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/excelToData")
    @ApiOperation(value = "M-根据Excel文件转换数据")
    public CommonResult<List<BizWinBiddingNoticeDetaile>> excelToData(@RequestParam(value = "file") MultipartFile file) throws Exception {
        // The uploaded file is handed to the manager for parsing and the resulting rows are
        // returned to the client; this endpoint itself stores nothing, and any parsing exception
        // propagates out of it.
        List<BizWinBiddingNoticeDetaile> result = baseService.excelToData(file);
        return new CommonResult<>(true, "操作成功", result);
    }

}
