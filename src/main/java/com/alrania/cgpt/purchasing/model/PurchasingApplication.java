/*
 * Represents one purchasing application held in table biz_purchasing_application as a MyBatis-Plus
 * entity built on BizModel, together with five lists and one reason text that travel with it but
 * have no column. Plain getters and setters move values in and out with no checks, copies or
 * defaults, so every field stays null until something sets it. equals, canEqual and hashCode
 * compare and hash every instance field declared here in declaration order, including the
 * non-column ones. toString prints the same fields in the same order, and no method needs any
 * other to be called first.
 */
package com.alrania.cgpt.purchasing.model;

import com.alrania.base.entity.BizModel;
import com.alrania.cgpt.universal.model.Accessory;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

@ApiModel(value = "BizPurchasingApplication对象", description = "采购申请表")
@TableName("biz_purchasing_application")
public class PurchasingApplication extends BizModel<PurchasingApplication> {
    /**
     * Fixed at 1, so Java serialization treats streams written before and after a field change as
     * the same class version; fields missing from an older stream come back as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills this field from its identifier generator at insert time
     * only when it is still null, writing the generated number as text; an id set by the caller
     * beforehand is kept.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Holds the code only; nothing in this class checks it against the quantities in detailsList,
     * so the one-per-line rule for fixed-price applications has to be enforced by whoever fills
     * the details.
     */
    @ApiModelProperty("申请类型（1：标准采购申请，2：固定单价申请，3：其他，如果选择固定单价申请，所有明细数量为1）")
    @TableField("APPLICATION_TYPE_")
    private Integer applicationType;

    /**
     * Stored exactly as given; this class generates no number, so a new instance carries null here
     * until a caller sets it.
     */
    @ApiModelProperty("申请单编号（自动生成）")
    @TableField("APPLICATION_NUM_")
    private String applicationNum;

    @ApiModelProperty("编制人ID")
    @TableField("PREPARED_USER_ID_")
    private String preparedUserId;

    @ApiModelProperty("编制人姓名")
    @TableField("PREPARED_USER_NAME_")
    private String preparedUserName;

    @ApiModelProperty("编制公司ID")
    @TableField("PREPARED_ORG_ID_")
    private String preparedOrgId;

    @ApiModelProperty("编制公司编号")
    @TableField("PREPARED_ORG_CODE_")
    private String preparedOrgCode;

    @ApiModelProperty("编制公司名称")
    @TableField("PREPARED_ORG_NAME_")
    private String preparedOrgName;

    @ApiModelProperty("编制部门")
    @TableField("PUR_BZBM_")
    private String purBzbm;

    /**
     * The column is PREPARED_DATE with no trailing underscore, unlike the other columns, so
     * hand-written SQL must use that exact name. LocalDate keeps only the calendar day, with no
     * time or zone.
     */
    @ApiModelProperty("编制日期")
    @TableField("PREPARED_DATE")
    private LocalDate preparedDate;

    /**
     * Also a LocalDate, so only the day is kept; nothing here orders it relative to preparedDate.
     */
    @ApiModelProperty("需求日期")
    @TableField("APPLICATION_DATE_")
    private LocalDate applicationDate;

    /**
     * The 0/1 flags in this class are Integer, not boolean, so null is a third state; equals
     * treats null as equal only to null, never to 0.
     */
    @ApiModelProperty("是否集中采购（0：自采，1：集采）")
    @TableField("MAT_IF_PLAT_")
    private Integer matIfPlat;

    /**
     * Any Integer is accepted; the seven listed codes are not checked here, and isAnnouncement
     * below only has meaning for one of them.
     */
    @ApiModelProperty("定价方式（1：公开招标，2：询比价，3：限时竞价，4：份额采购（谈判），5：单一来源，6：比选（多轮竞价），7：公开邀请）")
    @TableField("PROCUREMENT_METHOD_")
    private Integer procurementMethod;

    @ApiModelProperty("有无资质要求（0：无，1：有）")
    @TableField("HAS_QUALIFICATION_")
    private Integer hasQualification;

    @ApiModelProperty("来源类型（1.手工录入，2.数据集成）")
    @TableField("APPLICATION_SOURCE_")
    private Integer applicationSource;

    @ApiModelProperty("计划类型（1.月度计划，2.季度计划，3.年度计划，4.临期计划）")
    @TableField("PLAN_TYPE_")
    private Integer planType;

