/*
 * Provides save, lookup, paging and batch delete for basic project records under /projectInfo/v1/,
 * each a single call to the inherited manager wrapped in a CommonResult. Two paged queries sit
 * side by side: /page calls the manager's queryByPage and /pageAll calls queryAllByPage. Any
 * difference between their results comes from those manager methods.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.manager.ProjectInfoManager;
import com.alrania.cgpt.project.model.ProjectInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 项目基本信息 前端控制器
 * </p>
 */
@Api(tags = "项目基本信息")
@ApiGroup(group = "group_biz")
@RestController
@RequestMapping("/projectInfo/v1/")
public class ProjectInfoController extends BaseController<ProjectInfoManager, ProjectInfo> {

    /**
     * 分页查询当前公司数据
     *
     * @return 查询记录
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询当前公司数据")
    public CommonResult<PageList<ProjectInfo>> queryByPage(@RequestBody QueryFilter<ProjectInfo> queryFilter) {
        // The filter is passed untouched; nothing here adds company conditions, so any narrowing
        // happens in queryByPage.
        PageList<ProjectInfo> result = baseService.queryByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 分页查询所有数据
     *
     * @return 所有数据
     */
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<ProjectInfo>> queryAllByPage(@RequestBody QueryFilter<ProjectInfo> queryFilter) {
        // Same input and output as /page, but through queryAllByPage.
        PageList<ProjectInfo> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 根据id查询详情
     */
    @PostMapping("/getDataById")
    @ApiOperation(value = "M-根据id查询详情")
    public CommonResult<ProjectInfo> getDataById(@RequestParam("id") String id) {
        // A request without id fails in Spring binding; for an unknown id, whatever the manager
        // returns is still wrapped with a true flag.
        ProjectInfo result = baseService.getDataById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 批量删除
     */
    @PostMapping("/remove")
    @ApiOperation(value = "M-批量删除")
    public CommonResult remove(@RequestBody List<String> ids) {
        // Ids are read from a JSON array body such as ["a","b"], and an empty array is still
        // forwarded to the manager.
        baseService.removeByIds(ids);
        return new CommonResult<>(true, "删除成功");
    }


    /**
     * 保存或更新
     */
    @PostMapping("/saveOrUpdate")
    @ApiOperation(value = "M-保存或更新")
    public CommonResult saveOrUpdate(@RequestBody ProjectInfo entity) {
        // Calls saveOrUpdateEntity instead of the generic saveOrUpdate, so any extra handling for
        // project records belongs in that manager method.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult<>(true, "操作成功");
    }

}
