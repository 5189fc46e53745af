/*
 * Exposes REST endpoints for admitted-supplier records, each delegating to baseService, the
 * BizSupplierEnterpriseManager inherited from BaseController. Two paging endpoints limit results
 * to the caller's organization. They read ContextUtil.getCurrentOrgId() and add an equality
 * filter, on the enterprise column for one and the supplier column for the other, so the same rows
 * can be viewed from either side of the relationship. Save endpoints return a fixed success
 * message once the manager call returns. The update and delete endpoints turn a false result from
 * the manager into a FAIL_OPTION response.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.enums.ResponseErrorEnums;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.supplier.manager.BizSupplierEnterpriseManager;
import com.alrania.cgpt.supplier.model.BizSupplierEnterprise;
import com.alrania.uc.util.ContextUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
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
 * <pre>
 * 描述：准入供应商管理实体 接口处理类
 * </pre>
 */

@RestController
@RequestMapping("/supplier/bizSupplierEnterprise/v1/")
@Api(tags = {"准入供应商管理"})
@ApiGroup(group = {"group_biz"})
public class BizSupplierEnterpriseController extends BaseController<BizSupplierEnterpriseManager, BizSupplierEnterprise> {

    @Autowired
    UCFeignService ucFeignService;

    // 自定义的接口 ——------------------------------------------------------------------------------------------------------------------------

    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation(value = "保存或更新准入供应商")
    public CommonResult saveOrUpdateEntity(@RequestBody BizSupplierEnterprise entity) {
        // The manager chooses between insert and update, and this endpoint reports success
        // whenever the call completes, so a failure can only reach the client as an exception.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/saveOrUpdateTempSupplier")
    @ApiOperation(value = "保存或更新临时供应商")
    public CommonResult saveOrUpdateTempSupplier(@RequestBody BizSupplierEnterprise entity) {
        // Same shape as saveOrUpdateEntity, but routed to the manager's temporary-supplier save.
        baseService.saveOrUpdateTempSupplier(entity);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/uploadAccessory")
    @ApiOperation(value = "上传资质附件")
    public CommonResult uploadAccessory(@RequestBody BizSupplierEnterprise entity) {
        // The whole entity arrives as the body, and the manager's uploadAccessory decides which of
        // its fields it stores.
        baseService.uploadAccessory(entity);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/modifyReviewStatusById")
    @ApiOperation(value = "根据id修改审核状态")
    public CommonResult modifyReviewStatusById(@RequestParam("id") String id, @RequestParam("status") String status) {
        // Calls the two-argument overload of updateReviewStatus; /updateReviewStatus is the
        // variant that also passes a rejection reason.
        baseService.updateReviewStatus(id, status);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/updateReviewStatus")
    @ApiOperation(value = "更新审核状态")
    public CommonResult updateReviewStatus(@RequestParam("id") String id, @RequestParam("status") String status, @RequestParam("rejectionReason") String rejectionReason) {
        // All three parameters are required under Spring's @RequestParam default, so a call
        // without rejectionReason is rejected with a 400 before it reaches the manager.
        baseService.updateReviewStatus(id, status, rejectionReason);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/queryByEnterprise")
    @ApiOperation(value = "分页当前企业数据")
    public PageList<BizSupplierEnterprise> queryByEnterprise(@RequestBody QueryFilter<BizSupplierEnterprise> queryFilter) {
        // With no current org there is nothing to filter by, so an empty page is returned without
        // querying.
        if (BeanUtils.isEmpty(ContextUtil.getCurrentOrgId())){
            return new PageList<>(new ArrayList<>());
        }
        // Adds to the client's filter a match of the enterprise id against the caller's org, e.g.
        // org O1 gets only rows with ENTERPRISE_ID_ = O1.
        queryFilter.addFilter("a.ENTERPRISE_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        return baseService.queryByPage(queryFilter);
    }

    @PostMapping("/queryBySupplier")
    @ApiOperation(value = "分页当前供应商数据")
    public PageList<BizSupplierEnterprise> queryBySupplier(@RequestBody QueryFilter<BizSupplierEnterprise> queryFilter) {
        // Same empty-org guard as queryByEnterprise.
        if (BeanUtils.isEmpty(ContextUtil.getCurrentOrgId())){
            return new PageList<>(new ArrayList<>());
        }
        // Here the caller's org is matched against the supplier column, and the page comes from
        // queryQuaByPage rather than queryByPage.
        queryFilter.addFilter("a.SUPPLIER_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        return baseService.queryQuaByPage(queryFilter);
    }


    // 规范需要的 ——------------------------------------------------------------------------------------------------------------------------

    /**
     * 通过分页查询获取分页列表
     *
     * @param queryFilter 查询信息
     * @return 返回分页对象
     */
    @PostMapping(value = "/query", produces = {"application/json; charset=utf-8"})
    @ApiOperation("分页查询所有数据")
    public PageList<BizSupplierEnterprise> query(@RequestBody @ApiParam(name = "queryFilter", value = "分页查询信息") QueryFilter<BizSupplierEnterprise> queryFilter) {
        // Passes the client's filter through unchanged, with no org filter added here, unlike
        // queryByEnterprise and queryBySupplier.
        return baseService.queryByPage(queryFilter);
    }

    /**
     * 通过id返回准入供应商管理实体 实体对象
     *
     * @param id 主键id
     * @return 返回准入供应商管理实体 实体对象
     */
    @GetMapping("getById/{id}")
    @ApiOperation(value = "根据id查询详情")
    public BizSupplierEnterprise getDetailById(@PathVariable String id) {
        return baseService.getDetailById(id);
    }

    /**
     * 根据id更新实体
     *
     * @param entity 准入供应商管理实体
     * @return 处理结果
     */
    @Override
    @PutMapping("/")
    @ApiOperation("更新供应商")
    public CommonResult<String> updateById(
            @RequestBody @ApiParam(name = "model", value = "供应商信息") BizSupplierEnterprise entity) {
        // Overrides the base update to go through the manager's updateVo. A false result becomes
        // FAIL_OPTION; otherwise a default CommonResult is returned.
        boolean result = baseService.updateVo(entity);
        if (!result) {
            return new CommonResult(ResponseErrorEnums.FAIL_OPTION, "更新供应商失败");
        }
        return new CommonResult();
    }

    /**
     * 根据id删除准入供应商管理实体
     *
     * @param id 准入供应商管理实体id
     * @return 处理结果
     */
    @DeleteMapping("/{id}")
    @ApiOperation("根据id删除")
    public CommonResult<String> deleteById(@PathVariable @ApiParam(name = "id", value = "供应商id") String id) {
        // A false result from removeById is reported as FAIL_OPTION with a delete-failed message.
        boolean result = baseService.removeById(id);
        if (!result) {
            return new CommonResult(ResponseErrorEnums.FAIL_OPTION, "删除供应商失败");
        }
        return new CommonResult();
    }

    /**
     * 根据id集合删除准入供应商管理实体
     *
     * @param ids 准入供应商管理实体id集合
     * @return 处理结果
     */
    @DeleteMapping("/")
    @ApiOperation("根据id集合批量删除")
    public CommonResult<String> deleteByIds(@RequestParam @ApiParam(name = "ids", value = "供应商集合") String... ids) {
        // Spring binds ids from a comma-separated value or from repeated parameters, e.g. ids=a,b
        // gives ["a", "b"]. The array is wrapped as a list for a single batch remove.
        boolean result = baseService.removeByIds(Arrays.asList(ids));
        if (!result) {
            return new CommonResult(ResponseErrorEnums.FAIL_OPTION, "删除供应商失败");
        }
        return new CommonResult();
    }

}
