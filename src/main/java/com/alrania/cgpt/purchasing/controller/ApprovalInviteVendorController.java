package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.purchasing.manager.ApprovalInviteVendorManager;
import com.alrania.cgpt.purchasing.model.ApprovalInviteVendor;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  立项邀请供应商表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/approvalInviteVendor/v1/")
@Api(tags = "立项邀请供应商表")
@ApiGroup(group = "group_biz")
public class ApprovalInviteVendorController extends BaseController<ApprovalInviteVendorManager, ApprovalInviteVendor> {


}
