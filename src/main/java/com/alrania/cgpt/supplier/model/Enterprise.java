/*
 * Maps one enterprise record onto the biz_enterprise table: each field's TableField names its
 * column, and the TableId on id uses the ASSIGN_ID strategy, so MyBatis-Plus fills in a generated
 * id on insert when none is set. Lombok's Data supplies accessors, equals, hashCode and toString,
 * and those equals and hashCode compare only fields declared here, not any inherited from
 * BizModel. Coded values such as capital currency, taxpayer type, registration type and the
 * temporary flag are plain Integers with no range checks here. orgRoleType is marked exist =
 * false, so it is neither written nor read by the column mapping.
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

import java.time.LocalDate;

/**
 * <p>
 * Enterprise数据实体
 * </p>
 */
@Data
@ApiModel(value = "Enterprise对象", description = "企业管理表")
@TableName("biz_enterprise")
public class Enterprise extends BizModel<Enterprise> {

    /**
     * Fixed serialization version: because it stays 1 when fields are added or removed, instances
     * serialized earlier still deserialize, with new fields left null and dropped ones ignored; a
     * change of a field's type breaks that and needs a new value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID主键
     */
    @ApiModelProperty(value = "ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 组织ID（关联组织表ID）
     */
    @ApiModelProperty(value = "组织ID（关联组织表ID）")
    @TableField(value = "ORG_ID_")
    private String orgId;

    /**
     * 企业编号（关联组织表编号）
     */
    @ApiModelProperty(value = "企业编号（关联组织表编号）")
    @TableField(value = "COMPANY_CODE_")
    private String companyCode;

    /**
     * 企业名称
     */
    @ApiModelProperty(value = "企业名称")
    @TableField(value = "COMPANY_NAME_")
    private String companyName;

    /**
     * 组织编号（税号）
     */
    @ApiModelProperty(value = "组织编号（税号）")
    @TableField(value = "COMPANY_ORGCODE_")
    private String companyOrgcode;

    /**
     * 法人
     */
    @ApiModelProperty(value = "法人")
    @TableField(value = "COMPANY_EBE_")
    private String companyEbe;

    /**
     * 注册日期
     */
    @ApiModelProperty(value = "注册日期")
    @TableField(value = "COMPANY_REGDATE_")
    private LocalDate companyRegdate;

    /**
     * 注册有效期至
     */
    @ApiModelProperty(value = "注册有效期至")
    @TableField(value = "COMPANY_REGDATE_END_")
    private String companyRegdateEnd;

    /**
     * 省份
     */
    @ApiModelProperty(value = "省份")
    @TableField(value = "PROVINCE_")
    private String province;

    /**
     * 城市
     */
    @ApiModelProperty(value = "城市")
    @TableField(value = "CITY_")
    private String city;

    /**
     * 区县
     */
    @ApiModelProperty(value = "区县")
    @TableField(value = "COUNTY_")
    private String county;

    /**
     * 企业地址
     */
    @ApiModelProperty(value = "企业地址")
    @TableField(value = "COMPANY_ADDR_")
    private String companyAddr;

    /**
     * 联系人
     */
    @ApiModelProperty(value = "联系人")
    @TableField(value = "COMPANY_CONTACT_")
    private String companyContact;

    /**
     * 联系电话
     */
    @ApiModelProperty(value = "联系电话")
    @TableField(value = "CONTACT_TEL_")
    private String contactTel;

    /**
     * 企业类型
     */
    @ApiModelProperty(value = "企业类型")
    @TableField(value = "OWNER_TYPE_")
    private String ownerType;

    /**
     * 注册资金(万元)
     */
    @ApiModelProperty(value = "注册资金(万元)")
    @TableField(value = "REGISTERED_CAPITAL_")
    private Double registeredCapital;

    /**
     * 注册资金类型（1.人民币，2.美元，3.英镑，4.日元，5.港币）
     */
    @ApiModelProperty(value = "注册资金类型（1.人民币，2.美元，3.英镑，4.日元，5.港币）")
    @TableField(value = "REGISTERED_CAPITAL_TYPE_")
    private Integer registeredCapitalType;

    /**
     * 邮箱
     */
    @ApiModelProperty(value = "邮箱")
    @TableField(value = "MAIL_")
    private String mail;

    /**
     * 邮政编码
     */
    @ApiModelProperty(value = "邮政编码")
    @TableField(value = "POST_CODE_")
    private String postCode;

    /**
     * 统一社会信用代码
     */
    @ApiModelProperty(value = "统一社会信用代码")
    @TableField(value = "CREDIT_CODE_")
    private String creditCode;

    /**
     * 联行号
     */
    @ApiModelProperty(value = "联行号")
    @TableField(value = "INTERBANK_")
    private String interbank;

    /**
     * 银行账号
     */
    @ApiModelProperty(value = "银行账号")
    @TableField(value = "BANK_")
    private String bank;

    /**
     * 开户银行
     */
    @ApiModelProperty(value = "开户银行")
    @TableField(value = "OPENING_BANK_")
    private String openingBank;

    /**
     * 邮寄地址
     */
    @ApiModelProperty(value = "邮寄地址")
    @TableField(value = "MAILING_ADDRESS_")
    private String mailingAddress;

    /**
     * 纳税人类型（1:一般纳税人，2:小规模纳税人，3:个人，默认1）
     */
    @ApiModelProperty(value = "纳税人类型（1:一般纳税人，2:小规模纳税人，3:个人，默认1）")
    @TableField(value = "TAXPAYER_TYPE_")
    private Integer taxpayerType;

    /**
     * 历史企业编号对应浪潮
     */
    @ApiModelProperty(value = "历史企业编号对应浪潮")
    @TableField(value = "HISTORY_COMPANY_CODE_")
    private String historyCompanyCode;

    /**
     * 注册类型（0：企业，1：个人，默认0）
     */
    @ApiModelProperty(value = "注册类型（0：企业，1：个人，默认0）")
    @TableField(value = "REGIS_TYPE_")
    private Integer regisType;

    /**
     * 行业分类编号（关联国民经济行业分类表编号）
     */
    @ApiModelProperty(value = "行业分类编号（关联国民经济行业分类表编号）")
    @TableField(value = "INDUSTRY_CODE_")
    private String industryCode;

    /**
     * 行业分类名称（关联国民经济行业分类表名称）
     */
    @ApiModelProperty(value = "行业分类名称（关联国民经济行业分类表名称）")
    @TableField(value = "INDUSTRY_NAME_")
    private String industryName;

    /**
     * 是否为临时企业（0：否，1：是），默认0
     */
    @ApiModelProperty(value = "是否为临时企业（0：否，1：是），默认0")
    @TableField(value = "IS_TEMP_ENTERPRISE_")
    private Integer isTempEnterprise;
    /**
     * 组织业务类型（0.买方，1.卖方，多个用，分隔）
     */
    @ApiModelProperty(value = "组织业务类型（0.买方，1.卖方，多个用，分隔）")
    @TableField(exist = false)
    private String orgRoleType;
}
