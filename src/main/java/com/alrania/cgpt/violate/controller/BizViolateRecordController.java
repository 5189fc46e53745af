/*
 * Exposes POST endpoints for violation records. Each endpoint delegates to BizViolateRecordManager
 * through the inherited baseService and wraps the outcome in a CommonResult flagged as successful.
 * The page endpoint adds a filter for non-deleted rows, the detail endpoint returns a
 * ViolateRecordVo, and the refuse and status endpoints pass their inputs straight to the manager.
 */
package com.alrania.cgpt.violate.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.violate.manager.BizViolateRecordManager;
import com.alrania.cgpt.violate.model.BizViolateRecord;
import com.alrania.cgpt.violate.vo.ViolateRecordVo;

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
 * 竞价违约记录表
 *
 */
@RestController
@RequestMapping("/bizViolateRecord/v1/")
@Api(tags = "竞价违约记录表")
@ApiGroup(group = {"group_biz"})
public class BizViolateRecordController extends BaseController<BizViolateRecordManager, BizViolateRecord> {

    /**
     * S-分页查询数据
     *
     * @param queryFilter 查询过滤器
     * @return 所有数据
     */
    @ApiOperation(value = "S-分页查询数据")
    @PostMapping(value = "/page")
    public CommonResult<PageList<BizViolateRecord>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizViolateRecord> queryFilter) {
        // Adds the condition IS_DELE_ = 0 on top of whatever filters the client sent.
        queryFilter.addFilter("IS_DELE_", 0, QueryOP.EQUAL);
        PageList<BizViolateRecord> result = baseService.query(queryFilter);
        // The success flag is set to true unconditionally; any failure reaches the client only as
        // an exception thrown from the manager.
        return new CommonResult<>(true, "查询成功", result);
    }

    @ApiOperation(value = "S-查询详情")
    @PostMapping(value = "/selectOne")
    public CommonResult<ViolateRecordVo> selectOne(@RequestParam String id) {
        // Detail comes from the manager's getDetail, which returns a ViolateRecordVo rather than
        // the bare entity.
        ViolateRecordVo result = baseService.getDetail(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    @ApiOperation(value = "S-批量删除")
    @PostMapping(value = "/remove")
    public CommonResult remove(@RequestParam List<String> ids) {
        // Spring binds ids from repeated or comma-separated request parameters, and removal goes
        // through the inherited removeByIds.
        baseService.removeByIds(ids);
        return new CommonResult<>(true, "删除成功");
    }

    @ApiOperation(value = "S-不执行")
    @PostMapping(value = "/refuse")
    public CommonResult refuse(@RequestBody ViolateRecordVo recordVo) {
        // The whole view object from the request body is handed to the manager unchanged.
        baseService.refuse(recordVo);
        return new CommonResult<>(true, "操作成功");
    }

    @ApiOperation(value = "M-更新处理状态")
    @PostMapping(value = "/updateHandleStatus")
    public CommonResult updateHandleStatus(@RequestParam("id") String id, @RequestParam("status") Integer status, @RequestParam("type") Integer type) {
        // id, status and type are all required request parameters, so Spring rejects a call
        // missing any of them before this method runs.
        baseService.updateHandleStatus(id, status, type);
        return new CommonResult<>(true, "操作成功");
    }
}
