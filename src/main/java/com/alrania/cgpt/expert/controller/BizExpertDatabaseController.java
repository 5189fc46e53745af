/*
 * Exposes the expert database over REST at /bizExpertDatabase/v1/. Each endpoint is a POST that
 * passes its input to the inherited baseService and wraps the outcome in a CommonResult. All four
 * methods build that result with a true success flag, so an error can only show up as an exception
 * thrown by the manager. Paging takes a QueryFilter JSON body, detail and delete take request
 * parameters, and save takes the entity as JSON.
 */
package com.alrania.cgpt.expert.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseManager;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseQualificationLabelManager;
import com.alrania.cgpt.expert.model.BizExpertDatabase;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 专家库 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizExpertDatabase/v1/")
@Api(tags = "专家库管理")
@ApiGroup(group = "group_biz")
public class BizExpertDatabaseController extends BaseController<BizExpertDatabaseManager, BizExpertDatabase> {

    @Autowired
    private BizExpertDatabaseQualificationLabelManager expertDatabaseQualificationLabelManager;

    @PostMapping(value = "/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<BizExpertDatabase>> queryAllByPage(@RequestBody QueryFilter<BizExpertDatabase> queryFilter) {
        PageList<BizExpertDatabase> result = this.baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }


    @PostMapping("/selectOne")
    @ApiOperation(value = "M-查询详情")
    public CommonResult<BizExpertDatabase> selectOne(@RequestParam("id") String id) {
        // Uses getDetailById rather than the plain getById that the type controller uses, so what
        // the payload contains is up to that manager method.
        BizExpertDatabase result = this.baseService.getDetailById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/remove")
    @ApiOperation(value = "M-批量删除专家")
    public CommonResult remove(@RequestParam("ids") String ids) {
        // The ids are split on commas with no trimming. For example, "a, b," gives ["a", " b"],
        // because the trailing empty part is dropped and the space is kept. An empty string gives
        // a single empty id.
        this.baseService.removeByIds(Arrays.asList(ids.split(",")));
        return new CommonResult(true, "删除成功");
    }

    @PostMapping("/save")
    @ApiOperation(value = "M-保存或更新专家")
    public CommonResult save(@RequestBody BizExpertDatabase entity) {
        // Create and update share this one endpoint, and saveOrUpdateEntity decides which one
        // applies.
        this.baseService.saveOrUpdateEntity(entity);
        return new CommonResult(true, "操作成功");
    }
}
