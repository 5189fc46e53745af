/*
 * Exposes the material library over REST: a paged query, bulk status and category changes keyed by
 * id lists, and an Excel export. Each endpoint hands its work to the material manager. The bulk
 * updates reject an empty id list with a BaseException before calling the manager, and on success
 * they echo the ids back in the result.
 */
package com.alrania.cgpt.material.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.exception.BaseException;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.material.manager.PlatMaterialManager;
import com.alrania.cgpt.material.model.PlatMaterial;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 物料库 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/platMaterial/v1/")
@Api(tags = "平台物料库")
@ApiGroup(group = "group_biz")
public class PlatMaterialController extends BaseController<PlatMaterialManager, PlatMaterial> {

    /**
     * 分页查询数据
     *
     * @param queryFilter 自定义查询对象
     * @return 所有数据
     */
    @PostMapping(value = "/page")
    @ApiOperation("M-分页查询数据")
    public CommonResult<PageList<PlatMaterial>> queryByPage(@RequestBody QueryFilter<PlatMaterial> queryFilter) {
        // The page is wrapped in a CommonResult with a fixed success message, so any failure must
        // surface as an exception from the manager.
        PageList<PlatMaterial> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 根据id集合修改物料状态
     *
     * @param ids 数据集合
     * @return 数据返回结果
     */
    @PostMapping(value = "/updateMatStatus")
    @ApiOperation(value = "M-修改物料状态")
    public CommonResult updateMatStatus(@RequestBody List<String> ids, @RequestParam String status) {
        // An empty id list throws 请选择物料 instead of calling the manager. On success the same ids
        // come back as the result data, with the same status applied to all of them.
        if (!BeanUtils.isEmpty(ids) && ids.size() > 0) {
            baseService.updateMatStatus(ids, status);
            return new CommonResult<>(true, "操作成功", ids);
        } else {
            throw new BaseException("请选择物料");
        }
    }

    /**
     * 根据id集合修改物料分类
     *
     * @param ids 数据集合
     * @return 数据返回结果
     */
    @PostMapping(value = "/updateMatCategory")
    @ApiOperation(value = "M-根据id集合修改物料分类")
    public CommonResult updateMatCategory(@RequestBody List<String> ids, @RequestParam String categoryCode) {
        // This uses the same guard as updateMatStatus. Every listed material receives the one
        // categoryCode, and the ids are echoed back on success.
        if (!BeanUtils.isEmpty(ids) && ids.size() > 0) {
            baseService.updateMatCategory(ids, categoryCode);
            return new CommonResult<>(true, "操作成功", ids);
        } else {
            throw new BaseException("请选择物料");
        }
    }

    /**
     * 导出数据到Excel
     *
     * @param queryFilter 自定义查询对象
     */
    @PostMapping(value = "/exportExcelData")
    @ApiOperation(value = "M-导出数据到Excel", notes = "参数说明：查询器只使到了query组传参，其他都可以不要")
    public CommonResult exportExcelData(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<PlatMaterial> queryFilter, HttpServletResponse response) throws Exception {
        // The manager writes the export into the servlet response using only the query part of the
        // filter, as the endpoint notes say, and any exception it throws propagates out of this
        // method.
        baseService.exportExcelData(queryFilter, response);
        return new CommonResult<>("导出成功");
    }

}
