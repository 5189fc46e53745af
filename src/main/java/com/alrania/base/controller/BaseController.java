/*
 * Generic REST base for a manager M over entity T. Subclasses supply the mapping path and manager
 * type and inherit create, read-by-id and update endpoints. These delegate to the injected manager
 * and wrap write results in CommonResult.
 */
package com.alrania.base.controller;

import com.alrania.base.enums.ResponseErrorEnums;
import com.alrania.base.manager.BaseManager;
import com.alrania.base.model.CommonResult;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.core.toolkit.ReflectionKit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

/**
 * 控制器基类：新增（答以新记录的主键）、按id查询、更新
 */
public abstract class BaseController<M extends BaseManager<T>, T> {

    @Autowired
    protected M baseService;

    @PostMapping("/")
    @ApiOperation("添加数据")
    public CommonResult<String> create(@ApiParam(name = "model", value = "数据信息") @RequestBody T t) {
        // A false save is reported as a failed result, not an exception; both its message and its
        // value become "添加失败".
        if (!baseService.save(t)) {
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, "添加失败");
        }
        // The key is read after save because MyBatis-Plus writes a generated key back into the
        // entity. An entity class without table info yields a null value.
        TableInfo tableInfo = TableInfoHelper.getTableInfo(t.getClass());
        Object id = tableInfo == null ? null : ReflectionKit.getFieldValue(t, tableInfo.getKeyProperty());
        return new CommonResult<>(true, "添加成功", id == null ? null : id.toString());
    }

    @GetMapping("/{id}")
    @ApiOperation("根据id查询")
    public T getById(@ApiParam(name = "id", value = "主键") @PathVariable String id) {
        // Returns the entity itself, not wrapped in a CommonResult.
        return baseService.getById(id);
    }

    @PutMapping("/")
    @ApiOperation("更新数据")
    public CommonResult<String> updateById(@ApiParam(name = "model", value = "数据信息") @RequestBody T t) {
        if (!baseService.updateById(t)) {
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, "更新失败");
        }
        return new CommonResult<>(true, "更新成功");
    }
}
