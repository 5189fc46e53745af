package com.alrania.cgpt.expert.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseExpertTypeManager;
import com.alrania.cgpt.expert.model.BizExpertDatabaseExpertType;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 专家所属分类表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizExpertDatabaseExpertType/v1/")
@Api(tags = "专家所属分类表")
@ApiGroup(group = "group_biz")
public class BizExpertDatabaseExpertTypeController extends BaseController<BizExpertDatabaseExpertTypeManager, BizExpertDatabaseExpertType> {

}
