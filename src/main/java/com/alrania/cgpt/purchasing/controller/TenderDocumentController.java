/*
 * Exposes tender and addendum documents through a paged listing, a paged listing with attachments,
 * a check of supplier confirmation, release-status changes, batch deletion and addendum upload.
 * Each endpoint forwards its input to the inherited baseService without transforming it and wraps
 * the outcome in a CommonResult. Only queryConfirmStatus turns the manager's answer into the
 * response's success flag; the other endpoints always send true unless the manager throws.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.manager.TenderDocumentManager;
import com.alrania.cgpt.purchasing.model.TenderDocument;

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
 * 招标/补遗文件表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/tenderDocument/v1/")
@Api(tags = "招标/补遗文件表")
@ApiGroup(group = {"group_biz"})
public class TenderDocumentController extends BaseController<TenderDocumentManager, TenderDocument> {

    /**
     * M-判断当前供应商是否确认文件
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/queryConfirmStatus")
    @ApiOperation(value = "M-判断当前供应商是否确认文件")
    public CommonResult queryConfirmStatus(@RequestBody QueryFilter<TenderDocument> queryFilter) {
        // The confirmation result itself becomes the success flag. "Not all confirmed" therefore
        // arrives as a false result with the message 未全部确认 rather than as an error. The Boolean is
        // unboxed in the conditional, so it needs to be non-null.
        Boolean result = baseService.queryConfirmStatus(queryFilter);
        return new CommonResult(result, result ? "已全部确认" : "未全部确认");
    }

    /**
     * M-分页查询所有数据
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<TenderDocument>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<TenderDocument> queryFilter) {
        // The client's filter is passed unchanged to queryAllByPage.
        PageList<TenderDocument> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * M-分页查询所有数据（带附件）
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/pageAccessory")
    @ApiOperation(value = "M-分页查询所有数据（带附件）")
    public CommonResult<PageList<TenderDocument>> pageAccessory(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<TenderDocument> queryFilter) {
        // Same filter handling as /page, but delegated to the manager's pageAccessory instead of
        // queryAllByPage.
        PageList<TenderDocument> result = baseService.pageAccessory(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * M-修改发布状态
     *
     * @return
     */
    @PostMapping("/modifyReleaseStatus")
    @ApiOperation(value = "M-修改发布状态")
    public CommonResult modifyReleaseStatus(@RequestParam("ids") String ids, @RequestParam("status") String status) {
        // ids and status both reach modifyReleaseStatus as raw strings, with no parsing or
        // checking here. Success is reported short of an exception.
        baseService.modifyReleaseStatus(ids, status);
        return new CommonResult(true, "操作成功");
    }

    /**
     * M-根据id集合删除数据
     *
     * @return
     */
    @PostMapping("/removeByIds")
    @ApiOperation(value = "M-根据id集合删除数据")
    public CommonResult removeByIds(@RequestBody List<String> ids) {
        // Unlike the remove endpoints of the other controllers, ids here comes as a JSON array in
        // the request body, for example ["a","b"].
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }

    /**
     * M-上传补遗文件
     *
     * @return
     */
    @PostMapping("/uploadByDoc")
    @ApiOperation(value = "M-上传补遗文件")
    public CommonResult uploadByDoc(@RequestBody List<TenderDocument> docList) {
        // The whole document list goes to uploadByDoc in one call, and success is reported without
        // reading any result.
        baseService.uploadByDoc(docList);
        return new CommonResult(true, "操作成功");
    }
}
