/*
 * Holds one payment transaction between a paying and a receiving unit, with its accounts, amount,
 * times, coded method, type and status values, and its order detail lines; Lombok's @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.alrania.cgpt.order.vo;

import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * The generated equals and hashCode use every field, including the orderDetails list, so two
 * records with different detail lists are unequal.
 */
@Data
public class TransVo implements Serializable {

    @ApiModelProperty("流水号（批次号）")
    private String statementsCode;

    @ApiModelProperty("支付单位ID")
    private String payUnitId;

    @ApiModelProperty("支付单位编号")
    private String payUnitCode;

    @ApiModelProperty("支付单位名称")
    private String payUnitName;

    @ApiModelProperty("支付账号")
    private String payAccount;

    @ApiModelProperty("支付账号开户行")
    private String payAccountBank;

    /**
     * Use compareTo to compare amounts, because BigDecimal equals also checks scale, so 10.0 and
     * 10.00 are unequal.
     */
    @ApiModelProperty("支付金额")
    private BigDecimal payAmount;

    @ApiModelProperty("支付时间")
    private LocalDateTime payTime;

    @ApiModelProperty("收款到账时间")
    private LocalDateTime collectTime;

    @ApiModelProperty("支付时间戳")
    private Long payTimer;

    @ApiModelProperty("支付方式（使用字典，1：线上支付，2：线下支付）")
    private Integer payMethod;

    @ApiModelProperty("支付描述")
    private String payDescribe;

    @ApiModelProperty("费用类型（1：会员费，2：保证金，3：合同预付款，4：货款，5：标书费，6：退还保证金，7：退款，8：提现，9：余额充值，10：交易服务费，11：人工核对，12：没收保证金，13：预缴会员费，14：资格审查费，15：合同服务费，16：开票服务费）")
    private Integer payType;

    @ApiModelProperty("收款单位ID")
    private String collectUnitId;

    @ApiModelProperty("收款单位编号")
    private String collectUnitCode;

    @ApiModelProperty("收款单位名称")
    private String collectUnitName;

    @ApiModelProperty("收款账号")
    private String collectAccount;

    @ApiModelProperty("收款账号开户行")
    private String collectAccountBank;

    @ApiModelProperty("系统标识（数据来源）")
    private String sysCode;

    @ApiModelProperty("系统名称")
    private String sysName;

    @ApiModelProperty("收款到账时间戳")
    private Long collectTimer;

    @ApiModelProperty("支付状态（1：未支付，2：支付中，3：已支付）")
    private Integer depositPaymentStatus;

    @ApiModelProperty("退款状态（1：未退款，2：退款中，3：已退款）")
    private Integer refundStatus;

    @ApiModelProperty("退款记录ID")
    private String refundTransId;

    /**
     * exist = false tells MyBatis-Plus that no column backs this list, so generated SQL skips it
     * and it must be filled separately.
     */
    @ApiModelProperty("订单明细")
    @TableField(exist = false)
    private List<OrderDetailsVo> orderDetails;

}
