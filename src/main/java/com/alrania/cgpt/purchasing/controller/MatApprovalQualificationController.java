/*
 * Exposes one POST endpoint that returns a page of qualification records for purchase projects. It
 * passes the body's QueryFilter straight to baseService and adds no filtering of its own.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.manager.MatApprovalQualificationManager;
import com.alrania.cgpt.purchasing.model.MatApprovalQualification;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 物料采购立项表 前端控制器
 */
@RestController
@RequestMapping("/matApprovalQualification/v1/")
@Api(tags = "物料采购立项表")
@ApiGroup(group = "group_biz")
public class MatApprovalQualificationController extends BaseController<MatApprovalQualificationManager, MatApprovalQualification> {

    /**
     * M - 分页查询所有数据
     *
     * @param queryFilter 通用查询器
     * @return PageList PageList<MatApprovalQualification>
     */
    @PostMapping("/page")
    @ApiOperation("M-分页查询所有数据")
    public CommonResult<PageList<MatApprovalQualification>> queryAllByPage(@RequestBody QueryFilter<MatApprovalQualification> queryFilter) {
        // The client's filter is not narrowed by user or organisation here, so every condition
        // comes from the request body.
        PageList<MatApprovalQualification> result = baseService.queryAllByPage(queryFilter);
        // The raw CommonResult constructor is used, so the page is wrapped without a compile-time
        // type check against the declared return type.
        return new CommonResult(true, "查询成功", result);
    }

}
