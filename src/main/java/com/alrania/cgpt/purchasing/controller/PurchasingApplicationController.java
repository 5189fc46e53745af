/*
 * Serves purchase-application requests: paged lists scoped in different ways, detail lookup, save,
 * batch delete and status changes. The three scoped list endpoints add a condition to the client's
 * QueryFilter and then all call the same manager method, curOrgData, so the scope comes only from
 * the added condition. Write endpoints pass ids and status strings to baseService unchanged and
 * echo them back. The one field is a Feign client, and only the role-aware list endpoint uses it.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationManager;
import com.alrania.cgpt.purchasing.model.PurchasingApplication;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 采购申请 前端控制器
 */
@RestController
@RequestMapping("/purchasingApplication/v1/")
@Api(tags = "采购申请")
@ApiGroup(group = "group_biz")
public class PurchasingApplicationController extends BaseController<PurchasingApplicationManager, PurchasingApplication> {

    /**
     * Field-injected and used only by pageCurOrgData, which hands it to BizUtils for the user,
     * organisation and role lookup.
     */
    @Autowired
    UCFeignService ucFeignService;
    /**
     * M - 分页查询当前公司数据（管理员查看所有）
     *
     * @param queryFilter 通用查询器
     * @return PageList PageList<PurchasingApplication>
     */
    @PostMapping("/pageCurOrgData")
    @ApiOperation("M-分页查询当前公司数据（管理员查看所有）")
    public CommonResult<PageList<PurchasingApplication>> pageCurOrgData(
            @ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<PurchasingApplication> queryFilter) {
        // The column name has to match the one that curOrgData filters on for the organisation; it
        // is the same column /curOrgData filters with the current org id.
        String fieldName = "PREPARED_ORG_ID_";
        // Any value this returns is ignored, so the scoping has to be applied to queryFilter
        // itself before the query runs.
        BizUtils.addFilterByUserOrgAndRoleBusiness(queryFilter,ucFeignService,fieldName);
        PageList<PurchasingApplication> result ;
            // Unlike /page, this runs curOrgData on the filter after BizUtils has altered it.
            result = baseService.curOrgData(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }
    /**
     * M - 分页查询当前用户的数据
     *
     * @param queryFilter 通用查询器
     * @return PageList PageList<PurchasingApplication>
     */
    @PostMapping("/curUserData")
    @ApiOperation("M-分页查询当前用户的数据")
    public CommonResult<PageList<PurchasingApplication>> curUserData(
            @ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<PurchasingApplication> queryFilter) {
        //查询本人数据
        queryFilter.addFilter("PREPARED_USER_ID_", ContextUtil.getCurrentUserId(), QueryOP.EQUAL);
        // The same manager method as the organisation views is used, so this endpoint differs from
        // them only by the current-user condition added above.
        PageList<PurchasingApplication> result = baseService.curOrgData(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }
    /**
     * M - 分页查询当前公司数据
     *
     * @param queryFilter 通用查询器
     * @return PageList PageList<PurchasingApplication>
     */
    @PostMapping("/curOrgData")
    @ApiOperation("M-分页查询当前公司数据")
    public CommonResult<PageList<PurchasingApplication>> curOrgData(
            @ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<PurchasingApplication> queryFilter) {
        //查询本公司数据
        queryFilter.addFilter("PREPARED_ORG_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        // The current org id comes from the server-side context, not from the request, and is
        // added to whatever conditions the client sent.
        PageList<PurchasingApplication> result = baseService.curOrgData(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * M - 分页查询数据
     *
     * @param queryFilter 通用查询器
     * @return PageList PageList<PurchasingApplication>
     */
    @PostMapping("/page")
    @ApiOperation("M-分页查询数据")
    public CommonResult<PageList<PurchasingApplication>> queryAllByPage(
            @ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<PurchasingApplication> queryFilter) {
        // No scope condition is added, so this endpoint queries across all organisations and
        // users, limited only by the client's filter.
        PageList<PurchasingApplication> result = baseService.queryAllByPage(queryFilter);

        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * M - 批量删除
     *
     * @param ids
     * @return CommonResult
     */
    @PostMapping("/remove")
    @ApiOperation("M-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        // Spring binds the request parameter into a list, so for example ids=a,b, or ids given
        // twice, yields two ids.
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }

    /**
     * M - 根据ID查询详情
     *
     * @param id id
     * @return PurchasingApplication
     */
    @PostMapping("/selectOne")
    @ApiOperation("M-根据ID查询详情")
    public CommonResult<PurchasingApplication> selectOne(@RequestParam("id") String id) {
        // Uses getDataById rather than the getById that the details controller uses, so the lookup
        // goes through this manager's own method.
        PurchasingApplication result = baseService.getDataById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * M - 保存或更新数据
     *
     * @param entity entity
     * @return id
     */
    @PostMapping("/saveOrUpdate")
    @ApiOperation("M-保存或更新数据")
    public CommonResult saveOrUpdate(@RequestBody PurchasingApplication entity) {
        // The id returned by the manager goes back to the client, which can use it to follow up on
        // an entity it has just created.
        String id = this.baseService.saveOrUpdateEntity(entity);
        return new CommonResult(true, "操作成功", id);
    }

    /**
     * M - 根据ID更新状态
     *
     * @param ids id
     * @return id
     */
    @PostMapping("/updateStatus")
    @ApiOperation("M-根据ID更新状态")
    public CommonResult updateStatus(@RequestParam("ids") String ids, @RequestParam("status") String status) {
        // The ids and status values are passed as raw strings; any splitting of several ids is
        // left to updateStatus.
        baseService.updateStatus(ids, status);
        // The response echoes the ids string exactly as received, not as the manager might have
        // parsed it.
        return new CommonResult(true, "操作成功", ids);
    }
    /**
     * M - 根据ID修改状态，只修改状态
     *
     * @param ids id
     * @return id
     */
    @PostMapping("/modifyStatusById")
    @ApiOperation("M-根据ID修改状态（只修改状态）")
    public CommonResult modifyStatusById(@RequestParam("ids") String ids, @RequestParam("status") String status) {
        // Takes the same parameters as /updateStatus but calls a separate manager method,
        // modifyStatusById.
        baseService.modifyStatusById(ids, status);
        return new CommonResult(true, "操作成功", ids);
    }
}
