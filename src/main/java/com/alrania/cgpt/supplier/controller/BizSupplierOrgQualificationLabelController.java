/*
 * Exposes two paged queries over qualification-label links, both delegating to baseService, the
 * BizSupplierOrgQualificationLabelManager inherited from BaseController.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.alrania.cgpt.supplier.manager.BizSupplierOrgQualificationLabelManager;
import com.alrania.cgpt.supplier.model.BizSupplierOrgQualificationLabel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：准入供应商资质信息表 接口处理类
 * </pre>
 */

@RestController
@RequestMapping("/bizSupplierOrgQualificationLabel/v1/" )
@Api(tags = {"准入供应商资质信息表"})
@ApiGroup(group = {"group_biz"})
public class BizSupplierOrgQualificationLabelController extends BaseController<BizSupplierOrgQualificationLabelManager, BizSupplierOrgQualificationLabel> {


    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询所有数据")
    public PageList<BizSupplierOrgQualificationLabel> queryByEnterprise(@RequestBody QueryFilter<BizSupplierOrgQualificationLabel> queryFilter) {
        // Returns the link rows themselves, filtered by whatever the client sent.
        return baseService.queryByPage(queryFilter);
    }

    @PostMapping("/queryQualification")
    @ApiOperation(value = "分页查询所有数据")
    public PageList<BizQualificationLabel> queryQualification(@RequestBody QueryFilter<BizSupplierOrgQualificationLabel> queryFilter) {
        // The filter is typed against link rows, but queryQualificationPage returns a page of
        // BizQualificationLabel, the labels rather than the links.
        return baseService.queryQualificationPage(queryFilter);
    }

}
