/*
 * A MyBatis-Plus entity for the 业主单位表 link table, where each row pairs one project (PROJECT_ID_)
 * with one owner organization (ORG_ID_) under a tenant. Column names come from the field
 * annotations, and Swagger annotations document the fields. pkVal tells the BaseModel superclass
 * that id is the primary key.
 */
package com.alrania.cgpt.project.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 业主单位表
 * </p>
 */
@ApiModel(value = "BizProjectOwnerOrg对象", description = "业主单位表")
public class BizProjectOwnerOrg extends BaseModel<BizProjectOwnerOrg> {
    /**
     * Serialization version constant; keep it unchanged so that older serialized forms still read
     * back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 项目ID（关联项目基本信息表ID）
     */
    @ApiModelProperty("项目ID（关联项目基本信息表ID）")
    @TableField(value = "PROJECT_ID_")
    private String projectId;

    /**
     * 组织ID（关联组织表ID）
     */
    @ApiModelProperty("组织ID（关联组织表ID）")
    @TableField(value = "ORG_ID_")
    private String orgId;

    /**
     * 租户ID
     */
    @ApiModelProperty("租户ID")
    @TableField(value = "TENANT_ID_")
    private String tenantId;

    /**
     * ASSIGN_ID on this field lets MyBatis-Plus fill in a generated String id at insert when none
     * is set.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * References the project row by id only; nothing here checks that the project exists.
     */
    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Tenant scoping is only stored here; any filtering by tenant happens outside this class.
     */
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Gives the superclass this row's id as its primary-key value, or null before an id is
     * assigned.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Concatenates all four fields in declaration order; a null field prints as "null".
     */
    @Override
    public String toString() {
        return "BizProjectOwnerOrg{" +
            "id=" + id +
            ", projectId=" + projectId +
            ", orgId=" + orgId +
            ", tenantId=" + tenantId +
        "}";
    }
}
