/*
 * Exposes Arrival records as POST-only REST endpoints under /arrival/v1/. Each method passes its
 * input to the inherited baseService, the ArrivalManager, and wraps what comes back in a
 * CommonResult with success fixed at true and a set message. The controller keeps no state of its
 * own; paging, detail lookup, deletion, saving, status changes and vendor-grouped paging all
 * happen in the manager. Only the plain page endpoint restricts results to rows whose IS_DELE_
 * column is 0.
 */
package com.alrania.cgpt.receipt.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.receipt.manager.ArrivalManager;
import com.alrania.cgpt.receipt.model.Arrival;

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
 * 采购发货单表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/arrival/v1/")
@Api(tags = {"采购发货单表"})
@ApiGroup(group = "group_biz")
public class ArrivalController extends BaseController<ArrivalManager, Arrival> {

    /**
     * @description 分页全部数据
     * @param queryFilter 通用查询器
     * @return CommonResult<PageList<Arrival>>
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<Arrival>> queryAllByPage(@RequestBody QueryFilter<Arrival> queryFilter) {
        // The IS_DELE_ = 0 condition is added to the caller's own filter object, and it must be
        // added before the query runs so that both the rows and the page totals cover only records
        // with that flag at 0.
        queryFilter.addFilter("IS_DELE_", 0, QueryOP.EQUAL);
        PageList<Arrival> result = baseService.query(queryFilter);
        // The response is built only after the manager call returns, so the hard-coded true means
        // only that no exception escaped the query.
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 功能描述: 根据id查询详情数据
     *
     * @see ArrivalController::selectOne
     * @param id 主键id
     * @return CommonResult<Arrival>
     */
    @PostMapping(value = "/selectOne")
    @ApiOperation(value = "M-查询详情")
    public CommonResult<Arrival> selectOne(@RequestParam("id") String id) {
        // The id comes from a request parameter, not the JSON body, and Spring rejects the request
        // before this line if it is absent; getDetailById decides what the returned object
        // contains.
        Arrival result = baseService.getDetailById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 功能描述: 根据id批量删除
     *
     * @see ArrivalController::remove
     * @param ids 主键id集合
     * @return CommonResult
     */
    @PostMapping(value = "/remove")
    @ApiOperation(value = "M-根据id批量删除")
    public CommonResult remove(@RequestBody List<String> ids) {
        // The ids arrive as a JSON array in the body, for example ["a","b"], and the whole list
        // goes to the manager in one call; the response carries no data.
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
    public CommonResult save(@RequestBody Arrival entity) {
        // saveVo serves both insert and update, and its returned id is sent back so that a client
        // creating a record learns the new key.
        String id = baseService.saveVo(entity);
        return new CommonResult<>(true, "操作成功", id);
    }

    /**
     * 功能描述: 根据id修改状态
     *
     * @see ArrivalController::updateStatus
     * @param id 主键id
     * @param status 状态
     * @return CommonResult
     */
    @PostMapping("/updateStatus")
    @ApiOperation(value = "M-根据id修改状态")
    public CommonResult updateStatus(@RequestParam("id") String id, @RequestParam("status") Integer status) {
        // status is bound as an Integer from a request parameter, so a non-numeric value fails
        // binding before this call. The response echoes the id rather than the updated record.
        baseService.updateStatus(id, status);
        return new CommonResult<>(true, "操作成功", id);
    }

    /**
     * 功能描述: 分页查询供应商分组
     *
     * @see ArrivalController::pageVendorGroup
     * @param queryFilter 通用查询器
     * @return CommonResult<PageList<Arrival>>
     */
    @PostMapping(value = "/pageVendorGroup")
    @ApiOperation(value = "M-分页查询供应商分组")
    public CommonResult<PageList<Arrival>> pageVendorGroup(@RequestBody QueryFilter<Arrival> queryFilter) {
        // The caller's filter goes through unchanged; unlike /page, no IS_DELE_ condition is added
        // here, so the grouping query sees only the conditions the client sent.
        PageList<Arrival> result = baseService.pageVendorGroup(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }




}
