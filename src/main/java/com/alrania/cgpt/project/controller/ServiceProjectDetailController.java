/*
 * Exposes one paged query over service project detail rows at POST
 * /serviceProjectDetail/v1/pageAll. The JSON filter goes to the inherited manager, and the
 * resulting page comes back in a CommonResult marked successful.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.manager.ServiceProjectDetailManager;
import com.alrania.cgpt.project.model.ServiceProjectDetail;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 服务项目明细表 前端控制器
 * </p>
 *
 */
@Api(tags = "服务项目明细表")
@ApiGroup(group = "group_biz")
@RestController
@RequestMapping("/serviceProjectDetail/v1/")
public class ServiceProjectDetailController extends BaseController<ServiceProjectDetailManager, ServiceProjectDetail> {

    /**
     * 分页查询所有数据
     *
     * @return 所有数据
     */
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<ServiceProjectDetail>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<ServiceProjectDetail> queryFilter) {
        // The filter is forwarded exactly as received, so paging values and conditions are
        // whatever the client sent; nothing here fills in defaults or adds company or user
        // conditions.
        PageList<ServiceProjectDetail> result = baseService.queryAllByPage(queryFilter);
        // The true flag only means the manager returned without throwing; an empty page is
        // reported the same way.
        return new CommonResult<>(true, "查询成功", result);
    }
}
