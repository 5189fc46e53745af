/*
 * Exposes HTTP POST endpoints for win-bidding notices and hands each request to the
 * BizWinBiddingNoticeManager inherited as baseService. The paged queries differ only in the
 * filters they append to the caller's QueryFilter before querying: first the deletion flag, then
 * an organisation scope taken from ContextUtil. When no current org id is present, the org-scoped
 * queries return an empty page instead of querying. Write endpoints pass their input straight to
 * manager methods and answer with a fixed success message, so any validation or failure comes from
 * the manager.
 */
package com.alrania.cgpt.winbind.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.FieldRelation;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.winbind.manager.BizWinBiddingNoticeManager;
import com.alrania.cgpt.winbind.model.BizWinBiddingNotice;
import com.alrania.uc.api.impl.util.ContextUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 控制器
 * 前端控制器
 */
@RestController
@RequestMapping("/bizWinBiddingNotice/v1/")
@Api(tags = {"成交通知表"})
@ApiGroup(group = "group_biz")
public class BizWinBiddingNoticeController extends BaseController<BizWinBiddingNoticeManager, BizWinBiddingNotice> {

    @Resource
    private UCFeignService ucFeignService;

    /**
     * 所有数据查询
     *
     * @param queryFilter 通用查询器
     */
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<BizWinBiddingNotice>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizWinBiddingNotice> queryFilter) {
        //过滤删除标记 只显示正常的数据
        queryFilter.addFilter("IS_DELE_", 0, QueryOP.EQUAL);
        // Only the IS_DELE_ = 0 filter is added, so rows of every organisation are returned; the
        // caller's own filters and paging in the body are kept.
        PageList<BizWinBiddingNotice> result = baseService.query(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 根据表单查询数据(本人)(当前采购商)
     *
     * @param queryFilter 通用查询器
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据（当前采购商）")
    public CommonResult<PageList<BizWinBiddingNotice>> queryByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizWinBiddingNotice> queryFilter) {
        // Without a current org id the organisation filter below cannot be built, so an empty page
        // is returned as a success result without calling the manager.
        if(BeanUtils.isEmpty(ContextUtil.getCurrentOrgId())){
            return new CommonResult<>(true, "查询成功", new PageList<BizWinBiddingNotice>());
        }

        //过滤删除标记 只显示正常的数据
        queryFilter.addFilter("IS_DELE_", 0, QueryOP.EQUAL);
         // Restricts rows to those whose purchasing organisation is the caller's org.
         queryFilter.addFilter("PROCURE_ORG_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        PageList<BizWinBiddingNotice> result = baseService.query(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/vendorPage")
    @ApiOperation(value = "M-分页查询数据（当前供应商）")
    public CommonResult<PageList<BizWinBiddingNotice>> vendorPage(@RequestBody QueryFilter<BizWinBiddingNotice> queryFilter) {
        if(BeanUtils.isEmpty(ContextUtil.getCurrentOrgId())){
            return new CommonResult<>(true, "查询成功", new PageList<BizWinBiddingNotice>());
        }
        //过滤删除标记 只显示正常的数据
        queryFilter.addFilter("IS_DELE_", 0, QueryOP.EQUAL);
        // Same shape as the purchaser page, but the caller's org id is matched against VENDOR_ID_,
        // so a vendor sees only notices addressed to it.
        queryFilter.addFilter("VENDOR_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        PageList<BizWinBiddingNotice> result = baseService.query(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/winBidPage")
    @ApiOperation(value = "M-分页查询数据（当前采购商或供应商）")
    public CommonResult<PageList<BizWinBiddingNotice>> winBidPage(@RequestBody QueryFilter<BizWinBiddingNotice> queryFilter) {
        if(BeanUtils.isEmpty(ContextUtil.getCurrentOrgId())){
            return new CommonResult<>(true, "查询成功", new PageList<BizWinBiddingNotice>());
        }
        //过滤删除标记 只显示正常的数据
        queryFilter.addFilter("IS_DELE_", 0, QueryOP.EQUAL);
        // Both org filters share the group name orgQuery with FieldRelation.OR, so a row qualifies
        // when the caller's org is either the purchaser or the vendor; e.g. org A sees notices it
        // issued as well as notices it won.
        queryFilter.addFilter("PROCURE_ORG_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL, FieldRelation.OR, "orgQuery");
        queryFilter.addFilter("VENDOR_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL, FieldRelation.OR, "orgQuery");
        PageList<BizWinBiddingNotice> result = baseService.query(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 根据表单查询去重成交供应商数据
     *
     * @param queryFilter 通用查询器
     */
    @PostMapping("/queryWinBidVendor")
    @ApiOperation(value = "M-去重查询成交供应商")
    public CommonResult<PageList<BizWinBiddingNotice>> queryWinBidVendor(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizWinBiddingNotice> queryFilter) {
        if(BeanUtils.isEmpty(ContextUtil.getCurrentOrgId())){
            return new CommonResult<>(true, "查询成功", new PageList<>(new ArrayList<>()));
        }
        // The org id only gates this call and is not added to the filter, and no deletion filter
        // is added; the request body goes to getWinBidVendor unchanged.
        PageList<BizWinBiddingNotice> result = baseService.getWinBidVendor(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }


    /**
     * 按id取出数据-S
     *
     * @param id 实体id
     */
    @PostMapping("/selectOne")
    @ApiOperation(value = "M-查询详情")
    public CommonResult<BizWinBiddingNotice> selectOne(@RequestParam(value = "id") String id) {
        // Uses getDetailById rather than the inherited plain get, so the result is whatever detail
        // view the manager builds for that id.
        BizWinBiddingNotice result = baseService.getDetailById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 通过id删除数据
     *
     * @param ids 实体id
     */
    @PostMapping("/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestBody List<String> ids) {
        // No empty-list check is made here; the ids go straight to the inherited removeByIds.
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }

    @PostMapping("/removeIdList")
    @ApiOperation(value = "M-根据id批量删除")
    public CommonResult removeIdList(@RequestBody List<String> ids){
        // A null or empty selection is rejected with BaseException before the manager is called,
        // so removeIdList never receives an empty list.
        if(BeanUtils.isEmpty(ids) || ids.size()<=0){
            throw new BaseException("请选择数据");
        }
        baseService.removeIdList(ids);
        return new CommonResult(true, "删除成功");
    }

    /**
     * 保存或更新业务数据
     *
     * @param entity 实体对象
     */
    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation(value = "M-保存或更新")
    public CommonResult saveOrUpdateEntity(@RequestBody BizWinBiddingNotice entity) {
        // The entity is passed on as received; the manager's saveOrUpdateEntity decides between
        // insert and update.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/updateStatusById")
    @ApiOperation(value = "M-更新状态")
    public CommonResult updateStatusById(@RequestParam(value = "id") String id,@RequestParam(value = "status") Integer status){
        // Both parameters are required by @RequestParam, so Spring refuses a request missing id or
        // status before this runs; the status value itself is not range-checked here.
        baseService.updateStatus(id,status);
        return new CommonResult(true, "操作成功");
    }

    /**
     * 报价单报价完成 发布成交通知（物资）
     * @param entity 实体对象
     */
    @PostMapping("/pushWinBidNotice")
    @ApiOperation(value = "M-发布成交通知（物资）")
    public CommonResult pushWinBidNotice(@RequestBody BizWinBiddingNotice entity) {
        // Goods variant: the body is forwarded to pushWinBidNotice, and any exception it throws
        // propagates instead of the success message.
        baseService.pushWinBidNotice(entity);
        return new CommonResult(true, "操作成功");
    }

    /**
     * 询价单报价完成 发布成交通知（项目）
     * @param entity 实体对象
     */
    @PostMapping("/pushWinBidNoticePro")
    @ApiOperation(value = "M-发布成交通知（项目）")
    public CommonResult pushWinBidNoticePro(@RequestBody BizWinBiddingNotice entity) {
        // Project variant with the same flow, routed to pushWinBidNoticePro.
        baseService.pushWinBidNoticePro(entity);
        return new CommonResult(true, "操作成功");
    }

}
