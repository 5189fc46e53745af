/*
 * Offers paging, save, lookup and bulk removal for contract–material link records, each call going
 * straight to the inherited manager. Only paging adds a condition of its own, keeping results to
 * rows whose is_dele_ is 0.
 */
package com.alrania.cgpt.contract.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.contract.manager.BizContractMatItemManager;
import com.alrania.cgpt.contract.model.BizContractMatItem;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 合同物料关联表 前端控制器
 *
 */
@RestController
@RequestMapping("/bizContractMatItem/v1/")
public class BizContractMatItemController extends BaseController<BizContractMatItemManager, BizContractMatItem> {


    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizContractMatItem>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizContractMatItem> queryFilter) {
        // 查询未删除
        queryFilter.addFilter("is_dele_",0, QueryOP.EQUAL);
        // The query runs with the client's own conditions plus the is_dele_ condition appended to
        // the same filter object.
        PageList<BizContractMatItem> result = baseService.query(queryFilter);
        return new CommonResult<>(true,"查询成功",result);
    }

    @PostMapping("/save")
    @ApiOperation(value = "S-添加或修改")
    public CommonResult save(@ApiParam(name = "entity", value = "通用查询器") @RequestBody BizContractMatItem item){
        String message = "操作成功";
        // The saved record's id is not returned; the client gets only the fixed success message.
        baseService.save(item);
        return new CommonResult(true,message);
    }

    @PostMapping("/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<BizContractMatItem> selectOne(@RequestParam String id){
        BizContractMatItem result = baseService.getById(id);
        return new CommonResult<>(true,"查询成功",result);
    }

    @PostMapping("/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids){
        // ids binds from a request parameter, so a comma-separated value such as ids=a,b arrives
        // as a two-element list.
        baseService.removeByIds(ids);
        return new CommonResult<>(true,"删除成功");
    }
}
