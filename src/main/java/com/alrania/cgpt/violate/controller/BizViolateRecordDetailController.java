/*
 * Offers POST endpoints to page, fetch, delete and save violation record detail rows. Each
 * endpoint forwards to BizViolateRecordDetailManager through the inherited baseService and returns
 * a CommonResult flagged as successful.
 */
package com.alrania.cgpt.violate.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.violate.manager.BizViolateRecordDetailManager;
import com.alrania.cgpt.violate.model.BizViolateRecordDetail;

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
 * 竞价违约记录明细
 *
 */
@RestController
@RequestMapping("/bizViolateRecordDetail/v1/")
@Api(tags = "竞价违约记录明细")
@ApiGroup(group = {"group_biz"})
public class BizViolateRecordDetailController extends BaseController<BizViolateRecordDetailManager, BizViolateRecordDetail> {

    /**
     * S-分页查询数据
     *
     * @param queryFilter 查询过滤器
     * @return 所有数据
     */
    @ApiOperation(value = "S-分页查询数据")
    @PostMapping(value = "/page")
    public CommonResult<PageList<BizViolateRecordDetail>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizViolateRecordDetail> queryFilter) {
        // The client's filter is used as sent; unlike the record page endpoint, no IS_DELE_
        // condition is added here.
        PageList<BizViolateRecordDetail> result = baseService.query(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @ApiOperation(value = "S-查询详情")
    @PostMapping(value = "/selectOne")
    public CommonResult<BizViolateRecordDetail> selectOne(@RequestParam String id) {
        // Uses the generic get by id, so the response carries the raw entity rather than a view
        // object.
        BizViolateRecordDetail result = baseService.get(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    @ApiOperation(value = "S-批量删除")
    @PostMapping(value = "/remove")
    public CommonResult remove(@RequestParam List<String> ids) {
        // ids binds from repeated or comma-separated request parameters.
        baseService.removeByIds(ids);
        return new CommonResult<>(true, "删除成功");
    }

    @ApiOperation(value = "S-添加或修改")
    @PostMapping(value = "/save")
    public CommonResult save(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody BizViolateRecordDetail detail) {
        String message = "操作成功";
        // One endpoint serves both add and edit by delegating the choice between insert and update
        // to saveOrUpdate.
        baseService.saveOrUpdate(detail);
        return new CommonResult<>(true, message);
    }

}
