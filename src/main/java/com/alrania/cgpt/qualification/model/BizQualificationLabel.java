/*
 * Entity mapped by MyBatis-Plus to table biz_qualification_label, one field per column, plus an
 * attachment list that lives only in memory. Swagger annotations describe each field for the
 * generated API documentation. equals and hashCode compare all fourteen declared fields, including
 * the attachment list, and never consult inherited BizModel state. Because they are value-based
 * over mutable fields, an instance whose fields change after it is put in a hash set or used as a
 * map key will no longer be found there.
 */
package com.alrania.cgpt.qualification.model;

import com.alrania.base.entity.BizModel;
import com.alrania.cgpt.universal.model.Accessory;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.List;

/**
 * <p>
 * 资质库
 * </p>
 */
@ApiModel(value = "BizQualificationLabel对象", description = "资质库表，该表需要上传附件")
@TableName("biz_qualification_label")
public class BizQualificationLabel extends BizModel<BizQualificationLabel> {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the key on insert when id is null and stores the
     * generated number as text in this String field.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * The type code and its display name are separate columns, so both must be set together to
     * stay consistent.
     */
    @ApiModelProperty("资质类型编码")
    @TableField("QUALIFICATION_TYPE_CODE_")
    private String qualificationTypeCode;

    @ApiModelProperty("资质类别名称")
    @TableField("QUALIFICATION_TYPE_NAME_")
    private String qualificationTypeName;

    /**
     * The API note says an empty code is generated on add; nothing in this class generates it, so
     * the value is whatever the caller sets.
     */
    @ApiModelProperty("资质编码（添加为空就自动生成）")
    @TableField("QUALIFICATION_CODE_")
    private String qualificationCode;

    @ApiModelProperty("资质名称")
    @TableField("QUALIFICATION_NAME_")
    private String qualificationName;

    /**
     * LocalDate holds only a calendar date, with no time or zone.
     */
    @ApiModelProperty("取得日期")
    @TableField("QUALIFICATION_ACQUISITION_DATE_")
    private LocalDate qualificationAcquisitionDate;

    /**
     * Unlike the acquisition date this is a String, so no date parsing or validation happens here,
     * and sorting or comparing on it is by text.
     */
    @ApiModelProperty("到期日期")
    @TableField("EXPIRY_DATE_")
    private String expiryDate;

    /**
     * Stored as an Integer code (1 enterprise, 2 expert, 3 individual per the API note); null
     * means unset.
     */
    @ApiModelProperty("资质来源（1：企业，2：专家，3：个人）")
    @TableField("QUALIFICATION_FORM_")
    private Integer qualificationForm;

    /**
     * Which kind of member this ID refers to is given by qualificationForm.
     */
    @ApiModelProperty("资质关联成员ID（包括企业，专家，个人）-单选")
    @TableField("QUALIFICATION_MEMBER_ID_")
    private String qualificationMemberId;

    /**
     * The member's name is held beside its ID as its own column and is not looked up from the ID
     * here.
     */
    @ApiModelProperty("资质关联成员名称（包括企业，专家，个人）-单选")
    @TableField("QUALIFICATION_MEMBER_")
    private String qualificationMember;

    @ApiModelProperty("描述")
    @TableField("DESCRIBE_")
    private String describe;

    /**
     * The default of 1 is only documented; the Java field starts as null until something sets it.
     */
    @ApiModelProperty("审批状态（1.草稿，2.审批中，3.已审核），默认1")
    @TableField("APPROVAL_STATUS_")
    private Integer approvalStatus;

    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * exist = false keeps this field out of every generated insert, update and select, so
     * attachments must be loaded and saved by separate code.
     */
    @ApiModelProperty("附件信息")
    @TableField(exist = false)
    private List<Accessory> accessoryList;

    public String getId() {
        return this.id;
    }

    public String getQualificationTypeCode() {
        return this.qualificationTypeCode;
    }

    public String getQualificationTypeName() {
        return this.qualificationTypeName;
    }

    public String getQualificationCode() {
        return this.qualificationCode;
    }

    public String getQualificationName() {
        return this.qualificationName;
    }

