/*
 * Maps one row of biz_expert_database_qualification_label, a join table that pairs an
 * expert-database record id with a qualification label id. The class holds only these keys with
 * their getters and setters. equals, hashCode and toString are all derived from id,
 * expertDatabaseId and qualificationLabelId in that order, so two instances with the same three
 * values are interchangeable as map keys or set members. Fields inherited from BaseModel take no
 * part in any of them.
 */
package com.alrania.cgpt.expert.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 资质信息表实体类，专家库_资质库中间表
 * </p>
 */
@ApiModel(value="BizExpertDatabaseQualificationLabel对象", description="资质信息表，专家库_资质库中间表")
@TableName("biz_expert_database_qualification_label")
public class BizExpertDatabaseQualificationLabel extends BaseModel<BizExpertDatabaseQualificationLabel> {

    /**
     * Fixed serialization version, and changing it makes instances serialized before the change
     * incompatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * IdType.ASSIGN_ID lets MyBatis-Plus fill this key on insert when it is left unset.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("专家库ID（关联专家库表ID）")
    @TableField("EXPERT_DATABASE_ID_")
    private String expertDatabaseId;

    /**
     * Plain string key, and this class does not check that the label it names exists.
     */
    @ApiModelProperty("资质库ID（关联资质库表ID）")
    @TableField("QUALIFICATION_LABEL_ID_")
    private String qualificationLabelId;


    public String getId() {
        return id;
    }

    public String getExpertDatabaseId() {
        return expertDatabaseId;
    }

    public String getQualificationLabelId() {
        return qualificationLabelId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExpertDatabaseId(String expertDatabaseId) {
        this.expertDatabaseId = expertDatabaseId;
    }

    public void setQualificationLabelId(String qualificationLabelId) {
        this.qualificationLabelId = qualificationLabelId;
    }

    /**
     * Walks the three fields in order and returns false at the first mismatch. A null matches only
     * another null.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BizExpertDatabaseQualificationLabel)) {
            return false;
        }
        final BizExpertDatabaseQualificationLabel other = (BizExpertDatabaseQualificationLabel) o;
        // Asking the other side's canEqual keeps the relation symmetric when a subclass narrows
        // what it may equal.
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
        // Two links for the same expert and label still differ here if their ids differ, since id
        // was compared first.
        final Object this$expertDatabaseId = this.getExpertDatabaseId();
        final Object other$expertDatabaseId = other.getExpertDatabaseId();
        if (this$expertDatabaseId == null) {
            if (other$expertDatabaseId != null) {
                return false;
            }
        } else if (!this$expertDatabaseId.equals(other$expertDatabaseId)) {
            return false;
        }
        final Object this$qualificationLabelId = this.getQualificationLabelId();
        final Object other$qualificationLabelId = other.getQualificationLabelId();
        if (this$qualificationLabelId == null) {
            if (other$qualificationLabelId != null) {
                return false;
            }
        } else if (!this$qualificationLabelId.equals(other$qualificationLabelId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BizExpertDatabaseQualificationLabel;
    }

    /**
     * Hashes the fields in the same order equals compares them, so equal objects always get equal
     * hashes. Each step multiplies by 59 and adds the field hash, or 43 for null, so an all-null
     * instance hashes to 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + (($id == null) ? 43 : $id.hashCode());
        final Object $expertDatabaseId = this.getExpertDatabaseId();
        result = result * PRIME + (($expertDatabaseId == null) ? 43 : $expertDatabaseId.hashCode());
        final Object $qualificationLabelId = this.getQualificationLabelId();
        result = result * PRIME + (($qualificationLabelId == null) ? 43 : $qualificationLabelId.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters, and unset fields appear as null, as in id=null.
     */
    public String toString() {
        return "BizExpertDatabaseQualificationLabel(id=" + this.getId() + ", expertDatabaseId=" + this.getExpertDatabaseId() + ", qualificationLabelId=" + this.getQualificationLabelId() + ")";
    }
}
