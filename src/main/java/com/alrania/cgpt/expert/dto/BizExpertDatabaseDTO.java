/*
 * Bundles one expert's base record with the list of qualification labels linked to it, so both
 * travel together as a single request or response body. The class has no logic beyond accessors
 * and value semantics. equals, hashCode and toString each read both fields through the getters, so
 * two DTOs are equal exactly when their expert records and their label lists are equal.
 */
package com.alrania.cgpt.expert.dto;

import com.alrania.cgpt.expert.model.BizExpertDatabase;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 专家库DTO
 * </p>
 */
public class BizExpertDatabaseDTO {

    @ApiModelProperty("专家个人基本信息")
    private BizExpertDatabase bizExpertDatabase;
    @ApiModelProperty("专家关联资质信息")
    private List<BizQualificationLabel> bizQualificationLabelList;

    /**
     * 获取
     * @return bizExpertDatabase
     */
    public BizExpertDatabase getBizExpertDatabase() {
        return bizExpertDatabase;
    }

    /**
     * 获取
     * @return bizQualificationLabelList
     */
    public List<BizQualificationLabel> getBizQualificationLabelList() {
        // Returns the stored list itself, not a copy, so changes the caller makes to it show up in
        // this DTO.
        return bizQualificationLabelList;
    }

    /**
     * 设置
     * @param bizExpertDatabase
     */
    public void setBizExpertDatabase(BizExpertDatabase bizExpertDatabase) {
        this.bizExpertDatabase = bizExpertDatabase;
    }

    /**
     * 设置
     * @param bizQualificationLabelList
     */
    public void setBizQualificationLabelList(List<BizQualificationLabel> bizQualificationLabelList) {
        // Keeps the caller's list reference as given. A null list is allowed, and equals, hashCode
        // and toString all handle it.
        this.bizQualificationLabelList = bizQualificationLabelList;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BizExpertDatabaseDTO)) {
            return false;
        }
        final BizExpertDatabaseDTO other = (BizExpertDatabaseDTO) o;
        // The reverse canEqual call lets a subclass refuse equality with a plain DTO, which keeps
        // equals symmetric in both directions.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$bizExpertDatabase = this.getBizExpertDatabase();
        final Object other$bizExpertDatabase = other.getBizExpertDatabase();
        if (this$bizExpertDatabase == null) {
            if (other$bizExpertDatabase != null) {
                return false;
            }
        } else if (!this$bizExpertDatabase.equals(other$bizExpertDatabase)) {
            return false;
        }
        final Object this$bizQualificationLabelList = this.getBizQualificationLabelList();
        final Object other$bizQualificationLabelList = other.getBizQualificationLabelList();
        if (this$bizQualificationLabelList == null) {
            if (other$bizQualificationLabelList != null) {
                return false;
            }
        } else if (!this$bizQualificationLabelList.equals(other$bizQualificationLabelList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BizExpertDatabaseDTO;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bizExpertDatabase = this.getBizExpertDatabase();
        // Starts from 1 and folds in each field with multiplier 59, using 43 for null. With both
        // fields null this gives (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($bizExpertDatabase == null ? 43 : $bizExpertDatabase.hashCode());
        final Object $bizQualificationLabelList = this.getBizQualificationLabelList();
        result = result * PRIME + ($bizQualificationLabelList == null ? 43 : $bizQualificationLabelList.hashCode());
        return result;
    }

    public String toString() {
        return "BizExpertDatabaseDTO(bizExpertDatabase=" + this.getBizExpertDatabase() + ", bizQualificationLabelList=" + this.getBizQualificationLabelList() + ")";
    }
}
