/*
 * Endpoints under /dataSharing/v1/ for data-sharing records. queryAll and queryByPage call the
 * same manager paging method, but queryByPage first adds an equality condition on ORG_ID_ set to
 * the caller's current organisation from ContextUtil, which limits its results to that
 * organisation. The remaining handlers pass through to the manager: save-or-update, detail by id,
 * removal by an id string, and listing the shareable business ids of an organisation given by the
 * caller.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.supplier.manager.DataSharingManager;
import com.alrania.cgpt.supplier.model.DataSharing;
import com.alrania.uc.api.impl.util.ContextUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 数据共享管理表前端控制器
 */
@RestController
@RequestMapping("/dataSharing/v1/")
@Api(tags = "数据共享管理")
@ApiGroup(group = "group_biz")
public class DataSharingController extends BaseController<DataSharingManager, DataSharing> {

    /**
     * 分页查询所有数据
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/queryAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public PageList<DataSharing> queryAll(@RequestBody QueryFilter<DataSharing> queryFilter) {
        // Applies no organisation condition, so the filter is exactly what the client sent.
        return baseService.queryByPage(queryFilter);
    }

    /**
     * 分页查询当前公司的数据
     *
     * @return
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "M-分页查询当前公司数据")
    public PageList<DataSharing> queryByPage(@RequestBody QueryFilter<DataSharing> queryFilter) {
        // The filter passed in is changed before the query: ORG_ID_ is the raw column name and
        // must match the table, and the organisation comes from the request context, not from the
        // client.
        queryFilter.addFilter("ORG_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        return baseService.queryByPage(queryFilter);
    }


    /**
     * 保存或更新
     *
     * @return
     */
    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation(value = "保存或更新数据")
    public CommonResult saveOrUpdateEntity(@RequestBody DataSharing entity) {
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult(true, "操作成功");
    }

    /**
     * 根据id查询单个的详情
     *
     * @param id
     * @return
     */
    @PostMapping("/getDataById")
    @ApiOperation(value = "根据id查询详情")
    public CommonResult getDataById(@RequestParam("id") String id) {
        // Detail lookup goes through the manager's getDataById rather than the inherited getById,
        // so what the result contains is decided by the manager.
        DataSharing result = baseService.getDataById(id);
        return new CommonResult(true, "操作成功", result);
    }

    /**
     * 批量删除
     *
     * @param ids
     * @return
     */
    @PostMapping("/removeByIds")
    @ApiOperation(value = "根据id查询详情")
    public CommonResult removeByIds(@RequestParam("ids") String ids) {
        // ids arrives as one string and is passed to the manager unchanged; this controller does
        // not split it into separate ids.
        baseService.removeByIds(ids);
        return new CommonResult(true, "操作成功");
    }

    /**
     * 根据公司获取可共享的数据id
     *
     * @param orgId
     * @return
     */
    @PostMapping("/getBizIdsByOrg")
    @ApiOperation(value = "根据公司查询可共享的数据id")
    public CommonResult getBizIdsByOrg(@RequestParam("orgId") String orgId) {
        // Unlike queryByPage, the organisation here comes from the orgId request parameter and not
        // from the current context.
        List<String> result = baseService.getBizIdsByOrg(orgId);
        return new CommonResult(true, "操作成功", result);
    }

}
