/*
 * Exposes POST endpoints under /projectApprovalDetails/v1/ for procurement approval detail lines.
 * Each handler passes its request payload straight to the inherited baseService manager and wraps
 * what comes back in a CommonResult with a success flag and a message. The handlers keep no state
 * of their own and add no checks, so any validation or paging happens in the manager. An exception
 * the manager throws is not caught here.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.manager.ProjectApprovalDetailsManager;
import com.alrania.cgpt.project.model.ProjectApproval;
import com.alrania.cgpt.project.model.ProjectApprovalDetails;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 项目采购立项明细 前端控制器
 * </p>
 *
 */
@Api(tags = "项目采购立项明细")
@ApiGroup(group = "group_biz")
@RestController
@RequestMapping("/projectApprovalDetails/v1/")
public class ProjectApprovalDetailsController extends BaseController<ProjectApprovalDetailsManager, ProjectApprovalDetails> {

    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<ProjectApprovalDetails>> queryAllByPage(@RequestBody QueryFilter<ProjectApprovalDetails> queryFilter) {
        // The filter arrives as a JSON body and is handed over whole; page number, page size and
        // conditions are read by the manager, not here.
        PageList<ProjectApprovalDetails> result = baseService.queryAllByPage(queryFilter);
        // Success is reported as true whenever the manager returns without throwing, including
        // when the page is empty.
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/selectOne")
    @ApiOperation(value = "M-根据id查询详情")
    public CommonResult<ProjectApprovalDetails> selectOne(@RequestParam("id")String id) {
        // The id is a request parameter even though the mapping is POST; a request without id is
        // rejected by Spring binding before this line runs.
        ProjectApprovalDetails result = baseService.getDataById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * Unlike the remove endpoints in the other controllers, which read a JSON array body, this one
     * takes ids as request parameters: repeated ids values, or one comma-separated value that
     * Spring splits into the list.
     */
    @PostMapping("/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        baseService.removeByIds(ids);
        return new CommonResult<>(true, "删除成功");
    }

    @PostMapping("/saveOrUpdate")
    @ApiOperation(value = "S-添加或修改")
    public CommonResult saveOrUpdate(@RequestBody ProjectApprovalDetails entity) {
        // Whether the entity is inserted or updated is decided by the manager, and the reply
        // message is the same on both paths.
        baseService.saveOrUpdate(entity);
        return new CommonResult<>(true, "添加成功");
    }

    @PostMapping("/quoData")
    @ApiOperation(value = "M-报价明细")
    public CommonResult<ProjectApproval> quoData(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<ProjectApprovalDetails> queryFilter) {
        // A filter over detail rows yields a single ProjectApproval rather than a page, so the
        // manager returns the quotation details under their parent approval.
        ProjectApproval result = baseService.quoData(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/quoManageData")
    @ApiOperation(value = "M-报价管理-明细")
    public CommonResult<ProjectApproval> quoManageData(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<ProjectApprovalDetails> queryFilter) {
        // Same request and result shape as quoData but backed by a separate manager method, so the
        // two endpoints can return different content for the same filter.
        ProjectApproval result = baseService.quoManageData(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }


    @PostMapping("/bidOpenManageData")
    @ApiOperation(value = "M-开票管理-报价明细")
    public CommonResult<PageList<ProjectApprovalDetails>> bidOpenManageData(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<ProjectApprovalDetails> queryFilter) {
        // Returns a page of detail rows rather than a parent approval, unlike the two quotation
        // endpoints above.
        PageList<ProjectApprovalDetails> result = baseService.bidOpenManageData(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 导出报价模版
     */
    @PostMapping(value = "/exportTemplateToExcel")
    @ApiOperation(value = "M-导出报价模版到Excel", notes = "参数说明：和查询参数一样")
    public CommonResult exportTemplateToExcel(@RequestBody QueryFilter<ProjectApprovalDetails> queryFilter,  HttpServletResponse response) throws Exception {
        // The manager gets the raw servlet response so it can write the workbook there; the filter
        // takes the same form as the paging query, as the endpoint notes state.
        baseService.exportTemplateToExcel(queryFilter, response);
        return new CommonResult<>("导出成功");
    }

    @PostMapping(value = "/excelTemplateToData")
    @ApiOperation(value = "M-根据Excel文件转换数据（报价模版导入）")
    public CommonResult<List<Map<String,String>>> excelTemplateToData(@RequestParam("file") MultipartFile file) {
        // The upload must be the multipart part named file; the manager turns it into a list of
        // string-to-string maps that goes back to the client as data.
        List<Map<String,String>> result = baseService.excelTemplateToData(file);
        return new CommonResult<>(true, "操作成功", result);
    }
    @PostMapping("/pageEvaDetail")
    @ApiOperation(value = "M-评标管理-分页查询所有明细数据（带评标标识）")
    public CommonResult<PageList<ProjectApprovalDetails>> pageEvaDetail(@RequestBody QueryFilter<ProjectApprovalDetails> queryFilter) {
        // Pages detail rows for bid evaluation; any evaluation marker on each row is filled in by
        // the manager, not by this handler.
        PageList<ProjectApprovalDetails> result = baseService.pageEvaDetail(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }
}
