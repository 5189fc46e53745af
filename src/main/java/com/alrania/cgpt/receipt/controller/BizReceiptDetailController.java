/*
 * Exposes receipt detail lines at /bizReceiptDetail/v1/ through paged query, single lookup, batch
 * delete and save endpoints. Each delegates to the inherited BizReceiptDetailManager and returns a
 * CommonResult with success set to true. Deletion goes through the manager's removeHandleLog
 * instead of removeByIds, and saving replies with a message only, without the record's id.
 */
package com.alrania.cgpt.receipt.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.receipt.manager.BizReceiptDetailManager;
import com.alrania.cgpt.receipt.model.BizReceiptDetail;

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
 * 采购收货单明细表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizReceiptDetail/v1/")
@Api(tags = { "采购收货单明细表" })
@ApiGroup(group = {"group_biz"})
public class BizReceiptDetailController extends BaseController<BizReceiptDetailManager, BizReceiptDetail> {


    /**
     * @description 分页查询所有数据
     * @param queryFilter 通用查询器
     * @return CommonResult
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<BizReceiptDetail>> queryAllByPage(@RequestBody QueryFilter<BizReceiptDetail> queryFilter) {
        // The caller's filter is passed straight to queryAllPage and no IS_DELE_ condition is
        // added here.
        PageList<BizReceiptDetail> result = baseService.queryAllPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }
    
    /**
     * 功能描述: 根据ID查找单个对象
     *
     * @see BizReceiptDetailController::selectOne
     * @param id 唯一标识
     * @return CommonResult
     */
    @PostMapping(value = "/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<BizReceiptDetail> selectOne(@RequestParam String id) {
        // getDetail rather than a plain get builds the returned object, so its contents depend on
        // that manager method.
        BizReceiptDetail result = baseService.getDetail(id);
        return new CommonResult<>(true, "查询成功", result);
    }




    /**
     * 功能描述: 根据标识批量删除数据
     *
     * @see BizReceiptDetailController::remove
     * @param ids
     * @return com.alrania.base.model.CommonResult
     */
    @PostMapping(value = "/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        // ids binds from request parameters rather than the body. Spring accepts either repeated
        // ids=a&ids=b or a single ids=a,b, and both give the list [a, b]. The list then goes to
        // removeHandleLog in one call.
        baseService.removeHandleLog(ids);
        return new CommonResult<>(true,"删除成功");
    }

    /**
     * 功能描述: 添加或修改
     *
     * @see BizReceiptDetailController::save
     * @param entity 实体
     * @return com.alrania.base.model.CommonResult
     */
    @PostMapping(value = "/save")
    @ApiOperation(value = "S-添加或修改" )
    public CommonResult save(@ApiParam(name="queryfilter",value="通用查询器") @RequestBody BizReceiptDetail entity) {
        String message = "操作成功";
        // The base save runs and its return value is not used. A client adding a row therefore
        // gets no generated id back, only the message.
        baseService.save(entity);
        return new CommonResult<>(true,message);
    }

}
