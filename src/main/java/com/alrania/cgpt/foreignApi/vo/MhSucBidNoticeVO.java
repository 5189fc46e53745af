/*
 * Holds one negotiated-deal announcement as twelve mutable fields that callers fill through
 * setters and read through getters, with Swagger annotations documenting each field for the API
 * description. Equality, hashing and the text form all read the same twelve getters in declaration
 * order, so the three stay consistent with each other. Nothing here validates input: every setter
 * accepts null, and no rule ties the auction start, auction end and deal times to one another.
 */
package com.alrania.cgpt.foreignApi.vo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * @description 商洽成交公告VO。
 */
public class MhSucBidNoticeVO {

    @ApiModelProperty(value = "公告编号")
    private String projectCode;

    @ApiModelProperty(value = "公告标题")
    private String noticeTitle;

    @ApiModelProperty(value = "所属公司")
    private String affCompany;

    /**
     * Stored as a nullable Integer code; the annotation describes only the values 1 to 5, and
     * nothing in this class rejects other numbers or null.
     */
    @ApiModelProperty(value = "所属类别（1.工程类，2.处置类，3.物资类，4.服务类，5.设备类）")
    private Integer category;

    @ApiModelProperty(value = "成交人")
    private String trader;

    @ApiModelProperty(value = "成交物资")
    private String dealMaterial;

    /**
     * BigDecimal keeps the yuan amount as an exact decimal rather than a binary floating-point
     * approximation.
     */
    @ApiModelProperty(value = "成交价格（元）")
    private BigDecimal dealPrice;

    @ApiModelProperty(value = "成交时间")
    private LocalDateTime dealTime;

    /**
     * Like the other time fields, this LocalDateTime carries no zone or offset, so a reader must
     * assume the zone the producer used.
     */
    @ApiModelProperty(value = "开标时间（开始竞价时间）")
    private LocalDateTime startAuctionTime;

    @ApiModelProperty(value = "结束时间（结束竞价时间）")
    private LocalDateTime endAuctionTime;

    /**
     * Nullable code; the annotation describes only 1 and 2, and any other Integer is accepted as
     * is.
     */
    @ApiModelProperty(value = "状态（1：已发布，2：已下架）")
    private Integer status;

    @ApiModelProperty(value = "公告详情URL（业务系统详情页面的URL）")
    private String detailedUrl;

