/*
 * Maps one row of biz_receipt_handle, which records a change to a receipt detail's quantity: the
 * values before and after, who made the change and on what day. Lombok @Data generates the
 * accessors, and equals/hashCode leave out the fields inherited from BizNoModel.
 */
package com.alrania.cgpt.receipt.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.time.LocalDate;

@ApiModel(value = "BizReceiptHandle对象", description = "采购收货单处理记录表")
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_receipt_handle")
public class BizReceiptHandle extends BizNoModel<BizReceiptHandle> {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("收货单明细ID")
    @TableField("RECEIPT_DETAIL_ID_")
    private String receiptDetailId;
    /**
     * exist = false makes MyBatis-Plus skip this field on reads and writes, so it stays null
     * unless a caller fills it.
     */
    @ApiModelProperty("收货单明细NAME")
    @TableField(exist = false)
    private String receiptDetailName;
    /**
     * With ASSIGN_ID, MyBatis-Plus generates the key on insert when this field is null.
     */
    @ApiModelProperty("ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;
    /**
     * LocalDate stores only the day, with no time of day.
     */
    @ApiModelProperty("操作时间")
    @TableField("OPERATER_TIME_")
    private LocalDate operaterTime;
    /**
     * Both quantities are BigDecimal, so compare them with compareTo, because equals also checks
     * scale and treats 1.0 and 1.00 as different.
     */
    @ApiModelProperty("原始数量")
    @TableField("OLD_NUM_")
    private BigDecimal oldNum;
    @ApiModelProperty("修改数量")
    @TableField("NUM_")
    private BigDecimal num;
    /**
     * Operator details are copied into this row rather than looked up by a join.
     */
    @ApiModelProperty("操作人ID")
    @TableField("OPERATER_USER_ID_")
    private String operaterUserId;
    @ApiModelProperty("操作人姓名")
    @TableField("OPERATER_USER_NAME_")
    private String operaterUserName;
    @ApiModelProperty("操作人所属公司编号")
    @TableField("OPERATER_COMPANY_CODE_")
    private String operaterCompanyCode;
    @ApiModelProperty("操作人所属公司ID")
    @TableField("OPERATER_COMPANY_ID_")
    private String operaterCompanyId;
    @ApiModelProperty("操作人所属公司名称")
    @TableField("OPERATER_COMPANY_NAME_")
    private String operaterCompanyName;
    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;
}
