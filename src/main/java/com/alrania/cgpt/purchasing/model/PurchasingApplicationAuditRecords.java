/*
 * MyBatis-Plus entity for biz_purchasing_application_audit_records. Each row holds one audit
 * decision on a purchasing application: its result, the auditor, the time and any rejection
 * reason. Common columns such as the deletion flag come from BizModel.
 */
package com.alrania.cgpt.purchasing.model;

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

/**
 * <p>
 * 采购申请审核记录表（申购审核流程记录）
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "PurchasingApplicationAuditRecords对象", description = "采购申请审核记录表")
@TableName("biz_purchasing_application_audit_records")
public class PurchasingApplicationAuditRecords extends BizModel<PurchasingApplicationAuditRecords> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("采购申请ID（关联采购申请表ID）")
    @TableField("PURCHASING_APPLICATION_ID_")
    private String purchasingApplicationId;

    @ApiModelProperty("审核结果（0：驳回，1：通过）")
    @TableField("AUDITING_RESULT_")
    private Integer auditingResult;

    @ApiModelProperty("审批人")
    @TableField("AUDITING_USER_")
    private String auditingUser;

    @ApiModelProperty("审批时间")
    @TableField("AUDITING_DATE_")
    private LocalDateTime auditingDate;

    @ApiModelProperty("驳回原因")
    @TableField("AUDITING_REASON_")
    private String auditingReason;
}
