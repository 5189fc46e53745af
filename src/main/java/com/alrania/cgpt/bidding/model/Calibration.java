/*
 * Maps one row of the biz_calibration table to a MyBatis-Plus entity. Each row ties an evaluation
 * record, a procurement project and a supplier to that supplier's winning price, score, rank and
 * supply share. Each field is bound by @TableField to its upper-case, underscore-suffixed column.
 * The key uses IdType.ASSIGN_ID, so MyBatis-Plus generates id on insert when it is left null.
 * Lombok @Data generates the accessors. @EqualsAndHashCode(callSuper = false) compares only the
 * fields declared here, so two objects that differ only in inherited BizModel fields count as
 * equal.
 */
package com.alrania.cgpt.bidding.model;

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

/**
 * 定标管理表
 *
 */
@SuppressWarnings("ALL")
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value="Calibration对象", description="定标管理表")
@TableName("biz_calibration")
public class Calibration extends BizModel<Calibration> {

    /**
     * Java serialization compares this number when reading a serialized object back. Keeping it
     * fixed at 1L means adding or removing fields does not by itself make older serialized copies
     * fail. Changing it makes those copies throw InvalidClassException on deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID主键
     */
    @ApiModelProperty(value = "ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 评标记录ID（关联评标记录表ID）
     */
    @ApiModelProperty(value = "评标记录ID（关联评标记录表ID）")
    @TableField("EVALUATION_ID_")
    private String evaluationId;

    /**
     * 操作人ID
     */
    @ApiModelProperty(value = "操作人ID")
    @TableField("OPERATE_USER_ID_")
    private String operateUserId;

    /**
     * 操作人姓名
     */
    @ApiModelProperty(value = "操作人姓名")
    @TableField("OPERATE_USER_NAME_")
    private String operateUserName;

    /**
     * 操作时间
     */
    @ApiModelProperty(value = "操作时间")
    @TableField("OPERATE_TIME_")
    private LocalDateTime operateTime;

    /**
     * 采购立项ID
     */
    @ApiModelProperty(value = "采购立项ID")
    @TableField("NOTICE_ID_")
    private String noticeId;

    /**
     * 采购立项编号
     */
    @ApiModelProperty(value = "采购立项编号")
    @TableField("NOTICE_CODE_")
    private String noticeCode;

    /**
     * 采购立项名称
     */
    @ApiModelProperty(value = "采购立项名称")
    @TableField("NOTICE_NAME_")
    private String noticeName;

    /**
     * 立项类型（1：物料，2：项目）
     */
    @ApiModelProperty(value = "立项类型（1：物料，2：项目）")
    @TableField("NOTICE_TYPE_")
    private Integer noticeType;

    /**
     * 供应商ID
     */
    @ApiModelProperty(value = "供应商ID")
    @TableField("VENDOR_ID_")
    private String vendorId;

    /**
     * 供应商编码
     */
    @ApiModelProperty(value = "供应商编码")
    @TableField("VENDOR_CODE_")
    private String vendorCode;

    /**
     * 供应商名称
     */
    @ApiModelProperty(value = "供应商名称")
    @TableField("VENDOR_NAME_")
    private String vendorName;

    /**
     * 中标金额
     */
    @ApiModelProperty(value = "中标金额")
    @TableField("WIN_BID_PRICE_")
    private BigDecimal winBidPrice;

    /**
     * 得分
     */
    @ApiModelProperty(value = "得分")
    @TableField("SCORE_")
    private BigDecimal score;

    /**
     * 排名
     */
    @ApiModelProperty(value = "排名")
    @TableField("RANK_")
    private Integer rank;

    /**
     * 供货份额分配率（%）
     */
    @ApiModelProperty(value = "供货份额分配率（%）")
    @TableField("SHARE_ALLOCATION_RATE_")
    private BigDecimal shareAllocationRate;

    /**
     * 供货数量
     */
    @ApiModelProperty(value = "供货数量")
    @TableField("SHARE_ALLOCATION_NUM_")
    private BigDecimal shareAllocationNum;


}
