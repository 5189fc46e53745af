/*
 * Maps one row of biz_bid_evaluation_detail, holding a single scored criterion within one
 * evaluation record under the comprehensive method, with its scoring standard, available points
 * and awarded score. Lombok's equals and hashCode, generated without callSuper, compare only the
 * fields declared here and ignore those inherited from BizNoModel.
 */
package com.alrania.cgpt.bidding.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * <p>
 * BidEvaluationDetail对象
 * </p>
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(value="BidEvaluationDetail对象", description="评标明细记录表（综合评标法）")
@TableName("biz_bid_evaluation_detail")
public class BidEvaluationDetail extends BizNoModel<BidEvaluationDetail> {

	private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Rows that carry the same value here belong to the same evaluation record.
     */
    @ApiModelProperty("评标详情表ID")
    @TableField("BID_EVA_RECORD_ID_")
    private String bidEvaRecordId;

    @ApiModelProperty("评分项父级ID（评分因素）")
    @TableField("EVALUATION_ITEM_PID_")
    private String evaluationItemPid;

    @ApiModelProperty("立项评标模版历史ID（关联立项评标模版历史ID表ID）")
    @TableField("EVALUATION_SYSTEM_ID_")
    private String evaluationSystemId;

    /**
     * Refers to the template history detail row that this criterion comes from, while
     * evaluationSystemId refers to the template history as a whole.
     */
    @ApiModelProperty("评标模版历史明细表ID")
    @TableField("EVALUATION_SYSTEM_DETAIL_ID_")
    private String evaluationSystemDetailId;

    @ApiModelProperty("评分项父级名称（评分因素）")
    @TableField("EVALUATION_ITEM_PNAME_")
    private String evaluationItemPname;

    @ApiModelProperty("评分内容")
    @TableField("EVALUATION_ITEM_CODE_")
    private String evaluationItemCode;

    @ApiModelProperty("评分标准")
    @TableField("EVALUATION_STANDARD_")
    private String evaluationStandard;

    /**
     * BigDecimal keeps the available and awarded points exact, so decimal scores such as 0.1 avoid
     * binary floating-point rounding.
     */
    @ApiModelProperty("分值")
    @TableField("EVALUATION_SCORE_")
    private BigDecimal evaluationScore;

    @ApiModelProperty("得分")
    @TableField("SCORE_")
    private BigDecimal score;

    @ApiModelProperty("评标说明")
    @TableField("EVA_EXPLAIN_")
    private String evaExplain;

    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;


}
