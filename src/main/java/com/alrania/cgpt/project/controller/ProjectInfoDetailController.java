/*
 * Offers a single paged query over project detail rows at POST /projectInfoDetail/v1/page. The
 * JSON filter goes to the inherited manager's queryAllByPage, and the resulting page comes back
 * inside a CommonResult.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.manager.ProjectInfoDetailManager;
import com.alrania.cgpt.project.model.ProjectInfoDetail;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 项目基本信息明细 前端控制器
 * </p>
 */
@Api(tags = "项目基本信息明细")
@ApiGroup(group = "group_biz")
@RestController
@RequestMapping("/projectInfoDetail/v1/")
public class ProjectInfoDetailController extends BaseController<ProjectInfoDetailManager, ProjectInfoDetail> {

    /**
     * 分页查询所有数据
     *
     * @return 所有数据
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<ProjectInfoDetail>> queryAllByPage(@RequestBody QueryFilter<ProjectInfoDetail> queryFilter) {
        // The path is /page but the call is queryAllByPage, and this controller has no separate
        // current-company query.
        PageList<ProjectInfoDetail> result = baseService.queryAllByPage(queryFilter);
        // Success is reported as true whenever the manager call completes, whether or not any rows
        // match.
        return new CommonResult<>(true, "查询成功", result);
    }


}
