/*
 * Maps one review of a supplier's admission to a row of biz_supplier_enterprise_auditing through
 * MyBatis-Plus. Lombok's @Data generates the accessors, equals, hashCode and toString, and the
 * Swagger annotations only describe the fields in the API docs.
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

import java.time.LocalDateTime;

/**
 * <p>
 * 准入供应商审核记录表
 * </p>
 */
@Data
@ApiModel(value = "SupplierEnterpriseAuditing对象", description = "准入供应商审核记录表")
@TableName("biz_supplier_enterprise_auditing")
public class SupplierEnterpriseAuditing extends BizNoModel<SupplierEnterpriseAuditing> {
    private static final long serialVersionUID = 1L;

    /**
     * With IdType.ASSIGN_ID, MyBatis-Plus generates and fills this key on insert when it is null,
     * so callers need not set it.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "准入供应商表ID")
    @TableField("ADMITTED_SUPPLIER_ID_")
    private String admittedSupplierId;

    @ApiModelProperty(value = "类型（1.准入供应商，2.临时供应商）")
    @TableField("TYPE_")
    private Integer type;

    /**
     * Integer code where 0 means rejected and 1 means approved; rejectionReason holds the text for
     * the rejected case.
     */
    @ApiModelProperty(value = "审核结果（0：驳回，1.通过），默认1")
    @TableField("REVIEW_RESULT_")
    private Integer reviewResult;

    @ApiModelProperty(value = "驳回原因")
    @TableField("REJECTION_REASON_")
    private String rejectionReason;

    @ApiModelProperty(value = "审核人")
    @TableField("REVIEWER_ID_")
    private String reviewerId;

    @ApiModelProperty(value = "审核人姓名")
    @TableField("REVIEWER_NAME_")
    private String reviewerName;

    @ApiModelProperty(value = "审核时间")
    @TableField("REVIEW_TIME_")
    private LocalDateTime reviewTime;

}