    /**
     * Status moves only through setStatus, which allows any value and any jump, so the draft,
     * approval and rejection order has to be kept by the callers.
     */
    @ApiModelProperty("状态（1：草稿，2：审批中，3：已审批，4：已立项，5：流标，6：已发中选公示，7：已签订合同，8：驳回）")
    @TableField("STATUS_")
    private Integer status;

    @ApiModelProperty("合并状态（1.未合并，2.已合并）")
    @TableField("MERGE_STATUS_")
    private Integer mergeStatus;

    /**
     * A plain text value; nothing in this class ties it to the id of another instance or checks
     * that it is set only when mergeStatus says merged.
     */
    @ApiModelProperty("合并父级ID")
    @TableField("MERGE_PID_")
    private String mergePid;

    /**
     * Integer, so a never-merged application holds null rather than 0.
     */
    @ApiModelProperty("合并版本")
    @TableField("MERGE_VERSION_")
    private Integer mergeVersion;

    @ApiModelProperty("付款方式（1：现金，2：承兑，3.其他）")
    @TableField("PAY_METHOD_")
    private Integer payMethod;

    @ApiModelProperty("报价方式（1：含税，2：不含税）")
    @TableField("IS_TAX_")
    private Integer isTax;

    /**
     * The described default of 0 is not applied here: a new instance holds null until a caller or
     * the database supplies a value.
     */
    @ApiModelProperty("合同匹配完成状态（0.未完成，1.完成），默认0")
    @TableField("PUR_CONTRACT_STATUS_")
    private Integer purContractStatus;

    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * Meant as a month count, but the setter takes any Integer, including zero, negatives or
     * values above 12.
     */
    @ApiModelProperty("承兑时间（1·12个月）")
    @TableField("ACCEPTANCE_TIME_")
    private Integer acceptanceTime;

    /**
     * Same as acceptanceTime: a month count with no range check in this class.
     */
    @ApiModelProperty("挂账时间（1·12个月）")
    @TableField("PENDING_TIME_")
    private Integer pendingTime;

    /**
     * exist = false makes MyBatis-Plus leave this field out of the insert, update and select SQL
     * it generates, so saving the entity never writes the list and loading it does not fill it.
     */
    @ApiModelProperty("采购单位")
    @TableField(exist = false)
    private List<PurchasingUnit> unitList;

    /**
     * Not a column: the details must be saved and loaded apart from the entity, and their order
     * affects equals and hashCode.
     */
    @ApiModelProperty("物料采购申请明细")
    @TableField(exist = false)
    private List<PurchasingApplicationDetails> detailsList;

    /**
     * Not a column; filled and persisted apart from the entity row.
     */
    @ApiModelProperty("资质标签")
    @TableField(exist = false)
    private List<PurchasingApplicationQualification> qualificationList;

    /**
     * Shares the Accessory type with accessoryList, so the list an item sits in is the only thing
     * here that marks it as a qualification file rather than a related file.
     */
    @ApiModelProperty("资质附件")
    @TableField(exist = false)
    private List<Accessory> quaAccessoryList;

    /**
     * Not a column; kept apart from quaAccessoryList only by which list holds the item.
     */
    @ApiModelProperty("相关文件")
    @TableField(exist = false)
    private List<Accessory> accessoryList;

    @ApiModelProperty("审批人")
    @TableField("AUDITING_USER_")
    private String auditingUser;

    /**
     * LocalDateTime keeps the time of day as well as the date, unlike the two LocalDate fields.
     */
    @ApiModelProperty("审批时间")
    @TableField("AUDITING_DATE_")
    private LocalDateTime auditingDate;

    /**
     * Not a column, so a rejection reason set here is lost when the entity is saved and read back
     * through its own mapping.
     */
    @ApiModelProperty("驳回原因")
    @TableField(exist = false)
    private String auditingReason;

    @ApiModelProperty("是否需要发布公告（0,.否，1.是），单一来源使用")
    @TableField("IS_ANNOUNCEMENT_")
    private Integer isAnnouncement;

    /**
     * The described default of 0 is not applied here; a new instance holds null.
     */
    @ApiModelProperty("是否代采（0.否，1.是），默认0")
    @TableField("IS_AGENCY_PROCURE_")
    private Integer isAgencyProcure;

    /**
     * The three agency fields are independent of isAgencyProcure; nothing here clears them when
     * the flag is 0 or requires them when it is 1.
     */
    @ApiModelProperty("代采单位ID")
    @TableField("AGENCY_PROCURE_ORG_ID_")
    private String agencyProcureOrgId;

