/*
 * Maps one row of the biz_supplier_type table through MyBatis-Plus annotations, and carries the
 * category's evaluation criteria in a list that is not a column. Lombok generates the accessors,
 * and equality ignores fields inherited from BizModel.
 */
package com.alrania.cgpt.supplier.model;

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

/**
 * <p>
 * BizSupplierType对象
 * </p>
 * 供应商分类表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_supplier_type")
@ApiModel(value = "BizSupplierType对象", description = "供应商分类表")
public class BizSupplierType extends BizModel<BizSupplierType> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("供应商分类编码")
    @TableField("CATEGORY_CODE_")
    private String categoryCode;

    @ApiModelProperty("供应商分类名称")
    @TableField("CATEGORY_NAME_")
    private String categoryName;

    @ApiModelProperty("排序号")
    @TableField("SN_")
    private Integer sn;

    /**
     * Marked exist = false, so MyBatis-Plus neither reads nor writes it as a column; whatever
     * fills this list must do so apart from the row mapping.
     */
    @ApiModelProperty("供应商分类评级标准集合")
    @TableField(exist = false)
    private List<BizSupplierTypeEvaluation> bizSupplierTypeEvaluationLists;
}
