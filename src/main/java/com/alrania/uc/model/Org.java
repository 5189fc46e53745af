/*
 * Entity mapped to uc_org that also implements IGroup, so an org row can serve as the current
 * group in the security context. Lombok generates getName from the name field, which satisfies
 * IGroup's getName. getGroupId and getGroupCode are written out to return id and code.
 */
package com.alrania.uc.model;

import com.alrania.base.entity.BaseModel;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 组织（用户中心）
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "Org对象", description = "组织")
@TableName("uc_org")
public class Org extends BaseModel<Org> implements IGroup {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("组织ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    protected String id;

    @ApiModelProperty("组织名称")
    @TableField("NAME_")
    protected String name;

    @ApiModelProperty("组织编码")
    @TableField("CODE_")
    protected String code;

    @ApiModelProperty("父组织ID")
    @TableField("PARENT_ID_")
    protected String parentId;

    @ApiModelProperty("组织级别")
    @TableField("GRADE_")
    protected String grade;

    @ApiModelProperty("组织类型（ogn,dept）")
    @TableField("ORG_KIND_")
    protected String orgKind;

    /**
     * Hidden from JSON because it duplicates id; the id field itself is still serialised through
     * its Lombok getter.
     */
    @JsonIgnore
    @Override
    public String getGroupId() {
        return id;
    }

    /**
     * Hidden from JSON for the same reason, since it duplicates code.
     */
    @JsonIgnore
    @Override
    public String getGroupCode() {
        return code;
    }
}
