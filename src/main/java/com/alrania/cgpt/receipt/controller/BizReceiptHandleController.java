/*
 * Serves the handle records kept for receipts under /bizReceiptHandle/v1/, with paged listing, a
 * full unpaged list for one receipt, single lookup, batch delete and save. Every endpoint forwards
 * straight to the inherited BizReceiptHandleManager and wraps the outcome in a CommonResult marked
 * successful. The page endpoint filters on is_dele_ = 0, and the receipt/handlelog mapping,
 * written without a leading slash, still sits under the class prefix.
 */
package com.alrania.cgpt.receipt.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.receipt.manager.BizReceiptHandleManager;
import com.alrania.cgpt.receipt.model.BizReceiptHandle;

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
 * 采购收货单处理记录表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizReceiptHandle/v1/")
@Api(tags = { "采购收货单处理记录表" })
@ApiGroup(group = {"group_biz"})
public class BizReceiptHandleController extends  BaseController<BizReceiptHandleManager, BizReceiptHandle> {

    /**
     * @description 分页全部数据
     * @param queryFilter 通用查询器
     * @return CommonResult<PageList<BizReceiptHandle>>
     */
    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizReceiptHandle>> queryAllByPage(@ApiParam(name="queryfilter",value="通用查询器") @RequestBody QueryFilter<BizReceiptHandle> queryFilter) {
        // Adds the is_dele_ = 0 condition before the query reads the filter, so both the rows and
        // the counts exclude records whose flag is not 0.
        queryFilter.addFilter("is_dele_", 0, QueryOP.EQUAL);
        PageList<BizReceiptHandle> result = baseService.query(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 功能描述: 查询某个收货单的修改记录
     *
     * @see BizReceiptHandleController::receiptHandleLog
     * @param receiptId 收货单id
     * @return CommonResult
     */
    @PostMapping(value = "receipt/handlelog")
    @ApiOperation(value = "S-查询某个收货单的修改记录" )
    public CommonResult<List<BizReceiptHandle>> receiptHandleLog(@RequestParam String receiptId) {
        // receiptId is a required parameter. The manager returns every matching record as one
        // list, with no paging applied, in whatever order receiptHandleLog produces.
        List<BizReceiptHandle> list = baseService.receiptHandleLog(receiptId);
        return new CommonResult<>(true, "查询成功", list);
    }

    /**
     * 功能描述: 根据ID查找单个对象
     *
     * @see BizReceiptHandleController::selectOne
     * @param id 主键id
     * @return CommonResult
     */
    @PostMapping(value = "/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<BizReceiptHandle> selectOne(@RequestParam String id) {
        // Uses the base get by id rather than a detail-building call, so only the stored record
        // itself is returned.
        BizReceiptHandle result = baseService.get(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 功能描述: 根据标识批量删除数据
     *
     * @see BizReceiptHandleController::remove
     * @param ids 主键多个
     * @return CommonResult
     */
    @PostMapping(value = "/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        // ids may arrive as repeated parameters or as one comma-separated value, for example
        // ids=a,b giving [a, b], and all of them are removed in one removeByIds call.
        baseService.removeByIds(ids);
        return new CommonResult<>(true,"删除成功");
    }

    /**
     * 功能描述: 添加或修改
     *
     * @see BizReceiptHandleController::save
     * @param entity 实体
     * @return com.alrania.base.model.CommonResult
     */
    @PostMapping(value = "/save")
    @ApiOperation(value = "S-添加或修改" )
    public CommonResult save(@ApiParam(name="queryfilter",value="通用查询器") @RequestBody BizReceiptHandle entity) {
        String message = "操作成功";
        // The saved entity's id is not read back, so the response carries only the message.
        baseService.save(entity);
        return new CommonResult<>(true,message);
    }

}
