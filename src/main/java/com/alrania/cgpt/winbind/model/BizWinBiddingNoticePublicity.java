/*
 * Entity mapped to biz_win_bidding_notice_publicity, one deal publicity per row. It records the
 * procurement project the publicity belongs to, its title and body, when it was sent, how long it
 * stays valid and its publish status. Only field mappings are declared here; callers fill the
 * values.
 */
package com.alrania.cgpt.winbind.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * <p>
 * 中标公示记录表（成交公示）
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizWinBiddingNoticePublicity对象", description = "中标公示记录表")
@TableName("biz_win_bidding_notice_publicity")
public class BizWinBiddingNoticePublicity extends BizModel<BizWinBiddingNoticePublicity> {

    private static final long serialVersionUID = 1L;

    /**
     * When left empty, ID_ is assigned by MyBatis-Plus ASSIGN_ID on insert.
     */
    @ApiModelProperty(value = "ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "采购立项ID")
    @TableField("NOTICE_ID_")
    private String noticeId;

    @ApiModelProperty(value = "采购立项编号")
    @TableField("NOTICE_CODE_")
    private String noticeCode;

    /**
     * Uses the same type codes as the deal-notice service's NOTICE_TYPE constants.
     */
    @ApiModelProperty(value = "立项类型（1：物料，2：项目）")
    @TableField("NOTICE_TYPE_")
    private Integer noticeType;

    @ApiModelProperty(value = "公示标题")
    @TableField("NOTICE_TITLE_")
    private String noticeTitle;

    @ApiModelProperty(value = "公示内容")
    @TableField("CONTENT_")
    private String content;

    @ApiModelProperty(value = "发布时间")
    @TableField("SEND_TIME_")
    private LocalDateTime sendTime;

    /**
     * Validity is a date with no time part, unlike the send time, which is a full timestamp.
     */
    @ApiModelProperty(value = "公示有效期")
    @TableField("VALIDITY_DATE_")
    private LocalDate validityDate;

    @ApiModelProperty(value = "成交公示发布状态（1.未发布，2.审核中，3.已发布），默认1")
    @TableField("STATUS_")
    private Integer status;
}
