/*
 * Entity for table biz_evaluation_system, mapped through MyBatis-Plus annotations and described
 * for Swagger, holding the notice an evaluation belongs to, its type codes, preparing org,
 * preparation time and text. Four fields are marked exist = false, so MyBatis-Plus neither reads
 * nor writes them as columns, and they only carry related description rows, use-org rows, Org
 * objects and a single use-org id set by the caller. equals, hashCode and toString all cover the
 * same eleven fields declared here, and none of them consults the superclass.
 */
package com.alrania.cgpt.evaluation.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Extends BizNoModel parameterized with this class itself, and the Swagger description text has no
 * effect on persistence.
 */
@ApiModel(value = "BizEvaluationSystem对象", description = "评标体系表，综合评标法/最低价评标法都用此表，综合评标法有明细，最低价评标法无明细")
@TableName("biz_evaluation_system")
public class BizEvaluationSystem extends BizNoModel<BizEvaluationSystem> {

    /**
     * Fixed serialization version: Java deserialization rejects a stream whose id differs, so
     * changing it breaks reading objects serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID lets MyBatis-Plus generate the key on insert when id is null, so new records need
     * not set it.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("立项ID")
    @TableField("NOTICE_ID_")
    private String noticeId;

    /**
     * This is a boxed Integer, so an unset code stays null, and equals compares it by value, not
     * by reference.
     */
    @ApiModelProperty("立项类型（1.物资，2.项目）")
    @TableField("NOTICE_TYPE_")
    private Integer noticeType;

    @ApiModelProperty("评标类别（1：物资类，2：设备类，3.服务类，4.工程类）")
    @TableField("EVA_TYPE_")
    private Integer evaType;

    @ApiModelProperty("编制单位ID（关联ORG表ID）")
    @TableField("PREPARED_ORG_ID_")
    private String preparedOrgId;

    /**
     * LocalDateTime carries no zone, so two times are equal only if their wall-clock fields match
     * exactly, down to nanoseconds.
     */
    @ApiModelProperty("编制时间")
    @TableField("PREPARED_TIME_")
    private java.time.LocalDateTime preparedTime;

    @ApiModelProperty("评标说明")
    @TableField("DESCRIPTION_")
    private String description;

    /**
     * Not a column, so it stays null after a plain select unless set. Since equals includes it, an
     * instance with this list filled is unequal to one read from the same row without it.
     */
    @ApiModelProperty("评标明细集合")
    @TableField(exist = false)
    private java.util.List<BizEvaluationSystemDescription> descriptionList;

    @ApiModelProperty("使用单位集合")
    @TableField(exist = false)
    private java.util.List<BizEvaluationSystemUseOrg> useOrgList;

    /**
     * Holds Org objects, the same element type the use-org DAO and manager return from
     * getUseOrgList.
     */
    @ApiModelProperty("使用单位名称集合")
    @TableField(exist = false)
    private java.util.List<com.alrania.uc.model.Org> orgs;

    /**
     * A single id with no column behind it, separate from useOrgList, and nothing in this class
     * links the two.
     */
    @ApiModelProperty("使用单位ID")
    @TableField(exist = false)
    private String useOrgId;


    public String getId() {
        return this.id;
    }

    public String getNoticeId() {
        return this.noticeId;
    }

    public Integer getNoticeType() {
        return this.noticeType;
    }

    public Integer getEvaType() {
        return this.evaType;
    }

    public String getPreparedOrgId() {
        return this.preparedOrgId;
    }

    public java.time.LocalDateTime getPreparedTime() {
        return this.preparedTime;
    }

    public String getDescription() {
        return this.description;
    }

    public java.util.List<BizEvaluationSystemDescription> getDescriptionList() {
        return this.descriptionList;
    }

    public java.util.List<BizEvaluationSystemUseOrg> getUseOrgList() {
        return this.useOrgList;
    }

    public java.util.List<com.alrania.uc.model.Org> getOrgs() {
        return this.orgs;
    }

