/*
 * Entity linking an evaluation system to one organisation that may use it, stored in
 * biz_evaluation_system_use_org, one row per pair. Queries filter these rows by the inherited
 * deletion flag.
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
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 评标体系使用单位表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizEvaluationSystemUseOrg对象", description = "评标体系使用单位表")
@TableName("biz_evaluation_system_use_org")
public class BizEvaluationSystemUseOrg extends BizNoModel<BizEvaluationSystemUseOrg> {

    private static final long serialVersionUID = 1L;

    /**
     * The system manager clears this id before saving, so every save inserts new link rows.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * fillDetail loads links by this key, and saving a system deletes the old links by it.
     */
    @ApiModelProperty("评标体系ID（关联评标体系表ID）")
    @TableField("EVALUATION_SYSTEM_ID_")
    private String evaluationSystemId;

    /**
     * queryByUseOrg matches this field against the current login org.
     */
    @ApiModelProperty("使用单位ID（关联组织表ID）")
    @TableField("ORG_ID_")
    private String orgId;
}
