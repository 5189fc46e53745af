/*
 * Exposes the supplier-type REST endpoints under /bizSupplierType/v1/, each handing its work to
 * the manager inherited from BaseController and wrapping the outcome in a CommonResult. Paging,
 * batch removal, save-or-update and next-sequence lookup are single pass-through calls. The detail
 * endpoint is the one place a second manager is used: after loading the type, it fetches the
 * evaluation-standard rows linked by supplierTypeId and attaches them, so the client receives the
 * type and its standards together. Apart from the two injected managers, no state is kept between
 * requests.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.manager.BizSupplierTypeEvaluationManager;
import com.alrania.cgpt.supplier.manager.BizSupplierTypeManager;
import com.alrania.cgpt.supplier.model.BizSupplierType;
import com.alrania.cgpt.supplier.model.BizSupplierTypeEvaluation;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 供应商分类表前端控制器
 */
@RestController
@RequestMapping("/bizSupplierType/v1/")
@Api(tags = "供应商分类信息")
@ApiGroup(group = "group_biz")
public class BizSupplierTypeController extends BaseController<BizSupplierTypeManager, BizSupplierType> {

    /**
     * Field-injected manager for evaluation-standard rows, used only by selectOne to load the
     * child rows of the type being returned.
     */
    @Autowired
    private BizSupplierTypeEvaluationManager bizSupplierTypeEvaluationManager;

    /**
     * 分页查询
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizSupplierType>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizSupplierType> queryFilter) {
        // The request body's filter is passed to the manager unchanged, so paging, sorting and
        // conditions are entirely whatever the client sent.
        PageList<BizSupplierType> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 批量删除数据
     *
     * @return
     */
    @PostMapping("/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@ApiParam(name = "ids", value = "id集合数组") @RequestParam List<String> ids) {
        // Spring binds the ids request parameter, given either as ids=a,b or as repeated
        // ids=a&ids=b, into the list handed straight to the manager.
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }


    /**
     * 保存或更新
     *
     * @return
     */
    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation(value = "M-保存或更新数据")
    public CommonResult saveOrUpdateEntity(@RequestBody BizSupplierType entity) {
        // The entity is deserialised from the JSON body, and the manager decides whether it
        // becomes an insert or an update.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult(true, "操作成功");
    }

    /**
     * 查看详情
     *
     * @param id
     * @return
     */
    @PostMapping("/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<BizSupplierType> selectOne(@ApiParam(name = "id", value = "id主键") @RequestParam String id) {
        // The result may be null when no row has this id, which is why the child lookup below is
        // guarded.
        BizSupplierType result = baseService.getById(id);

        // For an unknown id the evaluation query is skipped and the response still reports
        // success, with a null payload.
        if (result != null) {
            LambdaQueryWrapper<BizSupplierTypeEvaluation> queryWrapper = new LambdaQueryWrapper<>();
            // The method reference lets the wrapper take the column from the entity mapping,
            // giving the condition supplierTypeId = id.
            queryWrapper.eq(BizSupplierTypeEvaluation::getSupplierTypeId, id);
            // Every matching evaluation row is returned, or an empty list when the type has none.
            List<BizSupplierTypeEvaluation> list = bizSupplierTypeEvaluationManager.list(queryWrapper);
            // Attaching the list to the returned entity lets one response carry the type together
            // with its evaluation standards.
            result.setBizSupplierTypeEvaluationLists(list);
        }

        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 获取下一个排序号
     * @return
     */
    @GetMapping("/getNextSequence")
    @ApiOperation(value = "S-获取下一个排序号")
    public CommonResult<Integer> getNextSequence() {
        // The map stays empty, so this endpoint passes no criteria and the next number depends
        // only on the manager's own logic.
        Map<String, Object> params = new HashMap<>();
        Integer result = this.baseService.getNextSequence(params);
        return new CommonResult<>(true, "查询成功", result);
    }

}
