package com.alrania.cgpt.expert.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseEvaTypeManager;
import com.alrania.cgpt.expert.model.BizExpertDatabaseEvaType;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 专家评标类型 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/expertDatabaseEvaType/v1/")
@Api(tags = "专家评标类型")
@ApiGroup(group = "group_biz")
public class BizExpertDatabaseEvaTypeController extends BaseController<BizExpertDatabaseEvaTypeManager, BizExpertDatabaseEvaType> {

}
