/*
 * Maps one row of the biz_arrival_detail table, a line of a supplier shipment, onto a MyBatis-Plus
 * entity whose getters, setters, equals, hashCode and toString come from Lombok @Data. Each row
 * ties one shipped quantity to its shipment header, purchase order line, contract item and
 * purchase notice line by ID. It also stores the material description and the tax and price
 * figures on the row itself. The class holds values only; nothing here computes or checks them.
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

/**
 * <p>
 * 发货明细表
 * </p>
 *
 */
@ApiModel(value = "ArrivalDetail对象", description = "采购发货明细表")
@TableName("biz_arrival_detail")
@Data
public class ArrivalDetail extends BizNoModel<ArrivalDetail> {

    /**
     * Fixed, so serialized instances stay readable while the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID_ is the table key that MyBatis-Plus uses for by-ID lookups, updates and deletes; it is a
     * String, not a number.
     */
    @ApiModelProperty("ID主键")
    @TableId("ID_")
    private String id;

    /**
     * Links this line to its parent shipment record; many detail rows can share one arrivalId.
     */
    @ApiModelProperty("发货单ID")
    @TableField("ARRIVAL_ID_")
    private String arrivalId;

    @ApiModelProperty("采购订单ID")
    @TableField("PURCHASE_ORDER_ID_")
    private String purchaseOrderId;

    @ApiModelProperty("采购订单号")
    @TableField("PURCHASE_ORDER_CODE_")
    private String purchaseOrderCode;

    @ApiModelProperty("采购订单明细ID")
    @TableField("PURCHASE_ORDER_DETAIL_ID_")
    private String purchaseOrderDetailId;

    @ApiModelProperty("关联合同表合同ID")
    @TableField("CONTRACT_ID_")
    private String contractId;

    @ApiModelProperty("合同明细ID，关联合同明细ID")
    @TableField("CONTRACT_ITEM_ID_")
    private String contractItemId;

    @ApiModelProperty("采购立项ID")
    @TableField("NOTICE_ID_")
    private String noticeId;

    @ApiModelProperty("采购立项明细ID")
    @TableField("NOTICE_DETAILED_ID_")
    private String noticeDetailedId;

    @ApiModelProperty("发货人ID")
    @TableField("VENDOR_USER_ID_")
    private String vendorUserId;

    @ApiModelProperty("发货人姓名")
    @TableField("VENDOR_USER_NAME_")
    private String vendorUserName;

    @ApiModelProperty("发货人联系方式")
    @TableField("VENDOR_PHONE_")
    private String vendorPhone;

    /**
     * Holds date and time, unlike reqDate below, which holds only a date.
     */
    @ApiModelProperty("发货时间")
    @TableField("ARRIVAL_DATE_")
    private LocalDateTime arrivalDate;

    @ApiModelProperty("收货地址")
    @TableField("UNLOAD_ADDRESS_")
    private String unloadAddress;

    @ApiModelProperty("发货数量")
    @TableField("ARRIVAL_NUM_")
    private BigDecimal arrivalNum;

    /**
     * Only the codes 1 (not received) and 2 (received) are described, but any Integer or null can
     * be stored.
     */
    @ApiModelProperty("收货状态（1：未收货 ，2：已收货）")
    @TableField("STATUS_")
    private Integer status;

    /**
     * The material's code, name, spec, unit and brand are kept next to matId, so this row can show
     * them without reading the material table.
     */
    @ApiModelProperty("物料ID（关联企业物料表id）")
    @TableField("MAT_ID_")
    private String matId;

    @ApiModelProperty("企业物料编号")
    @TableField("MAT_CODE_")
    private String matCode;

    @ApiModelProperty("物料分类")
    @TableField("MAT_CATEGORY_")
    private String matCategory;

    @ApiModelProperty("平台物料编号")
    @TableField("MAT_PLATCODE_")
    private String matPlatcode;

    @ApiModelProperty("物料名称")
    @TableField("MAT_NAME_")
    private String matName;

    @ApiModelProperty("物料牌号")
    @TableField("MAT_MATERIAL_")
    private String matMaterial;

    @ApiModelProperty("规格型号")
    @TableField("MAT_SPEC_")
    private String matSpec;

    @ApiModelProperty("计量单位")
    @TableField("MAT_UNIT_")
    private String matUnit;

    @ApiModelProperty("基础扩展")
    @TableField("MAT_BASE_EXT_")
    private String matBaseExt;

    @ApiModelProperty("其他扩展")
    @TableField("MAT_OTHER_EXT_")
    private String matOtherExt;

    @ApiModelProperty("品牌")
    @TableField("MAT_BRAND_")
    private String matBrand;

    @ApiModelProperty("税额")
    @TableField("TAX_VALUE_")
    private BigDecimal taxValue;

    /**
     * Whole percent, so 13 means 13 %; a fractional rate such as 6.5 cannot be stored in this
     * field.
     */
    @ApiModelProperty("税率（百分比）")
    @TableField("TAX_RATE_")
    private Integer taxRate;

    /**
     * The net and tax-inclusive prices and amounts are separate columns and are not derived from
     * each other here, so the code that writes them must keep them consistent.
     */
    @ApiModelProperty("不含税单价")
    @TableField("PRICE_")
    private BigDecimal price;

    @ApiModelProperty("不含税金额")
    @TableField("AMOUNT_")
    private BigDecimal amount;

    @ApiModelProperty("含税单价")
    @TableField("TAX_INPRICE_")
    private BigDecimal taxInprice;

    @ApiModelProperty("含税金额")
    @TableField("TAX_INVALUE_")
    private BigDecimal taxInvalue;

    @ApiModelProperty("供应商补充说明")
    @TableField("VENDOR_NOTE_")
    private String vendorNote;

    @ApiModelProperty("交货期")
    @TableField("REQ_DATE_")
    private LocalDate reqDate;

    @ApiModelProperty("企业补充说明")
    @TableField("PUR_NOTE_")
    private String purNote;

    /**
     * Counts months in the range 1 to 12 per its description; nothing in this class enforces that
     * range.
     */
    @ApiModelProperty("承兑时间（1·12个月）")
    @TableField("ACCEPTANCE_TIME_")
    private Integer acceptanceTime;

    @ApiModelProperty("挂账时间（1·12个月）")
    @TableField("PENDING_TIME_")
    private Integer pendingTime;

    @ApiModelProperty("计划编号")
    @TableField("PLAN_CODE_")
    private String planCode;

    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;

}
