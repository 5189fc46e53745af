/*
 * Maps one row of the evaluation system detail table through MyBatis-Plus annotations, with Lombok
 * generating the accessors, equals and hashCode. The fields marked exist = false carry per-bid
 * scoring context alongside the stored row.
 */
package com.alrania.cgpt.evaluation.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 评标体系明细表，只有综合评标法有明细，最低价评标法无明细
 */
@Data
@TableName("biz_evaluation_system_description")
@ApiModel(value = "BizEvaluationSystemDescription对象", description = "评标体系明细表，只有综合评标法有明细，最低价评标法无明细")
public class BizEvaluationSystemDescription extends BizNoModel<BizEvaluationSystemDescription> {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID lets MyBatis-Plus generate an ID on insert when this field is null, so callers
     * need not set it.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "立项评标模版历史ID（关联立项评标模版历史ID表ID）")
    @TableField("EVALUATION_SYSTEM_ID_")
    private String evaluationSystemId;

    /**
     * The parent ID and parent name are separate columns, and nothing here keeps them in step, so
     * set both together.
     */
    @ApiModelProperty(value = "评分项父级ID（评分因素）")
    @TableField("EVALUATION_ITEM_PID_")
    private String evaluationItemPid;

    @ApiModelProperty(value = "评分项父级名称（评分因素）")
    @TableField("EVALUATION_ITEM_PNAME_")
    private String evaluationItemPname;

    @ApiModelProperty(value = "评分内容")
    @TableField("EVALUATION_ITEM_CODE_")
    private String evaluationItemCode;

    @ApiModelProperty(value = "评分标准")
    @TableField("EVALUATION_STANDARD_")
    private String evaluationStandard;

    /**
     * BigDecimal keeps the value exact, but equals, which the Lombok-generated equals also uses,
     * treats 2.0 and 2.00 as different, so compare scores with compareTo.
     */
    @ApiModelProperty(value = "分值")
    @TableField("EVALUATION_SCORE_")
    private BigDecimal evaluationScore;

    @ApiModelProperty(value = "排序号")
    @TableField("SN_")
    private Integer sn;

    @ApiModelProperty(value = "备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * From here down, the fields are left out of the generated SQL, so they are never saved and
     * hold values only when other code sets them.
     */
    @ApiModelProperty(value = "评分因素")
    @TableField(exist = false)
    private String scoringFactors;
    @ApiModelProperty(value = "评分内容")
    @TableField(exist = false)
    private String scoringContent;
    /**
     * This is the score one bid received, which is separate from the item's stored
     * evaluationScore.
     */
    @ApiModelProperty(value = "评标得分")
    @TableField(exist = false)
    private BigDecimal score;
    @ApiModelProperty(value = "评标得分ID")
    @TableField(exist = false)
    private String bidEvaId;
    @ApiModelProperty(value = "立项ID")
    @TableField(exist = false)
    private String noticeId;
    @ApiModelProperty(value = "立项类型（1.物资，2.项目）")
    @TableField(exist = false)
    private Integer noticeType;
    @ApiModelProperty(value = "立项明细ID")
    @TableField(exist = false)
    private String noticeDetailId;
    @ApiModelProperty(value = "报价公司ID")
    @TableField(exist = false)
    private String orgId;

}