    @ApiModelProperty("代采单位编码")
    @TableField("AGENCY_PROCURE_ORG_CODE_")
    private String agencyProcureOrgCode;

    @ApiModelProperty("代采单位名称")
    @TableField("AGENCY_PROCURE_ORG_NAME_")
    private String agencyProcureOrgName;

    /**
     * Each getter returns the stored value as is, null when it was never set or not loaded.
     */
    public String getId() {
        return this.id;
    }

    public Integer getApplicationType() {
        return this.applicationType;
    }

    public String getApplicationNum() {
        return this.applicationNum;
    }

    public String getPreparedUserId() {
        return this.preparedUserId;
    }

    public String getPreparedUserName() {
        return this.preparedUserName;
    }

    public String getPreparedOrgId() {
        return this.preparedOrgId;
    }

    public String getPreparedOrgCode() {
        return this.preparedOrgCode;
    }

    public String getPreparedOrgName() {
        return this.preparedOrgName;
    }

    public String getPurBzbm() {
        return this.purBzbm;
    }

    public LocalDate getPreparedDate() {
        return this.preparedDate;
    }

    public LocalDate getApplicationDate() {
        return this.applicationDate;
    }

    public Integer getMatIfPlat() {
        return this.matIfPlat;
    }

    public Integer getProcurementMethod() {
        return this.procurementMethod;
    }

    public Integer getHasQualification() {
        return this.hasQualification;
    }

    public Integer getApplicationSource() {
        return this.applicationSource;
    }

