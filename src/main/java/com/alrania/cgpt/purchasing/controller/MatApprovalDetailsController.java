/*
 * Serves the HTTP POST endpoints for purchase-project detail rows: paged lists, quote and
 * bid-evaluation views, Excel import and Excel export. Each endpoint is a thin pass-through to
 * baseService, which it inherits from BaseController. Query endpoints take a QueryFilter from the
 * JSON body and wrap whatever baseService returns in a CommonResult marked true with a fixed
 * message. Import endpoints read a multipart part named "file" and return the parsed rows; this
 * layer stores nothing. Export endpoints pass the filter and the HttpServletResponse to
 * baseService and then return a result holding only a message. The controller has no fields, so
 * the endpoints can be called in any order.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.manager.MatApprovalDetailsManager;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.alrania.cgpt.purchasing.model.MatApprovalDetails;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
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
 * 物料采购立项明细表 前端控制器
 */
@RestController
@RequestMapping("/matApprovalDetails/v1/")
@Api(tags = "物料采购立项明细表")
@ApiGroup(group = "group_biz")
public class MatApprovalDetailsController extends BaseController<MatApprovalDetailsManager, MatApprovalDetails> {

    /**
     * M - 分页查询所有数据
     *
     * @param queryFilter 通用查询器
     * @return PageList PageList<MatApprovalDetails>
     */
    @PostMapping("/page")
    @ApiOperation("M-分页查询所有数据")
    public CommonResult<PageList<MatApprovalDetails>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<MatApprovalDetails> queryFilter) {
        // The filter goes through unchanged, so all paging and matching is decided by
        // baseService.queryAllByPage.
        PageList<MatApprovalDetails> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    /**
     * M - 评标管理-分页查询所有明细数据（带评标标识）
     *
     * @param queryFilter 通用查询器
     * @return PageList PageList<MatApprovalDetails>
     */
    @PostMapping("/pageEvaDetail")
    @ApiOperation("M-评标管理-分页查询所有明细数据（带评标标识）")
    public CommonResult<PageList<MatApprovalDetails>> pageEvaDetail(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<MatApprovalDetails> queryFilter) {
        // The input is the same as for /page, but it goes to pageEvaDetail instead of
        // queryAllByPage, so the rows returned by the two endpoints can differ.
        PageList<MatApprovalDetails> result = baseService.pageEvaDetail(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    /**
     * M - 报价明细
     *
     * @param queryFilter 通用查询器
     * @return MatApproval
     */
    @PostMapping("/quoData")
    @ApiOperation("M-报价明细")
    public CommonResult<MatApproval> quoData(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<MatApprovalDetails> queryFilter) {
        // The filter is typed on detail rows, yet the manager returns one MatApproval rather than
        // a page. Nothing here checks for null, so a null result is still wrapped with success
        // true.
        MatApproval result = baseService.quoData(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    /**
     * M - 报价管理-明细
     *
     * @param queryFilter 通用查询器
     * @return MatApproval
     */
    @PostMapping("/quoManageData")
    @ApiOperation("M-报价管理-明细")
    public CommonResult<MatApproval> quoManageData(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<MatApprovalDetails> queryFilter) {
        // Follows the quoData pattern but calls quoManageData, so the two endpoints differ only in
        // which manager method builds the MatApproval.
        MatApproval result = baseService.quoManageData(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    /**
     * M - 开标管理-报价明细
     *
     * @param queryFilter 通用查询器
     * @return PageList PageList<MatApprovalDetails>
     */
    @PostMapping("/bidOpenManageData")
    @ApiOperation("M-开标管理-报价明细")
    public CommonResult<PageList<MatApprovalDetails>> bidOpenManageData(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<MatApprovalDetails> queryFilter) {
        // This one returns a page of detail rows, while the two quote endpoints above each return
        // a single MatApproval.
        PageList<MatApprovalDetails> result = baseService.bidOpenManageData(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    /**
     * M - 分页查询评标明细
     *
     * @param queryFilter 通用查询器
     * @return PageList PageList<MatApprovalDetails>
     */
    @PostMapping("/pageEvaData")
    @ApiOperation("M-分页查询评标明细")
    public CommonResult<PageList<MatApprovalDetails>> pageEvaData(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<MatApprovalDetails> queryFilter) {
        // The call goes to pageEvaData, which is separate from both pageEvaDetail and
        // queryAllByPage even though the request shape is the same.
        PageList<MatApprovalDetails> result = baseService.pageEvaData(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    /**
     * M - 根据Excel文件转换数据（采购立项明细）
     *
     * @param file 文件
     * @return List List<MatApprovalDetails>
     * @throws Exception 异常
     */
    @PostMapping("/excelToData")
    @ApiOperation("M-根据Excel文件转换数据（采购立项明细）")
    public CommonResult<List<MatApprovalDetails>> excelToData(@RequestParam("file") MultipartFile file) throws Exception {
        // Any exception thrown while parsing the upload propagates out of this method, so no
        // success result is built for a file that fails to convert.
        List<MatApprovalDetails> result = this.baseService.excelToData(file);
        return new CommonResult<>(true, "操作成功", result);
    }

    /**
     * M - 根据Excel文件转换数据（报价模版导入）
     *
     * @param file 文件
     * @return List List<Map<String, String>>
     */
    @PostMapping("/excelTemplateToData")
    @ApiOperation("M-根据Excel文件转换数据（报价模版导入）")
    public CommonResult<List<Map<String, String>>> excelTemplateToData(@RequestParam("file") MultipartFile file) {
        // This method declares no checked exception, so a failure here can only surface as an
        // unchecked exception. Each row comes back as a map of string to string instead of a typed
        // entity.
        List<Map<String, String>> result = this.baseService.excelTemplateToData(file);
        return new CommonResult<>(true, "操作成功", result);
    }

    /**
     * Exports the quote template. Unlike the other two exports it declares throws Exception, and
     * its filter parameter has no ApiParam metadata.
     */
    @PostMapping("/exportTemplateToExcel")
    @ApiOperation(value = "M-导出报价模版到Excel", notes = "参数说明：和查询参数一样")
    public CommonResult exportTemplateToExcel(@RequestBody QueryFilter<MatApprovalDetails> queryFilter, HttpServletResponse response) throws Exception {
        // The response object goes to the manager together with the filter; the controller writes
        // nothing to it itself.
        baseService.exportTemplateToExcel(queryFilter, response);
        // Uses the one-argument constructor, so only the message is supplied and no data payload
        // is attached.
        return new CommonResult( "导出成功");
    }

    /**
     * Exports detail data. Per its notes, only the query group of the filter is read, so the other
     * filter fields may be omitted.
     */
    @PostMapping("/exportDataToExcel")
    @ApiOperation(value = "M-导出数据到Excel", notes = "参数说明：查询器只使到了query组传参，其他都可以不要")
    public CommonResult exportDataToExcel(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<MatApprovalDetails> queryFilter, HttpServletResponse response) throws IOException {
        // The manager gets the live response, so what reaches the client comes from that call, not
        // from the CommonResult below.
        baseService.exportDataToExcel(queryFilter, response);
        return new CommonResult( "导出成功");
    }

    /**
     * Exports evaluation data and takes the same filter shape as /exportDataToExcel, but routes it
     * to a different manager method.
     */
    @PostMapping("/exportEvaDataToExcel")
    @ApiOperation(value = "M-导出评标数据到Excel", notes = "参数说明：查询器只使到了query组传参，其他都可以不要")
    public CommonResult exportEvaDataToExcel(@RequestBody QueryFilter<MatApprovalDetails> queryFilter, HttpServletResponse response) throws IOException {
        // An IOException from the manager is declared and propagates, so the success message below
        // is only built when the export call returns normally.
        baseService.exportEvaDataToExcel(queryFilter, response);
        return new CommonResult( "导出成功");
    }
}
