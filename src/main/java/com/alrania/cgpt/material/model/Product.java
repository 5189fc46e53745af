/*
 * Maps one biz_product row: a named product owned by an organization and switched on or off by
 * status. Its material lines are carried in detailList, which is not stored in this table.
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

/**
 * <p>
 * 产品管理表（货品），明细见产品物料明细表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "Product对象", description = "产品管理表")
@TableName("biz_product")
public class Product extends BizModel<Product> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "产品名称")
    @TableField("NAME_")
    private String name;

    @ApiModelProperty(value = "所属组织ID（关联组织表ID）")
    @TableField("ORG_ID_")
    private String orgId;

    @ApiModelProperty(value = "启用状态（0：禁用，1：启用）")
    @TableField("STATUS_")
    private Integer status;

    /**
     * Excluded from the table mapping, so loading a Product leaves this null; the ProductDetail
     * rows must be fetched and set separately.
     */
    @ApiModelProperty(value = "产品物料明细集合")
    @TableField(exist = false)
    private List<ProductDetail> detailList;
}
