/*
 * Serves engineering project detail records over HTTP: BaseController supplies the standard
 * endpoints, and this class adds one paging query. That query hands the caller's QueryFilter
 * unchanged to the manager inherited as baseService and wraps the PageList it returns in a
 * successful CommonResult.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.manager.EngineeringProjectDetailManager;
import com.alrania.cgpt.project.model.EngineeringProjectDetail;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 工程项目明细表控制器
 */
@RestController
@RequestMapping("/engineeringProjectDetail/v1/")
@Api(tags = {"工程项目明细表"})
@ApiGroup(group = {"group_biz"})
public class EngineeringProjectDetailController extends BaseController<EngineeringProjectDetailManager, EngineeringProjectDetail> {

    // Spring joins the class prefix and this path into /engineeringProjectDetail/v1/pageAll, and
    // binds the JSON body to a QueryFilter.
    @PostMapping("/pageAll")
    @ApiOperation("M-分页查询所有数据")
    public CommonResult<PageList<EngineeringProjectDetail>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器")@RequestBody QueryFilter<EngineeringProjectDetail> queryFilter){
        // The controller adds no condition, so paging, sorting and filters are exactly what the
        // caller sent.
        PageList<EngineeringProjectDetail> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }


}
