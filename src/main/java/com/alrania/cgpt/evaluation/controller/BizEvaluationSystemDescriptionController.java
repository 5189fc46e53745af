/*
 * Exposes one endpoint, getEvaScore, which takes a description record in the request body as query
 * input. It returns a whole BizEvaluationSystem that the manager's getEvaScore builds from it. Any
 * other behaviour comes from BaseController.
 */
package com.alrania.cgpt.evaluation.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.cgpt.evaluation.manager.BizEvaluationSystemDescriptionManager;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystem;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystemDescription;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 评标体系明细表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizEvaluationSystemDescription/v1/")
@Api(tags = "评标体系明细表")
@ApiGroup(group = "group_biz")
public class BizEvaluationSystemDescriptionController extends BaseController<BizEvaluationSystemDescriptionManager, BizEvaluationSystemDescription> {

    @PostMapping("/getEvaScore")
    @ApiOperation(value = "M-查询数据（评分联查）")
    public CommonResult<BizEvaluationSystem> getEvaScore(@RequestBody BizEvaluationSystemDescription param){
        // The body only serves as criteria and is not saved; the result is the parent system type
        // rather than a description.
        BizEvaluationSystem result = baseService.getEvaScore(param);
        return new CommonResult<>(true, "查询成功", result);
    }
}
