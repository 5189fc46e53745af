/*
 * Maps one row of the government procurement category table: a code and name pair with an assigned
 * id, no parent link and no Excel columns.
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

/**
 * <p>
 * 渝企采政府采购品目分类表（物料分类的渝企采分类编码/名称取自此表）
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "YqcGovernmentCategory对象", description = "渝企采政府采购品目分类表")
@TableName("biz_yqc_government_category")
public class YqcGovernmentCategory extends BizModel<YqcGovernmentCategory> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Kept as text, so any leading zeros in a code survive; it is compared as text with
     * yqcCategoryCode on a material category.
     */
    @ApiModelProperty(value = "品目分类编码")
    @TableField("CODE_")
    private String code;

    @ApiModelProperty(value = "品目分类名称")
    @TableField("NAME_")
    private String name;
}
