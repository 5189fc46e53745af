/*
 * Maps each row of biz_mat_approval_qualification to an object, linking a purchasing project to
 * one qualification label. It stores a copy of the label's type code and name, plus the rules for
 * files, validity and approval that apply to that project. Lombok @Data generates the accessors,
 * so MyBatis-Plus fills and reads these fields by the column names in the annotations.
 */
package com.alrania.cgpt.purchasing.model;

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
 * MatApprovalQualification对象
 * 采购立项_资质标签关联表
 * </p>
 */
@ApiModel(value = "MatApprovalQualification对象", description = "采购立项_资质标签关联表")
@TableName("biz_mat_approval_qualification")
@Data
public class MatApprovalQualification extends BizNoModel<MatApprovalQualification> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the key on insert when this field is null, so new
     * rows should leave it unset.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "采购立项ID")
    @TableField("PROJECT_ID_")
    private String projectId;

    @ApiModelProperty(value = "资质标签ID（关联资质类型表id）")
    @TableField("QUALIFICATION_LABEL_ID_")
    private String qualificationLabelId;

    @ApiModelProperty(value = "资质类别编码")
    @TableField("QUALIFICATION_TYPE_VALUE_")
    private String qualificationTypeValue;

    @ApiModelProperty(value = "资质类别名称")
    @TableField("QUALIFICATION_TYPE_NAME_")
    private String qualificationTypeName;

    /**
     * This is an Integer, so it can come back null from the database, and callers must check for
     * null before unboxing it.
     */
    @ApiModelProperty(value = "限制文件大小（MB），空或者0表示不限制")
    @TableField("FILE_SIZE_")
    private Integer fileSize;

    @ApiModelProperty(value = "限制文件数量，空或者0表示不限制")
    @TableField("FILE_NUM_")
    private Integer fileNum;

    /**
     * The flag fields below store codes as Strings, so they are compared as text such as "1", not
     * as numbers.
     */
    @ApiModelProperty(value = "是否限制有效期（0：不限制，1：限制）")
    @TableField("LIMITATION_")
    private String limitation;

    @ApiModelProperty(value = "到期处理方式（0：冻结，1：提醒）")
    @TableField("EXPIRATION_PROCESSING_METHOD_")
    private String expirationProcessingMethod;

    @ApiModelProperty(value = "是否需要审批（0：不需要审批，1：需要审批）")
    @TableField("CHANGE_APPROVAL_")
    private String changeApproval;

    /**
     * Only meaningful when changeApproval is "1"; nothing in this class ties the two together.
     */
    @ApiModelProperty(value = "审批方式（0：企业审批，1：平台审批）")
    @TableField("CHANGE_APPROVAL_METHOD_")
    private String changeApprovalMethod;

    @ApiModelProperty(value = "描述")
    @TableField("DESCRIBE_")
    private String describe;

    @ApiModelProperty(value = "备注")
    @TableField("REMARKS_")
    private String remarks;
}
