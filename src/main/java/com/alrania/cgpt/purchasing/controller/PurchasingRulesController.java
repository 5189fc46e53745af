/*
 * Serves purchasing approval rules over HTTP, with two paged listings, a detail lookup, a
 * save-or-update and a batch delete, all delegating to the inherited baseService. Both listings
 * call the same queryAllByPage and differ only in scoping. /pageAll returns whatever the client
 * filter selects, while /page limits non-admin callers to their own organisation, read from
 * ContextUtil. Detail, save and delete call the manager's getDetailById, saveOrUpdateEntity and
 * removeDataByIds rather than the generic getById, saveOrUpdate and removeByIds.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.purchasing.manager.PurchasingRulesManager;
import com.alrania.cgpt.purchasing.model.PurchasingRules;
import com.alrania.uc.api.impl.util.ContextUtil;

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
 * 采购审批规则管理 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/purchasingApplicationRules/v1/")
@Api(tags = "采购审批规则管理")
@ApiGroup(group = {"group_biz"})
public class PurchasingRulesController extends BaseController<PurchasingRulesManager, PurchasingRules> {

    /**
     * M-分页查询所有数据【不带过滤】
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<PurchasingRules>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<PurchasingRules> queryFilter) {
        // No organisation condition is added here, so any caller sees matching rules from every
        // organisation.
        PageList<PurchasingRules> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * M-分页查询所有数据【带过滤】
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<PurchasingRules>> queryByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<PurchasingRules> queryFilter) {
        // Only an account equal to exactly "admin" skips scoping. The comparison is
        // case-sensitive, so an account named "Admin" is still limited to its organisation.
        if(!ContextUtil.getCurrentUserAccount().equals("admin")){
            // The organisation condition is added to the client's filter object before
            // queryAllByPage is called. Moving it after the call would leave the page unscoped.
            queryFilter.addFilter("PROCURE_ORG_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        PageList<PurchasingRules> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * M-根据id查询数据
     *
     * @param id
     * @return
     */
    @PostMapping("/getDataById")
    @ApiOperation(value = "M-根据id查询数据")
    public CommonResult<PurchasingRules> getDataById(@RequestParam("id") String id) {
        // Detail lookup goes through getDetailById, not the generic getById used by the other
        // controllers.
        PurchasingRules result = baseService.getDetailById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * M-保存或更新数据
     *
     * @param entity
     * @return
     */
    @PostMapping("/saveOrUpdate")
    @ApiOperation(value = "M-保存或更新数据")
    public CommonResult saveOrUpdate(@RequestBody PurchasingRules entity) {
        // Success is reported without reading any result from saveOrUpdateEntity, so only an
        // exception from it changes the response.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult(true, "操作成功");
    }

    /**
     * M-根据id集合删除数据
     *
     * @return
     */
    @PostMapping("/remove")
    @ApiOperation(value = "M-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        // Deletion goes through removeDataByIds, with ids bound from repeated or comma-separated
        // request parameters.
        baseService.removeDataByIds(ids);
        return new CommonResult(true, "删除成功");
    }
}
