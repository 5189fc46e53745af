/*
 * Holds one row of the biz_registration_order table, with each field bound to a column by
 * MyBatis-Plus annotations and described for Swagger API docs. Lombok generates getters, setters,
 * toString, equals and hashCode. Equals and hashCode compare only the fields declared here and
 * ignore whatever BizModel adds. Status and type fields are plain integer codes, so callers must
 * keep to the listed values. The detail list is marked as not existing in the table, so the mapper
 * never reads or writes it and it must be loaded and saved separately.
 */
package com.alrania.cgpt.order.model;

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
 * @Description 订单表
 * <p>
 * 支付状态：1：未支付，2：支付中，3：已支付
 */

@ApiModel(value = "BizRegistrationOrder对象", description = "订单表")
@TableName("biz_registration_order")
@Data
@EqualsAndHashCode(callSuper = false)
public class BizRegistrationOrder extends BizModel<BizRegistrationOrder> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates an id on insert when this is null, so callers may
     * leave it empty for new orders.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "参与表ID")
    @TableField(value = "PARTICIPATION_ID")
    private String participationId;

    @ApiModelProperty(value = "订单号")
    @TableField(value = "ORDER_NUMBER_")
    private String orderNumber;

    /**
     * The default of 1 belongs to the column, not to this field, so a fresh instance holds null
     * until it is assigned.
     */
    @ApiModelProperty(value = "支付状态（1：未支付，2：支付中，3：已支付），默认1")
    @TableField(value = "PAY_STATUS_")
    private Integer payStatus;

    /**
     * Uses the same three-step scheme as the payment status, and likewise holds null on a fresh
     * instance.
     */
    @ApiModelProperty(value = "退款状态（1：未退款，2：退款中，3：已退款），默认1")
    @TableField(value = "REFUND_STATUS_")
    private Integer refundStatus;

    /**
     * Stores the ID of another row in this same table, which links a refund to the order it
     * concerns.
     */
    @ApiModelProperty(value = "退款单号（关联订单表ID）")
    @TableField(value = "REFUND_ORDER_ID_")
    private String refundOrderId;

    @ApiModelProperty(value = "立项ID")
    @TableField(value = "NOTICE_ID_")
    private String noticeId;

    @ApiModelProperty(value = "立项类型（1：物料，2：项目）")
    @TableField(value = "NOTICE_TYPE_")
    private Integer noticeType;

    @ApiModelProperty(value = "用户ID")
    @TableField(value = "USER_ID_")
    private String userId;

    @ApiModelProperty(value = "用户账号")
    @TableField(value = "USER_ACCOUNT_")
    private String userAccount;

    @ApiModelProperty(value = "用户姓名")
    @TableField(value = "USER_NAME_")
    private String userName;

    @ApiModelProperty(value = "联系方式")
    @TableField(value = "USER_PHONE_")
    private String userPhone;

    @ApiModelProperty(value = "费用类型（2：保证金，4：货款，5：标书费，6：退还保证金）")
    @TableField(value = "PAY_TYPE_")
    private Integer payType;

    @ApiModelProperty(value = "支付单位ID")
    @TableField(value = "PAY_UNIT_ID_")
    private String payUnitId;

    @ApiModelProperty(value = "支付单位编号")
    @TableField(value = "PAY_UNIT_CODE_")
    private String payUnitCode;

    @ApiModelProperty(value = "支付单位名称")
    @TableField(value = "PAY_UNIT_NAME_")
    private String payUnitName;

    @ApiModelProperty(value = "支付账号")
    @TableField(value = "PAY_ACCOUNT_")
    private String payAccount;

    @ApiModelProperty(value = "支付账号开户行")
    @TableField(value = "PAY_ACCOUNT_BANK_")
    private String payAccountBank;

    /**
     * Paired with the time stamp below, but nothing here keeps the two in step, so code that sets
     * one should set the other.
     */
    @ApiModelProperty(value = "支付时间")
    @TableField(value = "PAY_TIME_")
    private LocalDateTime payTime;

    @ApiModelProperty(value = "支付时间戳")
    @TableField(value = "PAY_TIMER_")
    private Long payTimer;

    /**
     * BigDecimal keeps the amount exact and avoids the rounding errors of floating point.
     */
    @ApiModelProperty(value = "支付金额")
    @TableField(value = "PAY_AMOUNT_")
    private BigDecimal payAmount;

    @ApiModelProperty(value = "收款单位ID")
    @TableField(value = "COLLECT_UNIT_ID_")
    private String collectUnitId;

    @ApiModelProperty(value = "收款单位编号")
    @TableField(value = "COLLECT_UNIT_CODE_")
    private String collectUnitCode;

    @ApiModelProperty(value = "收款单位名称")
    @TableField(value = "COLLECT_UNIT_NAME_")
    private String collectUnitName;

    @ApiModelProperty(value = "收款账号")
    @TableField(value = "COLLECT_ACCOUNT_")
    private String collectAccount;

    @ApiModelProperty(value = "收款账号开户行")
    @TableField(value = "COLLECT_ACCOUNT_BANK_")
    private String collectAccountBank;

    @ApiModelProperty(value = "收款到账时间")
    @TableField(value = "COLLECT_TIME_")
    private LocalDateTime collectTime;

    @ApiModelProperty(value = "收款到账时间戳")
    @TableField(value = "COLLECT_TIMER_")
    private Long collectTimer;

    @ApiModelProperty(value = "支付描述")
    @TableField(value = "PAY_DESCRIBE_")
    private String payDescribe;

    /**
     * 订单明细
     */
    @ApiModelProperty(value = "订单明细")
    @TableField(exist = false)
    private List<BizRegistrationOrderDetails> detailsList;
}
