/*
 * Holds one purchase application as a MyBatis-Plus entity on table biz_purchasing_application,
 * with each stored field bound to an upper-case column ending in an underscore. Lombok's @Data
 * generates the accessors, equals, hashCode and toString. On insert, the ASSIGN_ID strategy lets
 * MyBatis-Plus fill the String key itself when it is empty. The three lists marked exist = false
 * have no columns, so table reads and writes skip them; they carry the purchasing organisations
 * and detail lines, which other code must load and save. Coded values such as status, "1" for
 * draft through "5", are kept as strings rather than numbers.
 */
package com.alrania.cgpt.purchasing.model;

import com.alrania.base.entity.BaseModel;
import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;
import java.util.List;

/**
 * <p>
 * BizPurchasingApplication对象
 * 采购申请表
 * </p>
 */
@Data
@TableName("biz_purchasing_application")
@ApiModel(value = "BizPurchasingApplication对象", description = "采购申请表")
public class BizPurchasingApplication extends BaseModel<BizPurchasingApplication> {

    /**
     * Java serialization compares this number with the one recorded in a stream before
     * deserializing. Keeping it at 1 lets stored or transmitted instances still load after fields
     * change. A different value would make older serialized copies fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 申请类型（使用字典，1：标准采购申请，）
     */
    @ApiModelProperty("申请类型（使用字典，1：标准采购申请，）")
    @TableField("APPLICATION_TYPE_")
    private String applicationType;

    /**
     * 申请单编号（自动生成，格式：CGSQ yyyymm00001）
     */
    @ApiModelProperty("申请单编号（自动生成，格式：CGSQ yyyymm00001）")
    @TableField("APPLICATION_NUM_")
    private String applicationNum;


    /**
     * 是否含税价（1：价外税，2：价内税）
     */
    @ApiModelProperty("是否含税价（1：价外税，2：价内税）")
    @TableField("INCLUDING_TAX_")
    private String includingTax;


    /**
     * 编制人ID
     */
    @ApiModelProperty("编制人ID")
    @TableField("PREPARED_USER_ID_")
    private String preparedUserId;

    /**
     * 编制人姓名
     */
    @ApiModelProperty("编制人姓名")
    @TableField("PREPARED_USER_NAME_")
    private String preparedUserName;

    /**
     * 编制公司ID
     */
    @ApiModelProperty("编制公司ID")
    @TableField("PREPARED_ORG_ID_")
    private String preparedOrgId;

    /**
     * 编制公司名称
     */
    @ApiModelProperty("编制公司名称")
    @TableField("PREPARED_ORG_NAME_")
    private String preparedOrgName;

    /**
     * 编制公司编码
     */
    @ApiModelProperty("编制公司编码")
    @TableField("PREPARED_ORG_CODE_")
    private String preparedOrgCode;

    /**
     * 采购日期
     */
    @ApiModelProperty("采购日期")
    @TableField("APPLICATION_DATE_")
    private LocalDate applicationDate;

    /**
     * 采购方式（使用字典，1：平台招标，2：企业招标，3：企业线下定价）
     */
    @ApiModelProperty("采购方式（使用字典，1：平台招标，2：企业招标，3：企业线下定价）")
    @TableField("PROCUREMENT_METHOD_")
    private String procurementMethod;

    /**
     * 招标方式（使用字典，1：平台招标，2：企业招标，3：企业线下定价）
     */
    @ApiModelProperty("招标方式（使用字典，1：平台招标，2：企业招标，3：企业线下定价）")
    @TableField("APPLICATION_METHOD_")
    private String applicationMethod;

    /**
     * 有无资质要求（0：无，1：有）
     */
    @ApiModelProperty("有无资质要求（0：无，1：有）")
    @TableField("HAS_QUALIFICATION_")
    private String hasQualification;

    /**
     * 来源类型（1.手工录入，）
     */
    @ApiModelProperty("来源类型（1.手工录入，）")
    @TableField("APPLICATION_SOURCE_")
    private String applicationSource;

    /**
     * 计划类型
     */
    @ApiModelProperty("计划类型")
    @TableField("PLAN_TYPE_")
    private String planType;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * 状态（1：草稿，2：已提交，3：处理中，4：已处理，5：流标）
     */
    @ApiModelProperty("状态（1：草稿，2：已提交，3：处理中，4：已处理，5：流标）")
    @TableField("STATUS_")
    private String status;

    /**
     * 采购单位
     */
    @ApiModelProperty("采购单位")
    @TableField(exist = false)
    private List<Org> orgList;

    /**
     * 项目采购申请明细
     */
    @ApiModelProperty("项目采购申请明细")
    @TableField(exist = false)
    private List<BizPurchasingApplicationDetails> projectInfoList;

    /**
     * 物料采购申请明细
     */
    @ApiModelProperty("物料采购申请明细")
    @TableField(exist = false)
    private List<BizPurchasingProjectDetails> detailsList;

}
