/*
 * Maps one row of the material category table to a bean whose Lombok-generated equals and hashCode
 * ignore inherited fields. Categories form a tree through parentId and parentCode. The children
 * list holds that tree in memory only. The Excel annotations mark which fields take part in
 * spreadsheet import and export.
 */
package com.alrania.cgpt.material.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

import org.jeecgframework.poi.excel.annotation.Excel;

/**
 * <p>
 * 物料分类（树结构，上级分类编号为去掉末尾两位的编号）
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizMaterialCategory对象", description = "物料分类")
@TableName("biz_material_category")
public class BizMaterialCategory extends BizModel<BizMaterialCategory> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * A top-level category stores the string "0" here rather than null. This field has no Excel
     * column, so in a spreadsheet only parentCode links a row to its parent.
     */
    @ApiModelProperty(value = "上级分类ID（顶级为0）")
    @TableField("PARENT_ID_")
    private String parentId;

    @ApiModelProperty(value = "上级分类编号")
    @TableField("PARENT_CODE_")
    @Excel(name = "上级分类编号")
    private String parentCode;

    @ApiModelProperty(value = "分类编号")
    @TableField("CODE_")
    @Excel(name = "分类编号")
    private String code;

    @ApiModelProperty(value = "分类名称")
    @TableField("NAME_")
    @Excel(name = "分类名称")
    private String name;

    @ApiModelProperty(value = "启用状态（0：禁用，1：启用）")
    @TableField("STATUS_")
    @Excel(name = "状态(0:禁用,1:启用)")
    private Integer status;

    /**
     * A stored flag, not derived from the children list; 1 marks a category that has
     * sub-categories.
     */
    @ApiModelProperty(value = "是否有子分类（0：否，1：是）")
    @TableField("HAS_CHILDREN_")
    private Integer hasChildren;

    @ApiModelProperty(value = "渝企采政府采购品目分类编码")
    @TableField("YQC_CATEGORY_CODE_")
    @Excel(name = "渝企采分类编码")
    private String yqcCategoryCode;

    @ApiModelProperty(value = "渝企采政府采购品目分类名称")
    @TableField("YQC_CATEGORY_NAME_")
    @Excel(name = "渝企采分类名称")
    private String yqcCategoryName;

    /**
     * Not a column, so MyBatis-Plus neither reads nor writes it; it stays null until code fills it
     * in memory.
     */
    @ApiModelProperty(value = "子分类集合")
    @TableField(exist = false)
    private List<BizMaterialCategory> children;
}
