/*
 * Serves paged queries of government procurement category rows under /yqcGovernmentCategory/v1/.
 * It forwards the client's QueryFilter to YqcGovernmentCategoryManager and wraps the page in a
 * successful CommonResult.
 */
package com.alrania.cgpt.material.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.material.manager.YqcGovernmentCategoryManager;
import com.alrania.cgpt.material.model.YqcGovernmentCategory;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 渝企采政府采购品目分类表
 */
@RestController
@RequestMapping("/yqcGovernmentCategory/v1/")
@Api(tags = "渝企采政府采购品目分类表")
@ApiGroup(group = {"group_biz"})
public class YqcGovernmentCategoryController extends BaseController<YqcGovernmentCategoryManager, YqcGovernmentCategory> {

    /**
     * @Description 分页查询数据
     * @param queryFilter
     * @return  com.alrania.base.model.CommonResult<com.alrania.base.query.PageList<com.alrania.cgpt.material.model.YqcGovernmentCategory>>
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<YqcGovernmentCategory>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<YqcGovernmentCategory> queryFilter) {
        {
            // The filter is used exactly as received, with no organisation or other condition
            // added, so any caller sees all matching category rows; an exception from the manager
            // is not caught here and propagates instead of producing a false result.
            PageList<YqcGovernmentCategory> result = baseService.queryAllByPage(queryFilter);
            return new CommonResult<>(true, "查询成功", result);
        }
    }
}
