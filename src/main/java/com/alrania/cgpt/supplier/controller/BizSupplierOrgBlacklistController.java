/*
 * Exposes REST endpoints for the supplier blacklist under /bizSupplierOrgBlacklist/v1/. Each
 * delegates to baseService, the BizSupplierOrgBlacklistManager inherited from BaseController, and
 * wraps its result in a CommonResult with a success flag and message.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.manager.BizSupplierOrgBlacklistManager;
import com.alrania.cgpt.supplier.model.BizSupplierOrgBlacklist;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：供应商黑名单 接口处理类
 * </pre>
 */

@RestController
@RequestMapping("/bizSupplierOrgBlacklist/v1/" )
@Api(tags = {"供应商黑名单"})
@ApiGroup(group = {"group_biz"})
public class BizSupplierOrgBlacklistController extends BaseController<BizSupplierOrgBlacklistManager, BizSupplierOrgBlacklist> {
    /**
     * S-分页查询数据
     * @param queryFilter
     * @return
     */
    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizSupplierOrgBlacklist>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizSupplierOrgBlacklist> queryFilter) {
        // The client's filter goes to queryAllByPage as sent, with no further restriction added in
        // this controller.
        PageList<BizSupplierOrgBlacklist> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult(true,"查询成功",result);
    }

    /**
     * S-批量删除
     * @param ids
     * @return
     */
    @PostMapping("/remove")
    @ApiOperation(value = "S-批量删除" )
    public CommonResult remove(@RequestParam List<String> ids){
        // ids binds from a comma-separated value or repeated parameters, e.g. ids=a,b, and the
        // reply does not depend on what removeByIds returns.
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }

    @PostMapping("/selectOne")
    @ApiOperation(value = "S-查询详情" )
    public CommonResult<BizSupplierOrgBlacklist> selectOne(@RequestParam String id){
        // Looks up by the id request parameter through the manager's getDataById rather than the
        // base getById.
        BizSupplierOrgBlacklist result = baseService.getDataById(id);
        return new CommonResult(true, "查询成功",result);
    }

    /**
     * M-保存或更新数据
     * @return
     */
    @RequestMapping(value = "/saveOrUpdateEntity", method = RequestMethod.POST, produces = { "application/json; charset=utf-8" })
    @ApiOperation(value = "M-保存或更新数据" )
    public CommonResult saveSupplierType(@RequestBody BizSupplierOrgBlacklist entity){
        // The body is a blacklist entry. The manager's saveOrUpdateEntity picks insert or update,
        // and the reply is a fixed success message.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult(true, "操作成功");
    }


}
