/*
 * Maps one row of the biz_arrival table to a Lombok data object through MyBatis-Plus annotations,
 * holding purchase order, contract, vendor and receiving-company references, two amounts and a
 * status code. Each field names its column explicitly, so renaming a field never changes the SQL.
 * The detail list is not a column and has to be filled by separate code.
 */
package com.alrania.cgpt.receipt.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * 采购发货单表
 * </p>
 *
 */
@ApiModel(value="Arrival对象", description="采购发货单表")
@TableName("biz_arrival")
@Data
@EqualsAndHashCode(callSuper = false)
public class Arrival extends BizModel<Arrival> {

    /**
     * Fixed serialization version; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the key on insert only when this field is still null.
     */
    @ApiModelProperty(value = "ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "发货单号（自动生成）")
    @TableField(value = "ARRIVAL_CODE_")
    private String arrivalCode;

    @ApiModelProperty(value = "采购订单ID")
    @TableField(value = "PURCHASE_ORDER_ID_")
    private String purchaseOrderId;

    @ApiModelProperty(value = "采购订单号")
    @TableField(value = "PURCHASE_ORDER_CODE_")
    private String purchaseOrderCode;

    @ApiModelProperty(value = "合同ID，关联合同表ID")
    @TableField(value = "CONTRACT_ID_")
    private String contractId;

    @ApiModelProperty(value = "合同名称")
    @TableField(value = "CONTRACT_NAME_")
    private String contractName;

    /**
     * Amount excluding tax; BigDecimal keeps decimal money values without binary rounding.
     */
    @ApiModelProperty(value = "不含税金额")
    @TableField(value = "AMOUNT_")
    private BigDecimal amount;

    /**
     * Amount including tax, kept as its own column rather than derived from amount here.
     */
    @ApiModelProperty(value = "含税金额")
    @TableField(value = "TOTAL_AMOUNT_")
    private BigDecimal totalAmount;

    @ApiModelProperty(value = "发货人ID")
    @TableField(value = "VENDOR_USER_ID_")
    private String vendorUserId;

    @ApiModelProperty(value = "发货人姓名")
    @TableField(value = "VENDOR_USER_NAME_")
    private String vendorUserName;

    @ApiModelProperty(value = "发货人联系方式")
    @TableField(value = "VENDOR_PHONE_")
    private String vendorPhone;

    @ApiModelProperty(value = "发货人所属公司ID")
    @TableField(value = "VENDOR_ID_")
    private String vendorId;

    @ApiModelProperty(value = "发货人所属公司编码")
    @TableField(value = "VENDOR_CODE_")
    private String vendorCode;

    @ApiModelProperty(value = "发货人所属公司名称")
    @TableField(value = "VENDOR_NAME_")
    private String vendorName;

    /**
     * LocalDateTime carries no time zone, so the stored value is read back as plain wall-clock
     * time.
     */
    @ApiModelProperty(value = "发货时间")
    @TableField(value = "ARRIVAL_DATE_")
    private LocalDateTime arrivalDate;

    @ApiModelProperty(value = "收货地址")
    @TableField(value = "UNLOAD_ADDRESS_")
    private String unloadAddress;

    @ApiModelProperty(value = "收货人所属公司ID")
    @TableField(value = "MAT_COMPANY_ID_")
    private String matCompanyId;

    @ApiModelProperty(value = "收货人所属公司编码")
    @TableField(value = "MAT_COMPANY_CODE_")
    private String matCompanyCode;

    @ApiModelProperty(value = "收货人所属公司名称")
    @TableField(value = "MAT_COMPANY_NAME_")
    private String matCompanyName;

    /**
     * Stored as a nullable Integer code from 1 to 4; nothing in this class checks the range.
     */
    @ApiModelProperty(value = "状态（1：未发货，2：已发货，3：已收货，4：已结算）")
    @TableField(value = "STATUS_")
    private Integer status;

    /**
     * exist = false keeps MyBatis-Plus from selecting or writing this field, so after a plain
     * query it stays null until details are loaded.
     */
    @ApiModelProperty(value = "明细集合")
    @TableField(exist = false)
    private List<ArrivalDetail> detailList;
}
