/*
 * Exposes one paged query over admitted supplier qualification links. It passes the caller's
 * filter to the manager's queryAllByPage and wraps the page in a success result. Other operations
 * come from the base controller.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.manager.AdmittedSuppliersQualificationManager;
import com.alrania.cgpt.supplier.model.AdmittedSuppliersQualification;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：准入供应商资质关联表 控制器类
 * </pre>
 */
@RestController
@RequestMapping("/admittedSuppliersQualification/v1/")
@Api(tags = {"准入供应商资质关联表"})
@ApiGroup(group = {"group_biz"})
public class AdmittedSuppliersQualificationController extends BaseController<AdmittedSuppliersQualificationManager, AdmittedSuppliersQualification> {


    /**
     * M-分页查询数据
     *
     * @param queryFilter 查询条件
     * @return CommonResult<PageList < AdmittedSuppliersQualification>>
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<AdmittedSuppliersQualification>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<AdmittedSuppliersQualification> queryFilter) {
        // The caller's filter is passed unchanged, and the page is always wrapped as a success.
        PageList<AdmittedSuppliersQualification> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }


}
