/*
 * Exposes REST endpoints for supplier organizations together with their links to supplier types
 * and qualification labels. saveSupplierOrg saves the org row first. It then replaces both link
 * sets by deleting every existing link for the org id and inserting one row per item in the
 * submitted lists. selectOne puts the same two lists back onto the org, so a fetched record has
 * the shape the save endpoint accepts. Paging and batch removal go straight to baseService, the
 * BizSupplierOrgManager inherited from BaseController.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.alrania.cgpt.supplier.manager.BizSupplierOrgManager;
import com.alrania.cgpt.supplier.manager.BizSupplierOrgQualificationLabelManager;
import com.alrania.cgpt.supplier.manager.BizSupplierOrgSupplierTypeManager;
import com.alrania.cgpt.supplier.model.BizSupplierOrg;
import com.alrania.cgpt.supplier.model.BizSupplierOrgQualificationLabel;
import com.alrania.cgpt.supplier.model.BizSupplierOrgSupplierType;
import com.alrania.cgpt.supplier.model.BizSupplierType;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：企业表 接口处理类
 * </pre>
 */

@RestController
@RequestMapping("/bizSupplierOrg/v1/" )
@Api(tags = {"企业表"})
@ApiGroup(group = {"group_biz"})
public class BizSupplierOrgController extends BaseController<BizSupplierOrgManager, BizSupplierOrg> {

    // Handles the org-to-supplier-type link rows that saveSupplierOrg clears and rewrites.
    @Autowired
    private BizSupplierOrgSupplierTypeManager bizSupplierOrgSupplierTypeManager;

    // Handles the org-to-qualification-label link rows, keyed by ADMITTED_SUPPLIER_ID_.
    @Autowired
    private BizSupplierOrgQualificationLabelManager bizSupplierOrgQualificationLabelManager;

    /**
     * S-分页查询数据
     * @param queryFilter
     * @return
     */
    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizSupplierOrg>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizSupplierOrg> queryFilter) {
        PageList<BizSupplierOrg> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult(true,"查询成功",result);
    }

    /**
     * M-添加或修改企业
     * @param entity
     * @return
     */
    @RequestMapping(value = "/saveSupplierOrg", method = RequestMethod.POST, produces = { "application/json; charset=utf-8" })
    @ApiOperation(value = "M-添加或修改企业" )
    public CommonResult<List<BizSupplierOrg>> saveSupplierOrg(@RequestBody BizSupplierOrg entity){
        //2.0保存主表
        entity.setIsDele("0");
        // The main row is saved before any link rows because each link is keyed by entity.getId().
        // The isDele flag set just above is reset to "0" on every save, updates included.
        baseService.saveOrUpdate(entity);

        //2.2保存企业和供应商中间表
        List<BizSupplierType> supplierTypeList = entity.getSupplierTypeList();
        List<BizQualificationLabel> qualificationLabelList = entity.getQualificationLabelList();
        List<BizSupplierOrgSupplierType> list = new ArrayList<>();
        // Existing type links are deleted before inserting, so the list is a full replacement. An
        // org linked to types A and B and saved with B and C ends with links B and C only.
        bizSupplierOrgSupplierTypeManager.deleteByEnterpriseId(entity.getId());
        // A null supplierTypeList is treated as empty, which, after the delete above, leaves the
        // org with no type links.
        for (BizSupplierType s : supplierTypeList == null ? new ArrayList<BizSupplierType>() : supplierTypeList) {
            BizSupplierOrgSupplierType model = new BizSupplierOrgSupplierType();
            model.setSupplierOrgId(entity.getId());
            model.setSupplierTypeId(s.getId());
            list.add(model);
        }
        bizSupplierOrgSupplierTypeManager.saveBatch(list);

        //2.3保存企业和资质库中间表
        List<BizSupplierOrgQualificationLabel> labels = new ArrayList<>();
        // Label links are replaced the same way, matched by ADMITTED_SUPPLIER_ID_ equal to the org
        // id, and a null label list likewise clears them all.
        bizSupplierOrgQualificationLabelManager.remove(new QueryWrapper<BizSupplierOrgQualificationLabel>().eq("ADMITTED_SUPPLIER_ID_", entity.getId()));
        for (BizQualificationLabel q : qualificationLabelList == null ? new ArrayList<BizQualificationLabel>() : qualificationLabelList) {
            BizSupplierOrgQualificationLabel label = new BizSupplierOrgQualificationLabel();
            label.setAdmittedSupplierId(entity.getId());
            // Each label link also copies the org's supplierCode alongside the org id.
            label.setSupplierCode(entity.getSupplierCode());
            label.setQualificationLabelId(q.getId());
            labels.add(label);
        }
        bizSupplierOrgQualificationLabelManager.saveBatch(labels);

        String message = "操作成功";
        return new CommonResult(true, message);
    }

    /**
     * S-批量删除
     * @param ids
     * @return
     */
    @PostMapping("/remove")
    @ApiOperation(value = "S-批量删除" )
    public CommonResult remove(@RequestParam List<String> ids){
        // ids binds from comma-separated or repeated parameters and goes to removeByIds in one
        // call.
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }

    @PostMapping("/selectOne")
    @ApiOperation(value = "S-查询详情" )
    public CommonResult<BizSupplierOrg> selectOne(@RequestParam String supplierId){
        // The org row, its supplier types and its qualification labels are read in three separate
        // calls keyed by supplierId and combined here. The response therefore carries the same two
        // lists that saveSupplierOrg reads.
        BizSupplierOrg result = baseService.getById(supplierId);
        List<BizSupplierType> orgSupplierTypes = baseService.querySupplierType(supplierId);
        List<BizQualificationLabel> queryQualifications = baseService.queryQualification(supplierId);
        result.setSupplierTypeList(orgSupplierTypes);
        result.setQualificationLabelList(queryQualifications);
        return new CommonResult(true, "查询成功",result);
    }

}
