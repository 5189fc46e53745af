package com.alrania.cgpt.expert.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseOrgManager;
import com.alrania.cgpt.expert.model.BizExpertDatabaseOrg;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 评标范围表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizExpertDatabaseOrg/v1/")
@Api(tags = "评标范围表")
@ApiGroup(group = "group_biz")
public class BizExpertDatabaseOrgController extends BaseController<BizExpertDatabaseOrgManager, BizExpertDatabaseOrg> {

}
