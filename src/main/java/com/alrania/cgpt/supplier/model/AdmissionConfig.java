/*
 * Maps one row of biz_admission_config, an admission (qualification) configuration tied to an
 * enterprise, through MyBatis-Plus annotations. Lombok generates the accessors, and an
 * equals/hashCode that leaves out BizModel's fields. The qualification requirement list is marked
 * exist = false, so it is never read from or written to this table and must be loaded and saved
 * separately.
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

import java.util.List;

/**
 * AdmissionConfig对象
 */
@ApiModel(value = "AdmissionConfig对象", description = "准入配置主表（资质准入配置）")
@TableName("biz_admission_config")
@Data
@EqualsAndHashCode(callSuper = false)
public class AdmissionConfig extends BizModel<AdmissionConfig> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "准入配置编码")
    @TableField("CODE_")
    private String code;

    @ApiModelProperty(value = "企业ID（关联组织表ID）")
    @TableField("ENTERPRISE_ID_")
    private String enterpriseId;

    @ApiModelProperty(value = "企业编码")
    @TableField("ENTERPRISE_CODE_")
    private String enterpriseCode;

    @ApiModelProperty(value = "企业名称")
    @TableField("ENTERPRISE_NAME_")
    private String enterpriseName;

    @ApiModelProperty(value = "准入配置资质要求集合")
    @TableField(exist = false)
    private List<AdmissionConfigQualification> qualificationList;
}
