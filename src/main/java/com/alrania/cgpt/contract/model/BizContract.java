/*
 * MyBatis-Plus entity for the contract table biz_contract, with one row per contract holding the
 * linked project approval and award notice, the purchasing company and supplier with their
 * contacts, the amount, dates and status codes. Each persisted field is tied to its column by
 * @TableField or @TableId, so inserts, updates and selects built from this class read and write
 * exactly those columns. The line-item and attachment lists are not columns and stay empty on a
 * plain select until the caller loads them. The Swagger annotations only describe the fields in
 * API docs and do not affect storage.
 */
package com.alrania.cgpt.contract.model;

import com.alrania.base.entity.BizModel;
import com.alrania.cgpt.universal.model.Accessory;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode; since callSuper is not set,
 * equals and hashCode use only the fields declared here and ignore any state inherited from
 * BizModel.
 */
@Data
@ApiModel(value = "BizContract对象", description = "合同表")
@TableName("biz_contract")
public class BizContract extends BizModel<BizContract> {

    /**
     * Fixed at 1, so Java serialization treats instances as compatible across builds as long as
     * the value is left unchanged.
     */
    private static final long serialVersionUID=1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills this key on insert when it is null, using its identifier
     * generator, and stores it as a string; an id set beforehand is kept as given.
     */
    @ApiModelProperty(value = "ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "立项ID")
    @TableField("NOTICE_ID_")
    private String noticeId;

    @ApiModelProperty(value = "立项编号")
    @TableField("NOTICE_CODE_")
    private String noticeCode;

    /**
     * Integer codes such as this one have no enum or check in this class, so any integer, or null,
     * is accepted and stored as is.
     */
    @ApiModelProperty(value = "立项类型（1.物资，2.项目），默认1")
    @TableField("NOTICE_TYPE_")
    private Integer noticeType;

    @ApiModelProperty(value = "成交通知ID")
    @TableField("WIN_NOTICE_ID_")
    private String winNoticeId;

    @ApiModelProperty(value = "合同编号")
    @TableField("CONTR_CODE_")
    private String contrCode;

    @ApiModelProperty(value = "合同名称")
    @TableField("CONTR_NAME_")
    private String contrName;

    @ApiModelProperty(value = "合同类型（1.标准合同，2.固定单价合同，3.固定数量合同）")
    @TableField("CONTR_METHOD_")
    private Integer contrMethod;

    @ApiModelProperty(value = "第三方接口合同id")
    @TableField("THREE_CONTRACT_ID")
    private String threeContractId;

    @ApiModelProperty(value = "采购公司ID")
    @TableField("MAT_COMPANY_ID_")
    private String matCompanyId;

    @ApiModelProperty(value = "采购公司编号")
    @TableField("MAT_COMPANY_CODE_")
    private String matCompanyCode;

    @ApiModelProperty(value = "采购公司名称")
    @TableField("MAT_COMPANY_NAME_")
    private String matCompanyName;

    @ApiModelProperty(value = "采购公司联系人ID")
    @TableField("MAT_COMPANY_USER_ID_")
    private String matCompanyUserId;

    @ApiModelProperty(value = "采购公司联系人")
    @TableField("MAT_COMPANY_USER_NAME_")
    private String matCompanyUserName;

    @ApiModelProperty(value = "采购公司联系方式")
    @TableField("MAT_COMPANY_USER_PHONE_")
    private String matCompanyUserPhone;

    @ApiModelProperty(value = "供应商ID")
    @TableField("VENDOR_ID_")
    private String vendorId;

    @ApiModelProperty(value = "供应商编号")
    @TableField("VENDOR_CODE_")
    private String vendorCode;

    @ApiModelProperty(value = "供应商名称")
    @TableField("VENDOR_NAME_")
    private String vendorName;

    @ApiModelProperty(value = "供应商税号")
    @TableField("VENDOR_TAX_NUMBER_")
    private String vendorTaxNumber;

    @ApiModelProperty(value = "供应商联系人ID")
    @TableField("VENDOR_USER_ID_")
    private String vendorUserId;

    @ApiModelProperty(value = "供应商联系人")
    @TableField("VENDOR_USER_NAME_")
    private String vendorUserName;

    @ApiModelProperty(value = "供应商联系方式")
    @TableField("VENDOR_USER_PHONE_")
    private String vendorUserPhone;

    /**
     * LocalDate stores only the calendar day, so no time or time zone is kept for the signing
     * date.
     */
    @ApiModelProperty(value = "签订日期")
    @TableField("SIGN_DATA_")
    private LocalDate signData;

    @ApiModelProperty(value = "付款方式（1：现金，2：承兑，3：其他），默认1")
    @TableField("PAY_METHOD_")
    private Integer payMethod;

    @ApiModelProperty(value = "采购商审批人")
    @TableField("MAT_COMPANY_CHECKER_ID_")
    private String matCompanyCheckerId;

    @ApiModelProperty(value = "采购商审批人名称")
    @TableField("MAT_COMPANY_CHECKER_NAME_")
    private String matCompanyCheckerName;

    /**
     * BigDecimal keeps the amount exact in decimal, avoiding the rounding errors a double would
     * add to money values.
     */
    @ApiModelProperty(value = "合同金额")
    @TableField("CONTRACT_AMOUNT_")
    private BigDecimal contractAmount;

    @ApiModelProperty(value = "合同开始日期")
    @TableField("CONTRACT_START_DATE_")
    private LocalDate contractStartDate;

    @ApiModelProperty(value = "合同结束日期")
    @TableField("CONTRACT_END_DATE_")
    private LocalDate contractEndDate;

    @ApiModelProperty(value = "合同内容")
    @TableField("TREATY_CONTENTS_")
    private String treatyContents;

    @ApiModelProperty(value = "附件地址")
    @TableField("URL_")
    private String url;

    /**
     * The several status codes are plain integers; nothing in this class restricts which
     * transitions between them are allowed.
     */
    @ApiModelProperty(value = "合同状态（1：草稿，2：签订中，3：已签订，4：待审核（审批），5：已审核，6：审核未通过，7.审核中（流程）），默认1")
    @TableField("STATUS_")
    private Integer status;

    @ApiModelProperty(value = "生成类型（1.手工添加，2.代采生成），默认1")
    @TableField("GENER_TYPE_")
    private Integer generType;

    @ApiModelProperty(value = "代采合同id")
    @TableField("AGENCY_CONTRCT_ID_")
    private String agencyContrctId;

    @ApiModelProperty(value = "是否含税（1：含税，2：不含税），默认1")
    @TableField("IS_TAX_")
    private Integer isTax;

    @ApiModelProperty(value = "是否代采（0.否，1.是），默认0")
    @TableField("IS_AGENCY_PROCURE_")
    private Integer isAgencyProcure;

    /**
     * exist = false leaves this list out of every generated SQL statement, so saving the contract
     * never saves its items; they must be written and read separately.
     */
    @ApiModelProperty(value = "合同明细集合")
    @TableField(exist = false)
    private List<ContractItem> itemList;

    /**
     * Also excluded from SQL, so attachments are stored and loaded apart from the contract row.
     */
    @ApiModelProperty(value = "附件集合")
    @TableField(exist = false)
    private List<Accessory> accessoryList;

    @ApiModelProperty(value = "采购商签署人委托人ID")
    @TableField("MAT_COMPANY_CLIENT_ID_")
    private String matCompanyClientId;

    @ApiModelProperty(value = "采购商签署人委托人名称")
    @TableField("MAT_COMPANY_CLIENT_NAME_")
    private String matCompanyClientName;

    /**
     * This flag and orderId below are separate columns that this class does not keep in step, so
     * code setting one must set the other.
     */
    @ApiModelProperty(value = "订单状态（0.未生成订单，1.已生成订单），默认0")
    @TableField("ORDER_STATUS_")
    private Integer orderStatus;

    @ApiModelProperty(value = "订单ID（关联订单表ID）")
    @TableField("ORDER_ID_")
    private String orderId;

}
