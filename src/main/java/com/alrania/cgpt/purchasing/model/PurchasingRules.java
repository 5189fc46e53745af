/*
 * Maps one purchasing approval rule for a purchasing company onto the biz_purchasing_rules table
 * through MyBatis-Plus, and Lombok generates the remaining accessors. Its detail rows are
 * PurchasingRulesDetail records whose purchasingRulesId refers to this id, so saving or loading a
 * rule and its details takes separate operations.
 */
package com.alrania.cgpt.purchasing.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 采购审批规则管理
 * </p>
 */
@Data
@ApiModel(value = "purchasingRules对象", description = "采购审批规则管理")
@TableName("biz_purchasing_rules")
public class PurchasingRules extends BizModel<PurchasingRules> {

    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    /**
     * ASSIGN_ID lets MyBatis-Plus generate the id on insert when this field is null.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type=IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "采购公司ID")
    @TableField(value = "PROCURE_ORG_ID_")
    private String procureOrgId;

    @ApiModelProperty(value = "采购公司编码")
    @TableField(value = "PROCURE_ORG_CODE_")
    private String procureOrgCode;

    @ApiModelProperty(value = "采购公司名称")
    @TableField(value = "PROCURE_ORG_NAME_")
    private String procureOrgName;

    /**
     * The description allows 1 (process approval) and 2 (skip approval), but nothing here assigns
     * 2, so a new object holds null.
     */
    @ApiModelProperty(value = "审批规则（1.流程审批，2.跳过审批），默认2")
    @TableField(value = "APPROVAL_RULES_")
    private Integer approvalRules;

    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARKS_")
    private String remarks;

    /**
     * This is not a column, so MyBatis-Plus neither reads nor writes it, and callers fill the list
     * themselves.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "菜单别名集合")
    private List<PurchasingRulesDetail> purchasingRulesDetailList;

}
