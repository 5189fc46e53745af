/*
 * Maps one row of biz_supplier_type_evaluation: a single scoring item under a supplier category,
 * with who scores it, its type, the item and standard text, its score and its sort order. It
 * extends BizNoModel rather than BizModel, and Lombok equality ignores inherited fields.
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

/**
 * <p>
 * 供应商分类评级标准（供应商类别关联评估方案）
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizSupplierTypeEvaluation对象", description = "供应商分类评级标准")
@TableName("biz_supplier_type_evaluation")
public class BizSupplierTypeEvaluation extends BizNoModel<BizSupplierTypeEvaluation> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Holds the id of the owning BizSupplierType row; the link is by value only, and no mapping
     * annotation enforces it.
     */
    @ApiModelProperty(value = "供应商分类表ID（关联供应商分类表ID）")
    @TableField("SUPPLIER_TYPE_ID_")
    private String supplierTypeId;

    /**
     * Only 1 and 2 are described, but the field is a plain Integer that nothing here checks.
     */
    @ApiModelProperty(value = "评分方（1：企业方，2：运营方）")
    @TableField("EVALUATION_DIMENSION_")
    private Integer evaluationDimension;

    @ApiModelProperty(value = "评分类型（使用字典）")
    @TableField("EVALUATION_TYPE_")
    private Integer evaluationType;

    @ApiModelProperty(value = "评分项目")
    @TableField("EVALUATION_ITEM_")
    private String evaluationItem;

    @ApiModelProperty(value = "评分标准")
    @TableField("EVALUATION_STANDARD_")
    private String evaluationStandard;

    @ApiModelProperty(value = "分值")
    @TableField("EVALUATION_SCORE_")
    private Integer evaluationScore;

    @ApiModelProperty(value = "排序号")
    @TableField("SN_")
    private Integer sn;
}
