/*
 * Exposes POST endpoints for bid document links: paged query, save-or-update, a completion status
 * lookup, deletion by ids, and starting a document signing that yields a URL. Each handler hands
 * its body or parameter to the inherited baseService manager and wraps the outcome in a
 * CommonResult. Only sendDocSign validates its input first, and exceptions from the manager are
 * not caught.
 */
package com.alrania.cgpt.bidding.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.bidding.manager.BidDocumentsManager;
import com.alrania.cgpt.bidding.model.BidDocuments;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 投标文件关联表 前端控制器
 * </p>
 *
 */

@RestController
@RequestMapping("/bidDocuments/v1/")
@Api(tags = "投标文件关联表")
@ApiGroup(group = "group_biz")
public class BidDocumentsController extends BaseController<BidDocumentsManager, BidDocuments> {

    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<BidDocuments>> queryAllByPage(
        @ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BidDocuments> queryFilter) {
        PageList<BidDocuments> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation(value = "M-保存或更新", httpMethod = "POST")
    public CommonResult saveOrUpdateEntity(@RequestBody BidDocuments entity) {
        // The manager decides between insert and update; success is reported whenever no exception
        // is thrown.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/getAllSignStatus")
    @ApiOperation(value = "M-获取所有投标文件完成状态（0：未完成，1：已完成）", httpMethod = "POST")
    public CommonResult getAllSignStatus(@RequestBody BidDocuments entity) {
        // The Integer status is passed through as the payload without mapping or a null check.
        Integer result = baseService.getAllSignStatus(entity);
        return new CommonResult(true, "查询成功", result);
    }

    @PostMapping("/removeByIds")
    @ApiOperation(value = "M-根据ids删除数据", httpMethod = "POST")
    public CommonResult removeByIds(@RequestParam("ids") String ids) {
        // ids is one required string parameter forwarded as-is, so any splitting into single ids
        // happens in the manager.
        baseService.removeByIds(ids);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/sendDocSign")
    @ApiOperation(value = "M-发起文件签署（推送电子合同）")
    public CommonResult sendDocSign(@RequestParam("fileId") String fileId) throws Exception {
        // An empty fileId returns a failed result (please select data) without calling the
        // manager.
        if (BeanUtils.isEmpty(fileId)) {
            return new CommonResult(false, "请选择数据");
        } else {
            // The signing URL from the manager becomes the response data; its checked exceptions
            // escape through the throws clause.
            String url = baseService.sendDocSign(fileId);
            return  new CommonResult(true, "操作成功", url);
        }
    }
}
