/*
 * Offers create, read, update and delete for document confirmation records, plus a batched save,
 * each delegating to the inherited baseService. create, getById and updateById override
 * BaseController methods and bring their own mappings. The routes share paths and are told apart
 * by HTTP method: POST, PUT and DELETE on "/", and GET and DELETE on "/{id}". create, updateById
 * and both deletes turn a false result from the manager into a FAIL_OPTION failure; query, getById
 * and saveList return the manager's output without such a check.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.base.enums.ResponseErrorEnums;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.manager.TenderDocumentConfirmManager;
import com.alrania.cgpt.purchasing.model.TenderDocumentConfirm;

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
 * <p>
 * 文档确认表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/purchasing/bizTenderDocumentConfirm/v1/")
public class TenderDocumentConfirmController extends BaseController<TenderDocumentConfirmManager, TenderDocumentConfirm> {

    /**
     * 添加实体的接口
     *
     * @param t
     * @return
     */
    @Override
    @PostMapping("/")
    @ApiOperation(value = "添加实体的接口")
    public CommonResult<String> create(@ApiParam(name = "model", value = "实体信息") @RequestBody TenderDocumentConfirm t) {
        // save reports its outcome as a boolean. On false the response carries FAIL_OPTION with a
        // null message; otherwise the no-argument CommonResult is returned.
        boolean result = baseService.save(t);
        if (!result) {
            return new CommonResult(ResponseErrorEnums.FAIL_OPTION, null);
        }
        return new CommonResult();
    }

    ;

    /**
     * 分页查询接口,返回分页后的结果集合
     *
     * @param queryFilter
     * @return
     */
    @PostMapping(value = "/query", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询结果")
    public PageList<TenderDocumentConfirm> query(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<TenderDocumentConfirm> queryFilter) {
        // The PageList is returned bare, not inside a CommonResult, and the produces setting
        // declares the response as JSON in UTF-8.
        return baseService.query(queryFilter);
    }

    ;

    /**
     * 根据id查询实体的接口
     *
     * @param id
     * @return
     */
    @Override
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询实体")
    public TenderDocumentConfirm getById(@ApiParam(name = "id", value = "实体id") @PathVariable String id) {
        // The entity is returned directly with no wrapper. Whatever getById yields for an unknown
        // id is sent as is, with no failure code.
        return baseService.getById(id);
    }

    ;

    /**
     * 更新实体的接口
     *
     * @param t
     * @return
     */
    @Override
    @PutMapping("/")
    @ApiOperation(value = "更新实体")
    public CommonResult<String> updateById(@ApiParam(name = "model", value = "实体信息") @RequestBody TenderDocumentConfirm t) {
        // A false return from updateById becomes FAIL_OPTION with an update-failed message.
        // Exceptions are not caught here.
        boolean result = baseService.updateById(t);
        if (!result) {
            return new CommonResult(ResponseErrorEnums.FAIL_OPTION, "更新实体失败");
        }
        return new CommonResult();
    }

    ;

    /**
     * 根据id删除实体的接口
     *
     * @param id
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "根据id删除")
    public CommonResult<String> deleteById(@ApiParam(name = "id", value = "实体id") @PathVariable String id) {
        // Single delete follows the same pattern: false from removeById maps to FAIL_OPTION with a
        // delete-failed message.
        boolean result = baseService.removeById(id);
        if (!result) {
            return new CommonResult(ResponseErrorEnums.FAIL_OPTION, "删除实体失败");
        }
        return new CommonResult();
    }

    ;

    /**
     * 根据id集合批量删除实体的接口
     *
     * @param ids
     * @return
     */
    @DeleteMapping("/")
    @ApiOperation(value = "根据id集合批量删除")
    public CommonResult<String> deleteByIds(@ApiParam(name = "ids", value = "实体集合") @RequestParam String... ids) {
        // ids comes from repeated or comma-separated query parameters, so ids=a&ids=b or ids=a,b
        // both give the list [a, b] for removeByIds.
        boolean result = baseService.removeByIds(Arrays.asList(ids));
        if (!result) {
            return new CommonResult(ResponseErrorEnums.FAIL_OPTION, "删除实体失败");
        }
        return new CommonResult();
    }

    ;

    @PostMapping("/saveList")
    @ApiOperation(value = "M-批量保存数据")
    public CommonResult saveList(@RequestBody List<TenderDocumentConfirm> data) {
        // The result of saveList is not inspected, so the batch reports success unless it throws.
        baseService.saveList(data);
        return new CommonResult(true, "操作成功");
    }
}
