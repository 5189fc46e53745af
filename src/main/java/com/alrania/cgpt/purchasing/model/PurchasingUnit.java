/*
 * Maps one row of biz_purchasing_unit, which links a purchasing application to an organization
 * within a tenant. Lombok generates the accessors, and equals/hashCode leave the superclass fields
 * out.
 */
package com.alrania.cgpt.purchasing.model;

import com.alrania.base.entity.BaseModel;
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
 * 系统-采购单位表（采购申请_组织中间表）
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "PurchasingUnit对象", description = "采购单位表")
@TableName("biz_purchasing_unit")
public class PurchasingUnit extends BaseModel<PurchasingUnit> {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID lets MyBatis-Plus generate the key on insert when the field is left empty.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * An application linked to several organizations takes one row per organization, each carrying
     * the same application id.
     */
    @ApiModelProperty("采购申请ID（关联采购申请表ID）")
    @TableField("PURCHASING_APPLICATION_ID_")
    private String purchasingApplicationId;

    @ApiModelProperty("组织ID（关联组织表ID）")
    @TableField("ORG_ID_")
    private String orgId;

    @ApiModelProperty("租户ID")
    @TableField("TENANT_ID_")
    private String tenantId;
}
