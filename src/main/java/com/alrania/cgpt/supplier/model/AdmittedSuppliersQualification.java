/*
 * Maps one row of biz_admitted_suppliers_qualification, which records a qualification requirement
 * for a single admitted supplier. Unlike the admission-config link, it keeps the category code,
 * name and file limits in its own columns, so a row can be read without joining the category
 * table. Every instance field here is a mapped column.
 */
package com.alrania.cgpt.supplier.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;

/**
 * AdmittedSuppliersQualification对象
 */
@ApiModel(value = "AdmittedSuppliersQualification对象", description = "准入供应商资质要求关联表")
@TableName("biz_admitted_suppliers_qualification")
@Data
@EqualsAndHashCode(callSuper = false)
public class AdmittedSuppliersQualification extends BizNoModel<AdmittedSuppliersQualification> {

    private static final long serialVersionUID=1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "准入供应商表ID")
    @TableField("ADMITTED_SUPPLIER_ID_")
    private String admittedSupplierId;

    @ApiModelProperty(value = "资质类型表ID")
    @TableField("QUALIFICATION_CATEGORY_ID_")
    private String qualificationCategoryId;

    @ApiModelProperty(value = "资质类别编码")
    @TableField("QUALIFICATION_CATEGORY_CODE_")
    private String qualificationCategoryCode;

    @ApiModelProperty(value = "资质类别名称")
    @TableField("QUALIFICATION_CATEGORY_NAME_")
    private String qualificationCategoryName;

    @ApiModelProperty(value = "资质限制文件大小（MB），空或者0表示不限制")
    @TableField("FILE_SIZE_")
    private Integer fileSize;

    @ApiModelProperty(value = "资质限制文件数量，空或者0表示不限制")
    @TableField("FILE_NUM_")
    private Integer fileNum;

    @ApiModelProperty(value = "有效截止期")
    @TableField("EXPIRY_DATE_")
    private LocalDate expiryDate;

    @ApiModelProperty(value = "描述")
    @TableField("DESCRIBE_")
    private String describe;
}