    public LocalDate getQualificationAcquisitionDate() {
        return this.qualificationAcquisitionDate;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public Integer getQualificationForm() {
        return this.qualificationForm;
    }

    public String getQualificationMemberId() {
        return this.qualificationMemberId;
    }

    public String getQualificationMember() {
        return this.qualificationMember;
    }

    public String getDescribe() {
        return this.describe;
    }

    public Integer getApprovalStatus() {
        return this.approvalStatus;
    }

    public String getRemarks() {
        return this.remarks;
    }

    /**
     * Returns the held list itself, so a caller that adds to it changes this entity and its
     * equality and hash.
     */
    public List<Accessory> getAccessoryList() {
        return this.accessoryList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQualificationTypeCode(String qualificationTypeCode) {
        this.qualificationTypeCode = qualificationTypeCode;
    }

    public void setQualificationTypeName(String qualificationTypeName) {
        this.qualificationTypeName = qualificationTypeName;
    }

    public void setQualificationCode(String qualificationCode) {
        this.qualificationCode = qualificationCode;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public void setQualificationAcquisitionDate(LocalDate qualificationAcquisitionDate) {
        this.qualificationAcquisitionDate = qualificationAcquisitionDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Accepts any Integer, including null; the 1 to 3 range in the API note is not checked here.
     */
    public void setQualificationForm(Integer qualificationForm) {
        this.qualificationForm = qualificationForm;
    }

    public void setQualificationMemberId(String qualificationMemberId) {
        this.qualificationMemberId = qualificationMemberId;
    }

    public void setQualificationMember(String qualificationMember) {
        this.qualificationMember = qualificationMember;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Accepts any Integer, including null; the 1 to 3 status values are not checked here.
     */
    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show through
     * this entity.
     */
    public void setAccessoryList(List<Accessory> accessoryList) {
        this.accessoryList = accessoryList;
    }

    /**
     * Two labels are equal only when every declared field matches, null matching null; a same-id
     * pair differing in any other field is unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BizQualificationLabel)) return false;
        final BizQualificationLabel other = (BizQualificationLabel) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field uses the same null-safe test: both null counts as equal, one null counts as
        // unequal, otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$qualificationTypeCode = this.getQualificationTypeCode();
        final Object other$qualificationTypeCode = other.getQualificationTypeCode();
        if (this$qualificationTypeCode == null ? other$qualificationTypeCode != null : !this$qualificationTypeCode.equals(other$qualificationTypeCode))
            return false;
        final Object this$qualificationTypeName = this.getQualificationTypeName();
        final Object other$qualificationTypeName = other.getQualificationTypeName();
        if (this$qualificationTypeName == null ? other$qualificationTypeName != null : !this$qualificationTypeName.equals(other$qualificationTypeName))
            return false;
        final Object this$qualificationCode = this.getQualificationCode();
        final Object other$qualificationCode = other.getQualificationCode();
        if (this$qualificationCode == null ? other$qualificationCode != null : !this$qualificationCode.equals(other$qualificationCode))
            return false;
        final Object this$qualificationName = this.getQualificationName();
        final Object other$qualificationName = other.getQualificationName();
        if (this$qualificationName == null ? other$qualificationName != null : !this$qualificationName.equals(other$qualificationName))
            return false;
        final Object this$qualificationAcquisitionDate = this.getQualificationAcquisitionDate();
        final Object other$qualificationAcquisitionDate = other.getQualificationAcquisitionDate();
        if (this$qualificationAcquisitionDate == null ? other$qualificationAcquisitionDate != null : !this$qualificationAcquisitionDate.equals(other$qualificationAcquisitionDate))
            return false;
        final Object this$expiryDate = this.getExpiryDate();
        final Object other$expiryDate = other.getExpiryDate();
        if (this$expiryDate == null ? other$expiryDate != null : !this$expiryDate.equals(other$expiryDate))
            return false;
        final Object this$qualificationForm = this.getQualificationForm();
        final Object other$qualificationForm = other.getQualificationForm();
        if (this$qualificationForm == null ? other$qualificationForm != null : !this$qualificationForm.equals(other$qualificationForm))
            return false;
        final Object this$qualificationMemberId = this.getQualificationMemberId();
        final Object other$qualificationMemberId = other.getQualificationMemberId();
        if (this$qualificationMemberId == null ? other$qualificationMemberId != null : !this$qualificationMemberId.equals(other$qualificationMemberId))
            return false;
        final Object this$qualificationMember = this.getQualificationMember();
        final Object other$qualificationMember = other.getQualificationMember();
        if (this$qualificationMember == null ? other$qualificationMember != null : !this$qualificationMember.equals(other$qualificationMember))
            return false;
        final Object this$describe = this.getDescribe();
        final Object other$describe = other.getDescribe();
        if (this$describe == null ? other$describe != null : !this$describe.equals(other$describe)) return false;
        final Object this$approvalStatus = this.getApprovalStatus();
        final Object other$approvalStatus = other.getApprovalStatus();
        if (this$approvalStatus == null ? other$approvalStatus != null : !this$approvalStatus.equals(other$approvalStatus))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$accessoryList = this.getAccessoryList();
        final Object other$accessoryList = other.getAccessoryList();
        // List equality is element by element in order, so the same attachments in a different
        // order make the labels unequal.
        if (this$accessoryList == null ? other$accessoryList != null : !this$accessoryList.equals(other$accessoryList))
            return false;
        return true;
    }

    /**
     * Subclasses that add state can override this to return false for plain BizQualificationLabel
     * instances, keeping equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BizQualificationLabel;
    }

    /**
     * Each field shifts the running result by multiplying by 59 and adding its hash, or 43 for
     * null; with id and type code null, 1 becomes 1*59+43 = 102, then 102*59+43 = 6061. Overflow
     * wraps silently, which is harmless for hashing.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $qualificationTypeCode = this.getQualificationTypeCode();
        result = result * PRIME + ($qualificationTypeCode == null ? 43 : $qualificationTypeCode.hashCode());
        final Object $qualificationTypeName = this.getQualificationTypeName();
        result = result * PRIME + ($qualificationTypeName == null ? 43 : $qualificationTypeName.hashCode());
        final Object $qualificationCode = this.getQualificationCode();
        result = result * PRIME + ($qualificationCode == null ? 43 : $qualificationCode.hashCode());
        final Object $qualificationName = this.getQualificationName();
        result = result * PRIME + ($qualificationName == null ? 43 : $qualificationName.hashCode());
        final Object $qualificationAcquisitionDate = this.getQualificationAcquisitionDate();
        result = result * PRIME + ($qualificationAcquisitionDate == null ? 43 : $qualificationAcquisitionDate.hashCode());
        final Object $expiryDate = this.getExpiryDate();
        result = result * PRIME + ($expiryDate == null ? 43 : $expiryDate.hashCode());
        final Object $qualificationForm = this.getQualificationForm();
        result = result * PRIME + ($qualificationForm == null ? 43 : $qualificationForm.hashCode());
        final Object $qualificationMemberId = this.getQualificationMemberId();
        result = result * PRIME + ($qualificationMemberId == null ? 43 : $qualificationMemberId.hashCode());
        final Object $qualificationMember = this.getQualificationMember();
        result = result * PRIME + ($qualificationMember == null ? 43 : $qualificationMember.hashCode());
        final Object $describe = this.getDescribe();
        result = result * PRIME + ($describe == null ? 43 : $describe.hashCode());
        final Object $approvalStatus = this.getApprovalStatus();
        result = result * PRIME + ($approvalStatus == null ? 43 : $approvalStatus.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $accessoryList = this.getAccessoryList();
        // The attachment list's hash depends on its elements, so editing the list changes this
        // entity's hash.
        result = result * PRIME + ($accessoryList == null ? 43 : $accessoryList.hashCode());
        return result;
    }

    /**
     * Every field is printed, null ones as "null", and the attachment list appears through its own
     * toString.
     */
    public String toString() {
        return "BizQualificationLabel(id=" + this.getId() + ", qualificationTypeCode=" + this.getQualificationTypeCode() + ", qualificationTypeName=" + this.getQualificationTypeName() + ", qualificationCode=" + this.getQualificationCode() + ", qualificationName=" + this.getQualificationName() + ", qualificationAcquisitionDate=" + this.getQualificationAcquisitionDate() + ", expiryDate=" + this.getExpiryDate() + ", qualificationForm=" + this.getQualificationForm() + ", qualificationMemberId=" + this.getQualificationMemberId() + ", qualificationMember=" + this.getQualificationMember() + ", describe=" + this.getDescribe() + ", approvalStatus=" + this.getApprovalStatus() + ", remarks=" + this.getRemarks() + ", accessoryList=" + this.getAccessoryList() + ")";
    }
}
