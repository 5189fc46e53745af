/*
 * Serves expert-category records at /bizExpertType/v1/ through four POST endpoints. Each one
 * delegates to the inherited baseService and reports success with a fixed true flag and message.
 * If the manager throws, the method exits before any result is built.
 */
package com.alrania.cgpt.expert.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.expert.manager.BizExpertTypeManager;
import com.alrania.cgpt.expert.model.BizExpertType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 专家分类表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizExpertType/v1/")
@Api(tags = "专家分类表")
@ApiGroup(group = "group_biz")
public class BizExpertTypeController extends BaseController<BizExpertTypeManager, BizExpertType> {

    @PostMapping("/save")
    @ApiOperation(value = "M-添加或修改专家分类")
    public CommonResult save(@RequestBody BizExpertType entity) {
        // Adding and editing share this endpoint, and the manager's saveOrUpdateEntity decides
        // between them.
        this.baseService.saveOrUpdateEntity(entity);
        return new CommonResult(true, "操作成功");
    }


    @PostMapping("/selectOne")
    @ApiOperation(value = "S-查询专家分类详情")
    public CommonResult<BizExpertType> selectOne(@RequestParam("id") String id) {
        // Plain getById lookup. Whatever it returns, null included, becomes the payload with a
        // true flag.
        BizExpertType result = this.baseService.getById(id);
        return new CommonResult<>(true, "查询成功", result);
    }


    @PostMapping("/remove")
    @ApiOperation(value = "M-批量删除专家")
    public CommonResult remove(@RequestParam("ids") String ids) {
        // Splits on commas the same way as the expert controller: "1,2" removes ids "1" and "2",
        // while "1, 2" would send " 2" with its leading space.
        this.baseService.removeByIds(Arrays.asList(ids.split(",")));
        return new CommonResult(true, "删除成功");
    }


    @PostMapping(value = "/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizExpertType>> queryAllByPage(@RequestBody QueryFilter<BizExpertType> queryFilter) {
        // Paging criteria arrive as the JSON QueryFilter body, and the PageList the manager
        // returns is passed back unchanged.
        PageList<BizExpertType> result = this.baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }
}
