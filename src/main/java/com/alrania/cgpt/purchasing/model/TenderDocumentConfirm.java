/*
 * Maps one row of biz_tender_document_confirm, which records that a vendor confirmed receipt of a
 * tender or addendum document. It stores which document, which vendor, when, and which user
 * confirmed it. The vendor and the confirming user are each kept as an id plus copied code or
 * account and name columns, so a row reads on its own. Business-number fields come from
 * BizNoModel, and equals/hashCode ignore them.
 */
package com.alrania.cgpt.purchasing.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * <p>
 * 标书确认(供应商)，招标文件签收表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "TenderDocumentConfirm对象", description = "标书确认(供应商)，招标文件签收表")
@TableName("biz_tender_document_confirm")
public class TenderDocumentConfirm extends BizNoModel<TenderDocumentConfirm> {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID has MyBatis-Plus fill the key on insert when it is empty.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * One column serves both tender documents and addenda, so it may point into either.
     */
    @ApiModelProperty(value = "招标/补遗文件ID（关联招标/补遗文件表ID）")
    @TableField("TENDER_DOCUMENT_ID_")
    private String tenderDocumentId;

    @ApiModelProperty(value = "供应商ID")
    @TableField("VENDOR_ID_")
    private String vendorId;

    @ApiModelProperty(value = "供应商编码")
    @TableField("VENDOR_CODE_")
    private String vendorCode;

    @ApiModelProperty(value = "供应商名称")
    @TableField("VENDOR_NAME_")
    private String vendorName;

    /**
     * LocalDateTime keeps both date and time of the confirmation, not just the day.
     */
    @ApiModelProperty(value = "确认时间")
    @TableField("CONFIRM_TIME_")
    private LocalDateTime confirmTime;

    @ApiModelProperty(value = "确认人ID")
    @TableField("CONFIRM_USER_ID_")
    private String confirmUserId;

    @ApiModelProperty(value = "确认人账号")
    @TableField("CONFIRM_USER_ACCOUNT_")
    private String confirmUserAccount;

    @ApiModelProperty(value = "确认人姓名")
    @TableField("CONFIRM_USER_NAME_")
    private String confirmUserName;
}
