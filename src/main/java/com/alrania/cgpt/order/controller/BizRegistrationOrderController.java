/*
 * Exposes HTTP POST endpoints for registration orders. Each one hands its bound request data to
 * the inherited baseService manager and wraps what comes back in a CommonResult whose success flag
 * is fixed at true. Besides paging, lookup, batch removal and saving, it offers a balance query
 * and a pay-by-balance call. No handler catches exceptions, so a failing manager call leaves the
 * method before any result is built.
 */
package com.alrania.cgpt.order.controller;

import cn.hutool.json.JSONObject;

import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.order.manager.BizRegistrationOrderManager;
import com.alrania.cgpt.order.model.BizRegistrationOrder;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/bizRegistrationOrder/v1/")
public class BizRegistrationOrderController extends BaseController<BizRegistrationOrderManager, BizRegistrationOrder> {

    @PostMapping(value = "/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizRegistrationOrder>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizRegistrationOrder> queryFilter) {
        // The QueryFilter is read from the JSON body and passed on unchanged, so paging and
        // filtering rules live in the manager.
        PageList<BizRegistrationOrder> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<BizRegistrationOrder> selectOne(@RequestParam String id) {
        // Calls getDetailById, not the plain getById used by the sibling controllers. Whatever it
        // returns, null included, is wrapped with the success flag set.
        BizRegistrationOrder result = baseService.getDetailById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        // Repeated ids parameters and a single comma-separated value both bind to this list, and
        // the whole list goes to the manager in one call.
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }

    @PostMapping("/save")
    @ApiOperation(value = "S-添加或修改")
    public CommonResult save(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody BizRegistrationOrder entity) {
        String message = "操作成功";
        // Saving goes through saveVo rather than saveOrUpdate, and the response carries only the
        // message, not the saved entity.
        baseService.saveVo(entity);
        return new CommonResult(true, message);
    }

    @ApiOperation(value = "M-获取当前公司余额（支付平台）")
    @PostMapping("/getCurrentAccount")
    public CommonResult<JSONObject> getCurrentAccount() {
        // Takes no request input, so the account that is reported is chosen inside the manager.
        JSONObject result = baseService.getCurrentAccount();
        return new CommonResult<>(true,"查询成功",result);
    }

    @ApiOperation(value = "M-付款（支付平台）",notes="支付记录对象")
    @PostMapping("/payByBalance")
    public CommonResult payByBalance(@RequestBody BizRegistrationOrder trans){
        // The body object is handed over whole, and the success message is sent only if
        // payByBalance returns without throwing.
        baseService.payByBalance(trans);
        return new CommonResult(true,"支付成功");
    }

}
