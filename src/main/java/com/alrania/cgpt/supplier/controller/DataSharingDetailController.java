/*
 * Two paging endpoints for data-sharing detail rows, each passing the client's filter unchanged to
 * the manager and wrapping the PageList in a success CommonResult. The only difference between
 * them is the manager method called: queryByPage for plain rows, or queryAllByPage, which the API
 * description says also carries announcement information.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.manager.DataSharingDetailManager;
import com.alrania.cgpt.supplier.model.DataSharingDetail;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 数据共享管理明细表
 */
@RestController
@RequestMapping("/dataSharingDetail/v1/")
@Api(tags = "数据共享管理明细")
@ApiGroup(group = "group_biz")
public class DataSharingDetailController extends BaseController<DataSharingDetailManager, DataSharingDetail> {


    /**
     * 分页查询所有数据
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/queryAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult queryAll(@RequestBody QueryFilter<DataSharingDetail> queryFilter) {
        // Plain paging through the manager's queryByPage, with no extra conditions added here.
        PageList<DataSharingDetail> result = baseService.queryByPage(queryFilter);
        return new CommonResult(true,"查询成功",result);
    }


    /**
     * 分页查询带公告的数据
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/queryAllByPage")
    @ApiOperation(value = "M-分页查询所有数据（带公告信息）")
    public CommonResult queryAllByPage(@RequestBody QueryFilter<DataSharingDetail> queryFilter) {
        // Calls queryAllByPage, the variant the endpoint description ties to announcement data;
        // the filter handling is the same as queryAll.
        PageList<DataSharingDetail> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult(true,"查询成功",result);
    }
}
