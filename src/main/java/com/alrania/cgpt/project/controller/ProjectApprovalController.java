/*
 * Handles project procurement approvals from listing and saving through status changes, bid
 * opening, new quote rounds, evaluation and the award notice. Each endpoint binds its body or
 * parameters, at most adjusts the QueryFilter, and delegates to the ProjectApprovalManager
 * inherited as baseService. The listing endpoints differ only in that adjustment: none, an
 * organization and role filter applied by BizUtils with the user-center client, or the logged-in
 * user's id. Every endpoint reports success once the manager call returns, so errors reach the
 * client only as exceptions.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.project.manager.ProjectApprovalManager;
import com.alrania.cgpt.project.model.ProjectApproval;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 项目采购立项控制器
 */
@RestController
@RequestMapping("/projectApproval/v1/")
@Api(tags = {"项目采购立项"})
@ApiGroup(group = {"group_biz"})
public class ProjectApprovalController extends BaseController<ProjectApprovalManager, ProjectApproval> {

    // User-center client used only by queryByPage, which hands it to BizUtils for the organization
    // and role filter.
    @Autowired
    UCFeignService ucFeignService;

    // The controller adds no restriction here; compare /page and /pageCurUser, which narrow the
    // same query first.
    @PostMapping("/pageAll")
    @ApiOperation("M-分页查询所有数据")
    public CommonResult<PageList<ProjectApproval>> queryAllByPage(@RequestBody QueryFilter<ProjectApproval> queryFilter){
        PageList<ProjectApproval> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    // The string passed to the helper names the AFFILIATED_ORG_ID_ column as the one the
    // organization condition is applied to.
    @PostMapping("/page")
    @ApiOperation("M-分页查询数据（组织公司过滤）")
    public CommonResult<PageList<ProjectApproval>> queryByPage(@RequestBody QueryFilter<ProjectApproval> queryFilter){
        // 添加过滤根据登录人员组织管理公司和是否维护人角色
        BizUtils.addFilterByUserOrgAndRole(queryFilter,ucFeignService,"AFFILIATED_ORG_ID_");
        // The helper's return value is not used, so its conditions must already be on queryFilter;
        // this call has to come after it.
        PageList<ProjectApproval> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/pageCurUser")
    @ApiOperation("M-分页查询数据（当前用户为立项人的）")
    public CommonResult<PageList<ProjectApproval>> pageCurUser(@RequestBody QueryFilter<ProjectApproval> queryFilter){
        // The logged-in user's id from ContextUtil is added to the caller's conditions on
        // AFFILIATED_USER_ID_, whatever the body contained.
        queryFilter.addFilter("AFFILIATED_USER_ID_", ContextUtil.getCurrentUserId(), QueryOP.EQUAL);
        PageList<ProjectApproval> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/pageWinNoticeCurUser")
    @ApiOperation("M-分页查询成交立项数据（当前用户为立项人的）")
    public CommonResult<PageList<ProjectApproval>> pageWinNoticeCurUser(@RequestBody QueryFilter<ProjectApproval> queryFilter){
        // Applies the same current-user restriction as pageCurUser and runs the same
        // queryAllByPage call.
        queryFilter.addFilter("AFFILIATED_USER_ID_", ContextUtil.getCurrentUserId(), QueryOP.EQUAL);
        PageList<ProjectApproval> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/removeByIds")
    @ApiOperation("M-根据id集合删除数据")
    public CommonResult remove(@RequestBody List<String> ids){
        baseService.removeByIds(ids);
        return new CommonResult<>(true, "删除成功");
    }

    @PostMapping("/saveOrUpdate")
    @ApiOperation("M-保存或更新数据")
    public CommonResult saveOrUpdate(@RequestBody ProjectApproval entity){
        // The entity the manager returns, rather than the request object, is what the client
        // receives.
        ProjectApproval result =baseService.saveOrUpdateEntity(entity);
        return new CommonResult<>(true, "操作成功", result);
    }

    @PostMapping("/uploadTenderDoc")
    @ApiOperation("M-上传补遗文件")
    public CommonResult uploadTenderDoc(@RequestBody ProjectApproval entity){
        // Unlike saveOrUpdate, nothing from the manager is returned; the client gets only the
        // message.
        baseService.uploadTenderDoc(entity);
        return new CommonResult<>(true, "操作成功");
    }

    @PostMapping("/getDataById")
    @ApiOperation("M-根据id查询详情")
    public CommonResult<ProjectApproval> getDataById(@RequestParam("id") String id){
        // The id comes from a request parameter rather than a body, although the endpoint answers
        // POST.
        ProjectApproval result =baseService.getDataById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/modifyBidStatus")
    @ApiOperation("M-修改项目状态")
    public CommonResult modifyBidStatus(@RequestParam("ids") String ids,@RequestParam("status") String status){
        // ids and status arrive as single request parameters and are passed to the manager as raw
        // strings, with no parsing here.
        baseService.modifyBidStatus(ids,status);
        return new CommonResult<>(true, "操作成功");
    }
    @PostMapping("/modifyReleaseStatus")
    @ApiOperation("M-修改发布状态")
    public CommonResult modifyReleaseStatus(@RequestParam("ids") String ids,@RequestParam("status") String status){
        baseService.modifyReleaseStatus(ids,status);
        // Unlike the other two status endpoints, this one echoes the ids string back as the result
        // data.
        return new CommonResult<>(true, "操作成功",ids);
    }
    @PostMapping("/modifyCalibraStatus")
    @ApiOperation("M-修改定标状态")
    public CommonResult modifyCalibraStatus(@RequestParam("ids") String ids,@RequestParam("status") String status){
        // Same parameter shape as modifyBidStatus; only the manager method differs.
        baseService.modifyCalibraStatus(ids,status);
        return new CommonResult<>(true, "操作成功");
    }

    @PostMapping("/signData")
    @ApiOperation(value = "M-参与报名-立项分页查询", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<PageList<ProjectApproval>> signData(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<ProjectApproval> queryFilter) {
        // The sign-up, quote, quote-management, bid-opening and evaluation listings each rely
        // entirely on their own manager query; none of them touches the filter here.
        PageList<ProjectApproval> result = baseService.signData(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }
    @PostMapping("/quoData")
    @ApiOperation(value = "M-我的报价-分页查询", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<PageList<ProjectApproval>> quoData(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<ProjectApproval> queryFilter) {
        PageList<ProjectApproval> result = baseService.quoData(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/quoManageData")
    @ApiOperation(value = "M-报价管理-分页查询", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<PageList<ProjectApproval>> quoManageData(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<ProjectApproval> queryFilter) {
        PageList<ProjectApproval> result = baseService.quoManageData(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }
    @PostMapping("/bidOpenData")
    @ApiOperation(value = "M-开标管理-分页查询", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<PageList<ProjectApproval>> bidOpenData(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<ProjectApproval> queryFilter) {
        PageList<ProjectApproval> result = baseService.bidOpenData(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }
    @PostMapping("/openingBid")
    @ApiOperation("M-开标管理-开标")
    public CommonResult openingBid(@RequestBody ProjectApproval entity){
        // The whole request entity goes to the manager; which fields it reads is decided there.
        baseService.openingBid(entity);
        return new CommonResult<>(true, "操作成功");
    }
    @PostMapping("/newRoundQuo")
    @ApiOperation("M-开标管理-发起新一轮报价")
    public CommonResult newRoundQuo(@RequestBody ProjectApproval entity){
        // Takes the same entity shape as openingBid but starts a new quoting round through a
        // separate manager call.
        baseService.newRoundQuo(entity);
        return new CommonResult<>(true, "操作成功");
    }
    @PostMapping("/bidEvaData")
    @ApiOperation(value = "M-评标管理-分页查询", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<PageList<ProjectApproval>> bidEvaData(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<ProjectApproval> queryFilter) {
        PageList<ProjectApproval> result = baseService.bidEvaData(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }
    @PostMapping("/releaseWinBidNotice")
    @ApiOperation(value = "M-成交通知-发布", notes = "", httpMethod = "POST")
    public CommonResult releaseWinBidNotice(@RequestParam("id") String id ) throws Exception{
        baseService.releaseWinBidNotice(id);
        return new CommonResult<>(true, "操作成功");
    }

    // Both values come from request parameters on a POST, so a client sends them in the query
    // string or as form fields.
    @PostMapping("/getInfoByIdAndUserId")
    @ApiOperation("M-根据id和用户查询详情（公告及相关文件）")
    public CommonResult<ProjectApproval> getInfoByIdAndUserId(@RequestParam("id") String id,@RequestParam("userId") String userId){
        ProjectApproval result =baseService.getInfoByIdAndUserId(id,ContextUtil.getCurrentUserId());
        return new CommonResult<>(true, "查询成功", result);
    }

}
