/*
 * Handles participation sign-up records under /userParticipation/v1/: paged listings, lookup by
 * id, two ways to participate, status changes and a bond refund trigger. Each handler is a single
 * call into the inherited manager wrapped in a CommonResult. Rules on who may participate, which
 * statuses are accepted and which bonds are refunded live in the manager, not here.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.manager.UserParticipationManager;
import com.alrania.cgpt.project.model.UserParticipation;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 参与报名 前端控制器
 * </p>
 */
@Api(tags = "参与报名")
@ApiGroup(group = "group_biz")
@RestController
@RequestMapping("/userParticipation/v1/")
public class UserParticipationController extends BaseController<UserParticipationManager, UserParticipation> {

    /**
     * 分页查询所有数据
     *
     * @return 所有数据
     */
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<UserParticipation>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<UserParticipation> queryFilter) {
        // Goes through queryAllByPage, while /page below uses queryByPage with the same filter
        // type.
        PageList<UserParticipation> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 根据id查询详情
     */
    @PostMapping("/getDataById")
    @ApiOperation(value = "M-根据id查询详情")
    public CommonResult<UserParticipation> getDataById(@RequestParam("id") String id) {
        UserParticipation result = baseService.getDataById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 分页查询当前公司数据
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询当前公司数据")
    public CommonResult<PageList<UserParticipation>> queryByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<UserParticipation> queryFilter) {
        // The filter is passed unchanged; any narrowing to the current company happens inside
        // queryByPage.
        PageList<UserParticipation> result = baseService.queryByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 分页查询所有数据及投标情况
     */
    @PostMapping("/pageRegistraAndBid")
    @ApiOperation(value = "M-分页查询所有数据及投标情况")
    public CommonResult<PageList<UserParticipation>> pageRegistraAndBid(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<UserParticipation> queryFilter) {
        // Returns the same record type as the plain listings, so any bid information travels in
        // fields the manager fills on each UserParticipation.
        PageList<UserParticipation> result = baseService.pageRegistraAndBid(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 参与（无资质）
     */
    @PostMapping("/participate")
    @ApiOperation(value = "M-参与（无资质）")
    public CommonResult participate(@RequestBody UserParticipation entity) {
        // Nothing is returned to the client here, unlike the qualified variant below, which hands
        // back an id.
        baseService.participate(entity);
        return new CommonResult<>(true, "操作成功");
    }

    /**
     * 参与（有资质）
     *
     * @return 参与记录id
     */
    @PostMapping("/qualificationsParticipate")
    @ApiOperation(value = "M-参与（有资质）")
    public CommonResult qualificationsParticipate(@RequestBody UserParticipation entity) {
        // The id produced by the manager is put in the result's data field, so the client can
        // refer to the stored record in later calls.
        String id = baseService.qualificationsParticipate(entity);
        return new CommonResult<>(true, "操作成功", id);
    }

    /**
     * 修改参与状态
     */
    @PostMapping("/modifyStatus")
    @ApiOperation(value = "M-修改参与状态")
    public CommonResult modifyStatus(@RequestParam("ids") String ids, @RequestParam("status") String status) {
        // ids is one string parameter, not a list, so several ids must be packed into it in
        // whatever form the manager splits; status is passed as a raw string with no check here.
        baseService.modifyStatus(ids, status);
        return new CommonResult<>(true, "操作成功");
    }

    /**
     * 根据立项id修改当前组织参与状态
     */
    @PostMapping("/modifyStatusByNoticeId")
    @ApiOperation(value = "M-根据立项id修改当前组织参与状态")
    public CommonResult modifyStatusByNoticeId(@RequestParam("noticeIds") String noticeIds, @RequestParam("status") String status) {
        // Works like modifyStatus but takes approval notice ids instead of record ids; any limit
        // to the current organisation is applied in the manager.
        baseService.modifyStatusByNoticeId(noticeIds, status);
        return new CommonResult<>(true, "操作成功");
    }

    /**
     * 退还成交供应商保证金
     */
    @PostMapping("/refundWinBidBond")
    @ApiOperation(value = "M-退还成交供应商保证金")
    public CommonResult refundWinBidBond() {
        // Takes no input, so which records are refunded is decided entirely by the manager, and
        // each call reaches it with no guard here against repeats.
        baseService.refundWinBidBond();
        return new CommonResult<>(true, "操作成功");
    }

}
