/*
 * Exposes clarification answers through two POST endpoints, a paged query and a combined
 * save-or-update. Both pass their input unchanged to the inherited baseService and wrap the
 * outcome in a CommonResult.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.manager.ClarifyAnswerManager;
import com.alrania.cgpt.purchasing.model.ClarifyAnswer;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 澄清回答 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/clarifyAnswer/v1/")
@Api(tags = "澄清回答")
@ApiGroup(group = "group_biz")
public class ClarifyAnswerController extends BaseController<ClarifyAnswerManager, ClarifyAnswer> {

    /**
     * 分页查询所有数据
     *
     * @param queryFilter 查询实体
     * @return 返回查询信息
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<ClarifyAnswer>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<ClarifyAnswer> queryFilter) {
        // The filter reaches the manager's queryAllByPage exactly as received.
        PageList<ClarifyAnswer> result = this.baseService.queryAllByPage(queryFilter);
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
    public CommonResult saveOrUpdate(@RequestBody ClarifyAnswer entity) {
        // Create versus update is left to saveOrUpdateEntity, and success is reported whenever
        // that call completes without throwing.
        this.baseService.saveOrUpdateEntity(entity);
        return new CommonResult<>(true, "操作成功");
    }

}
