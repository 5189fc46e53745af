/*
 * Serves HTTP endpoints for qualification library records: save or update, paged query, single
 * lookup, batch delete and an approval-status change. Every handler forwards to the manager held
 * as baseService and wraps the result in a CommonResult flagged true. The save and status handlers
 * echo an id back so the caller can track the affected record.
 */
package com.alrania.cgpt.qualification.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.qualification.manager.BizQualificationLabelManager;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;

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
 * 资质库表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizQualificationLabel/v1/")
@Api(tags = "资质库表")
@ApiGroup(group = "group_biz")
public class BizQualificationLabelController extends BaseController<BizQualificationLabelManager, BizQualificationLabel> {

    @PostMapping("/saveOrUpdate")
    @ApiOperation(value = "M-添加或修改资质库")
    public CommonResult saveCategory(@RequestBody BizQualificationLabel entity) {
       // The id returned by the manager goes into the response, so a caller creating a record
       // learns the key it was saved under.
       String id = baseService.saveOrUpdateEntity(entity);
        return new CommonResult<>(true, "操作成功",id);
    }

    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizQualificationLabel>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizQualificationLabel> queryFilter) {
        // Filtering and paging are fully driven by the posted QueryFilter.
        PageList<BizQualificationLabel> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/getById")
    @ApiOperation(value = "M-根据ID详情")
    public CommonResult<BizQualificationLabel> getDataById(@ApiParam(name = "id", value = "主键ID") @RequestParam("id") String id) {
        // Calls the manager's own getDataById rather than the inherited getById used by the
        // category controller.
        BizQualificationLabel result = baseService.getDataById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/remove")
    @ApiOperation(value = "M-根据id集合删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        // One call removes every id given, e.g. ids=a,b deletes both.
        baseService.removeByIds(ids);
        return new CommonResult<>(true, "删除成功");
    }

    @PostMapping("/updateApprovalStatusById")
    @ApiOperation(value = "M-根据ID修改审核状态")
    public CommonResult updateApprovalStatusById(@RequestParam("id") String id ,@RequestParam("status") String status)  {
        // Both id and status are required parameters; status is passed through as a plain string
        // with no value check here, and the response returns the input id, not anything from the
        // manager.
        baseService.updateApprovalStatusById(id,status);
        return new CommonResult<>(true, "操作成功", id);
    }
}
