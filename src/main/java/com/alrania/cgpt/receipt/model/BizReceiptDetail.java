/*
 * Maps one line of a purchase receipt to a row of table biz_receipt_detail through MyBatis-Plus
 * annotations, and Lombok @Data generates its accessors, equals, hashCode and toString. Each field
 * is bound to an upper-case column name ending in an underscore. The row links the received goods
 * back to their shipping note, purchase order, contract and sourcing project by ID, and copies
 * material and price data onto itself. Only the handles list is left out of column mapping and
 * must be filled by other code.
 */
package com.alrania.cgpt.receipt.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * BizReceiptDetail对象
 * </p>
 *
 */
@Data

@ApiModel(value = "BizReceiptDetail对象", description = "采购收货单明细表")
@TableName("biz_receipt_detail")
public class BizReceiptDetail extends BizNoModel<BizReceiptDetail> {

    /**
     * Kept fixed at 1 so serialized instances stay readable when fields are added; changing it
     * breaks deserialization of older data.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ID主键")
    @TableId("ID_")
    private String id;

    /**
     * The arrival ID, code and detail ID together point at the shipping note line this receipt
     * line was created from; the code is a copy and is not kept in sync by this class.
     */
    @ApiModelProperty(value = "发货单ID")
    @TableField("ARRIVAL_ID_")
    private String arrivalId;

    @ApiModelProperty(value = "发货单号（自动生成）")
    @TableField("ARRIVAL_CODE_")
    private String arrivalCode;

    @ApiModelProperty(value = "发货单明细ID")
    @TableField("ARRIVAL_DETAIL_ID_")
    private String arrivalDetailId;

    /**
     * Foreign key to the receipt header that owns this line.
     */
    @ApiModelProperty(value = "收货单ID")
    @TableField("RECEIPT_ID_")
    private String receiptId;

    /**
     * Order ID, code and line ID are copies of the purchase order data, so a query for the line
     * needs no join.
     */
    @ApiModelProperty(value = "采购订单ID")
    @TableField("PURCHASE_ORDER_ID_")
    private String purchaseOrderId;

    @ApiModelProperty(value = "采购订单号")
    @TableField("PURCHASE_ORDER_CODE_")
    private String purchaseOrderCode;

    @ApiModelProperty(value = "采购订单明细ID")
    @TableField("PURCHASE_ORDER_DETAIL_ID_")
    private String purchaseOrderDetailId;

    @ApiModelProperty(value = "关联合同表合同ID")
    @TableField("CONTRACT_ID_")
    private String contractId;

    @ApiModelProperty(value = "合同明细ID，关联合同明细ID")
    @TableField("CONTRACT_ITEM_ID_")
    private String contractItemId;

    @ApiModelProperty(value = "采购立项ID")
    @TableField("NOTICE_ID_")
    private String noticeId;

    @ApiModelProperty(value = "采购立项明细ID")
    @TableField("NOTICE_DETAILED_ID_")
    private String noticeDetailedId;

    @ApiModelProperty(value = "发货人ID")
    @TableField("VENDOR_USER_ID_")
    private String vendorUserId;

    @ApiModelProperty(value = "发货人姓名")
    @TableField("VENDOR_USER_NAME_")
    private String vendorUserName;

    @ApiModelProperty(value = "发货人联系方式")
    @TableField("VENDOR_PHONE_")
    private String vendorPhone;

    /**
     * Shipped quantity; it is held apart from receiptNum, and this class does no comparison
     * between the two.
     */
    @ApiModelProperty(value = "发货数量")
    @TableField("ARRIVAL_NUM_")
    private BigDecimal arrivalNum;

    @ApiModelProperty(value = "收货时间")
    @TableField("RECEIPT_DATE_")
    private LocalDateTime receiptDate;

    /**
     * Plain nullable Integer; the values 1 and 2 in the annotation are not checked here.
     */
    @ApiModelProperty(value = "收货状态（1：已收货，2.已对账）")
    @TableField("STATUS_")
    private Integer status;

    @ApiModelProperty(value = "物料分类")
    @TableField("MAT_CATEGORY_")
    private String matCategory;