    public Integer getPlanType() {
        return this.planType;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Integer getMergeStatus() {
        return this.mergeStatus;
    }

    public String getMergePid() {
        return this.mergePid;
    }

    public Integer getMergeVersion() {
        return this.mergeVersion;
    }

    public Integer getPayMethod() {
        return this.payMethod;
    }

    public Integer getIsTax() {
        return this.isTax;
    }

    public Integer getPurContractStatus() {
        return this.purContractStatus;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public Integer getAcceptanceTime() {
        return this.acceptanceTime;
    }

    public Integer getPendingTime() {
        return this.pendingTime;
    }

    /**
     * Returns the entity's own list object, not a copy, so a caller adding or removing items
     * changes this entity and its equals and hashCode results.
     */
    public List<PurchasingUnit> getUnitList() {
        return this.unitList;
    }

    /**
     * Same live reference as getUnitList; edits to the returned list change this application's
     * details directly.
     */
    public List<PurchasingApplicationDetails> getDetailsList() {
        return this.detailsList;
    }

    public List<PurchasingApplicationQualification> getQualificationList() {
        return this.qualificationList;
    }

    public List<Accessory> getQuaAccessoryList() {
        return this.quaAccessoryList;
    }

    public List<Accessory> getAccessoryList() {
        return this.accessoryList;
    }

    public String getAuditingUser() {
        return this.auditingUser;
    }

    public LocalDateTime getAuditingDate() {
        return this.auditingDate;
    }

    public String getAuditingReason() {
        return this.auditingReason;
    }

    public Integer getIsAnnouncement() {
        return this.isAnnouncement;
    }

    public Integer getIsAgencyProcure() {
        return this.isAgencyProcure;
    }

    public String getAgencyProcureOrgId() {
        return this.agencyProcureOrgId;
    }

    public String getAgencyProcureOrgCode() {
        return this.agencyProcureOrgCode;
    }

    public String getAgencyProcureOrgName() {
        return this.agencyProcureOrgName;
    }

    /**
     * Setting a non-null id before insert stops ASSIGN_ID from generating one, and changing id
     * changes hashCode.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setApplicationType(Integer applicationType) {
        this.applicationType = applicationType;
    }

    public void setApplicationNum(String applicationNum) {
        this.applicationNum = applicationNum;
    }

    public void setPreparedUserId(String preparedUserId) {
        this.preparedUserId = preparedUserId;
    }

    public void setPreparedUserName(String preparedUserName) {
        this.preparedUserName = preparedUserName;
    }

    public void setPreparedOrgId(String preparedOrgId) {
        this.preparedOrgId = preparedOrgId;
    }

    public void setPreparedOrgCode(String preparedOrgCode) {
        this.preparedOrgCode = preparedOrgCode;
    }

    public void setPreparedOrgName(String preparedOrgName) {
        this.preparedOrgName = preparedOrgName;
    }

    public void setPurBzbm(String purBzbm) {
        this.purBzbm = purBzbm;
    }

    public void setPreparedDate(LocalDate preparedDate) {
        this.preparedDate = preparedDate;
    }

    public void setApplicationDate(LocalDate applicationDate) {
        this.applicationDate = applicationDate;
    }

    public void setMatIfPlat(Integer matIfPlat) {
        this.matIfPlat = matIfPlat;
    }

    public void setProcurementMethod(Integer procurementMethod) {
        this.procurementMethod = procurementMethod;
    }

    public void setHasQualification(Integer hasQualification) {
        this.hasQualification = hasQualification;
    }

    public void setApplicationSource(Integer applicationSource) {
        this.applicationSource = applicationSource;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    /**
     * Accepts any Integer, including null and codes outside the documented list.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setMergeStatus(Integer mergeStatus) {
        this.mergeStatus = mergeStatus;
    }

    public void setMergePid(String mergePid) {
        this.mergePid = mergePid;
    }

    public void setMergeVersion(Integer mergeVersion) {
        this.mergeVersion = mergeVersion;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public void setIsTax(Integer isTax) {
        this.isTax = isTax;
    }

    public void setPurContractStatus(Integer purContractStatus) {
        this.purContractStatus = purContractStatus;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setAcceptanceTime(Integer acceptanceTime) {
        this.acceptanceTime = acceptanceTime;
    }

    public void setPendingTime(Integer pendingTime) {
        this.pendingTime = pendingTime;
    }

    /**
     * Stores the caller's reference, so later edits the caller makes to that list show through
     * this entity.
     */
    public void setUnitList(List<PurchasingUnit> unitList) {
        this.unitList = unitList;
    }

    /**
     * Stores the given list as is; passing null and passing an empty list give unequal entities
     * under equals.
     */
    public void setDetailsList(List<PurchasingApplicationDetails> detailsList) {
        this.detailsList = detailsList;
    }

    public void setQualificationList(List<PurchasingApplicationQualification> qualificationList) {
        this.qualificationList = qualificationList;
    }

    public void setQuaAccessoryList(List<Accessory> quaAccessoryList) {
        this.quaAccessoryList = quaAccessoryList;
    }

    public void setAccessoryList(List<Accessory> accessoryList) {
        this.accessoryList = accessoryList;
    }

    public void setAuditingUser(String auditingUser) {
        this.auditingUser = auditingUser;
    }

    public void setAuditingDate(LocalDateTime auditingDate) {
        this.auditingDate = auditingDate;
    }

    public void setAuditingReason(String auditingReason) {
        this.auditingReason = auditingReason;
    }

    public void setIsAnnouncement(Integer isAnnouncement) {
        this.isAnnouncement = isAnnouncement;
    }

    public void setIsAgencyProcure(Integer isAgencyProcure) {
        this.isAgencyProcure = isAgencyProcure;
    }

    public void setAgencyProcureOrgId(String agencyProcureOrgId) {
        this.agencyProcureOrgId = agencyProcureOrgId;
    }

    public void setAgencyProcureOrgCode(String agencyProcureOrgCode) {
        this.agencyProcureOrgCode = agencyProcureOrgCode;
    }

    public void setAgencyProcureOrgName(String agencyProcureOrgName) {
        this.agencyProcureOrgName = agencyProcureOrgName;
    }

    /**
     * Fails on the first field that differs, checking fields in declaration order; only the fields
     * declared in this class are compared, not anything held by BizModel.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false without reaching the field
        // checks.
        if (!(o instanceof PurchasingApplication)) return false;
        PurchasingApplication other = (PurchasingApplication) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to accept only its own type will refuse a plain PurchasingApplication from
        // either side.
        if (!other.canEqual(this)) return false;
        Object this$id = getId();
        Object other$id = other.getId();
        // Null-safe comparison used for every field: both null counts as equal, one null as
        // unequal, otherwise the value's own equals decides; for example ids "A" and "A" pass,
        // while null and "A" return false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$applicationType = getApplicationType();
        Object other$applicationType = other.getApplicationType();
        // Integer.equals compares values, so two separately boxed 1s are equal even when they are
        // different objects.
        if (this$applicationType == null ? other$applicationType != null : !this$applicationType.equals(other$applicationType))
            return false;
        Object this$applicationNum = getApplicationNum();
        Object other$applicationNum = other.getApplicationNum();
        if (this$applicationNum == null ? other$applicationNum != null : !this$applicationNum.equals(other$applicationNum))
            return false;
        Object this$preparedUserId = getPreparedUserId();
        Object other$preparedUserId = other.getPreparedUserId();
        if (this$preparedUserId == null ? other$preparedUserId != null : !this$preparedUserId.equals(other$preparedUserId))
            return false;
        Object this$preparedUserName = getPreparedUserName();
        Object other$preparedUserName = other.getPreparedUserName();
        if (this$preparedUserName == null ? other$preparedUserName != null : !this$preparedUserName.equals(other$preparedUserName))
            return false;
        Object this$preparedOrgId = getPreparedOrgId();
        Object other$preparedOrgId = other.getPreparedOrgId();
        if (this$preparedOrgId == null ? other$preparedOrgId != null : !this$preparedOrgId.equals(other$preparedOrgId))
            return false;
        Object this$preparedOrgCode = getPreparedOrgCode();
        Object other$preparedOrgCode = other.getPreparedOrgCode();
        if (this$preparedOrgCode == null ? other$preparedOrgCode != null : !this$preparedOrgCode.equals(other$preparedOrgCode))
            return false;
        Object this$preparedOrgName = getPreparedOrgName();
        Object other$preparedOrgName = other.getPreparedOrgName();
        if (this$preparedOrgName == null ? other$preparedOrgName != null : !this$preparedOrgName.equals(other$preparedOrgName))
            return false;
        Object this$purBzbm = getPurBzbm();
        Object other$purBzbm = other.getPurBzbm();
        if (this$purBzbm == null ? other$purBzbm != null : !this$purBzbm.equals(other$purBzbm)) return false;
        // LocalDate equality is by calendar day, so two objects for the same date match.
        Object this$preparedDate = getPreparedDate();
        Object other$preparedDate = other.getPreparedDate();
        if (this$preparedDate == null ? other$preparedDate != null : !this$preparedDate.equals(other$preparedDate))
            return false;
        Object this$applicationDate = getApplicationDate();
        Object other$applicationDate = other.getApplicationDate();
        if (this$applicationDate == null ? other$applicationDate != null : !this$applicationDate.equals(other$applicationDate))
            return false;
        Object this$matIfPlat = getMatIfPlat();
        Object other$matIfPlat = other.getMatIfPlat();
        if (this$matIfPlat == null ? other$matIfPlat != null : !this$matIfPlat.equals(other$matIfPlat)) return false;
        Object this$procurementMethod = getProcurementMethod();
        Object other$procurementMethod = other.getProcurementMethod();
        if (this$procurementMethod == null ? other$procurementMethod != null : !this$procurementMethod.equals(other$procurementMethod))
            return false;
        Object this$hasQualification = getHasQualification();
        Object other$hasQualification = other.getHasQualification();
        if (this$hasQualification == null ? other$hasQualification != null : !this$hasQualification.equals(other$hasQualification))
            return false;
        Object this$applicationSource = getApplicationSource();
        Object other$applicationSource = other.getApplicationSource();
        if (this$applicationSource == null ? other$applicationSource != null : !this$applicationSource.equals(other$applicationSource))
            return false;
        Object this$planType = getPlanType();
        Object other$planType = other.getPlanType();
        if (this$planType == null ? other$planType != null : !this$planType.equals(other$planType)) return false;
        Object this$status = getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        Object this$mergeStatus = getMergeStatus();
        Object other$mergeStatus = other.getMergeStatus();
        if (this$mergeStatus == null ? other$mergeStatus != null : !this$mergeStatus.equals(other$mergeStatus))
            return false;
        Object this$mergePid = getMergePid();
        Object other$mergePid = other.getMergePid();
        if (this$mergePid == null ? other$mergePid != null : !this$mergePid.equals(other$mergePid)) return false;
        Object this$mergeVersion = getMergeVersion();
        Object other$mergeVersion = other.getMergeVersion();
        if (this$mergeVersion == null ? other$mergeVersion != null : !this$mergeVersion.equals(other$mergeVersion))
            return false;
        Object this$payMethod = getPayMethod();
        Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        Object this$isTax = getIsTax();
        Object other$isTax = other.getIsTax();
        if (this$isTax == null ? other$isTax != null : !this$isTax.equals(other$isTax)) return false;
        Object this$purContractStatus = getPurContractStatus();
        Object other$purContractStatus = other.getPurContractStatus();
        if (this$purContractStatus == null ? other$purContractStatus != null : !this$purContractStatus.equals(other$purContractStatus))
            return false;
        Object this$remarks = getRemarks();
        Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        Object this$acceptanceTime = getAcceptanceTime();
        Object other$acceptanceTime = other.getAcceptanceTime();
        if (this$acceptanceTime == null ? other$acceptanceTime != null : !this$acceptanceTime.equals(other$acceptanceTime))
            return false;
        Object this$pendingTime = getPendingTime();
        Object other$pendingTime = other.getPendingTime();
        if (this$pendingTime == null ? other$pendingTime != null : !this$pendingTime.equals(other$pendingTime))
            return false;
        // List equality needs the same size and pairwise-equal elements in the same order, so the
        // same units in a different order make the applications unequal, and an empty list never
        // equals null.
        Object this$unitList = getUnitList();
        Object other$unitList = other.getUnitList();
        if (this$unitList == null ? other$unitList != null : !this$unitList.equals(other$unitList)) return false;
        // Detail equality is decided by PurchasingApplicationDetails.equals on each element, so
        // two applications holding equal details in the same order compare equal even when the
        // lists are different objects.
        Object this$detailsList = getDetailsList();
        Object other$detailsList = other.getDetailsList();
        if (this$detailsList == null ? other$detailsList != null : !this$detailsList.equals(other$detailsList))
            return false;
        Object this$qualificationList = getQualificationList();
        Object other$qualificationList = other.getQualificationList();
        if (this$qualificationList == null ? other$qualificationList != null : !this$qualificationList.equals(other$qualificationList))
            return false;
        Object this$quaAccessoryList = getQuaAccessoryList();
        Object other$quaAccessoryList = other.getQuaAccessoryList();
        if (this$quaAccessoryList == null ? other$quaAccessoryList != null : !this$quaAccessoryList.equals(other$quaAccessoryList))
            return false;
        Object this$accessoryList = getAccessoryList();
        Object other$accessoryList = other.getAccessoryList();
        if (this$accessoryList == null ? other$accessoryList != null : !this$accessoryList.equals(other$accessoryList))
            return false;
        Object this$auditingUser = getAuditingUser();
        Object other$auditingUser = other.getAuditingUser();
        if (this$auditingUser == null ? other$auditingUser != null : !this$auditingUser.equals(other$auditingUser))
            return false;
        // LocalDateTime equality needs the same date and time down to the nanosecond, so a value
        // truncated by a database round trip can differ from the one set in memory.
        Object this$auditingDate = getAuditingDate();
        Object other$auditingDate = other.getAuditingDate();
        if (this$auditingDate == null ? other$auditingDate != null : !this$auditingDate.equals(other$auditingDate))
            return false;
        // Compared even though it is not a column, so a copy freshly read from the table and one
        // carrying a rejection reason are unequal.
        Object this$auditingReason = getAuditingReason();
        Object other$auditingReason = other.getAuditingReason();
        if (this$auditingReason == null ? other$auditingReason != null : !this$auditingReason.equals(other$auditingReason))
            return false;
        Object this$isAnnouncement = getIsAnnouncement();
        Object other$isAnnouncement = other.getIsAnnouncement();
        if (this$isAnnouncement == null ? other$isAnnouncement != null : !this$isAnnouncement.equals(other$isAnnouncement))
            return false;
        Object this$isAgencyProcure = getIsAgencyProcure();
        Object other$isAgencyProcure = other.getIsAgencyProcure();
        if (this$isAgencyProcure == null ? other$isAgencyProcure != null : !this$isAgencyProcure.equals(other$isAgencyProcure))
            return false;
        Object this$agencyProcureOrgId = getAgencyProcureOrgId();
        Object other$agencyProcureOrgId = other.getAgencyProcureOrgId();
        if (this$agencyProcureOrgId == null ? other$agencyProcureOrgId != null : !this$agencyProcureOrgId.equals(other$agencyProcureOrgId))
            return false;
        Object this$agencyProcureOrgCode = getAgencyProcureOrgCode();
        Object other$agencyProcureOrgCode = other.getAgencyProcureOrgCode();
        if (this$agencyProcureOrgCode == null ? other$agencyProcureOrgCode != null : !this$agencyProcureOrgCode.equals(other$agencyProcureOrgCode))
            return false;
        Object this$agencyProcureOrgName = getAgencyProcureOrgName();
        Object other$agencyProcureOrgName = other.getAgencyProcureOrgName();
        if (this$agencyProcureOrgName == null ? other$agencyProcureOrgName != null : !this$agencyProcureOrgName.equals(other$agencyProcureOrgName))
            return false;
        // Reached only when all declared fields matched.
        return true;
    }

    /**
     * Returns true for any PurchasingApplication or subclass instance; a subclass that adds fields
     * to equals must override it to narrow this.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PurchasingApplication;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds the
     * field's hash, or 43 for null; int arithmetic wraps on overflow without error.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = getId();
        // Worked start: with id null, result becomes 1 * 59 + 43 = 102; if applicationType is then
        // 1, Integer's hash is 1, so result becomes 102 * 59 + 1 = 6019.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $applicationType = getApplicationType();
        result = result * 59 + ($applicationType == null ? 43 : $applicationType.hashCode());
        Object $applicationNum = getApplicationNum();
        result = result * 59 + ($applicationNum == null ? 43 : $applicationNum.hashCode());
        Object $preparedUserId = getPreparedUserId();
        result = result * 59 + ($preparedUserId == null ? 43 : $preparedUserId.hashCode());
        Object $preparedUserName = getPreparedUserName();
        result = result * 59 + ($preparedUserName == null ? 43 : $preparedUserName.hashCode());
        Object $preparedOrgId = getPreparedOrgId();
        result = result * 59 + ($preparedOrgId == null ? 43 : $preparedOrgId.hashCode());
        Object $preparedOrgCode = getPreparedOrgCode();
        result = result * 59 + ($preparedOrgCode == null ? 43 : $preparedOrgCode.hashCode());
        Object $preparedOrgName = getPreparedOrgName();
        result = result * 59 + ($preparedOrgName == null ? 43 : $preparedOrgName.hashCode());
        Object $purBzbm = getPurBzbm();
        result = result * 59 + ($purBzbm == null ? 43 : $purBzbm.hashCode());
        Object $preparedDate = getPreparedDate();
        result = result * 59 + ($preparedDate == null ? 43 : $preparedDate.hashCode());
        Object $applicationDate = getApplicationDate();
        result = result * 59 + ($applicationDate == null ? 43 : $applicationDate.hashCode());
        Object $matIfPlat = getMatIfPlat();
        result = result * 59 + ($matIfPlat == null ? 43 : $matIfPlat.hashCode());
        Object $procurementMethod = getProcurementMethod();
        result = result * 59 + ($procurementMethod == null ? 43 : $procurementMethod.hashCode());
        Object $hasQualification = getHasQualification();
        result = result * 59 + ($hasQualification == null ? 43 : $hasQualification.hashCode());
        Object $applicationSource = getApplicationSource();
        result = result * 59 + ($applicationSource == null ? 43 : $applicationSource.hashCode());
        Object $planType = getPlanType();
        result = result * 59 + ($planType == null ? 43 : $planType.hashCode());
        Object $status = getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $mergeStatus = getMergeStatus();
        result = result * 59 + ($mergeStatus == null ? 43 : $mergeStatus.hashCode());
        Object $mergePid = getMergePid();
        result = result * 59 + ($mergePid == null ? 43 : $mergePid.hashCode());
        Object $mergeVersion = getMergeVersion();
        result = result * 59 + ($mergeVersion == null ? 43 : $mergeVersion.hashCode());
        Object $payMethod = getPayMethod();
        result = result * 59 + ($payMethod == null ? 43 : $payMethod.hashCode());
        Object $isTax = getIsTax();
        result = result * 59 + ($isTax == null ? 43 : $isTax.hashCode());
        Object $purContractStatus = getPurContractStatus();
        result = result * 59 + ($purContractStatus == null ? 43 : $purContractStatus.hashCode());
        Object $remarks = getRemarks();
        result = result * 59 + ($remarks == null ? 43 : $remarks.hashCode());
        Object $acceptanceTime = getAcceptanceTime();
        result = result * 59 + ($acceptanceTime == null ? 43 : $acceptanceTime.hashCode());
        Object $pendingTime = getPendingTime();
        result = result * 59 + ($pendingTime == null ? 43 : $pendingTime.hashCode());
        Object $unitList = getUnitList();
        // List hashes depend on element hashes and their order, which matches the order-sensitive
        // List equality in equals.
        result = result * 59 + ($unitList == null ? 43 : $unitList.hashCode());
        Object $detailsList = getDetailsList();
        result = result * 59 + ($detailsList == null ? 43 : $detailsList.hashCode());
        Object $qualificationList = getQualificationList();
        result = result * 59 + ($qualificationList == null ? 43 : $qualificationList.hashCode());
        Object $quaAccessoryList = getQuaAccessoryList();
        result = result * 59 + ($quaAccessoryList == null ? 43 : $quaAccessoryList.hashCode());
        Object $accessoryList = getAccessoryList();
        result = result * 59 + ($accessoryList == null ? 43 : $accessoryList.hashCode());
        Object $auditingUser = getAuditingUser();
        result = result * 59 + ($auditingUser == null ? 43 : $auditingUser.hashCode());
        Object $auditingDate = getAuditingDate();
        result = result * 59 + ($auditingDate == null ? 43 : $auditingDate.hashCode());
        Object $auditingReason = getAuditingReason();
        // Hashed although not a column, keeping hashCode consistent with equals for the
        // non-persistent fields too.
        result = result * 59 + ($auditingReason == null ? 43 : $auditingReason.hashCode());
        Object $isAnnouncement = getIsAnnouncement();
        result = result * 59 + ($isAnnouncement == null ? 43 : $isAnnouncement.hashCode());
        Object $isAgencyProcure = getIsAgencyProcure();
        result = result * 59 + ($isAgencyProcure == null ? 43 : $isAgencyProcure.hashCode());
        Object $agencyProcureOrgId = getAgencyProcureOrgId();
        result = result * 59 + ($agencyProcureOrgId == null ? 43 : $agencyProcureOrgId.hashCode());
        Object $agencyProcureOrgCode = getAgencyProcureOrgCode();
        result = result * 59 + ($agencyProcureOrgCode == null ? 43 : $agencyProcureOrgCode.hashCode());
        Object $agencyProcureOrgName = getAgencyProcureOrgName();
        result = result * 59 + ($agencyProcureOrgName == null ? 43 : $agencyProcureOrgName.hashCode());
        // Every field here is mutable and feeds the hash, so changing any of them after the object
        // has gone into a HashSet or become a HashMap key leaves it in the wrong bucket where
        // lookups miss it.
        return result;
    }

    /**
     * Null fields print as null, the dates print in ISO form such as 2024-01-31, and each list
     * prints through its own toString, so every loaded detail, unit, qualification and attachment
     * goes into the text and the output grows with those lists.
     */
    public String toString() {
        return "PurchasingApplication(id=" + getId() + ", applicationType=" + getApplicationType() + ", applicationNum=" + getApplicationNum() + ", preparedUserId=" + getPreparedUserId() + ", preparedUserName=" + getPreparedUserName() + ", preparedOrgId=" + getPreparedOrgId() + ", preparedOrgCode=" + getPreparedOrgCode() + ", preparedOrgName=" + getPreparedOrgName() + ", purBzbm=" + getPurBzbm() + ", preparedDate=" + getPreparedDate() + ", applicationDate=" + getApplicationDate() + ", matIfPlat=" + getMatIfPlat() + ", procurementMethod=" + getProcurementMethod() + ", hasQualification=" + getHasQualification() + ", applicationSource=" + getApplicationSource() + ", planType=" + getPlanType() + ", status=" + getStatus() + ", mergeStatus=" + getMergeStatus() + ", mergePid=" + getMergePid() + ", mergeVersion=" + getMergeVersion() + ", payMethod=" + getPayMethod() + ", isTax=" + getIsTax() + ", purContractStatus=" + getPurContractStatus() + ", remarks=" + getRemarks() + ", acceptanceTime=" + getAcceptanceTime() + ", pendingTime=" + getPendingTime() + ", unitList=" + getUnitList() + ", detailsList=" + getDetailsList() + ", qualificationList=" + getQualificationList() + ", quaAccessoryList=" + getQuaAccessoryList() + ", accessoryList=" + getAccessoryList() + ", auditingUser=" + getAuditingUser() + ", auditingDate=" + getAuditingDate() + ", auditingReason=" + getAuditingReason() + ", isAnnouncement=" + getIsAnnouncement() + ", isAgencyProcure=" + getIsAgencyProcure() + ", agencyProcureOrgId=" + getAgencyProcureOrgId() + ", agencyProcureOrgCode=" + getAgencyProcureOrgCode() + ", agencyProcureOrgName=" + getAgencyProcureOrgName() + ")";
    }
}
