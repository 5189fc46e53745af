/*
 * Exposes BizReceipt records through POST endpoints under /bizReceipt/v1/ for paged listing,
 * detail lookup, batch deletion, save-or-update, status change and vendor-grouped paging. Every
 * method is a thin pass-through to the inherited BizReceiptManager and wraps the result in a
 * CommonResult whose success flag is always true. Ids and status values come in as request
 * parameters; lists, filters and entities come in as JSON bodies. Only the page endpoint adds the
 * IS_DELE_ = 0 condition itself.
 */
package com.alrania.cgpt.receipt.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.receipt.manager.BizReceiptManager;
import com.alrania.cgpt.receipt.model.BizReceipt;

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
 * 采购收货单表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizReceipt/v1/")
@Api(tags = {"采购收货单表"})
@ApiGroup(group = "group_biz")
public class BizReceiptController extends BaseController<BizReceiptManager, BizReceipt> {

    /**
     * @description 分页全部数据
     * @param queryFilter 通用查询器
     * @return CommonResult<PageList<BizReceipt>>
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<BizReceipt>> queryAllByPage(@RequestBody QueryFilter<BizReceipt> queryFilter) {
        // This mutates the incoming filter so the query returns only rows whose IS_DELE_ column is
        // 0. The condition has to be in place before query is called, because the filter is read
        // there.
        queryFilter.addFilter("IS_DELE_", 0, QueryOP.EQUAL);
        PageList<BizReceipt> result = baseService.query(queryFilter);
        // The result is created only after query returns, so success is true whenever no exception
        // was thrown.
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 功能描述: 根据id查询详情数据
     *
     * @see BizReceiptController::selectOne
     * @param id 主键id
     * @return CommonResult<BizReceipt>
     */
    @PostMapping(value = "/selectOne")
    @ApiOperation(value = "M-查询详情")
    public CommonResult<BizReceipt> selectOne(@RequestParam("id") String id) {
        // Spring rejects a request that lacks the id parameter before this method runs; the shape
        // of the returned object is whatever getDetailById assembles.
        BizReceipt result = baseService.getDetailById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 功能描述: 根据id批量删除
     *
     * @see BizReceiptController::remove
     * @param ids 主键id集合
     * @return CommonResult
     */
    @PostMapping(value = "/remove")
    @ApiOperation(value = "M-根据id批量删除")
    public CommonResult remove(@RequestBody List<String> ids) {
        // The body must be a JSON array of id strings. The whole list is handed over in a single
        // call, and the reply has a message only.
        baseService.removeByIds(ids);
        return new CommonResult<>(true, "删除成功");
    }

    /**
     * @description 保存或更新数据
     * @param entity 实体
     * @return CommonResult
     */
    @PostMapping("/save")
    @ApiOperation(value = "M-保存或更新数据")
    public CommonResult save(@RequestBody BizReceipt entity) {
        // One endpoint covers both create and update; the id returned by saveVo is sent back so
        // the client can refer to the stored record.
        String id = baseService.saveVo(entity);
        return new CommonResult<>(true, "操作成功", id);
    }

    /**
     * 功能描述: 根据id修改状态
     *
     * @see BizReceiptController::updateStatus
     * @param id 主键id
     * @param status 状态
     * @return CommonResult
     */
    @PostMapping("/updateStatus")
    @ApiOperation(value = "M-根据id修改状态")
    public CommonResult updateStatus(@RequestParam("id") String id, @RequestParam("status") Integer status) {
        // Both values are required request parameters and status must parse as an Integer. The
        // reply echoes the id passed in, not the changed entity.
        baseService.updateStatus(id, status);
        return new CommonResult<>(true, "操作成功", id);
    }

    /**
     * 功能描述: 分页查询供应商分组
     *
     * @see BizReceiptController::pageVendorGroup
     * @param queryFilter 通用查询器
     * @return CommonResult<PageList<BizReceipt>>
     */
    @PostMapping(value = "/pageVendorGroup")
    @ApiOperation(value = "M-分页查询供应商分组")
    public CommonResult<PageList<BizReceipt>> pageVendorGroup(@RequestBody QueryFilter<BizReceipt> queryFilter) {
        // No IS_DELE_ condition is added here, so unlike /page the grouping query applies only the
        // conditions the client put in the filter.
        PageList<BizReceipt> result = baseService.pageVendorGroup(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }



}
