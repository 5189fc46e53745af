/*
 * Offers one POST endpoint, /arrivalDetail/v1/page, that returns arrival detail rows a page at a
 * time. It is listed in the API docs under the same tag as the arrival header controller. The
 * caller's filter goes to the inherited ArrivalDetailManager's queryAllPage, and the resulting
 * page is wrapped in a successful CommonResult.
 */
package com.alrania.cgpt.receipt.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.receipt.manager.ArrivalDetailManager;
import com.alrania.cgpt.receipt.model.ArrivalDetail;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 采购发货单表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/arrivalDetail/v1/")
@Api(tags = {"采购发货单表"})
@ApiGroup(group = "group_biz")
public class ArrivalDetailController extends BaseController<ArrivalDetailManager, ArrivalDetail> {

    /**
     * @description 分页全部数据
     * @param queryFilter 通用查询器
     * @return CommonResult<PageList<ArrivalDetail>>
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<ArrivalDetail>> queryAllByPage(@RequestBody QueryFilter<ArrivalDetail> queryFilter) {
        // The filter reaches queryAllPage untouched and no IS_DELE_ condition is added, unlike the
        // header controller's /page. Any such narrowing depends on the filter the client sends or
        // on queryAllPage itself.
        PageList<ArrivalDetail> result = baseService.queryAllPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }


}