    public String getUseOrgId() {
        return this.useOrgId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeType(Integer noticeType) {
        this.noticeType = noticeType;
    }

    public void setEvaType(Integer evaType) {
        this.evaType = evaType;
    }

    public void setPreparedOrgId(String preparedOrgId) {
        this.preparedOrgId = preparedOrgId;
    }

    public void setPreparedTime(java.time.LocalDateTime preparedTime) {
        this.preparedTime = preparedTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the list it is given, not a copy, so later changes by the caller show through this
     * object and its equals and hashCode.
     */
    public void setDescriptionList(java.util.List<BizEvaluationSystemDescription> descriptionList) {
        this.descriptionList = descriptionList;
    }

    public void setUseOrgList(java.util.List<BizEvaluationSystemUseOrg> useOrgList) {
        this.useOrgList = useOrgList;
    }

    public void setOrgs(java.util.List<com.alrania.uc.model.Org> orgs) {
        this.orgs = orgs;
    }

    public void setUseOrgId(String useOrgId) {
        this.useOrgId = useOrgId;
    }

    /**
     * Compares each declared field null-safely: two nulls match, null against a value fails, and
     * otherwise the field's own equals decides.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BizEvaluationSystem)) return false;
        final BizEvaluationSystem other = (BizEvaluationSystem) o;
        // Asking the other side's canEqual keeps the check symmetric when a subclass overrides
        // canEqual to refuse plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$noticeId = this.getNoticeId();
        final Object other$noticeId = other.getNoticeId();
        if (this$noticeId == null ? other$noticeId != null : !this$noticeId.equals(other$noticeId)) return false;
        final Object this$noticeType = this.getNoticeType();
        final Object other$noticeType = other.getNoticeType();
        if (this$noticeType == null ? other$noticeType != null : !this$noticeType.equals(other$noticeType))
            return false;
        final Object this$evaType = this.getEvaType();
        final Object other$evaType = other.getEvaType();
        if (this$evaType == null ? other$evaType != null : !this$evaType.equals(other$evaType)) return false;
        final Object this$preparedOrgId = this.getPreparedOrgId();
        final Object other$preparedOrgId = other.getPreparedOrgId();
        if (this$preparedOrgId == null ? other$preparedOrgId != null : !this$preparedOrgId.equals(other$preparedOrgId))
            return false;
        final Object this$preparedTime = this.getPreparedTime();
        final Object other$preparedTime = other.getPreparedTime();
        if (this$preparedTime == null ? other$preparedTime != null : !this$preparedTime.equals(other$preparedTime))
            return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        // List equality runs element by element in order, so the same descriptions in a different
        // order make the objects unequal.
        final Object this$descriptionList = this.getDescriptionList();
        final Object other$descriptionList = other.getDescriptionList();
        if (this$descriptionList == null ? other$descriptionList != null : !this$descriptionList.equals(other$descriptionList))
            return false;
        final Object this$useOrgList = this.getUseOrgList();
        final Object other$useOrgList = other.getUseOrgList();
        if (this$useOrgList == null ? other$useOrgList != null : !this$useOrgList.equals(other$useOrgList))
            return false;
        final Object this$orgs = this.getOrgs();
        final Object other$orgs = other.getOrgs();
        if (this$orgs == null ? other$orgs != null : !this$orgs.equals(other$orgs)) return false;
        final Object this$useOrgId = this.getUseOrgId();
        final Object other$useOrgId = other.getUseOrgId();
        if (this$useOrgId == null ? other$useOrgId != null : !this$useOrgId.equals(other$useOrgId)) return false;
        return true;
    }

    /**
     * Protected so that subclasses which add state can override it and stay out of equality with
     * this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BizEvaluationSystem;
    }

    /**
     * Hashes the same eleven fields that equals compares, so equal objects get equal hashes.
     * Because the fields are mutable, changing one after using the object as a hash set entry or
     * map key loses it there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With every field
        // null this gives 1*59+43=102, then 102*59+43=6061, and further steps wrap silently on int
        // overflow.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $noticeId = this.getNoticeId();
        result = result * PRIME + ($noticeId == null ? 43 : $noticeId.hashCode());
        final Object $noticeType = this.getNoticeType();
        result = result * PRIME + ($noticeType == null ? 43 : $noticeType.hashCode());
        final Object $evaType = this.getEvaType();
        result = result * PRIME + ($evaType == null ? 43 : $evaType.hashCode());
        final Object $preparedOrgId = this.getPreparedOrgId();
        result = result * PRIME + ($preparedOrgId == null ? 43 : $preparedOrgId.hashCode());
        final Object $preparedTime = this.getPreparedTime();
        result = result * PRIME + ($preparedTime == null ? 43 : $preparedTime.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $descriptionList = this.getDescriptionList();
        result = result * PRIME + ($descriptionList == null ? 43 : $descriptionList.hashCode());
        final Object $useOrgList = this.getUseOrgList();
        result = result * PRIME + ($useOrgList == null ? 43 : $useOrgList.hashCode());
        final Object $orgs = this.getOrgs();
        result = result * PRIME + ($orgs == null ? 43 : $orgs.hashCode());
        final Object $useOrgId = this.getUseOrgId();
        result = result * PRIME + ($useOrgId == null ? 43 : $useOrgId.hashCode());
        return result;
    }

    /**
     * Prints nested lists through their own toString, so the output grows with every description,
     * use-org row and Org attached.
     */
    @Override
    public String toString() {
        return "BizEvaluationSystem(id=" + this.getId() + ", noticeId=" + this.getNoticeId() + ", noticeType=" + this.getNoticeType() + ", evaType=" + this.getEvaType() + ", preparedOrgId=" + this.getPreparedOrgId() + ", preparedTime=" + this.getPreparedTime() + ", description=" + this.getDescription() + ", descriptionList=" + this.getDescriptionList() + ", useOrgList=" + this.getUseOrgList() + ", orgs=" + this.getOrgs() + ", useOrgId=" + this.getUseOrgId() + ")";
    }
}
