/*
 * Maps one row of the biz_plat_material platform material table through MyBatis-Plus, with each
 * field bound to its column by @TableField and described for API docs by @ApiModelProperty. Most
 * fields also carry @Excel, so the same object serves as a row for spreadsheet import and export.
 * Lombok generates the accessors, and equals and hashCode compare only the fields declared here,
 * ignoring BizModel's.
 */
package com.alrania.cgpt.material.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.jeecgframework.poi.excel.annotation.Excel;

/**
 * <p>
 * 平台物料库
 * </p>
 *
 */
@ApiModel(value = "PlatMaterial对象", description = "平台物料库")
@TableName("biz_plat_material")
@Data
@EqualsAndHashCode(callSuper = false)
public class PlatMaterial extends BizModel<PlatMaterial> {

    /**
     * Keep this constant so that previously serialized instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "物料分类编号")
    @TableField("MAT_CATEGORY_")
    @Excel(name = "物料分类")
    private String matCategory;

    @ApiModelProperty(value = "平台物料编号")
    @TableField("MAT_PLATCODE_")
    @Excel(name = "平台物料编号")
    private String matPlatcode;

    @ApiModelProperty(value = "物料名称")
    @TableField("MAT_NAME_")
    @Excel(name = "物料名称")
    private String matName;

    @ApiModelProperty(value = "物料牌号")
    @TableField("MAT_MATERIAL_")
    @Excel(name = "物料牌号")
    private String matMaterial;

    @ApiModelProperty(value = "规格型号")
    @TableField("MAT_SPEC_")
    @Excel(name = "规格型号")
    private String matSpec;

    @ApiModelProperty(value = "计量单位")
    @TableField("MAT_UNIT_")
    @Excel(name = "计量单位")
    private String matUnit;

    @ApiModelProperty(value = "品牌")
    @TableField("MAT_BRAND_")
    @Excel(name = "品牌")
    private String matBrand;

    @ApiModelProperty(value = "基础扩展")
    @TableField("MAT_BASE_EXT_")
    @Excel(name = "基础扩展")
    private String matBaseExt;

    @ApiModelProperty(value = "其他扩展")
    @TableField("MAT_OTHER_EXT_")
    @Excel(name = "其他扩展")
    private String matOtherExt;

    /**
     * Stored as a whole percent, as the Excel header shows, so 13 means 13%.
     */
    @ApiModelProperty(value = "税率")
    @TableField("MAT_TAXRATE_")
    @Excel(name = "税率(%)")
    private Integer matTaxrate;

    /**
     * Only 0 (self-purchased) and 1 (centrally purchased) are described.
     */
    @ApiModelProperty(value = "是否集中采购（0：自采，1：集采）")
    @TableField("MAT_IF_PLAT_")
    @Excel(name = "是否集采(0:自采,1:集采)")
    private Integer matIfPlat;

    /**
     * 0 is disabled and 1 is enabled.
     */
    @ApiModelProperty(value = "启用状态（0：禁用，1：启用）")
    @TableField("MAT_STATUS_")
    @Excel(name = "状态(0:禁用,1:启用)")
    private Integer matStatus;

    @ApiModelProperty(value = "同步时间")
    @TableField("MAT_TRANSFER_TIME_")
    private LocalDateTime matTransferTime;

}
