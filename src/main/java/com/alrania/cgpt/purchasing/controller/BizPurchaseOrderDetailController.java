/*
 * Exposes purchase order detail records through POST endpoints that hand their input straight to
 * the inherited baseService and wrap the result in a CommonResult. Unlike the order controller,
 * these handlers call the generic query, get, removeByIds and save methods rather than custom
 * manager methods, and no other manager is involved.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.manager.BizPurchaseOrderDetailManager;
import com.alrania.cgpt.purchasing.model.BizPurchaseOrderDetail;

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
 * 采购订单明细表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizPurchaseOrderDetail/v1/")
@Api(tags = "采购订单明细表")
@ApiGroup(group = "group_biz")
public class BizPurchaseOrderDetailController extends BaseController<BizPurchaseOrderDetailManager, BizPurchaseOrderDetail> {

    /**
     * 分页查询所有数据
     *
     * @param queryFilter 查询实体
     * @return 返回查询信息
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<BizPurchaseOrderDetail>> queryAllByPage(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<BizPurchaseOrderDetail> queryFilter) {
        // The generic query receives the filter unchanged, so the controller adds no
        // detail-specific conditions.
        PageList<BizPurchaseOrderDetail> result = this.baseService.query(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 查询详情
     *
     * @param id 查询详情实体
     * @return 返回所有查询信息
     */
    @PostMapping("/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<BizPurchaseOrderDetail> selectOne(@RequestParam("id") String id) {
        // The value from get is wrapped with the success flag set, even when it is null.
        BizPurchaseOrderDetail result = this.baseService.get(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 批量删除
     *
     * @param ids 待删除数据
     * @return 判断是否成功
     */
    @PostMapping("/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestBody List<String> ids) {
        // Deletes the raw id list through removeByIds and does no status or related-record
        // handling first.
        this.baseService.removeByIds(ids);
        return new CommonResult<>(true, "删除成功");
    }

    /**
     * 保存或者修改数据
     *
     * @param entity 需要保存修改的实体
     * @return 判断是否成功
     */
    @PostMapping("/save")
    @ApiOperation(value = "S-添加或修改")
    public CommonResult save(@RequestBody BizPurchaseOrderDetail entity) {
        String message = "操作成功";
        // One call serves both add and update, and its return value is ignored, so the reply is
        // always the fixed message once save completes.
        this.baseService.save(entity);
        return new CommonResult<>(true, message);
    }


}
