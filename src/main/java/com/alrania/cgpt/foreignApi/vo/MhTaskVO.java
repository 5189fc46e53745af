/*
 * Holds fourteen mutable, nullable fields describing one to-do item. These cover its title and
 * numeric item type, the workflow instance it belongs to, two pairs of links each with a mobile
 * variant, the sender's account, name, department and send time, and the receiver's account and
 * name. Callers fill it through setters, and nothing here validates the values or links them to
 * one another. Equality, hashing and the text form all read the same fourteen getters in
 * declaration order, which keeps the three consistent. Because it implements Serializable, its
 * field types are all serializable ones: String, Integer and LocalDateTime.
 */
package com.alrania.cgpt.foreignApi.vo;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 林场利旧物资系统标准待办——待办/流程启动接口的参数
 */
public class MhTaskVO implements Serializable {

    private String title;

    /**
     * Nullable Integer code; this class defines no set of allowed values and performs no check on
     * them.
     */
    private Integer itemType;

    /**
     * The workflow instance id and name are independent strings, so nothing keeps the name in step
     * with the id.
     */
    private String workflowInstanceId;

    private String workflowInstanceName;

    /**
     * url with mobileUrl, and questUrl with mobileQuestUrl, are four separate fields; setting one
     * never fills its mobile counterpart, so a caller that needs both must set both.
     */
    private String url;

    private String mobileUrl;

    private String questUrl;

    private String mobileQuestUrl;

    /**
     * The sender's account, name and department are separate strings, and no link between them is
     * enforced here.
     */
    private String sendUserAccount;

    private String sendUserName;

    private String sendDeptName;

    /**
     * LocalDateTime carries no zone or offset, so the receiver must assume the zone in which the
     * sender produced the value.
     */
    private LocalDateTime sendDate;

    private String receiveUserAccount;

    private String receiveUserName;

    public String getTitle() {
        return title;
    }

    public Integer getItemType() {
        return itemType;
    }

    public String getWorkflowInstanceId() {
        return workflowInstanceId;
    }

    public String getWorkflowInstanceName() {
        return workflowInstanceName;
    }

