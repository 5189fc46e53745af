/*
 * Exposes reconciliation records under /bizReconciliation/v1/ as POST endpoints for paged listing,
 * detail lookup, batch delete, save-or-update, status change and pushing to the payment platform.
 * Each handler hands its input to the inherited BizReconciliationManager and returns a
 * CommonResult with success set to true. Status change and push both take their ids as one
 * request-parameter string; only the push endpoint splits it into a list, and only the page
 * endpoint adds the IS_DELE_ = 0 condition.
 */
package com.alrania.cgpt.receipt.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.receipt.manager.BizReconciliationManager;
import com.alrania.cgpt.receipt.model.BizReconciliation;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 对账单表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizReconciliation/v1/")
@Api(tags = { "对账单表" })
@ApiGroup(group = {"group_biz"})
public class BizReconciliationController extends BaseController<BizReconciliationManager, BizReconciliation> {

    /**
     * @description 分页全部数据
     * @param queryFilter 通用查询器
     * @return CommonResult<PageList<BizReconciliation>>
     */
    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizReconciliation>> queryAllByPage(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<BizReconciliation> queryFilter) {
        // The IS_DELE_ = 0 condition is put on the caller's filter before query reads it, so the
        // page leaves out rows whose flag is not 0.
        queryFilter.addFilter("IS_DELE_", 0, QueryOP.EQUAL);
        PageList<BizReconciliation> result = baseService.query(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 功能描述: 根据id查询详情数据
     *
     * @see BizReconciliationController::selectOne
     * @param id 主键id
     * @return CommonResult<BizReconciliation>
     */
    @PostMapping(value = "/selectOne")
    @ApiOperation(value = "M-查询详情")
    public CommonResult<BizReconciliation> selectOne(@RequestParam("id") String id) {
        // getDetail decides what the returned object holds; a missing id parameter is rejected by
        // Spring before this call.
        BizReconciliation result = baseService.getDetail(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 功能描述: 根据id批量删除
     *
     * @see BizReconciliationController::remove
     * @param ids 主键id集合
     * @return CommonResult
     */
    @PostMapping(value = "/remove")
    @ApiOperation(value = "M-根据id批量删除")
    public CommonResult remove(@RequestBody List<String> ids) {
        // Takes a JSON array body such as ["a","b"], and all ids go to removeByIds together.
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
    public CommonResult save(@RequestBody BizReconciliation entity) {
        // saveVo handles both new and existing records, and the id it returns is passed to the
        // client.
        String id = baseService.saveVo(entity);
        return new CommonResult<>(true, "操作成功", id);
    }

    /**
     * 功能描述: 根据ids修改状态
     *
     * @see BizReconciliationController::updateStatus
     * @param ids 主键ids
     * @param status 状态
     * @return CommonResult
     */
    @PostMapping("/updateStatus")
    @ApiOperation(value = "M-根据ids修改状态")
    public CommonResult updateStatus(@RequestParam("ids") String ids, @RequestParam("status") Integer status) {
        // ids is one raw string passed to the manager unchanged and is not split here as it is in
        // pushToZfpt, so updateStatus in the manager decides how several ids are separated. The
        // same string is echoed back as data.
        baseService.updateStatus(ids, status);
        return new CommonResult<>(true, "操作成功", ids);
    }

    /**
     * 功能描述: 推送到支付平台
     *
     * @see BizReconciliationController::pushToZfpt
     * @param ids ID主键集合
     * @return CommonResult
     */
    @PostMapping(value = "/pushToZfpt")
    @ApiOperation(value = "M-推送到支付平台", notes = "参数说明：ids：ID主键集合", httpMethod = "POST")
    public CommonResult pushToZfpt(@RequestParam("ids") String ids) {
        // Splits on commas before building the list: "a,b" gives [a, b], "a, b" gives [a, " b"]
        // with the space kept, and a trailing comma as in "a,b," adds no entry because
        // String.split drops trailing empty strings. Arrays.asList returns a fixed-size list
        // backed by the split array.
        baseService.pushToZfpt(Arrays.asList(ids.split(",")));
        return new CommonResult<>(true, "操作成功");
    }





}
