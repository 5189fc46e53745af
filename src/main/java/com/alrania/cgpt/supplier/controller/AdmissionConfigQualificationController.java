/*
 * Exposes one paged query over admission configuration qualification links. The caller's filter
 * goes unchanged to the manager, and the paged result is returned directly. All other operations
 * come from the base controller.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.manager.AdmissionConfigQualificationManager;
import com.alrania.cgpt.supplier.model.AdmissionConfigQualification;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：准入配置资质要求关联表 控制器类
 * </pre>
 */
@RestController
@RequestMapping("/admissionConfigQualification/v1/")
@Api(tags = {"准入配置资质要求关联表"})
@ApiGroup(group = {"group_biz"})
public class AdmissionConfigQualificationController extends BaseController<AdmissionConfigQualificationManager, AdmissionConfigQualification> {

    /**
     * 分页查询数据
     *
     * @param queryFilter 查询条件
     * @return PageList<AdmissionConfigQualification>
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询数据")
    public PageList<AdmissionConfigQualification> queryByPage(@RequestBody QueryFilter<AdmissionConfigQualification> queryFilter) {
        // No extra conditions are added, so the returned rows are whatever the caller's filter
        // selects.
        PageList<AdmissionConfigQualification> result = baseService.queryByPage(queryFilter);
        return result;
    }
}