    public String getProjectCode() {
        return projectCode;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getAffCompany() {
        return affCompany;
    }

    public Integer getCategory() {
        return category;
    }

    public String getTrader() {
        return trader;
    }

    public String getDealMaterial() {
        return dealMaterial;
    }

    public BigDecimal getDealPrice() {
        return dealPrice;
    }

    public LocalDateTime getDealTime() {
        return dealTime;
    }

    public LocalDateTime getStartAuctionTime() {
        return startAuctionTime;
    }

    public LocalDateTime getEndAuctionTime() {
        return endAuctionTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDetailedUrl() {
        return detailedUrl;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setAffCompany(String affCompany) {
        this.affCompany = affCompany;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setTrader(String trader) {
        this.trader = trader;
    }

    public void setDealMaterial(String dealMaterial) {
        this.dealMaterial = dealMaterial;
    }

    public void setDealPrice(BigDecimal dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setDealTime(LocalDateTime dealTime) {
        this.dealTime = dealTime;
    }

    public void setStartAuctionTime(LocalDateTime startAuctionTime) {
        this.startAuctionTime = startAuctionTime;
    }

    public void setEndAuctionTime(LocalDateTime endAuctionTime) {
        this.endAuctionTime = endAuctionTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setDetailedUrl(String detailedUrl) {
        this.detailedUrl = detailedUrl;
    }

    /**
     * Compares all twelve fields with null-safe checks: two nulls match, a null and a non-null do
     * not, and otherwise the field's own equals decides. It returns false at the first mismatch,
     * in declaration order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MhSucBidNoticeVO)) return false;
        final MhSucBidNoticeVO other = (MhSucBidNoticeVO) o;
        // Asks the other object whether it accepts this one, so that a subclass overriding
        // canEqual can refuse equality with a plain instance and equals stays symmetric in both
        // directions.
        if (!other.canEqual(this)) return false;
        final Object this$projectCode = this.getProjectCode();
        final Object other$projectCode = other.getProjectCode();
        if (this$projectCode == null ? other$projectCode != null : !this$projectCode.equals(other$projectCode))
            return false;
        final Object this$noticeTitle = this.getNoticeTitle();
        final Object other$noticeTitle = other.getNoticeTitle();
        if (this$noticeTitle == null ? other$noticeTitle != null : !this$noticeTitle.equals(other$noticeTitle))
            return false;
        final Object this$affCompany = this.getAffCompany();
        final Object other$affCompany = other.getAffCompany();
        if (this$affCompany == null ? other$affCompany != null : !this$affCompany.equals(other$affCompany))
            return false;
        final Object this$category = this.getCategory();
        final Object other$category = other.getCategory();
        if (this$category == null ? other$category != null : !this$category.equals(other$category)) return false;
        final Object this$trader = this.getTrader();
        final Object other$trader = other.getTrader();
        if (this$trader == null ? other$trader != null : !this$trader.equals(other$trader)) return false;
        final Object this$dealMaterial = this.getDealMaterial();
        final Object other$dealMaterial = other.getDealMaterial();
        if (this$dealMaterial == null ? other$dealMaterial != null : !this$dealMaterial.equals(other$dealMaterial))
            return false;
        final Object this$dealPrice = this.getDealPrice();
        final Object other$dealPrice = other.getDealPrice();
        // BigDecimal.equals also compares scale, so a price of 100.0 on one object and 100.00 on
        // the other makes the two objects unequal even though the amounts are numerically the
        // same.
        if (this$dealPrice == null ? other$dealPrice != null : !this$dealPrice.equals(other$dealPrice)) return false;
        final Object this$dealTime = this.getDealTime();
        final Object other$dealTime = other.getDealTime();
        if (this$dealTime == null ? other$dealTime != null : !this$dealTime.equals(other$dealTime)) return false;
        final Object this$startAuctionTime = this.getStartAuctionTime();
        final Object other$startAuctionTime = other.getStartAuctionTime();
        if (this$startAuctionTime == null ? other$startAuctionTime != null : !this$startAuctionTime.equals(other$startAuctionTime))
            return false;
        final Object this$endAuctionTime = this.getEndAuctionTime();
        final Object other$endAuctionTime = other.getEndAuctionTime();
        if (this$endAuctionTime == null ? other$endAuctionTime != null : !this$endAuctionTime.equals(other$endAuctionTime))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$detailedUrl = this.getDetailedUrl();
        final Object other$detailedUrl = other.getDetailedUrl();
        if (this$detailedUrl == null ? other$detailedUrl != null : !this$detailedUrl.equals(other$detailedUrl))
            return false;
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass; a subclass that adds its own
     * fields would override this to narrow the match.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MhSucBidNoticeVO;
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields that equals compares, so equal objects always get equal
        // hashes. Starting from 1, each step multiplies by 59 and adds the field's hash, or 43 for
        // null; with every field null, the first two steps give 1*59+43 = 102 and then 102*59+43 =
        // 6061. The int arithmetic wraps silently on overflow.
        final int PRIME = 59;
        int result = 1;
        // Every field is mutable, so changing one after the object is stored in a hash-based set
        // or map changes its hash, and the entry can then no longer be found.
        final Object $projectCode = this.getProjectCode();
        result = result * PRIME + ($projectCode == null ? 43 : $projectCode.hashCode());
        final Object $noticeTitle = this.getNoticeTitle();
        result = result * PRIME + ($noticeTitle == null ? 43 : $noticeTitle.hashCode());
        final Object $affCompany = this.getAffCompany();
        result = result * PRIME + ($affCompany == null ? 43 : $affCompany.hashCode());
        final Object $category = this.getCategory();
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        final Object $trader = this.getTrader();
        result = result * PRIME + ($trader == null ? 43 : $trader.hashCode());
        final Object $dealMaterial = this.getDealMaterial();
        result = result * PRIME + ($dealMaterial == null ? 43 : $dealMaterial.hashCode());
        final Object $dealPrice = this.getDealPrice();
        result = result * PRIME + ($dealPrice == null ? 43 : $dealPrice.hashCode());
        final Object $dealTime = this.getDealTime();
        result = result * PRIME + ($dealTime == null ? 43 : $dealTime.hashCode());
        final Object $startAuctionTime = this.getStartAuctionTime();
        result = result * PRIME + ($startAuctionTime == null ? 43 : $startAuctionTime.hashCode());
        final Object $endAuctionTime = this.getEndAuctionTime();
        result = result * PRIME + ($endAuctionTime == null ? 43 : $endAuctionTime.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $detailedUrl = this.getDetailedUrl();
        result = result * PRIME + ($detailedUrl == null ? 43 : $detailedUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each value appears through its own toString, and null fields print as the text null;
        // BigDecimal and LocalDateTime use their standard string forms.
        return "MhSucBidNoticeVO(projectCode=" + this.getProjectCode() + ", noticeTitle=" + this.getNoticeTitle() + ", affCompany=" + this.getAffCompany() + ", category=" + this.getCategory() + ", trader=" + this.getTrader() + ", dealMaterial=" + this.getDealMaterial() + ", dealPrice=" + this.getDealPrice() + ", dealTime=" + this.getDealTime() + ", startAuctionTime=" + this.getStartAuctionTime() + ", endAuctionTime=" + this.getEndAuctionTime() + ", status=" + this.getStatus() + ", detailedUrl=" + this.getDetailedUrl() + ")";
    }


}
