/*
 * Represents one row of biz_expert_database_expert_type, which pairs an expert-database record id
 * with an expert-type id to link an expert to a category. Apart from accessors, the class defines
 * value equality. equals, hashCode and toString all use id, expertDatabaseId and expertTypeId in
 * that order, and none of them looks at state inherited from BaseModel.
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
 * 专家所属分类表实体类，专家库_专家分类中间表
 * </p>
 */
@ApiModel(value="BizExpertDatabaseExpertType对象", description="专家所属分类表，专家库_专家分类中间表")
@TableName("biz_expert_database_expert_type")
public class BizExpertDatabaseExpertType extends BaseModel<BizExpertDatabaseExpertType> {

    /**
     * Pins the serialization version, so serialized instances stay compatible for as long as this
     * value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With IdType.ASSIGN_ID, MyBatis-Plus supplies the key on insert whenever it is unset.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("专家库ID（关联专家库表ID）")
    @TableField("EXPERT_DATABASE_ID_")
    private String expertDatabaseId;

    /**
     * Stored as a plain string key, and nothing in this class checks that it names an existing
     * type row.
     */
    @ApiModelProperty("专家分类ID（关联专家分类表ID）")
    @TableField("EXPERT_TYPE_ID_")
    private String expertTypeId;


    public String getId() {
        return id;
    }

    public String getExpertDatabaseId() {
        return expertDatabaseId;
    }

    public String getExpertTypeId() {
        return expertTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExpertDatabaseId(String expertDatabaseId) {
        this.expertDatabaseId = expertDatabaseId;
    }

    public void setExpertTypeId(String expertTypeId) {
        this.expertTypeId = expertTypeId;
    }

    /**
     * Compares each field in turn, and null matches only null. Because id is included, two link
     * rows that join the same expert and type but carry different ids are unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BizExpertDatabaseExpertType)) {
            return false;
        }
        final BizExpertDatabaseExpertType other = (BizExpertDatabaseExpertType) o;
        // The reverse canEqual check stops a subclass that narrows canEqual from equalling a base
        // instance in one direction only.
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
        // The type id is compared last, after the id and expertDatabaseId checks have already
        // passed.
        final Object this$expertTypeId = this.getExpertTypeId();
        final Object other$expertTypeId = other.getExpertTypeId();
        if (this$expertTypeId == null) {
            if (other$expertTypeId != null) {
                return false;
            }
        } else if (!this$expertTypeId.equals(other$expertTypeId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BizExpertDatabaseExpertType;
    }

    /**
     * Combines the three field hashes with multiplier 59 and uses 43 for null. With all three null
     * the steps are 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 = 357642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + (($id == null) ? 43 : $id.hashCode());
        final Object $expertDatabaseId = this.getExpertDatabaseId();
        result = result * PRIME + (($expertDatabaseId == null) ? 43 : $expertDatabaseId.hashCode());
        final Object $expertTypeId = this.getExpertTypeId();
        result = result * PRIME + (($expertTypeId == null) ? 43 : $expertTypeId.hashCode());
        return result;
    }

    /**
     * Reads the values through the getters and prints nulls as the text null.
     */
    public String toString() {
        return "BizExpertDatabaseExpertType(id=" + this.getId() + ", expertDatabaseId=" + this.getExpertDatabaseId() + ", expertTypeId=" + this.getExpertTypeId() + ")";
    }
}
