/*
 * Maps one approval menu alias belonging to a purchasing rule onto biz_purchasing_rules_detail,
 * linked to its parent row through purchasingRulesId. Only the id, the parent id and the alias are
 * stored, while the company fields travel with the object without being table columns.
 */
package com.alrania.cgpt.purchasing.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 采购审批规则明细
 * </p>
 */
@Data
@ApiModel(value = "purchasingRulesDetail对象", description = "采购审批规则明细")
@TableName("biz_purchasing_rules_detail")
public class PurchasingRulesDetail extends BizNoModel<PurchasingRulesDetail> {

    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type=IdType.ASSIGN_ID)
    private String id;

    /**
     * This holds the parent PurchasingRules id, and nothing in this class checks that the parent
     * row exists.
     */
    @ApiModelProperty(value = "审批规则表ID")
    @TableField(value = "PURCHASING_RULES_ID_")
    private String purchasingRulesId;

    @ApiModelProperty(value = "审批菜单别名")
    @TableField(value = "APPROVAL_MENU_ALIAS_")
    private String approvalMenuAlias;

    /**
     * These three company fields are excluded from table mapping and stay null on loaded rows
     * unless a caller sets them.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "采购公司ID")
    private String procureOrgId;

    @TableField(exist = false)
    @ApiModelProperty(value = "采购公司编码")
    private String procureOrgCode;
    
    @TableField(exist = false)
    @ApiModelProperty(value = "采购公司名称")
    private String procureOrgName;
    
}
