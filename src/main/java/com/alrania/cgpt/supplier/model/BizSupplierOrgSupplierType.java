/*
 * Maps one row of the join table between suppliers and supplier categories, one row per
 * supplier-category pairing, with column names taken from the MyBatis-Plus annotations.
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
 * BizSupplierOrgSupplierType对象
 * </p>
 * 供应商_分类中间表
 */
@Data
@TableName("biz_supplier_org_supplier_type")
@ApiModel(value = "BizSupplierOrgSupplierType对象", description = "供应商_分类中间表")
public class BizSupplierOrgSupplierType extends BaseModel<BizSupplierOrgSupplierType> {

    private static final long serialVersionUID = 1L;

    /**
     * A surrogate key filled by the MyBatis-Plus ID generator on insert when null, so nothing in
     * this class stops a duplicate supplier-category pair.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("供应商分类ID（关联供应商分类表ID）")
    @TableField("SUPPLIER_TYPE_ID_")
    private String supplierTypeId;

    @ApiModelProperty("供应商ID（关联供应商表ID）")
    @TableField("SUPPLIER_ORG_ID_")
    private String supplierOrgId;
}
