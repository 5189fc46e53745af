/*
 * Maps one row of biz_expert_database_org, a link that ties an expert record to an organization in
 * the expert's evaluation scope. Unlike the expert entities, it extends BaseModel rather than
 * BizModel.
 */
package com.alrania.cgpt.expert.model;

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
 * 评标范围表，专家库_用户组织中间表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizExpertDatabaseOrg对象", description = "评标范围表，专家库_用户组织中间表")
@TableName("biz_expert_database_org")
public class BizExpertDatabaseOrg extends BaseModel<BizExpertDatabaseOrg> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Holds the ID_ of a biz_expert_database row.
     */
    @ApiModelProperty("专家库ID（关联专家库表ID）")
    @TableField("EXPERT_DATABASE_ID_")
    private String expertDatabaseId;

    /**
     * Holds the organization's id; this class does not carry its name.
     */
    @ApiModelProperty("组织ID（关联组织表ID）")
    @TableField("ORG_ID_")
    private String orgId;

    /**
     * Tenant id is stored on each link row.
     */
    @ApiModelProperty("租户ID")
    @TableField("TENANT_ID_")
    private String tenantId;
}
