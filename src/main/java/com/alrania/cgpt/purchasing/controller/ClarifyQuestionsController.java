/*
 * Exposes clarification questions through POST endpoints for plain paging, paging with answers
 * included, and saving. Each endpoint delegates to the inherited baseService and wraps the result
 * in a CommonResult. The two paging endpoints accept the same filter type and differ only in which
 * manager method they call.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.manager.ClarifyQuestionsManager;
import com.alrania.cgpt.purchasing.model.ClarifyQuestions;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 澄清提问 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/clarifyQuestions/v1/")
@Api(tags = "澄清提问")
@ApiGroup(group = "group_biz")
public class ClarifyQuestionsController extends BaseController<ClarifyQuestionsManager, ClarifyQuestions> {

    /**
     * 分页查询所有数据
     *
     * @param queryFilter 查询实体
     * @return 返回查询信息
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<ClarifyQuestions>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<ClarifyQuestions> queryFilter) {
        // Plain paging through queryAllByPage; use /pageAndAnswer when the caller needs the
        // answers as well.
        PageList<ClarifyQuestions> result = this.baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 分页查询所有数据（包含回答）
     *
     * @param queryFilter 查询实体
     * @return 返回查询信息
     */
    @PostMapping("/pageAndAnswer")
    @ApiOperation(value = "M-分页查询所有数据（包含回答）")
    public CommonResult<PageList<ClarifyQuestions>> pageAndAnswer(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<ClarifyQuestions> queryFilter) {
        // Same filter as /page but sent to pageAndAnswer. The returned elements are still typed as
        // ClarifyQuestions, so any answers must travel inside those objects.
        PageList<ClarifyQuestions> result = this.baseService.pageAndAnswer(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }


    /**
     * 保存或更新数据
     *
     * @param entity 实体
     * @return 判断是否成功
     */
    @PostMapping("/saveOrUpdate")
    @ApiOperation(value = "M-保存或更新数据")
    public CommonResult saveOrUpdate(@RequestBody ClarifyQuestions entity) {
        // As in the answer controller, saveOrUpdateEntity chooses between create and update, and
        // success is reported as soon as it returns.
        this.baseService.saveOrUpdateEntity(entity);
        return new CommonResult<>(true, "操作成功");
    }

}
