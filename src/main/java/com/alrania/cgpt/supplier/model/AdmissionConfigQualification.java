/*
 * Maps one row of biz_admission_config_qualification, which ties an admission configuration to a
 * qualification category and holds a required flag and a description. Fields marked exist = false
 * are not table columns. MyBatis-Plus leaves them out of inserts and updates, so they only carry
 * enterprise and category details that queries or callers fill in.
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
 * AdmissionConfigQualification对象
 */
@ApiModel(value = "AdmissionConfigQualification对象", description = "准入配置资质要求关联表")
@TableName("biz_admission_config_qualification")
@Data
@EqualsAndHashCode(callSuper = false)
public class AdmissionConfigQualification extends BizNoModel<AdmissionConfigQualification> {

    private static final long serialVersionUID=1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "准入配置表ID")
    @TableField("ADMISSION_CONFIG_ID_")
    private String admissionConfigId;

    @ApiModelProperty(value = "资质类型表ID")
    @TableField("QUALIFICATION_CATEGORY_ID_")
    private String qualificationCategoryId;

    @ApiModelProperty(value = "是否必传（0.否，1.是），默认1")
    @TableField("NECESSARY_STATUS_")
    private Integer necessaryStatus;

    @ApiModelProperty(value = "描述")
    @TableField("DESCRIBE_")
    private String describe;

    @ApiModelProperty(value = "企业id")
    @TableField(exist = false)
    private String enterpriseId;

    @ApiModelProperty(value = "企业编码")
    @TableField(exist = false)
    private String enterpriseCode;

    @ApiModelProperty(value = "企业名称")
    @TableField(exist = false)
    private String enterpriseName;

    @ApiModelProperty(value = "资质类型编码")
    @TableField(exist = false)
    private String code;

    @ApiModelProperty(value = "资质类型名称")
    @TableField(exist = false)
    private String name;

    /**
     * The file size and count limits are held as strings here, while the admitted-supplier rows
     * keep them as Integer columns.
     */
    @ApiModelProperty(value = "资质限制文件大小")
    @TableField(exist = false)
    private String fileSize;

    @ApiModelProperty(value = "资质限制文件数量")
    @TableField(exist = false)
    private String fileNum;
}
