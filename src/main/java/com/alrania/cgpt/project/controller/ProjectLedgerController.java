/*
 * Handles project ledger records under /projectLedger/v1/ with a paged listing, save-or-update,
 * batch delete and lookup by id. Each handler is a one-call pass-through to the inherited manager,
 * and its outcome is wrapped in a CommonResult. The handlers share no state, so they can be called
 * in any order.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.manager.ProjectLedgerManager;
import com.alrania.cgpt.project.model.ProjectLedger;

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
 * 项目台账表 前端控制器
 * </p>
 */
@Api(tags = "项目台账表")
@ApiGroup(group = "group_biz")
@RestController
@RequestMapping("/projectLedger/v1/")
public class ProjectLedgerController extends BaseController<ProjectLedgerManager, ProjectLedger> {


    /**
     * 分页查询所有数据
     *
     * @return 所有数据
     */
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<ProjectLedger>> queryAllByPage(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<ProjectLedger> queryFilter) {
        // Paging and conditions come only from the JSON filter; the controller sets no defaults.
        PageList<ProjectLedger> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 保存或更新
     */
    @PostMapping("/saveOrUpdate")
    @ApiOperation(value = "M-保存或更新")
    public CommonResult saveOrUpdate(@RequestBody ProjectLedger entity) {
        // Insert versus update is decided inside saveOrUpdateEntity, and the reply is the same
        // either way.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult<>(true, "操作成功");
    }

    /**
     * 批量删除
     */
    @PostMapping("/remove")
    @ApiOperation(value = "M-批量删除")
    public CommonResult remove(@RequestBody List<String> ids) {
        // Ids come as a JSON array body, matching ProjectInfoController rather than the
        // request-parameter form used by ProjectApprovalDetailsController.
        baseService.removeByIds(ids);
        return new CommonResult<>(true, "删除成功");
    }

    /**
     * 根据id查询详情
     */
    @PostMapping("/getDataById")
    @ApiOperation(value = "M-根据id查询详情")
    public CommonResult<ProjectLedger> getDataById(@RequestParam("id") String id) {
        // A request without id fails in Spring binding before the manager is reached.
        ProjectLedger result = baseService.getDataById(id);
        return new CommonResult<>(true, "查询成功", result);
    }


}