    /**
     * Received quantity, as BigDecimal so fractional units keep exact precision.
     */
    @ApiModelProperty(value = "收货数量")
    @TableField("RECEIPT_NUM_")
    private BigDecimal receiptNum;

    @ApiModelProperty(value = "企业物料编号")
    @TableField("MAT_CODE_")
    private String matCode;

    @ApiModelProperty(value = "物料ID（关联企业物料表id）")
    @TableField("MAT_ID_")
    private String matId;

    @ApiModelProperty(value = "平台物料编号")
    @TableField("MAT_PLATCODE_")
    private String matPlatcode;

    @ApiModelProperty(value = "物料对应NAME（关联物料表名称）")
    @TableField("MAT_NAME_")
    private String matName;

    @ApiModelProperty(value = "物料牌号")
    @TableField("MAT_MATERIAL_")
    private String matMaterial;

    @ApiModelProperty(value = "规格型号")
    @TableField("MAT_SPEC_")
    private String matSpec;

    @ApiModelProperty(value = "计量单位")
    @TableField("MAT_UNIT_")
    private String matUnit;

    @ApiModelProperty(value = "基础扩展")
    @TableField("MAT_BASE_EXT_")
    private String matBaseExt;

    @ApiModelProperty(value = "其他扩展")
    @TableField("MAT_OTHER_EXT_")
    private String matOtherExt;

    @ApiModelProperty(value = "品牌")
    @TableField("MAT_BRAND_")
    private String matBrand;

    /**
     * Price, amount, tax value and tax-inclusive figures are stored on their own and none is
     * computed here, so callers must keep them consistent.
     */
    @ApiModelProperty(value = "不含税单价")
    @TableField("PRICE_")
    private BigDecimal price;

    @ApiModelProperty(value = "不含税金额")
    @TableField("AMOUNT_")
    private BigDecimal amount;

    /**
     * Whole percent, so 13 means 13% rather than 0.13.
     */
    @ApiModelProperty(value = "税率（百分比）")
    @TableField("TAX_RATE_")
    private Integer taxRate;

    @ApiModelProperty(value = "税额")
    @TableField("TAX_VALUE_")
    private BigDecimal taxValue;

    @ApiModelProperty(value = "含税单价")
    @TableField("TAX_INPRICE_")
    private BigDecimal taxInprice;

    @ApiModelProperty(value = "含税金额")
    @TableField("TAX_INVALUE_")
    private BigDecimal taxInvalue;

    @ApiModelProperty(value = "供应商补充说明")
    @TableField("VENDOR_NOTE_")
    private String vendorNote;

    /**
     * Date only, unlike receiptDate, which also carries a time of day.
     */
    @ApiModelProperty(value = "交货期")
    @TableField("REQ_DATE_")
    private LocalDate reqDate;

    @ApiModelProperty(value = "企业补充说明")
    @TableField("PUR_NOTE_")
    private String purNote;

    /**
     * Months; the 1 to 12 range in the annotation is not enforced by this class.
     */
    @ApiModelProperty(value = "承兑时间（1·12个月）")
    @TableField("ACCEPTANCE_TIME_")
    private Integer acceptanceTime;

    @ApiModelProperty(value = "挂账时间（1·12个月）")
    @TableField("PENDING_TIME_")
    private Integer pendingTime;

    @ApiModelProperty(value = "计划编号")
    @TableField("PLAN_CODE_")
    private String planCode;

    @ApiModelProperty(value = "收货地址")
    @TableField("UNLOAD_ADDRESS_")
    private String unloadAddress;

    @ApiModelProperty(value = "收货人ID（收货确认时填入）")
    @TableField("MAT_USER_ID_")
    private String matUserId;

    @ApiModelProperty(value = "收货人姓名（收货确认时填入）")
    @TableField("MAT_USER_NAME_")
    private String matUserName;

    @ApiModelProperty(value = "收货人联系方式")
    @TableField("MAT_USER_PHONE_")
    private String matUserPhone;

    @ApiModelProperty(value = "备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * exist = false keeps MyBatis-Plus from reading or writing a column for this list, so it stays
     * null unless loaded separately.
     */
    @ApiModelProperty("采购收货单处理记录")
    @TableField(exist = false)
    private List<BizReceiptHandle> handles;

}
