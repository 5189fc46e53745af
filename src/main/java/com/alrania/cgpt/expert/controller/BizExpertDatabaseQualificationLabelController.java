package com.alrania.cgpt.expert.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseQualificationLabelManager;
import com.alrania.cgpt.expert.model.BizExpertDatabaseQualificationLabel;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 专家资质信息表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizExpertDatabaseQualificationLabel/v1/")
@Api(tags = "专家资质信息表")
@ApiGroup(group = "group_biz")
public class BizExpertDatabaseQualificationLabelController extends BaseController<BizExpertDatabaseQualificationLabelManager, BizExpertDatabaseQualificationLabel> {

}
