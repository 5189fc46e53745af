/*
 * Serves one paged query over payment records of procurement approvals at POST
 * /projectApprovalPay/v1/pageAll. It forwards the JSON filter to the inherited manager and wraps
 * the resulting page in a CommonResult.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.manager.ProjectApprovalPayManager;
import com.alrania.cgpt.project.model.ProjectApprovalPay;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 项目采购立项付款信息表 前端控制器
 * </p>
 */
@Api(tags = "项目采购立项付款信息表")
@ApiGroup(group = "group_biz")
@RestController
@RequestMapping("/projectApprovalPay/v1/")
public class ProjectApprovalPayController extends BaseController<ProjectApprovalPayManager, ProjectApprovalPay> {

    /**
     * 分页查询所有数据
     *
     * @return 所有数据
     */
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<ProjectApprovalPay>> queryAllByPage(@RequestBody QueryFilter<ProjectApprovalPay> queryFilter) {
        // The controller adds no company or user condition; the whole filter, paging included, is
        // passed through, so any scoping depends on the manager and on what the client sends.
        PageList<ProjectApprovalPay> result = baseService.queryAllByPage(queryFilter);
        // The flag is true whenever the manager returns without throwing, so an empty page still
        // reads as a successful query.
        return new CommonResult<>(true, "查询成功", result);
    }

}
