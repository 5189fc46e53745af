/*
 * Maps one row of biz_bid_opening through MyBatis-Plus, recording a single action taken on a
 * procurement notice's bidding. The action can be opening bids, declaring the bidding failed, or
 * starting a new quotation round. Each row stores who acted and when, whether the action was
 * manual or automatic, and which quotation round it applied to. It also keeps a copy of the
 * notice's code, name, type and evaluation method. The id column names no IdType, so how a missing
 * id is filled on insert follows the global MyBatis-Plus configuration. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.alrania.cgpt.bidding.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * <p>
 * 开标记录表
 * </p>
 *
 * @Description: 开标记录表
 */
@Data
@ApiModel(value = "BizBidOpening对象", description = "开标记录表")
@TableName("biz_bid_opening")
public class BizBidOpening extends BizModel<BizBidOpening> {

    /**
     * Fixed serialization version; editing it breaks deserialization of instances written with the
     * previous value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_")
    private String id;

    /**
     * 操作时间
     */
    @ApiModelProperty(value = "操作时间")
    @TableField("OPERATE_TIME_")
    private LocalDateTime operateTime;

    /**
     * 操作人ID
     */
    @ApiModelProperty(value = "操作人ID")
    @TableField("OPERATE_USER_ID_")
    private String operateUserId;

    /**
     * 操作人账号
     */
    @ApiModelProperty(value = "操作人账号")
    @TableField("OPERATE_USER_ACCOUNT_")
    private String operateUserAccount;

    /**
     * 操作人姓名
     */
    @ApiModelProperty(value = "操作人姓名")
    @TableField("OPERATE_USER_NAME_")
    private String operateUserName;

    /**
     * 操作类型（1.开标，2.流标，3.开启新一轮报价）
     */
    @ApiModelProperty(value = "操作类型（1.开标，2.流标，3.开启新一轮报价）")
    @TableField("OPERATE_TYPE_")
    private Integer operateType;

    /**
     * 报价轮次
     */
    @ApiModelProperty(value = "报价轮次")
    @TableField("QUOTATION_ROUNDS_")
    private Integer quotationRounds;

    /**
     * 操作方式（1.手动，2.系统自动）
     */
    @ApiModelProperty(value = "操作方式（1.手动，2.系统自动）")
    @TableField("OPERATE_METHOD_")
    private Integer operateMethod;

    /**
     * 采购立项ID
     */
    @ApiModelProperty(value = "采购立项ID")
    @TableField("NOTICE_ID_")
    private String noticeId;

    /**
     * 立项类型（1：物料，2：项目）
     */
    @ApiModelProperty(value = "立项类型（1：物料，2：项目）")
    @TableField("NOTICE_TYPE_")
    private Integer noticeType;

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
     * 评标方法（1.最低价评标法，2.综合评标法）
     */
    @ApiModelProperty(value = "评标方法（1.最低价评标法，2.综合评标法）")
    @TableField("EVALUATION_METHOD_")
    private Integer evaluationMethod;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    @TableField("REMARKS_")
    private String remarks;

}
