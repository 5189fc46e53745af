/*
 * Maps one row of a join table that links an admitted supplier to an entry in the qualification
 * library, one row per pairing. Both sides are plain String IDs with no declared relation.
 */
package com.alrania.cgpt.supplier.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * BizSupplierOrgQualificationLabel对象
 * </p>
 * 准入供应商资质信息表，准入供应商_资质库中间表
 */
@Data
@TableName("biz_supplier_org_qualification_label")
@ApiModel(value = "BizSupplierOrgQualificationLabel对象", description = "准入供应商资质信息表，准入供应商_资质库中间表")
public class BizSupplierOrgQualificationLabel extends BaseModel<BizSupplierOrgQualificationLabel> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("准入供应商ID（关联准入供应商表ID）")
    @TableField("ADMITTED_SUPPLIER_ID_")
    private String admittedSupplierId;

    /**
     * Kept as a column beside admittedSupplierId; nothing in this class keeps the two consistent
     * if the supplier's code changes.
     */
    @ApiModelProperty("供应商编码")
    @TableField("SUPPLIER_CODE_")
    private String supplierCode;

    @ApiModelProperty("资质库ID（关联资质库表ID）")
    @TableField("QUALIFICATION_LABEL_ID_")
    private String qualificationLabelId;
}
