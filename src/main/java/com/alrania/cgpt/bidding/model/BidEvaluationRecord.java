/*
 * Maps one row of the biz_bid_evaluation_record table through MyBatis-Plus, recording how one
 * supplier quotation under a purchase notice was evaluated, with its score, explanation and draft
 * or submitted status. Lombok's @Data generates the accessors, equals and hashCode. The
 * per-criterion details travel in a list that is not a column, so they are read and written apart
 * from this row.
 */
package com.alrania.cgpt.bidding.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 评标记录表（综合评标法）
 *
 */
@Data
@TableName("biz_bid_evaluation_record")
@ApiModel(value = "BidEvaluationRecord对象", description = "评标详情表（综合评标法）")
public class BidEvaluationRecord extends BizNoModel<BidEvaluationRecord> {

    /**
     * Fixed version for Java serialization; changing it makes previously serialized instances fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills this key on insert when it is still null, so callers need
     * not set it.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("操作时间")
    @TableField("OPERATE_TIME_")
    private LocalDateTime operateTime;

    @ApiModelProperty("操作人ID")
    @TableField("OPERATE_USER_ID_")
    private String operateUserId;

    @ApiModelProperty("操作人姓名")
    @TableField("OPERATE_USER_NAME_")
    private String operateUserName;

    @ApiModelProperty("采购立项ID")
    @TableField("NOTICE_ID_")
    private String noticeId;

    @ApiModelProperty("采购立项编号")
    @TableField("NOTICE_CODE_")
    private String noticeCode;

    @ApiModelProperty("采购立项名称")
    @TableField("NOTICE_NAME_")
    private String noticeName;

    @ApiModelProperty("采购立项明细ID，关联采购立项明细表ID")
    @TableField("NOTICE_DETAILED_ID_")
    private String noticeDetailedId;

    /**
     * Integer code: 1 for materials, 2 for projects.
     */
    @ApiModelProperty("立项类型（1：物料，2：项目）")
    @TableField("NOTICE_TYPE_")
    private Integer noticeType;

    @ApiModelProperty("采购公司ID")
    @TableField("PROCURE_ORG_ID_")
    private String procureOrgId;

    @ApiModelProperty("采购公司编码")
    @TableField("PROCURE_ORG_CODE_")
    private String procureOrgCode;

    @ApiModelProperty("采购公司名称")
    @TableField("PROCURE_ORG_NAME_")
    private String procureOrgName;

    @ApiModelProperty("报价记录ID（关联报价表ID）")
    @TableField("QUOTATION_ID_")
    private String quotationId;

    @ApiModelProperty("报价公司ID")
    @TableField("QUOTATION_ORG_ID_")
    private String quotationOrgId;

    @ApiModelProperty("报价公司名称")
    @TableField("QUOTATION_ORG_NAME_")
    private String quotationOrgName;

    @ApiModelProperty("报价公司编号")
    @TableField("QUOTATION_ORG_CODE_")
    private String quotationOrgCode;

    /**
     * BigDecimal keeps prices exact, avoiding binary floating-point rounding.
     */
    @ApiModelProperty("报价单价")
    @TableField("QUOTATION_PRICE_")
    private BigDecimal quotationPrice;

    @ApiModelProperty("报价总额")
    @TableField("QUOTATION_AMOUNT_")
    private BigDecimal quotationAmount;

    /**
     * Code 1 is the composite method and 2 the lowest-price method.
     */
    @ApiModelProperty("评标方法（1：综合评标法，2：最低价评标法）")
    @TableField("EVALUATING_METHODS_")
    private Integer evaluatingMethods;

    @ApiModelProperty("评标方式（1.以物料评标，2.以供应商评标）")
    @TableField("EVALUATION_MODE_")
    private Integer evaluationMode;

    @ApiModelProperty("得分")
    @TableField("SCORE_")
    private BigDecimal score;

    @ApiModelProperty("评标说明")
    @TableField("EVA_EXPLAIN_")
    private String evaExplain;

    /**
     * Code 1 is draft and 2 is submitted. Nothing in this class assigns the default, so a new
     * object holds null until it is set.
     */
    @ApiModelProperty("状态（1.草稿，2.已提交），默认1")
    @TableField("STATUS_")
    private Integer status;

    /**
     * exist = false makes MyBatis-Plus leave this field out of generated SQL, so callers must load
     * and save the details themselves.
     */
    @ApiModelProperty("评分详情明细集合")
    @TableField(exist = false)
    private List<BidEvaluationDetail> evaluationDetailList;

}
