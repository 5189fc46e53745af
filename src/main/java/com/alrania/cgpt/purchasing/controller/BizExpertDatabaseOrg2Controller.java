package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.purchasing.manager.BizExpertDatabaseOrg2Manager;
import com.alrania.cgpt.purchasing.model.BizExpertDatabaseOrg2;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 采购单位 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizExpertDatabaseOrg2/v1/")
@Api(tags = "采购单位")
@ApiGroup(group = "group_biz")
public class BizExpertDatabaseOrg2Controller extends BaseController<BizExpertDatabaseOrg2Manager, BizExpertDatabaseOrg2> {

}
