/*
 * Exposes POST endpoints under /matApproval/v1/ for material purchase project records, each
 * handing its request body or parameters to the MatApprovalManager held in the inherited
 * baseService field. Each result is wrapped in a CommonResult whose success flag is true. That
 * wrapper is built only after the manager call returns, so any exception skips it. Three paging
 * endpoints add conditions from ContextUtil before querying: the current organization or the
 * current user. The shared-data page also asks DataSharingManager which record ids are shared with
 * that organization. The controller keeps no state beyond its injected managers.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.FieldRelation;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.purchasing.manager.MatApprovalManager;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.alrania.cgpt.supplier.manager.DataSharingManager;
import com.alrania.uc.api.impl.util.ContextUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 物料采购立项表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/matApproval/v1/")
@Api(tags = "物料采购立项表")
@ApiGroup(group = {"group_biz"})
public class MatApprovalController extends BaseController<MatApprovalManager, MatApproval> {

    // Used only by pageDataSharinhg, to look up the business ids shared with an organization.
    @Autowired
    private DataSharingManager dataSharingManager;

    //分页查询数据（包含共享数据）
    @PostMapping("/pageDataSharinhg")
    @ApiOperation(value = "M-分页查询数据（包含共享数据）")
    public CommonResult<PageList<MatApproval>> pageDataSharinhg(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<MatApproval> queryFilter) {
        //无当前组织时返回空分页
        if (BeanUtils.isEmpty(ContextUtil.getCurrentOrgId())){
            // When there is no current organization id, the request filter is ignored and no query
            // runs. The caller gets a success result wrapping an empty list.
            return new CommonResult<>(true, "查询成功", new PageList<>(new ArrayList<>()));
        }else {
            //查询当前组织共享数据集合
            List<String> bizIds = dataSharingManager.getBizIdsByOrg(ContextUtil.getCurrentOrgId());
            // The filter is left unchanged when the shared-id list is null or has no entries, so
            // the query then behaves like /page.
            if(BeanUtils.isNotEmpty(bizIds)  && bizIds.size()>0){
                // Adds an ID_ IN condition over the shared ids, with OR relation, in the group
                // labelled orgQuery. With ids ["a","b"], records a and b become matchable through
                // that group alongside the caller's own conditions.
                queryFilter.addFilter("ID_",bizIds, QueryOP.IN, FieldRelation.OR,"orgQuery");
            }
            // Uses queryByPage, the same call as /page, rather than queryAllByPage, which /pageAll
            // uses.
            PageList<MatApproval> result = baseService.queryByPage(queryFilter);
            //查询成功
            return new CommonResult<>(true, "查询成功", result);
        }
    }


    //分页查询数据（组织公司过滤）
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据（组织公司过滤）")
    public CommonResult<PageList<MatApproval>> queryByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<MatApproval> queryFilter) {
        // Passes the client's filter through untouched; any organization or company restriction
        // happens inside queryByPage.
        PageList<MatApproval> result = baseService.queryByPage(queryFilter);
        //查询成功
        return new CommonResult<>(true, "查询成功", result);
    }

    //分页查询数据（当前用户为立项人的）
    @PostMapping("/pageCurUser")
    @ApiOperation(value = "M-分页查询数据（当前用户为立项人的）")
    public CommonResult<PageList<MatApproval>> pageCurUser(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<MatApproval> queryFilter) {
        // The user id comes from the session, not the request body, so a caller cannot page
        // another user's projects here. Any AFFILIATED_USER_ID_ condition the client sends is
        // joined by this one rather than replacing it.
        queryFilter.addFilter("AFFILIATED_USER_ID_", ContextUtil.getCurrentUserId(), QueryOP.EQUAL);
        // Uses queryAllByPage, so the only server-side restriction added here is the user
        // condition above.
        PageList<MatApproval> result = baseService.queryAllByPage(queryFilter);
        //查询成功
        return new CommonResult<>(true, "查询成功", result);
    }
    //分页查询成交立项数据（当前用户为立项人的）
    @PostMapping("/pageWinNoticeCurUser")
    @ApiOperation(value = "M-分页查询成交立项数据（当前用户为立项人的）")
    public CommonResult<PageList<MatApproval>> pageWinNoticeCurUser(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<MatApproval> queryFilter) {
        // The code is identical to pageCurUser, so narrowing the results to projects with a win
        // notice depends on conditions the client puts in the filter.
        queryFilter.addFilter("AFFILIATED_USER_ID_", ContextUtil.getCurrentUserId(), QueryOP.EQUAL);
        // Same call as pageCurUser; keep the two in step if either changes.
        PageList<MatApproval> result = baseService.queryAllByPage(queryFilter);
        //查询成功
        return new CommonResult<>(true, "查询成功", result);
    }

    //分页查询所有数据
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<MatApproval>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<MatApproval> queryFilter) {
        // Pages over all records using only the client's filter; no organization or user condition
        // is added here.
        PageList<MatApproval> result = baseService.queryAllByPage(queryFilter);
        //查询成功
        return new CommonResult<>(true, "查询成功", result);
    }

    //根据id集合删除数据
    @PostMapping("/removeByIds")
    @ApiOperation(value = "M-根据id集合删除数据")
    public CommonResult removeByIds(@RequestBody List<String> ids) {
        // The ids list is forwarded as received; an empty list still yields the success message.
        baseService.removeByIds(ids);
        //删除成功
        return new CommonResult(true, "删除成功");
    }

    //保存或更新数据
    @PostMapping("/saveOrUpdate")
    @ApiOperation(value = "M-保存或更新数据")
    public CommonResult saveOrUpdate(@RequestBody MatApproval entity) {
        // The manager decides between insert and update. Its returned entity is sent back so the
        // client can pick up values such as a newly assigned id.
        MatApproval result = baseService.saveOrUpdateEntity(entity);
        // Returns the entity produced by the manager, not the request body.
        return new CommonResult(true, "操作成功", result);
    }

    //上传补遗文件
    @PostMapping("/uploadTenderDoc")
    @ApiOperation(value = "M-上传补遗文件")
    public CommonResult uploadTenderDoc(@RequestBody MatApproval entity) {
        // The whole MatApproval body is forwarded, and nothing is returned beyond the success
        // flag.
        baseService.uploadTenderDoc(entity);
        // Unlike the other status endpoints, this response carries no data.
        return new CommonResult(true, "操作成功");
    }

    //修改项目投标状态
    @PostMapping("/modifyBidStatus")
    @ApiOperation(value = "M-修改项目状态")
    public CommonResult modifyBidStatus(@RequestParam("ids") String ids, @RequestParam("status") String status) {
        // The ids travel as a single String request parameter; splitting and validating them is
        // left to the manager. No data is returned.
        baseService.modifyBidStatus(ids, status);
        return new CommonResult(true, "操作成功");
    }

    //修改项目发布状态
    @PostMapping("/modifyReleaseStatus")
    @ApiOperation(value = "M-修改发布状态")
    public CommonResult modifyReleaseStatus(@RequestParam("ids") String ids, @RequestParam("status") String status) {
        // Takes the same ids and status parameter shape as the other status endpoints.
        baseService.modifyReleaseStatus(ids, status);
        // Echoes the raw ids string back to the caller as the result data.
        return new CommonResult(true, "操作成功", ids);
    }

    //修改项目定标状态
    @PostMapping("/modifyCalibraStatus")
    @ApiOperation(value = "M-修改定标状态")
    public CommonResult modifyCalibraStatus(@RequestParam("ids") String ids, @RequestParam("status") String status) {
        // The ids are also echoed back unchanged in the response.
        baseService.modifyCalibraStatus(ids, status);
        return new CommonResult(true, "操作成功", ids);
    }
    //修改项目公示发布状态
    @PostMapping("/modifyPublicityStatus")
    @ApiOperation(value = "M-修改成交公示发布状态")
    public CommonResult modifyPublicityStatus(@RequestParam("ids") String ids, @RequestParam("status") String status) {
        // Follows the same pattern as modifyReleaseStatus and returns the ids string.
        baseService.modifyPublicityStatus(ids, status);
        return new CommonResult(true, "操作成功", ids);
    }

    //根据id查询详情
    @PostMapping("/getDataById")
    @ApiOperation(value = "M-根据id查询详情")
    public CommonResult<MatApproval> getDataById(@RequestParam("id") String id) {
        // The manager's result goes straight into the response, so a missing record still yields a
        // success flag, carrying whatever the manager returns.
        MatApproval result = baseService.getDataById(id);
        //查询成功
        return new CommonResult<>(true, "查询成功", result);
    }
    //根据id查询详情（已发布的补遗文件）
    @PostMapping("/getReleaseDataById")
    @ApiOperation(value = "M-根据id查询详情（已发布的补遗文件）")
    public CommonResult<MatApproval> getReleaseDataById(@RequestParam("id") String id) {
        // Uses a separate manager lookup from getDataById, one aimed at released addendum files.
        MatApproval result = baseService.getReleaseDataById(id);
        //查询成功
        return new CommonResult<>(true, "查询成功", result);
    }
    //M-参与报名-立项分页查询
    @PostMapping("/signData")
    @ApiOperation(value = "M-参与报名-立项分页查询", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<PageList<MatApproval>> signData(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<MatApproval> queryFilter) {
        // Paging logic and any user scoping live entirely in the manager method.
        PageList<MatApproval> result = baseService.signData(queryFilter);
        // Built without a type argument, unlike the generic CommonResult used in the shared-data
        // and user-scoped pages.
        return new CommonResult(true, "查询成功", result);
    }
    //根据id查询详情（公告及相关文件）
    @PostMapping("/getInfoById")
    @ApiOperation(value = "M-根据id查询详情（公告及相关文件）")
    public CommonResult<MatApproval> getInfoById(@RequestParam("id") String id) {
        // Looks up by project id only, with no user involved.
        MatApproval result = baseService.getInfoById(id);
        //查询成功
        return new CommonResult<>(true, "查询成功", result);
    }
    //根据id和用户查询详情（公告及相关文件）
    @PostMapping("/getInfoByIdAndUserId")
    @ApiOperation(value = "M-根据id和用户查询详情（公告及相关文件）")
    public CommonResult<MatApproval> getInfoByIdAndUserId(@RequestParam("id") String id,@RequestParam("userId") String userId) {
        // The userId comes from the request parameter rather than ContextUtil, so the caller
        // chooses whose view to load.
        MatApproval result = baseService.getInfoByIdAndUserId(id,userId);
        //查询成功
        return new CommonResult<>(true, "查询成功", result);
    }
    //M-我的报价-分页查询
    @PostMapping("/quoData")
    @ApiOperation(value = "M-我的报价-分页查询", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<PageList<MatApproval>> quoData(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<MatApproval> queryFilter) {
        // The filter is passed through; this endpoint adds no user or organization condition
        // itself.
        PageList<MatApproval> result = baseService.quoData(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    //M-报价管理-分页查询
    @PostMapping("/quoManageData")
    @ApiOperation(value = "M-报价管理-分页查询", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<PageList<MatApproval>> quoManageData(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<MatApproval> queryFilter) {
        // Delegates to a manager query of its own, separate from quoData.
        PageList<MatApproval> result = baseService.quoManageData(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    //M-开标管理-分页查询
    @PostMapping("/bidOpenData")
    @ApiOperation(value = "M-开标管理-分页查询", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<PageList<MatApproval>> bidOpenData(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<MatApproval> queryFilter) {
        // Returns the manager's page as is.
        PageList<MatApproval> result = baseService.bidOpenData(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    //M-开标管理-开标
    @PostMapping("/openingBid")
    @ApiOperation(value = "M-开标管理-开标")
    public CommonResult openingBid(@RequestBody MatApproval entity) {
        // Nothing is returned beyond the success flag; any bid-opening result must be read back
        // through other endpoints.
        baseService.openingBid(entity);
        return new CommonResult(true, "操作成功");
    }

    //M-开标管理-发起新一轮报价
    @PostMapping("/newRoundQuo")
    @ApiOperation(value = "M-开标管理-发起新一轮报价")
    public CommonResult newRoundQuo(@RequestBody MatApproval entity) {
        // Starting a new quotation round depends on the entity fields the manager reads.
        baseService.newRoundQuo(entity);
        return new CommonResult(true, "操作成功");
    }

    //M-评标管理-分页查询
    @PostMapping("/bidEvaData")
    @ApiOperation(value = "M-评标管理-分页查询", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<PageList<MatApproval>> bidEvaData(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<MatApproval> queryFilter) {
        // The manager builds the evaluation paging.
        PageList<MatApproval> result = baseService.bidEvaData(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    //M-成交通知-发布
    @PostMapping("/releaseWinBidNotice")
    @ApiOperation(value = "M-成交通知-发布", notes = "", httpMethod = "POST")
    public CommonResult releaseWinBidNotice(@RequestParam("id") String id) throws Exception{
         // Declared to throw Exception, so a failure in the manager propagates out of the
         // controller instead of producing a success result.
         baseService.releaseWinBidNotice(id);
        return new CommonResult(true, "操作成功");
    }


    //M-评标查看-分页查询
    @PostMapping("/bidEvaAgencyData")
    @ApiOperation(value = "M-评标查看-分页查询", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<PageList<MatApproval>> bidEvaAgencyData(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<MatApproval> queryFilter) {
        // Uses its own manager query, distinct from bidEvaData.
        PageList<MatApproval> result = baseService.bidEvaAgencyData(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    //M-根据立项id获取立项类型
    @PostMapping("/getNoticeTypeById")
    @ApiOperation(value = "M-根据立项id获取立项类型", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult getNoticeTypeById(@RequestParam("id") String id) {
        // Integer result is passed through as data, including null if the manager returns it for
        // an unknown id.
        Integer result = baseService.getNoticeTypeById(id);
        return new CommonResult(true, "查询成功", result);
    }
}
