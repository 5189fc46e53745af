/*
 * Gives direct access to project detail rows, the rows BizProjectApprovalController stores for
 * approvals with noticeType "2". Each endpoint passes straight to the manager, and none of them
 * sets or checks the noticeId link to a parent approval.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.manager.ProjectApprovalProDetailsManager;
import com.alrania.cgpt.project.model.ProjectApprovalProDetails;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/projectApprovalProDetails/v1/")
@Api(tags = "项目采购明细")
@ApiGroup(group = "group_biz")
public class ProjectApprovalProDetailsController extends BaseController<ProjectApprovalProDetailsManager, ProjectApprovalProDetails> {

    /**
     * Filtering and paging come entirely from the QueryFilter in the body, so restricting the
     * results to one approval needs a NOTICE_ID_ condition in that filter.
     */
    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<ProjectApprovalProDetails>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<ProjectApprovalProDetails> queryFilter) {
        PageList<ProjectApprovalProDetails> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * Returns the single row loaded by getById; the response is built with a raw CommonResult but
     * carries the same data.
     */
    @PostMapping(value = "/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<ProjectApprovalProDetails> selectOne(@RequestParam String id) {
        ProjectApprovalProDetails result = baseService.getById(id);
        return new CommonResult(true, "查询成功", result);
    }

    /**
     * Removes these detail rows directly; a later saveOrUpdate of the parent approval replaces the
     * full set for noticeType "2" anyway.
     */
    @PostMapping(value = "/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }

    /**
     * The entity is saved as sent, so its noticeId must already hold the approval id for the row
     * to show up in that approval's selectOne.
     */
    @PostMapping(value = "/saveOrUpdate")
    @ApiOperation(value = "S-添加或修改")
    public CommonResult saveOrUpdate(@RequestBody ProjectApprovalProDetails entity) {
        baseService.saveOrUpdate(entity);
        return new CommonResult(true, "添加成功");
    }
}
