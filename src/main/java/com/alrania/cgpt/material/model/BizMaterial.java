/*
 * Maps one row of the biz_material table to an object through MyBatis-Plus, each field bound to
 * its column by @TableField, while Lombok generates accessors, equals and hashCode; equals and
 * hashCode compare only the fields declared here, not those of BizModel. Fields marked @Excel also
 * form the columns of sheets handled by the Jeecg POI Excel tools. The id, company, audit, sync,
 * equipment, price and remark fields have no @Excel, so they never appear in those sheets.
 */
package com.alrania.cgpt.material.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.jeecgframework.poi.excel.annotation.Excel;

/**
 * <p>
 * 企业物料库
 * </p>
 *
 */
@Data
@TableName("biz_material")
@ApiModel(value = "BizMaterial对象", description = "企业物料库")
@EqualsAndHashCode(callSuper = false)
public class BizMaterial extends BizModel<BizMaterial> {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID makes MyBatis-Plus generate the key on insert when id is still null, so callers
     * need not set it before saving.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("企业ID")
    @TableField("MAT_COMPANY_ID_")
    private String matCompanyId;

    @ApiModelProperty("企业编号")
    @TableField("MAT_COMPANY_CODE_")
    private String matCompanyCode;

    @ApiModelProperty("企业名称")
    @TableField("MAT_COMPANY_NAME_")
    private String matCompanyName;

    @ApiModelProperty("物料分类编号，关联物料分类CODE")
    @TableField("MAT_CATEGORY_")
    @Excel(name = "物料分类")
    private String matCategory;

    @ApiModelProperty("企业物料编号")
    @TableField("MAT_CODE_")
    @Excel(name = "企业物料编号")
    private String matCode;

    @ApiModelProperty("平台物料编号")
    @TableField("MAT_PLATCODE_")
    @Excel(name = "平台物料编号")
    private String matPlatcode;

    @ApiModelProperty("物料名称")
    @TableField("MAT_NAME_")
    @Excel(name = "物料名称")
    private String matName;

    @ApiModelProperty("物料牌号")
    @TableField("MAT_MATERIAL_")
    @Excel(name = "物料牌号")
    private String matMaterial;

    @ApiModelProperty("规格型号（图号）")
    @TableField("MAT_SPEC_")
    @Excel(name = "规格型号")
    private String matSpec;

    @ApiModelProperty("计量单位")
    @TableField("MAT_UNIT_")
    @Excel(name = "计量单位")
    private String matUnit;

    @ApiModelProperty("品牌")
    @TableField("MAT_BRAND_")
    @Excel(name = "品牌")
    private String matBrand;

    @ApiModelProperty("基础扩展")
    @TableField("MAT_BASE_EXT_")
    @Excel(name = "基础扩展")
    private String matBaseExt;

    @ApiModelProperty("其他扩展")
    @TableField("MAT_OTHER_EXT_")
    @Excel(name = "其他扩展")
    private String matOtherExt;

    /**
     * Holds a whole-number percentage, as the sheet header shows: 13 means 13%, so a fractional
     * rate cannot be stored here.
     */
    @ApiModelProperty("税率")
    @TableField("MAT_TAXRATE_")
    @Excel(name = "税率(%)")
    private Integer matTaxrate;

    @ApiModelProperty("是否集中采购（0：自采，1：集采）")
    @TableField("MAT_IF_PLAT_")
    @Excel(name = "是否采购(0:自采,1:集采)")
    private Integer matIfPlat;

    /**
     * Unlike the Integer flags around it, this status is a String, so compare it with string codes
     * such as "1", not numbers.
     */
    @ApiModelProperty("审核状态（0：草稿，1：已审核，审核中）")
    @TableField("AUDIT_STATUS_")
    private String auditStatus;

    @ApiModelProperty("启用状态（0：禁用，1：启用）")
    @TableField("MAT_STATUS_")
    @Excel(name = "状态(0:禁用,1:启用)")
    private Integer matStatus;

    @ApiModelProperty("同步时间")
    @TableField("MAT_TRANSFER_TIME_")
    private LocalDateTime matTransferTime;

    @ApiModelProperty("物资类型（1.物资，2.设备），默认1")
    @TableField("MAT_TYPE_")
    private Integer matType;

    @ApiModelProperty("设备分类（1.下料设备，2.铆焊设备，3.机加设备，4.热表设备，5.装配设备，6.检测设备，7.其他设备）")
    @TableField("EQUIPMENT_CLASSIFICATION_")
    private Integer equipmentClassification;

    /**
     * BigDecimal allows fractional quantities, for example 2.5 of a unit, without floating-point
     * rounding.
     */
    @ApiModelProperty("数量（设备使用）")
    @TableField("MAT_NUM_")
    private BigDecimal matNum;

    @ApiModelProperty("技术要求（设备使用）")
    @TableField("TECHNICAL_REQUIREMENT_")
    private String technicalRequirement;

    /**
     * Nothing in this class derives amount from price and matNum, or the tax-inclusive values from
     * matTaxrate. Each of the four money fields is stored exactly as set.
     */
    @ApiModelProperty("不含税单价（元）")
    @TableField("PRICE_")
    private BigDecimal price;

    @ApiModelProperty("不含税总额（元）")
    @TableField("AMOUNT_")
    private BigDecimal amount;

    @ApiModelProperty("含税单价（元）")
    @TableField("TAX_INPRICE_")
    private BigDecimal taxInprice;

    @ApiModelProperty("含税总额（元）")
    @TableField("TAX_INVALUE_")
    private BigDecimal taxInvalue;


    @ApiModelProperty("备注")
    @TableField("REMARK_")
    private String remark;

}
