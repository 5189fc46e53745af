/*
 * Exposes plain CRUD endpoints over the range child rows of hierarchical materials, passing each
 * call straight to the range manager. Each write reports success as an empty CommonResult and
 * failure as FAIL_OPTION, based on the boolean the manager returns. None of these endpoints checks
 * or updates the parent record, so linking a range to a parent depends entirely on the
 * materialHierarchicalId the caller sends.
 */
package com.alrania.cgpt.material.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.base.enums.ResponseErrorEnums;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.material.manager.MaterialHierarchicalManagementRangeManager;
import com.alrania.cgpt.material.model.MaterialHierarchicalManagementRange;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 分级物料管理范围表 前端控制器
 */
@RestController
@RequestMapping("/material/bizMaterialHierarchicalManagementRange/v1/")
public class MaterialHierarchicalManagementRangeController extends BaseController<MaterialHierarchicalManagementRangeManager, MaterialHierarchicalManagementRange> {

    /**
     * 添加数据的接口
     *
     * @param t 数据
     * @return 数据返回结果
     */
    @Override
    @PostMapping("/")
    @ApiOperation("添加数据的接口")
    public CommonResult<String> create(@ApiParam(name = "model", value = "数据信息") @RequestBody MaterialHierarchicalManagementRange t) {
        // Any materialHierarchicalId must already be set by the caller; unlike the parent
        // controller, nothing stamps it here.
        boolean result = baseService.save(t);
        if(!result){
            // Unlike the update and delete endpoints, the create failure carries a null message.
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, null);
        }else{
            return new CommonResult<>();
        }
    }

    /**
     * 批量添加数据的接口
     *
     * @param list 数据
     * @return 数据返回结果
     */
    @PostMapping("/batch")
    @ApiOperation("批量添加数据的接口")
    public CommonResult<String> createBatch(@ApiParam(name = "model", value = "数据信息") @RequestBody List<MaterialHierarchicalManagementRange> list) {
        // The whole list is passed to one batch save, and a single boolean decides the result, so
        // a false return gives no indication of which row failed.
        boolean result = baseService.saveBatch(list);
        if(!result){
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, null);
        }else{
            return new CommonResult<>();
        }
    }

    /**
     * 分页查询结果
     * @param queryFilter 分页查询信息
     * @return 数据结果
     */
    @PostMapping(value = "/query", produces = {"application/json; charset=utf-8"})
    @ApiOperation("分页查询结果")
    public PageList<MaterialHierarchicalManagementRange> query(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<MaterialHierarchicalManagementRange> queryFilter) {
        // Paging and filtering come entirely from the QueryFilter, and plain entities are returned
        // with no view mapping.
        return baseService.query(queryFilter);
    }

    /**
     * 根据id查询数据
     *
     * @param id 数据id
     * @return 数据结果
     */
    @Override
    @GetMapping("/{id}")
    @ApiOperation("根据id查询数据")
    public MaterialHierarchicalManagementRange getById(@ApiParam(name = "id", value = "数据id") @PathVariable String id) {
        // Returns the single range row, or whatever the manager yields for an unknown id.
        return baseService.getById(id);
    }

    /**
     * 更新数据
     *
     * @param t 数据
     * @return 数据返回结果
     */
    @Override
    @PutMapping("/")
    @ApiOperation(value = "更新数据")
    public CommonResult<String> updateById(@ApiParam(name = "model", value = "数据信息") @RequestBody MaterialHierarchicalManagementRange t) {
        // A false return, for example when no row matches the id, yields FAIL_OPTION with 更新数据失败.
        boolean result = baseService.updateById(t);
        if(!result){
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, "更新数据失败");
        }else{
            return new CommonResult<>();
        }
    }

    /**
     * 根据id删除
     *
     * @param id 数据id
     * @return 数据返回结果
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "根据id删除")
    public CommonResult<String> deleteById(@ApiParam(name = "id", value = "数据id") @PathVariable String id) {
        // Only this range row is removed; its parent record is unaffected.
        boolean result = baseService.removeById(id);
        if(!result){
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, "删除数据失败");
        }else{
            return new CommonResult<>();
        }
    }

    /**
     * 根据id集合批量删除
     *
     * @param ids 数据集合
     * @return 数据返回结果
     */
    @DeleteMapping("/")
    @ApiOperation(value = "根据id集合批量删除")
    public CommonResult<String> deleteByIds(@ApiParam(name = "ids", value = "数据集合") @RequestParam String... ids) {
        // The varargs ids are wrapped into a list for the manager. One boolean covers the whole
        // set, so the caller cannot tell which ids were removed when it is false.
        boolean result = baseService.removeByIds(Arrays.asList(ids));
        if(!result){
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, "删除数据失败");
        }else{
            return new CommonResult<>();
        }
    }
}
