package com.alrania.cgpt.evaluation.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.evaluation.manager.BizEvaluationSystemUseOrgManager;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystemUseOrg;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 评标体系使用单位表 前端控制器
 * </p>
 *  */
@RestController
@RequestMapping("/bizEvaluationSystemUseOrg/v1/")
@Api(tags = "评标体系使用单位表")
@ApiGroup(group = "group_biz")
public class BizEvaluationSystemUseOrgController extends BaseController<BizEvaluationSystemUseOrgManager, BizEvaluationSystemUseOrg> {

}
