/*
 * Maps one row of the biz_receipt table to a purchase receipt for MyBatis-Plus, with Lombok
 * generating accessors, equals, hashCode and toString, and Swagger annotations describing each
 * field for API docs. Column-bound fields hold ids, codes, names and contacts for the arrival
 * note, purchase order, contract, shipper and receiver, plus amounts, receipt time and status. Two
 * list fields carry detail lines and attachments that are not stored in this table.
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
 * 采购收货单表实体对象
 * </p>
 *
 */
@Data
@TableName("biz_receipt")
@ApiModel(value = "BizReceipt对象", description = "采购收货单表")
public class BizReceipt extends BizModel<BizReceipt>{

    /**
     * The serial version is fixed, so serialized instances stay readable after recompiles only
     * while the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills this key from its identifier generator on insert when it
     * is null; a value set beforehand is kept.
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty(value = "ID主键")
    private String id;

    @TableField("ARRIVAL_ID_")
    @ApiModelProperty(value = "发货单ID")
    private String arrivalId;

    @TableField("ARRIVAL_CODE_")
    @ApiModelProperty(value = "发货单号")
    private String arrivalCode;

    @TableField("RECEIPT_CODE_")
    @ApiModelProperty(value = "收货单号（自动生成）")
    private String receiptCode;

    @TableField("PURCHASE_ORDER_ID_")
    @ApiModelProperty(value = "采购订单ID")
    private String purchaseOrderId;

    @TableField("PURCHASE_ORDER_CODE_")
    @ApiModelProperty(value = "采购订单号")
    private String purchaseOrderCode;

    @TableField("CONTRACT_ID_")
    @ApiModelProperty(value = "合同ID，关联合同表ID")
    private String contractId;

    @TableField("CONTRACT_NAME_")
    @ApiModelProperty(value = "合同名称")
    private String contractName;

    /**
     * BigDecimal keeps money exact; the two amounts are separate columns, and nothing here keeps
     * totalAmount consistent with amount.
     */
    @TableField("AMOUNT_")
    @ApiModelProperty(value = "不含税金额")
    private BigDecimal amount;

    @TableField("TOTAL_AMOUNT_")
    @ApiModelProperty(value = "含税金额")
    private BigDecimal totalAmount;

    @TableField("VENDOR_USER_ID_")
    @ApiModelProperty(value = "发货人ID")
    private String vendorUserId;

    @TableField("VENDOR_USER_NAME_")
    @ApiModelProperty(value = "发货人姓名")
    private String vendorUserName;

    @TableField("VENDOR_PHONE_")
    @ApiModelProperty(value = "发货人联系方式")
    private String vendorPhone;

    @TableField("VENDOR_ID_")
    @ApiModelProperty(value = "发货人所属公司ID")
    private String vendorId;

    @TableField("VENDOR_CODE_")
    @ApiModelProperty(value = "发货人所属公司编码")
    private String vendorCode;

    @TableField("VENDOR_NAME_")
    @ApiModelProperty(value = "发货人所属公司名称")
    private String vendorName;

    @TableField("UNLOAD_ADDRESS_")
    @ApiModelProperty(value = "收货地址")
    private String unloadAddress;

    @TableField("MAT_USER_ID_")
    @ApiModelProperty(value = "收货人ID（收货确认时填入）")
    private String matUserId;

    @TableField("MAT_USER_NAME_")
    @ApiModelProperty(value = "收货人姓名（收货确认时填入）")
    private String matUserName;

    @TableField("MAT_USER_PHONE_")
    @ApiModelProperty(value = "收货人联系方式")
    private String matUserPhone;

    @TableField("MAT_COMPANY_ID_")
    @ApiModelProperty(value = "收货人所属公司ID")
    private String matCompanyId;

    @TableField("MAT_COMPANY_CODE_")
    @ApiModelProperty(value = "收货人所属公司编码")
    private String matCompanyCode;

    @TableField("MAT_COMPANY_NAME_")
    @ApiModelProperty(value = "收货人所属公司名称")
    private String matCompanyName;

    /**
     * LocalDateTime has no zone, so the stored time means whatever zone the writer used.
     */
    @TableField("RECEIPT_DATE_")
    @ApiModelProperty(value = "收货时间")
    private LocalDateTime receiptDate;

    /**
     * The boxed Integer can be null, for example on a new receipt before a status is set; no value
     * range is enforced here.
     */
    @TableField("STATUS_")
    @ApiModelProperty(value = "状态（1：已收货，2：已对账）")
    private Integer status;

    /**
     * Because exist is false, this list is left out of every generated SQL statement for this
     * table, so it is null after a plain select and must be loaded and saved separately.
     */
    @ApiModelProperty(value = "明细集合")
    @TableField(exist = false)
    private List<BizReceiptDetail> detailList;

    /**
     * This list is also outside the table's SQL, so it needs the same separate loading and saving
     * as the detail list.
     */
    @ApiModelProperty(value = "附件集合")
    @TableField(exist = false)
    private List<Accessory> accessoryList;
}
