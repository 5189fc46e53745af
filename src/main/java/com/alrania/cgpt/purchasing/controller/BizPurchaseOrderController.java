/*
 * Exposes purchase orders through POST endpoints that pass the request body or parameters to the
 * inherited baseService manager and wrap the outcome in a CommonResult. Contract line lookups go
 * to a separately injected contract item manager instead. The controller keeps no state beyond the
 * two managers, so its handlers can be called in any order. Each handler reports success with a
 * fixed message once the manager call returns, and failures surface only as exceptions.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.contract.manager.ContractItemManager;
import com.alrania.cgpt.contract.model.ContractItem;
import com.alrania.cgpt.purchasing.manager.BizPurchaseOrderManager;
import com.alrania.cgpt.purchasing.model.BizPurchaseOrder;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 采购订单表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizPurchaseOrder/v1/")
@Api(tags = "采购订单表")
@ApiGroup(group = "group_biz")
public class BizPurchaseOrderController extends BaseController<BizPurchaseOrderManager, BizPurchaseOrder> {
    /**
     * Filled by the container; only findContractdetail uses it, so contract item lookups bypass
     * baseService.
     */
    @Resource
    private ContractItemManager contractItemManager;

    /**
     * 分页查询所有数据
     *
     * @param queryFilter 查询实体
     * @return 返回查询信息
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<BizPurchaseOrder>> queryAllByPage(@RequestBody QueryFilter<BizPurchaseOrder> queryFilter) {
        // The filter goes to the manager's own queryAllByPage unchanged, and the controller adds
        // no conditions to it.
        PageList<BizPurchaseOrder> result = this.baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 查询详情
     *
     * @param id 查询详情实体
     * @return 返回所有查询信息
     */
    @PostMapping("/selectOne")
    @ApiOperation(value = "M-查询详情")
    public CommonResult<BizPurchaseOrder> selectOne(@RequestParam("id") String id) {
        BizPurchaseOrder result = this.baseService.getDetailById(id);
        // Whatever getDetailById returns is wrapped with the success flag set, so a null payload
        // still arrives as success.
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 批量删除
     *
     * @param ids 待删除数据
     * @return 判断是否成功
     */
    @PostMapping("/remove")
    @ApiOperation(value = "M-批量删除")
    public CommonResult remove(@RequestBody List<String> ids) {
        // The whole id list goes to removeData in one call, and the controller does not check it
        // for an empty list.
        this.baseService.removeData(ids);
        return new CommonResult<>(true, "删除成功");
    }

    /**
     * 保存或者修改数据
     *
     * @param entity 需要保存修改的实体
     * @return 判断是否成功
     */
    @PostMapping("/save")
    @ApiOperation(value = "M-保存或更新")
    public CommonResult save(@RequestBody BizPurchaseOrder entity) {
        // The controller does not tell create from update; that choice is left to saveVo.
        this.baseService.saveVo(entity);
        return new CommonResult<>(true, "操作成功");
    }

    /**
     * 分页查询采购商分组数据
     *
     * @param queryFilter 查询实体
     * @return 返回查询信息
     */
    @PostMapping("/pageMatCompanyGroup")
    @ApiOperation(value = "M-分页查询采购商分组")
    public CommonResult<PageList<BizPurchaseOrder>> pageMatCompanyGroup(@RequestBody QueryFilter<BizPurchaseOrder> queryFilter) {
        // Takes the same order filter type as /page but sends it to the separate
        // pageMatCompanyGroup query, and the result is still a page of BizPurchaseOrder.
        PageList<BizPurchaseOrder> result = this.baseService.pageMatCompanyGroup(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/contractDetails")
    @ApiOperation(value = "S-新增订单时供选择合同明细列表")
    public CommonResult<PageList<ContractItem>> findContractdetail(@RequestBody QueryFilter<ContractItem> queryFilter) {
        // The filter is typed to ContractItem, not to orders, and goes straight to the contract
        // item manager's generic query.
        PageList<ContractItem> result = contractItemManager.query(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }
    /**
     * 修改订单状态
     *
     * @param ids    待修改数据
     * @param status 确认类型
     * @return 判断是否成功
     */
    @PostMapping("/updateStatus")
    @ApiOperation(value = "M-修改状态")
    public CommonResult confirmOrder(@RequestParam("ids") String ids, @RequestParam("status") String status) {
        // Both ids and status arrive as single request parameters and are passed on as they are;
        // any splitting or validation is up to confirmOrder.
        this.baseService.confirmOrder(ids, status);
        return new CommonResult<>(true, "操作成功");
    }


}
