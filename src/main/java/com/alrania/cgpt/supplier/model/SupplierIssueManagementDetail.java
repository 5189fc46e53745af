/*
 * Maps one row of biz_supplier_issue_management_detail: one question or answer under an issue,
 * with its text, who wrote it and when. Each row points to its parent issue only through
 * issueManagementId.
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

import java.time.LocalDateTime;

/**
 * <p>
 * SupplierIssueManagementDetail对象
 * 供应商问题问答记录表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "SupplierIssueManagementDetail对象", description = "供应商问题问答记录表")
@TableName("biz_supplier_issue_management_detail")
public class SupplierIssueManagementDetail extends BizNoModel<SupplierIssueManagementDetail> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "供应商问题管理表ID（关联供应商问题管理表ID）")
    @TableField("ISSUE_MANAGEMENT_ID_")
    private String issueManagementId;

    /**
     * The column is named explicitly, so renaming the Java field does not change the DESCRIBE_
     * mapping.
     */
    @ApiModelProperty(value = "问答内容")
    @TableField("DESCRIBE_")
    private String describe;

    @ApiModelProperty(value = "操作人ID")
    @TableField("OPERATE_ID_")
    private String operateId;

    @ApiModelProperty(value = "操作人姓名")
    @TableField("OPERATE_NAME_")
    private String operateName;

    /**
     * LocalDateTime holds no zone or offset, so the value is stored and read back exactly as
     * given.
     */
    @ApiModelProperty(value = "问答时间")
    @TableField("OPERATE_TIME_")
    private LocalDateTime operateTime;
}
