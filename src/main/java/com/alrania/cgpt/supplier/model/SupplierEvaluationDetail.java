/*
 * Maps one scored line of a supplier evaluation to a row of biz_supplier_evaluation_detail through
 * MyBatis-Plus. Each row links back to its evaluation by supplierEvaluationId, and can also point
 * at an issue-list record and a category rating standard. It records which side scored, the mark
 * given, and the item and standard that were scored. Lombok's @Data generates the accessors and
 * equality methods.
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

/**
 * <p>
 * 供应商评价明细表
 * </p>
 */
@Data
@ApiModel(value = "SupplierEvaluationDetail对象", description = "供应商评价明细表")
@TableName("biz_supplier_evaluation_detail")
public class SupplierEvaluationDetail extends BizNoModel<SupplierEvaluationDetail> {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "供应商评价表ID")
    @TableField("SUPPLIER_EVALUATION_ID_")
    private String supplierEvaluationId;

    @ApiModelProperty(value = "问题清单ID")
    @TableField("ISSUE_MANAGEMENT_ID_")
    private String issueManagementId;

    @ApiModelProperty(value = "供应商分类评级标准ID")
    @TableField("SUPPLIER_TYPE_EVALUATION_ID_")
    private String supplierTypeEvaluationId;

    /**
     * Integer code for the scoring side, where 1 is the enterprise side and 2 is the operator
     * side.
     */
    @ApiModelProperty(value = "评分方（1：企业方，2：运营方）")
    @TableField("EVALUATION_DIMENSION_")
    private Integer evaluationDimension;

    @ApiModelProperty(value = "评分")
    @TableField("SCORE_")
    private Integer score;

    @ApiModelProperty(value = "评分类型（使用字典）")
    @TableField("EVALUATION_TYPE_")
    private Integer evaluationType;

    @ApiModelProperty(value = "评分项目")
    @TableField("EVALUATION_ITEM_")
    private String evaluationItem;

    @ApiModelProperty(value = "评分标准")
    @TableField("EVALUATION_STANDARD_")
    private String evaluationStandard;

    /**
     * The points this item is worth, kept apart from score, which is the mark actually given.
     */
    @ApiModelProperty(value = "分值")
    @TableField("EVALUATION_SCORE_")
    private Integer evaluationScore;

    @ApiModelProperty(value = "备注")
    @TableField("REMARKS_")
    private String remarks;

}
