/*
 * Entity for one row of biz_evaluation_item. Items form a tree through parentId, and the children
 * list is built in memory by the item manager rather than stored.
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

import java.util.List;

/**
 * <p>
 * 评标项目表（树结构：评分因素 -> 评分内容）
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizEvaluationItem对象", description = "评标项目表")
@TableName("biz_evaluation_item")
public class BizEvaluationItem extends BizNoModel<BizEvaluationItem> {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID has MyBatis-Plus generate the id on insert when none is set.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * selectTree treats both "0" and an empty value as a root.
     */
    @ApiModelProperty("父级ID（顶级为0）")
    @TableField("PARENT_ID_")
    private String parentId;

    @ApiModelProperty("评标项目编码（流水号自动生成）")
    @TableField("SUBJECT_CODE_")
    private String subjectCode;

    @ApiModelProperty("评标项目名称")
    @TableField("SUBJECT_NAME_")
    private String subjectName;

    /**
     * exist = false keeps this field out of SQL. It stays null until selectTree or getChildren
     * fills it.
     */
    @ApiModelProperty("子级评标项目")
    @TableField(exist = false)
    private List<BizEvaluationItem> children;
}
