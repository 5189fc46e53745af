/*
 * Maps one material line of a product to the biz_product_detail table through MyBatis-Plus
 * annotations, with Swagger annotations describing each field for the API docs. Each material
 * column carries the MAT_ prefix, and productId ties the row to its product.
 */
package com.alrania.cgpt.material.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "ProductDetail对象", description = "产品物料明细表")
@TableName("biz_product_detail")
public class ProductDetail extends BizNoModel<ProductDetail> {
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills a null id on insert from its identifier generator, so
     * callers need not set it.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "产品ID（关联产品表ID）")
    @TableField("PRODUCT_ID_")
    private String productId;

    @ApiModelProperty(value = "企业物料ID")
    @TableField("MAT_ID_")
    private String matId;

    @ApiModelProperty(value = "企业编号")
    @TableField("MAT_COMPANY_CODE_")
    private String matCompanyCode;

    @ApiModelProperty(value = "企业物料编号")
    @TableField("MAT_CODE_")
    private String matCode;

    @ApiModelProperty(value = "平台物料编号")
    @TableField("MAT_PLATCODE_")
    private String matPlatcode;

    @ApiModelProperty(value = "物料分类编号")
    @TableField("MAT_CATEGORY_")
    private String matCategory;

    @ApiModelProperty(value = "物料名称")
    @TableField("MAT_NAME_")
    private String matName;

    @ApiModelProperty(value = "物料牌号")
    @TableField("MAT_MATERIAL_")
    private String matMaterial;

    @ApiModelProperty(value = "规格型号")
    @TableField("MAT_SPEC_")
    private String matSpec;

    @ApiModelProperty(value = "计量单位")
    @TableField("MAT_UNIT_")
    private String matUnit;

    @ApiModelProperty(value = "品牌")
    @TableField("MAT_BRAND_")
    private String matBrand;

    @ApiModelProperty(value = "基础扩展")
    @TableField("MAT_BASE_EXT_")
    private String matBaseExt;

    @ApiModelProperty(value = "其他扩展")
    @TableField("MAT_OTHER_EXT_")
    private String matOtherExt;

    /**
     * An Integer holds only whole-number rates, so a fractional tax rate cannot be stored here.
     */
    @ApiModelProperty(value = "税率")
    @TableField("MAT_TAXRATE_")
    private Integer matTaxrate;

    @ApiModelProperty(value = "是否集中采购（0：自采，1：集采）")
    @TableField("MAT_IF_PLAT_")
    private Integer matIfPlat;

    /**
     * BigDecimal keeps fractional quantities exact, avoiding the rounding drift a double would
     * add.
     */
    @ApiModelProperty(value = "数量")
    @TableField("NUM_")
    private BigDecimal num;

}
