/*
 * Maps one row of the biz_reconciliation table through MyBatis-Plus annotations, with each
 * @TableField naming its column. The two list fields at the end are flagged exist = false, so they
 * travel with the object but are left out of generated SQL. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString. The Swagger annotations only describe the fields for API
 * documentation.
 */
package com.alrania.cgpt.receipt.model;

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
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * 对账单表
 * </p>
 *
 */
@ApiModel(value = "BizReconciliation对象", description = "对账单表")
@TableName("biz_reconciliation")
@Data
public class BizReconciliation extends BizModel<BizReconciliation> {

    /**
     * Fixed serial version, so serialized forms stay compatible while the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID lets MyBatis-Plus generate and set an ID on insert when this field is still null.
     */
    @ApiModelProperty("ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("收货单ID")
    @TableField("RECEIPT_ID_")
    private String receiptId;

    /**
     * Holds a numeric code, 1 to 3 as listed in the description, not a text label.
     */
    @ApiModelProperty("对账类型（1：竞价服务费，2：交易服务费，3：没收保证金，默认1）")
    @TableField("REC_TYPE_")
    private Integer recType;

    @ApiModelProperty("对账单号（和支付单号一致）")
    @TableField("ISD_CODE_")
    private String isdCode;

    @ApiModelProperty("创建日期")
    @TableField("ISD_CREATEDATE_")
    private LocalDateTime isdCreatedate;

    @ApiModelProperty("最后修改日期")
    @TableField("ISD_LASTCHGDATE")
    private LocalDateTime isdLastchgdate;

    @ApiModelProperty("采购公司ID")
    @TableField("MAT_COMPANY_ID_")
    private String matCompanyId;

    @ApiModelProperty("采购公司编号")
    @TableField("MAT_COMPANY_")
    private String matCompany;

    @ApiModelProperty("采购公司名称")
    @TableField("MAT_COMPANY_NAME_")
    private String matCompanyName;

    @ApiModelProperty("采购方联系方式")
    @TableField("MAT_COMPANY_PHONE_")
    private String matCompanyPhone;

    @ApiModelProperty("采购商用户ID")
    @TableField("MAT_USER_ID_")
    private String matUserId;

    @ApiModelProperty("采购商用户账号")
    @TableField("MAT_USER_ACCOUNT_")
    private String matUserAccount;

    @ApiModelProperty("采购商用户名称")
    @TableField("MAT_USER_NAME_")
    private String matUserName;

    @ApiModelProperty("供应商ID")
    @TableField("VENDOR_ID_")
    private String vendorId;

    @ApiModelProperty("供应商编号")
    @TableField("VENDOR_CODE_")
    private String vendorCode;

    @ApiModelProperty("供应商名称")
    @TableField("VENDOR_NAME_")
    private String vendorName;

    @ApiModelProperty("供应商用户ID")
    @TableField("VENDOR_USER_ID_")
    private String vendorUserId;

    @ApiModelProperty("供应商用户账号")
    @TableField("VENDOR_USER_ACCOUNT_")
    private String vendorUserAccount;

    @ApiModelProperty("供应商用户名称")
    @TableField("VENDOR_USER_NAME_")
    private String vendorUserName;

    @ApiModelProperty("供应商联系方式")
    @TableField("VENDOR_PHONE_")
    private String vendorPhone;

    /**
     * Status is a numeric code from 1 to 5 as listed; code elsewhere that compares these values
     * depends on this numbering.
     */
    @ApiModelProperty("状态（1：未发布，2：审核中，3：待供应商确认，4：已确认，5：供应商不同意），默认1")
    @TableField("STATUS_")
    private Integer status;

    /**
     * Starts at 0 in Java, so an insert without a setter call writes 0, not null.
     */
    @ApiModelProperty("退还保证金状态（0：未退还，1：已退还，默认0），未使用")
    @TableField("REFUND_BOND_STATUS_")
    private Integer refundBondStatus = 0;

    /**
     * Also starts at 0, so a newly built record counts as not yet synced.
     */
    @ApiModelProperty("同步到支付平台状态（0：未同步，1：已同步），默认0")
    @TableField("SYNC_STATUS_")
    private Integer syncStatus = 0;

    /**
     * BigDecimal keeps money values exact; the class stores all three amounts and does not work
     * out one from the others.
     */
    @ApiModelProperty("不含税金额")
    @TableField("AMOUNT_")
    private BigDecimal amount;

    @ApiModelProperty("合计税额")
    @TableField("TAX_AMOUNT_")
    private BigDecimal taxAmount;

    @ApiModelProperty("含税金额")
    @TableField("TOTAL_AMOUNT_")
    private BigDecimal totalAmount;

    @ApiModelProperty("不同意原因")
    @TableField("DISAGREE_REASON_")
    private String disagreeReason;

    @ApiModelProperty("保证金总额")
    @TableField("MARGIN_AMOUNT_")
    private BigDecimal marginAmount;

    /**
     * Not a column, so a plain select leaves it null unless other code fills it.
     */
    @ApiModelProperty("明细集合")
    @TableField(exist = false)
    private List<BizReconciliationDetail> isdDetail;

    @ApiModelProperty("明细集合")
    @TableField(exist = false)
    private List<Accessory> accessoryList;

}