    public String getUrl() {
        return url;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public String getQuestUrl() {
        return questUrl;
    }

    public String getMobileQuestUrl() {
        return mobileQuestUrl;
    }

    public String getSendUserAccount() {
        return sendUserAccount;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getSendDeptName() {
        return sendDeptName;
    }

    public LocalDateTime getSendDate() {
        return sendDate;
    }

    public String getReceiveUserAccount() {
        return receiveUserAccount;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setWorkflowInstanceId(String workflowInstanceId) {
        this.workflowInstanceId = workflowInstanceId;
    }

    public void setWorkflowInstanceName(String workflowInstanceName) {
        this.workflowInstanceName = workflowInstanceName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public void setQuestUrl(String questUrl) {
        this.questUrl = questUrl;
    }

    public void setMobileQuestUrl(String mobileQuestUrl) {
        this.mobileQuestUrl = mobileQuestUrl;
    }

    public void setSendUserAccount(String sendUserAccount) {
        this.sendUserAccount = sendUserAccount;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setSendDeptName(String sendDeptName) {
        this.sendDeptName = sendDeptName;
    }

    public void setSendDate(LocalDateTime sendDate) {
        this.sendDate = sendDate;
    }

    public void setReceiveUserAccount(String receiveUserAccount) {
        this.receiveUserAccount = receiveUserAccount;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    /**
     * Compares all fourteen fields null-safely and returns false at the first field that differs.
     * Two nulls count as equal, a null against a value does not, and any other pair is decided by
     * that field's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MhTaskVO)) return false;
        final MhTaskVO other = (MhTaskVO) o;
        // Lets the other object veto the match, so that a subclass overriding canEqual is not
        // reported equal to a base instance in only one direction.
        if (!other.canEqual(this)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$itemType = this.getItemType();
        final Object other$itemType = other.getItemType();
        if (this$itemType == null ? other$itemType != null : !this$itemType.equals(other$itemType)) return false;
        final Object this$workflowInstanceId = this.getWorkflowInstanceId();
        final Object other$workflowInstanceId = other.getWorkflowInstanceId();
        if (this$workflowInstanceId == null ? other$workflowInstanceId != null : !this$workflowInstanceId.equals(other$workflowInstanceId))
            return false;
        final Object this$workflowInstanceName = this.getWorkflowInstanceName();
        final Object other$workflowInstanceName = other.getWorkflowInstanceName();
        if (this$workflowInstanceName == null ? other$workflowInstanceName != null : !this$workflowInstanceName.equals(other$workflowInstanceName))
            return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        final Object this$mobileUrl = this.getMobileUrl();
        final Object other$mobileUrl = other.getMobileUrl();
        if (this$mobileUrl == null ? other$mobileUrl != null : !this$mobileUrl.equals(other$mobileUrl)) return false;
        final Object this$questUrl = this.getQuestUrl();
        final Object other$questUrl = other.getQuestUrl();
        if (this$questUrl == null ? other$questUrl != null : !this$questUrl.equals(other$questUrl)) return false;
        final Object this$mobileQuestUrl = this.getMobileQuestUrl();
        final Object other$mobileQuestUrl = other.getMobileQuestUrl();
        if (this$mobileQuestUrl == null ? other$mobileQuestUrl != null : !this$mobileQuestUrl.equals(other$mobileQuestUrl))
            return false;
        final Object this$sendUserAccount = this.getSendUserAccount();
        final Object other$sendUserAccount = other.getSendUserAccount();
        if (this$sendUserAccount == null ? other$sendUserAccount != null : !this$sendUserAccount.equals(other$sendUserAccount))
            return false;
        final Object this$sendUserName = this.getSendUserName();
        final Object other$sendUserName = other.getSendUserName();
        if (this$sendUserName == null ? other$sendUserName != null : !this$sendUserName.equals(other$sendUserName))
            return false;
        final Object this$sendDeptName = this.getSendDeptName();
        final Object other$sendDeptName = other.getSendDeptName();
        if (this$sendDeptName == null ? other$sendDeptName != null : !this$sendDeptName.equals(other$sendDeptName))
            return false;
        final Object this$sendDate = this.getSendDate();
        final Object other$sendDate = other.getSendDate();
        // LocalDateTime.equals requires the same date and time down to the nanosecond, so two send
        // times that differ only by a fraction of a second make the objects unequal.
        if (this$sendDate == null ? other$sendDate != null : !this$sendDate.equals(other$sendDate)) return false;
        final Object this$receiveUserAccount = this.getReceiveUserAccount();
        final Object other$receiveUserAccount = other.getReceiveUserAccount();
        if (this$receiveUserAccount == null ? other$receiveUserAccount != null : !this$receiveUserAccount.equals(other$receiveUserAccount))
            return false;
        final Object this$receiveUserName = this.getReceiveUserName();
        final Object other$receiveUserName = other.getReceiveUserName();
        if (this$receiveUserName == null ? other$receiveUserName != null : !this$receiveUserName.equals(other$receiveUserName))
            return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass that adds fields would override
     * this to restrict equality to its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MhTaskVO;
    }

    @Override
    public int hashCode() {
        // Uses the same fourteen fields as equals, so equal objects always hash alike. Each step
        // computes result*59 plus the field's hash, or 43 for a null field. For example, with only
        // title set to "A", whose hash is 65, the first step gives 1*59+65 = 124, and a null
        // itemType then gives 124*59+43 = 7359. Overflow wraps silently in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        // All fields have setters, so changing any of them after the object is used as a key or
        // stored in a hash set changes this value and breaks later lookups.
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $itemType = this.getItemType();
        result = result * PRIME + ($itemType == null ? 43 : $itemType.hashCode());
        final Object $workflowInstanceId = this.getWorkflowInstanceId();
        result = result * PRIME + ($workflowInstanceId == null ? 43 : $workflowInstanceId.hashCode());
        final Object $workflowInstanceName = this.getWorkflowInstanceName();
        result = result * PRIME + ($workflowInstanceName == null ? 43 : $workflowInstanceName.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $mobileUrl = this.getMobileUrl();
        result = result * PRIME + ($mobileUrl == null ? 43 : $mobileUrl.hashCode());
        final Object $questUrl = this.getQuestUrl();
        result = result * PRIME + ($questUrl == null ? 43 : $questUrl.hashCode());
        final Object $mobileQuestUrl = this.getMobileQuestUrl();
        result = result * PRIME + ($mobileQuestUrl == null ? 43 : $mobileQuestUrl.hashCode());
        final Object $sendUserAccount = this.getSendUserAccount();
        result = result * PRIME + ($sendUserAccount == null ? 43 : $sendUserAccount.hashCode());
        final Object $sendUserName = this.getSendUserName();
        result = result * PRIME + ($sendUserName == null ? 43 : $sendUserName.hashCode());
        final Object $sendDeptName = this.getSendDeptName();
        result = result * PRIME + ($sendDeptName == null ? 43 : $sendDeptName.hashCode());
        final Object $sendDate = this.getSendDate();
        result = result * PRIME + ($sendDate == null ? 43 : $sendDate.hashCode());
        final Object $receiveUserAccount = this.getReceiveUserAccount();
        result = result * PRIME + ($receiveUserAccount == null ? 43 : $receiveUserAccount.hashCode());
        final Object $receiveUserName = this.getReceiveUserName();
        result = result * PRIME + ($receiveUserName == null ? 43 : $receiveUserName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by its getter, including accounts, names and URLs, so logging the
        // object writes those values verbatim. Null fields print as the text null, and sendDate
        // uses LocalDateTime's standard string form.
        return "MhTaskVO(title=" + this.getTitle() + ", itemType=" + this.getItemType() + ", workflowInstanceId=" + this.getWorkflowInstanceId() + ", workflowInstanceName=" + this.getWorkflowInstanceName() + ", url=" + this.getUrl() + ", mobileUrl=" + this.getMobileUrl() + ", questUrl=" + this.getQuestUrl() + ", mobileQuestUrl=" + this.getMobileQuestUrl() + ", sendUserAccount=" + this.getSendUserAccount() + ", sendUserName=" + this.getSendUserName() + ", sendDeptName=" + this.getSendDeptName() + ", sendDate=" + this.getSendDate() + ", receiveUserAccount=" + this.getReceiveUserAccount() + ", receiveUserName=" + this.getReceiveUserName() + ")";
    }
}
