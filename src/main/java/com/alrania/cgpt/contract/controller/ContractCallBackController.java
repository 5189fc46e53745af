/*
 * Exposes one paging endpoint over stored electronic-signature contract callback records, passing
 * the client's filter to the callback manager inherited as baseService.
 */
package com.alrania.cgpt.contract.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.contract.manager.ContractCallBackManager;
import com.alrania.cgpt.contract.model.ContractCallBack;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 电子签合同回调 前端控制器
 *
 */
@RestController
@RequestMapping("biz/contractCallBack/v1")
@ApiGroup(group = "group_biz")
@Api(tags = "合同回调接口")
public class ContractCallBackController extends BaseController<ContractCallBackManager, ContractCallBack> {
    private static final Logger log = LoggerFactory.getLogger(ContractCallBackController.class);

    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<ContractCallBack>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter queryFilter) {
        // The filter is raw-typed and passed as-is, with no organisation or deletion condition
        // added, so callers see every record their own conditions match.
        PageList<ContractCallBack> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }
}
