/*
 * MyBatis-Plus entity for one row of biz_supplier_evaluation, recording a single scoring of a
 * supplier: who scored it and from which organization, the total score, the resulting level and
 * when it was scored. The per-item details travel with the object but are not part of the row, so
 * they must be read and written separately.
 */
package com.alrania.cgpt.supplier.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.List;

/**
 * Lombok generates accessors, and callSuper = false makes equals and hashCode compare only the
 * fields declared here, ignoring inherited ones.
 */
@ApiModel(value = "BizSupplierEvaluation对象", description = "供应商评价表")
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_supplier_evaluation")
public class BizSupplierEvaluation extends BizModel<BizSupplierEvaluation> {

    private static final long serialVersionUID = 1L;
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;
    @ApiModelProperty("准入供应商表ID")
    @TableField("ADMITTED_SUPPLIER_ID_")
    private String admittedSupplierId;
    @ApiModelProperty("供应商分类表ID（关联供应商分类表ID）")
    @TableField("SUPPLIER_TYPE_ID_")
    private String supplierTypeId;
    @ApiModelProperty("供应商分类编码")
    @TableField("CATEGORY_CODE_")
    private String categoryCode;
    @ApiModelProperty("供应商分类名称")
    @TableField("CATEGORY_NAME_")
    private String categoryName;
    @ApiModelProperty("供应商表ID（关联供应商表ID）")
    @TableField("SUPPLIER_ID_")
    private String supplierId;
    @ApiModelProperty("供应商编号")
    @TableField("SUPPLIER_CODE_")
    private String supplierCode;
    @ApiModelProperty("供应商名称")
    @TableField("SUPPLIER_NAME_")
    private String supplierName;
    @ApiModelProperty("评分方（1：企业方，2：运营方）")
    @TableField("EVALUATION_DIMENSION_")
    private Integer evaluationDimension;
    @ApiModelProperty("评分企业ID")
    @TableField("SCORE_ORG_ID_")
    private String scoreOrgId;
    @ApiModelProperty("评分企业编号")
    @TableField("SCORE_ORG_CODE_")
    private String scoreOrgCode;
    @ApiModelProperty("评分企业名称")
    @TableField("SCORE_ORG_NAME_")
    private String scoreOrgName;
    @ApiModelProperty("评分人ID")
    @TableField("SCORE_USER_ID_")
    private String scoreUserId;
    @ApiModelProperty("评分人账号")
    @TableField("SCORE_USER_ACCOUNT_")
    private String scoreUserAccount;
    @ApiModelProperty("评分人姓名")
    @TableField("SCORE_USER_NAME_")
    private String scoreUserName;
    @ApiModelProperty("评分（总分）")
    @TableField("SCORE_")
    private Integer score;
    @ApiModelProperty("供应商级别（使用字典，1：A级，2：B级，3：C级，4：D级）")
    @TableField("LEVEL_")
    private String level;
    @ApiModelProperty("评分时间")
    @TableField("SCORE_TIME_")
    private LocalDateTime scoreTime;
    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;

    @ApiModelProperty("评分明细集合")
    @TableField(exist = false)
    private List<SupplierEvaluationDetail> detailList;

}
