/*
 * Maps one row of biz_expert_database_eva_type, which links an expert-database record by its id to
 * an evaluation type code. Besides plain getters and setters, the class gives value semantics:
 * equals, hashCode and toString are built from the same three fields, id, expertDatabaseId and
 * expertEvaType. Rows with matching values therefore compare equal and hash alike, whatever state
 * they inherit from BizNoModel.
 */
package com.alrania.cgpt.expert.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 专家评标类型表 实体类
 * </p>
 */
@ApiModel(value="BizExpertDatabaseEvaType对象", description="专家评标类型表")
@TableName("biz_expert_database_eva_type")
public class BizExpertDatabaseEvaType extends BizNoModel<BizExpertDatabaseEvaType> {

    /**
     * Fixes the serialization version, so changing it breaks the reading of instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID leaves id generation to MyBatis-Plus when the id is unset on insert.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("专家库ID（关联专家库表ID）")
    @TableField("EXPERT_DATABASE_ID_")
    private String expertDatabaseId;

    /**
     * Held as an Integer, so it may be null, and equals and hashCode treat null as a value of its
     * own.
     */
    @ApiModelProperty("评标类型（1.物资类，2.设备类）")
    @TableField("EXPERT_EVA_TYPE_")
    private Integer expertEvaType;


    public String getId() {
        return id;
    }

    public String getExpertDatabaseId() {
        return expertDatabaseId;
    }

    public Integer getExpertEvaType() {
        return expertEvaType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExpertDatabaseId(String expertDatabaseId) {
        this.expertDatabaseId = expertDatabaseId;
    }

    public void setExpertEvaType(Integer expertEvaType) {
        this.expertEvaType = expertEvaType;
    }

    /**
     * Compares the fields one by one. Two nulls count as equal, a null against a non-null counts
     * as unequal, and inherited fields are never compared.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BizExpertDatabaseEvaType)) {
            return false;
        }
        final BizExpertDatabaseEvaType other = (BizExpertDatabaseEvaType) o;
        // Calling canEqual on the other object keeps equality symmetric: a subclass that narrows
        // canEqual refuses to equal a plain instance either way.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null) {
            if (other$id != null) {
                return false;
            }
        } else if (!this$id.equals(other$id)) {
            return false;
        }
        final Object this$expertDatabaseId = this.getExpertDatabaseId();
        final Object other$expertDatabaseId = other.getExpertDatabaseId();
        if (this$expertDatabaseId == null) {
            if (other$expertDatabaseId != null) {
                return false;
            }
        } else if (!this$expertDatabaseId.equals(other$expertDatabaseId)) {
            return false;
        }
        // Integer.equals compares numeric values, so two separate Integer objects that both hold 2
        // still match.
        final Object this$expertEvaType = this.getExpertEvaType();
        final Object other$expertEvaType = other.getExpertEvaType();
        if (this$expertEvaType == null) {
            if (other$expertEvaType != null) {
                return false;
            }
        } else if (!this$expertEvaType.equals(other$expertEvaType)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BizExpertDatabaseEvaType;
    }

    /**
     * Mixes the three field hashes in the same order as equals, with multiplier 59 and 43 standing
     * in for a null field. With every field null the result is ((1*59+43)*59+43)*59+43 = 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + (($id == null) ? 43 : $id.hashCode());
        final Object $expertDatabaseId = this.getExpertDatabaseId();
        result = result * PRIME + (($expertDatabaseId == null) ? 43 : $expertDatabaseId.hashCode());
        final Object $expertEvaType = this.getExpertEvaType();
        result = result * PRIME + (($expertEvaType == null) ? 43 : $expertEvaType.hashCode());
        return result;
    }

    /**
     * A null field prints as the text null.
     */
    public String toString() {
        return "BizExpertDatabaseEvaType(id=" + this.getId() + ", expertDatabaseId=" + this.getExpertDatabaseId() + ", expertEvaType=" + this.getExpertEvaType() + ")";
    }
}
