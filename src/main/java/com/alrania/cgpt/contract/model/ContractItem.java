/*
 * Holds one contract line as a mutable row object for the biz_contract_item table. MyBatis-Plus
 * maps each field to the column named in its @TableField, and Swagger reads the @ApiModelProperty
 * texts. Each line links to its contract through contractId and carries its own columns of
 * award-notice, project, purchase-application and material data, plus quantity, price, tax,
 * delivery-date and payment-term values. Access is only through plain getters and setters, and no
 * method computes, derives or validates a value. equals, hashCode and toString each walk all 51
 * instance fields declared here in declaration order, so an item's identity in collections depends
 * on every one of them.
 */
package com.alrania.cgpt.contract.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;

@ApiModel(value = "ContractItem对象", description = "合同明细表")
@TableName("biz_contract_item")
public class ContractItem extends BizNoModel<ContractItem> {

    /**
     * When instances go through Java serialization, this fixed value lets a stream written before
     * a field was added or removed still read back. Fields missing from the stream stay null, and
     * unknown ones are skipped. Changing the number makes such older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID主键
     */
    @ApiModelProperty(value = "ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 合同ID（关联合同表ID_）
     */
    @ApiModelProperty(value = "关联合同表合同ID")
    @TableField(value = "CONTRACT_ID_")
    private String contractId;

    /**
     * 序号
     */
    @ApiModelProperty(value = "序号")
    @TableField(value = "SORT_")
    private Integer sort;

    /**
     * 成交通知ID
     */
    @ApiModelProperty(value = "成交通知ID")
    @TableField(value = "WIN_NOTICE_ID_")
    private String winNoticeId;

    /**
     * 成交通知明细ID
     */
    @ApiModelProperty(value = "成交通知明细ID")
    @TableField(value = "WIN_NOTICE_DETAIL_ID_")
    private String winNoticeDetailId;

    /**
     * 采购立项ID
     */
    @ApiModelProperty(value = "采购立项ID")
    @TableField(value = "NOTICE_ID_")
    private String noticeId;

    /**
     * 采购立项编号
     */
    @ApiModelProperty(value = "采购立项编号")
    @TableField(value = "NOTICE_NUMBER_")
    private String noticeNumber;

    /**
     * 采购立项标题
     */
    @ApiModelProperty(value = "采购立项标题")
    @TableField(value = "NOTICE_TITLE_")
    private String noticeTitle;

    /**
     * 立项类型（1：物料，2：项目）
     */
    @ApiModelProperty(value = "立项类型（1：物料，2：项目）")
    @TableField(value = "NOTICE_TYPE_")
    private String noticeType;

    /**
     * 采购立项明细ID
     */
    @ApiModelProperty(value = "采购立项明细ID")
    @TableField(value = "NOTICE_DETAILED_ID_")
    private String noticeDetailedId;

    /**
     * 采购申请ID（关联采购申请表ID）
     */
    @ApiModelProperty(value = "采购申请ID（关联采购申请表ID）")
    @TableField(value = "PURCHASING_APPLICATION_ID_")
    private String purchasingApplicationId;

    /**
     * 采购申请编号
     */
    @ApiModelProperty(value = "采购申请编号")
    @TableField(value = "PURCHASING_APPLICATION_CODE_")
    private String purchasingApplicationCode;

    /**
     * 采购申请明细ID（关联采购申请表ID）
     */
    @ApiModelProperty(value = "采购申请明细ID（关联采购申请表ID）")
    @TableField(value = "PURCHASING_APPLICATION_DETAIL_ID_")
    private String purchasingApplicationDetailId;

    /**
     * 计划编号
     */
    @ApiModelProperty(value = "计划编号")
    @TableField(value = "PLAN_CODE_")
    private String planCode;

    /**
     * 物料ID
     */
    @ApiModelProperty(value = "物料ID")
    @TableField(value = "MAT_ID_")
    private String matId;

    /**
     * 企业编号
     */
    @ApiModelProperty(value = "企业编号")
    @TableField(value = "MAT_COMPANY_CODE_")
    private String matCompanyCode;

    /**
     * 企业ID
     */
    @ApiModelProperty(value = "企业ID")
    @TableField(value = "MAT_COMPANY_ID_")
    private String matCompanyId;

    /**
     * 企业名称
     */
    @ApiModelProperty(value = "企业名称")
    @TableField(value = "MAT_COMPANY_NAME_")
    private String matCompanyName;

    /**
     * 平台物料号
     */
    @ApiModelProperty(value = "平台物料号")
    @TableField(value = "MAT_PLATCODE_")
    private String matPlatcode;

    /**
     * 物料分类CODE，关联物料分类CODE
     */
    @ApiModelProperty(value = "物料分类CODE，关联物料分类CODE")
    @TableField(value = "MAT_CATEGORY_")
    private String matCategory;

    /**
     * 物料编码
     */
    @ApiModelProperty(value = "物料编码")
    @TableField(value = "MAT_CODE_")
    private String matCode;

    /**
     * 物料名称
     */
    @ApiModelProperty(value = "物料名称")
    @TableField(value = "MAT_NAME_")
    private String matName;

    /**
     * 物料牌号
     */
    @ApiModelProperty(value = "物料牌号")
    @TableField(value = "MAT_MATERIAL_")
    private String matMaterial;

    /**
     * 规格型号
     */
    @ApiModelProperty(value = "规格型号")
    @TableField(value = "MAT_SPEC_")
    private String matSpec;

    /**
     * 采购方式（使用字典，1：平台招标，2：企业招标，3：企业线下定价）
     */
    @ApiModelProperty(value = "采购方式（使用字典，1：平台招标，2：企业招标，3：企业线下定价）")
    @TableField(value = "PROCUREMENT_METHOD_")
    private String procurementMethod;

    /**
     * 招标方式（使用字典，1：招标采购:2：邀请招标采购:3：竞争性谈判:4：竞价采购:5：询价采购:6：单一来源采购:7：多源采购）
     */
    @ApiModelProperty(value = "招标方式（使用字典，1：招标采购:2：邀请招标采购:3：竞争性谈判:4：竞价采购:5：询价采购:6：单一来源采购:7：多源采购）")
    @TableField(value = "APPLICATION_METHOD_")
    private String applicationMethod;

    /**
     * 需求日期
     */
    @ApiModelProperty(value = "需求日期")
    @TableField(value = "DEMAND_DATE")
    private LocalDate demandDate;

    /**
     * 有无资质要求（0：无，1：有）
     */
    @ApiModelProperty(value = "有无资质要求（0：无，1：有）")
    @TableField(value = "HAS_QUALIFICATION_")
    private String hasQualification;

    /**
     * 计划价格
     */
    @ApiModelProperty(value = "计划价格")
    @TableField(value = "PLANNED_PRICE_")
    private BigDecimal plannedPrice;

    /**
     * 计量单位
     */
    @ApiModelProperty(value = "计量单位")
    @TableField(value = "MAT_UNIT_")
    private String matUnit;

    /**
     * 基础扩展
     */
    @ApiModelProperty(value = "基础扩展")
    @TableField(value = "MAT_BASE_EXT_")
    private String matBaseExt;

    /**
     * 其他扩展
     */
    @ApiModelProperty(value = "其他扩展")
    @TableField(value = "MAT_OTHER_EXT_")
    private String matOtherExt;

    /**
     * 品牌
     */
    @ApiModelProperty(value = "品牌")
    @TableField(value = "MAT_BRAND_")
    private String matBrand;

    /**
     * 有无资质要求（1：无，2：有）
     */
    @ApiModelProperty(value = "有无资质要求（1：无，2：有）")
    @TableField(value = "HAS_QUALIFICATIONS_")
    private Integer hasQualifications;

    /**
     * 是否集中采购（0：自采，1：集采）
     */
    @ApiModelProperty(value = "是否集中采购（0：自采，1：集采）")
    @TableField(value = "MAT_IF_PLAT_")
    private Integer matIfPlat;

    /**
     * 数量（默认值：1）
     */
    @ApiModelProperty(value = "数量（默认值：1）")
    @TableField(value = "NUM_")
    private Double num;

    /**
     * 税率（整数）
     */
    @ApiModelProperty(value = "税率（整数）")
    @TableField(value = "TAX_RATE_")
    private Integer taxRate;

    /**
     * 不含税单价（元）
     */
    @ApiModelProperty(value = "不含税单价（元）")
    @TableField(value = "CONTR_PRICE_")
    private BigDecimal contrPrice;

    /**
     * 不含税金额（元）
     */
    @ApiModelProperty(value = "不含税金额（元）")
    @TableField(value = "CONTR_AMOUNT_")
    private BigDecimal contrAmount;

    /**
     * 含税单价（元）
     */
    @ApiModelProperty(value = "含税单价（元）")
    @TableField(value = "TAX_INPRICE_")
    private BigDecimal taxInprice;

    /**
     * 含税金额（元）
     */
    @ApiModelProperty(value = "含税金额（元）")
    @TableField(value = "TAX_INVALUE_")
    private BigDecimal taxInvalue;

    /**
     * 税额
     */
    @ApiModelProperty(value = "税额")
    @TableField(value = "TAX_VALUE_")
    private BigDecimal taxValue;

    /**
     * 交货地点
     */
    @ApiModelProperty(value = "交货地点")
    @TableField(value = "UNLOAD_ADDRESS_")
    private String unloadAddress;


    /**
     * 供应商补充说明
     */
    @ApiModelProperty(value = "供应商补充说明")
    @TableField(value = "VENDOR_NOTE_")
    private String vendorNote;

    /**
     * 交货期
     */
    @ApiModelProperty(value = "交货期")
    @TableField(value = "REQ_DATE_")
    private LocalDate reqDate;

    /**
     * 企业补充说明
     */
    @ApiModelProperty(value = "企业补充说明")
    @TableField(value = "PUR_NOTE_")
    private String purNote;

    /**
     * 价格执行时间-开始时间
     */
    @ApiModelProperty(value = "价格执行开始时间")
    @TableField(value = "CONTR_START_DATE_")
    private LocalDate contrStartDate;

    /**
     * 价格执行时间-结束时间
     */
    @ApiModelProperty(value = "价格执行结束时间")
    @TableField(value = "CONTR_END_DATE_")
    private LocalDate contrEndDate;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARKS_")
    private String remarks;

    /**
     * 承兑时间（1·12个月）
     */
    @ApiModelProperty(value = "承兑时间（1·12个月）")
    @TableField(value = "ACCEPTANCE_TIME_")
    private Integer acceptanceTime;

    /**
     * 挂账时间（1·12个月）
     */
    @ApiModelProperty(value = "挂账时间（1·12个月）")
    @TableField(value = "PENDING_TIME_")
    private Integer pendingTime;

    /**
     * Null until a caller sets it or an insert fills it. With IdType.ASSIGN_ID, MyBatis-Plus
     * generates an id for an entity whose id is null and writes it back into this field before the
     * insert runs, so read it after saving to learn the new key.
     */
    public String getId() {
        return this.id;
    }

    /**
     * The only link from this line to its contract. It is a plain String, and this class checks
     * neither that the contract exists nor that the value is non-null, so whatever was set is what
     * gets stored and compared.
     */
    public String getContractId() {
        return this.contractId;
    }

    /**
     * Integer rather than int, so it is null when never set. Code that orders lines by this value
     * must handle null. Nothing here stops two lines of one contract from carrying the same
     * number.
     */
    public Integer getSort() {
        return this.sort;
    }

    /**
     * Paired with getWinNoticeDetailId: one names the award notice and the other a line within it.
     * They are separate columns, and setting one never clears, checks or fills the other.
     */
    public String getWinNoticeId() {
        return this.winNoticeId;
    }

    public String getWinNoticeDetailId() {
        return this.winNoticeDetailId;
    }

    /**
     * Number and title sit in their own columns beside this id and are never looked up from it
     * here, so they change only when their own setters are called.
     */
    public String getNoticeId() {
        return this.noticeId;
    }

    public String getNoticeNumber() {
        return this.noticeNumber;
    }

    public String getNoticeTitle() {
        return this.noticeTitle;
    }

    /**
     * The code is a String, so compare it with equals against "1" or "2". Comparing it with an
     * Integer never matches, and comparing with == depends on string identity rather than content.
     */
    public String getNoticeType() {
        return this.noticeType;
    }

    public String getNoticeDetailedId() {
        return this.noticeDetailedId;
    }

    /**
     * Application id, application code and application detail id are three independent columns.
     * This class never checks that the detail id belongs to the application id or that the code
     * matches it.
     */
    public String getPurchasingApplicationId() {
        return this.purchasingApplicationId;
    }

    public String getPurchasingApplicationCode() {
        return this.purchasingApplicationCode;
    }

    public String getPurchasingApplicationDetailId() {
        return this.purchasingApplicationDetailId;
    }

    public String getPlanCode() {
        return this.planCode;
    }

    /**
     * The material id is stored beside the material code, name, grade, spec, unit, brand and
     * category columns. None of those are refreshed from the id here, so a caller that changes the
     * material must set each of them as well.
     */
    public String getMatId() {
        return this.matId;
    }

    public String getMatCompanyCode() {
        return this.matCompanyCode;
    }

    public String getMatCompanyId() {
        return this.matCompanyId;
    }

    public String getMatCompanyName() {
        return this.matCompanyName;
    }

    public String getMatPlatcode() {
        return this.matPlatcode;
    }

    public String getMatCategory() {
        return this.matCategory;
    }

    public String getMatCode() {
        return this.matCode;
    }

    public String getMatName() {
        return this.matName;
    }

    public String getMatMaterial() {
        return this.matMaterial;
    }

    public String getMatSpec() {
        return this.matSpec;
    }

    /**
     * A dictionary code held as a String, like getApplicationMethod below. Values outside the
     * codes listed in the field comment are stored and compared without complaint.
     */
    public String getProcurementMethod() {
        return this.procurementMethod;
    }

    public String getApplicationMethod() {
        return this.applicationMethod;
    }

    public LocalDate getDemandDate() {
        return this.demandDate;
    }

    /**
     * String column HAS_QUALIFICATION_ with codes 0 and 1. The Integer column HAS_QUALIFICATIONS_
     * read by getHasQualifications has its own codes, and nothing in this class converts or keeps
     * the two in step.
     */
    public String getHasQualification() {
        return this.hasQualification;
    }

    /**
     * BigDecimal keeps the scale it was built with: new BigDecimal("12.5") and new
     * BigDecimal("12.50") print differently and are not equal under equals, though compareTo
     * returns 0 for them.
     */
    public BigDecimal getPlannedPrice() {
        return this.plannedPrice;
    }

    public String getMatUnit() {
        return this.matUnit;
    }

    public String getMatBaseExt() {
        return this.matBaseExt;
    }

    public String getMatOtherExt() {
        return this.matOtherExt;
    }

    public String getMatBrand() {
        return this.matBrand;
    }

    /**
     * Integer column HAS_QUALIFICATIONS_ with codes 1 and 2. It is independent of the String
     * getHasQualification, and unboxing a null here to int throws NullPointerException.
     */
    public Integer getHasQualifications() {
        return this.hasQualifications;
    }

    /**
     * Integer code with 0 and 1 documented. Null is possible when unset, so use equals or a null
     * check rather than unboxing.
     */
    public Integer getMatIfPlat() {
        return this.matIfPlat;
    }

    /**
     * A Double, not a BigDecimal. The column comment's default of 1 is not applied in this class,
     * so an unset quantity reads as null. To multiply by a price, wrap it with BigDecimal.valueOf:
     * new BigDecimal(0.1) yields the long binary expansion
     * 0.1000000000000000055511151231257827021181583404541015625, while BigDecimal.valueOf(0.1)
     * yields 0.1.
     */
    public Double getNum() {
        return this.num;
    }

    /**
     * Whole numbers only, since the type is Integer. A null rate unboxed to int throws
     * NullPointerException, so check for null before arithmetic.
     */
    public Integer getTaxRate() {
        return this.taxRate;
    }

    /**
     * Unit price excluding tax. The four amount fields after it (contrAmount, taxInprice,
     * taxInvalue, taxValue) are stored exactly as set, and no method derives one from another or
     * from num and taxRate.
     */
    public BigDecimal getContrPrice() {
        return this.contrPrice;
    }

    public BigDecimal getContrAmount() {
        return this.contrAmount;
    }

    public BigDecimal getTaxInprice() {
        return this.taxInprice;
    }

    /**
     * Tax-inclusive amount, kept as an independent value. If a caller changes num, contrPrice or
     * taxRate without resetting this and taxValue, the stored figures no longer agree with each
     * other.
     */
    public BigDecimal getTaxInvalue() {
        return this.taxInvalue;
    }

    public BigDecimal getTaxValue() {
        return this.taxValue;
    }

    public String getUnloadAddress() {
        return this.unloadAddress;
    }

    /**
     * The vendor's note and the purchasing side's note (getPurNote) are separate columns, and
     * neither overwrites the other.
     */
    public String getVendorNote() {
        return this.vendorNote;
    }

    /**
     * LocalDate carries no time or zone, so the delivery date and getDemandDate read the same
     * calendar day in every server time zone.
     */
    public LocalDate getReqDate() {
        return this.reqDate;
    }

    public String getPurNote() {
        return this.purNote;
    }

    /**
     * Start and end of the price period are separate columns. This class does not require the
     * start to be on or before the end, or either to be non-null; callers that need that order
     * must enforce it.
     */
    public LocalDate getContrStartDate() {
        return this.contrStartDate;
    }

    public LocalDate getContrEndDate() {
        return this.contrEndDate;
    }

    public String getRemarks() {
        return this.remarks;
    }

    /**
     * Month count documented as 1 to 12, shared in form with getPendingTime. Neither getter nor
     * setter enforces the range, so 0, negatives or values above 12 are stored as given.
     */
    public Integer getAcceptanceTime() {
        return this.acceptanceTime;
    }

    public Integer getPendingTime() {
        return this.pendingTime;
    }

    /**
     * Setting a non-null id before insert makes MyBatis-Plus use it instead of generating one,
     * because ASSIGN_ID only fills a null id. Changing the id of a loaded item makes updateById
     * target a different row.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * No validation. Under MyBatis-Plus's default field strategy, a null here is skipped by
     * updateById rather than written, so setting null does not by itself clear the stored column.
     */
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * Stored as given. Reordering lines means setting a new number on each affected item, because
     * nothing here renumbers the others.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setWinNoticeId(String winNoticeId) {
        this.winNoticeId = winNoticeId;
    }

    public void setWinNoticeDetailId(String winNoticeDetailId) {
        this.winNoticeDetailId = winNoticeDetailId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeNumber(String noticeNumber) {
        this.noticeNumber = noticeNumber;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    /**
     * Accepts any String. Codes outside 1 and 2 are kept and persisted unchanged.
     */
    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setNoticeDetailedId(String noticeDetailedId) {
        this.noticeDetailedId = noticeDetailedId;
    }

    public void setPurchasingApplicationId(String purchasingApplicationId) {
        this.purchasingApplicationId = purchasingApplicationId;
    }

    public void setPurchasingApplicationCode(String purchasingApplicationCode) {
        this.purchasingApplicationCode = purchasingApplicationCode;
    }

    public void setPurchasingApplicationDetailId(String purchasingApplicationDetailId) {
        this.purchasingApplicationDetailId = purchasingApplicationDetailId;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    /**
     * Updates only the id. Code, name, spec, unit, brand, category and the material company fields
     * keep their old values until their own setters are called.
     */
    public void setMatId(String matId) {
        this.matId = matId;
    }

    public void setMatCompanyCode(String matCompanyCode) {
        this.matCompanyCode = matCompanyCode;
    }

    public void setMatCompanyId(String matCompanyId) {
        this.matCompanyId = matCompanyId;
    }

    public void setMatCompanyName(String matCompanyName) {
        this.matCompanyName = matCompanyName;
    }

    public void setMatPlatcode(String matPlatcode) {
        this.matPlatcode = matPlatcode;
    }

    public void setMatCategory(String matCategory) {
        this.matCategory = matCategory;
    }

    public void setMatCode(String matCode) {
        this.matCode = matCode;
    }

    public void setMatName(String matName) {
        this.matName = matName;
    }

    public void setMatMaterial(String matMaterial) {
        this.matMaterial = matMaterial;
    }

    public void setMatSpec(String matSpec) {
        this.matSpec = matSpec;
    }

    /**
     * Takes the dictionary code as a String. Passing a label instead of a code is not detected
     * here.
     */
    public void setProcurementMethod(String procurementMethod) {
        this.procurementMethod = procurementMethod;
    }

    public void setApplicationMethod(String applicationMethod) {
        this.applicationMethod = applicationMethod;
    }

    /**
     * The demand date is independent of the delivery date set through setReqDate, and no ordering
     * between them is checked.
     */
    public void setDemandDate(LocalDate demandDate) {
        this.demandDate = demandDate;
    }

    public void setHasQualification(String hasQualification) {
        this.hasQualification = hasQualification;
    }

    public void setPlannedPrice(BigDecimal plannedPrice) {
        this.plannedPrice = plannedPrice;
    }

    public void setMatUnit(String matUnit) {
        this.matUnit = matUnit;
    }

    public void setMatBaseExt(String matBaseExt) {
        this.matBaseExt = matBaseExt;
    }

    public void setMatOtherExt(String matOtherExt) {
        this.matOtherExt = matOtherExt;
    }

    public void setMatBrand(String matBrand) {
        this.matBrand = matBrand;
    }

    /**
     * Sets only HAS_QUALIFICATIONS_. The String field behind setHasQualification is not touched,
     * so a caller that needs both columns to agree must set each one.
     */
    public void setHasQualifications(Integer hasQualifications) {
        this.hasQualifications = hasQualifications;
    }

    public void setMatIfPlat(Integer matIfPlat) {
        this.matIfPlat = matIfPlat;
    }

    /**
     * Stores NaN, infinities, negatives and zero as given. NaN then compares equal to another NaN
     * in equals, because Double.equals compares bit patterns.
     */
    public void setNum(Double num) {
        this.num = num;
    }

    /**
     * Changing the rate does not recompute taxInprice, taxInvalue or taxValue. Those keep their
     * old values until set again.
     */
    public void setTaxRate(Integer taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * BigDecimal is immutable, so holding the caller's instance cannot change behind this object.
     * The amount fields are not updated from the new price.
     */
    public void setContrPrice(BigDecimal contrPrice) {
        this.contrPrice = contrPrice;
    }

    /**
     * The caller computes the amount. With num 3.0 and contrPrice 10.00,
     * BigDecimal.valueOf(3.0).multiply(new BigDecimal("10.00")) gives 30.000 (scale 1 + 2 = 3),
     * which is not equal under equals to 30.00 set elsewhere unless the scale is fixed with
     * setScale.
     */
    public void setContrAmount(BigDecimal contrAmount) {
        this.contrAmount = contrAmount;
    }

    public void setTaxInprice(BigDecimal taxInprice) {
        this.taxInprice = taxInprice;
    }

    public void setTaxInvalue(BigDecimal taxInvalue) {
        this.taxInvalue = taxInvalue;
    }

    /**
     * Stored independently. Nothing here checks that it equals taxInvalue minus contrAmount.
     */
    public void setTaxValue(BigDecimal taxValue) {
        this.taxValue = taxValue;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public void setVendorNote(String vendorNote) {
        this.vendorNote = vendorNote;
    }

    public void setReqDate(LocalDate reqDate) {
        this.reqDate = reqDate;
    }

    public void setPurNote(String purNote) {
        this.purNote = purNote;
    }

    /**
     * Sets only the start. The end date is unchanged and no range check is made against it.
     */
    public void setContrStartDate(LocalDate contrStartDate) {
        this.contrStartDate = contrStartDate;
    }

    /**
     * Sets only the end. An end before the start is accepted.
     */
    public void setContrEndDate(LocalDate contrEndDate) {
        this.contrEndDate = contrEndDate;
    }

    /**
     * Free text with no length check here. Whatever the column cannot hold fails only when the
     * database write runs.
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * No range check: 0, 13 or a negative month count is stored as given.
     */
    public void setAcceptanceTime(Integer acceptanceTime) {
        this.acceptanceTime = acceptanceTime;
    }

    /**
     * Same rules as setAcceptanceTime: any Integer, including null, is stored unchanged.
     */
    public void setPendingTime(Integer pendingTime) {
        this.pendingTime = pendingTime;
    }

    /**
     * Value equality over every field declared in this class. Two items with the same id but any
     * other differing field are not equal, and state inherited from BizNoModel takes no part.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object is always equal to itself, whatever its fields hold.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Unrelated types are rejected the same way.
        if (!(o instanceof ContractItem)) return false;
        final ContractItem other = (ContractItem) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type then refuses to equal a plain ContractItem in both directions, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison used for every field: two nulls match, null against a value fails,
        // and otherwise the field's own equals decides. For example, id null on both sides passes,
        // while null against "A1" returns false at once.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$sort = this.getSort();
        final Object other$sort = other.getSort();
        if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
        final Object this$winNoticeId = this.getWinNoticeId();
        final Object other$winNoticeId = other.getWinNoticeId();
        if (this$winNoticeId == null ? other$winNoticeId != null : !this$winNoticeId.equals(other$winNoticeId))
            return false;
        final Object this$winNoticeDetailId = this.getWinNoticeDetailId();
        final Object other$winNoticeDetailId = other.getWinNoticeDetailId();
        if (this$winNoticeDetailId == null ? other$winNoticeDetailId != null : !this$winNoticeDetailId.equals(other$winNoticeDetailId))
            return false;
        final Object this$noticeId = this.getNoticeId();
        final Object other$noticeId = other.getNoticeId();
        if (this$noticeId == null ? other$noticeId != null : !this$noticeId.equals(other$noticeId)) return false;
        final Object this$noticeNumber = this.getNoticeNumber();
        final Object other$noticeNumber = other.getNoticeNumber();
        if (this$noticeNumber == null ? other$noticeNumber != null : !this$noticeNumber.equals(other$noticeNumber))
            return false;
        final Object this$noticeTitle = this.getNoticeTitle();
        final Object other$noticeTitle = other.getNoticeTitle();
        if (this$noticeTitle == null ? other$noticeTitle != null : !this$noticeTitle.equals(other$noticeTitle))
            return false;
        final Object this$noticeType = this.getNoticeType();
        final Object other$noticeType = other.getNoticeType();
        if (this$noticeType == null ? other$noticeType != null : !this$noticeType.equals(other$noticeType))
            return false;
        final Object this$noticeDetailedId = this.getNoticeDetailedId();
        final Object other$noticeDetailedId = other.getNoticeDetailedId();
        if (this$noticeDetailedId == null ? other$noticeDetailedId != null : !this$noticeDetailedId.equals(other$noticeDetailedId))
            return false;
        final Object this$purchasingApplicationId = this.getPurchasingApplicationId();
        final Object other$purchasingApplicationId = other.getPurchasingApplicationId();
        if (this$purchasingApplicationId == null ? other$purchasingApplicationId != null : !this$purchasingApplicationId.equals(other$purchasingApplicationId))
            return false;
        final Object this$purchasingApplicationCode = this.getPurchasingApplicationCode();
        final Object other$purchasingApplicationCode = other.getPurchasingApplicationCode();
        if (this$purchasingApplicationCode == null ? other$purchasingApplicationCode != null : !this$purchasingApplicationCode.equals(other$purchasingApplicationCode))
            return false;
        final Object this$purchasingApplicationDetailId = this.getPurchasingApplicationDetailId();
        final Object other$purchasingApplicationDetailId = other.getPurchasingApplicationDetailId();
        if (this$purchasingApplicationDetailId == null ? other$purchasingApplicationDetailId != null : !this$purchasingApplicationDetailId.equals(other$purchasingApplicationDetailId))
            return false;
        final Object this$planCode = this.getPlanCode();
        final Object other$planCode = other.getPlanCode();
        if (this$planCode == null ? other$planCode != null : !this$planCode.equals(other$planCode)) return false;
        final Object this$matId = this.getMatId();
        final Object other$matId = other.getMatId();
        if (this$matId == null ? other$matId != null : !this$matId.equals(other$matId)) return false;
        final Object this$matCompanyCode = this.getMatCompanyCode();
        final Object other$matCompanyCode = other.getMatCompanyCode();
        if (this$matCompanyCode == null ? other$matCompanyCode != null : !this$matCompanyCode.equals(other$matCompanyCode))
            return false;
        final Object this$matCompanyId = this.getMatCompanyId();
        final Object other$matCompanyId = other.getMatCompanyId();
        if (this$matCompanyId == null ? other$matCompanyId != null : !this$matCompanyId.equals(other$matCompanyId))
            return false;
        final Object this$matCompanyName = this.getMatCompanyName();
        final Object other$matCompanyName = other.getMatCompanyName();
        if (this$matCompanyName == null ? other$matCompanyName != null : !this$matCompanyName.equals(other$matCompanyName))
            return false;
        final Object this$matPlatcode = this.getMatPlatcode();
        final Object other$matPlatcode = other.getMatPlatcode();
        if (this$matPlatcode == null ? other$matPlatcode != null : !this$matPlatcode.equals(other$matPlatcode))
            return false;
        final Object this$matCategory = this.getMatCategory();
        final Object other$matCategory = other.getMatCategory();
        if (this$matCategory == null ? other$matCategory != null : !this$matCategory.equals(other$matCategory))
            return false;
        final Object this$matCode = this.getMatCode();
        final Object other$matCode = other.getMatCode();
        if (this$matCode == null ? other$matCode != null : !this$matCode.equals(other$matCode)) return false;
        final Object this$matName = this.getMatName();
        final Object other$matName = other.getMatName();
        if (this$matName == null ? other$matName != null : !this$matName.equals(other$matName)) return false;
        final Object this$matMaterial = this.getMatMaterial();
        final Object other$matMaterial = other.getMatMaterial();
        if (this$matMaterial == null ? other$matMaterial != null : !this$matMaterial.equals(other$matMaterial))
            return false;
        final Object this$matSpec = this.getMatSpec();
        final Object other$matSpec = other.getMatSpec();
        if (this$matSpec == null ? other$matSpec != null : !this$matSpec.equals(other$matSpec)) return false;
        final Object this$procurementMethod = this.getProcurementMethod();
        final Object other$procurementMethod = other.getProcurementMethod();
        if (this$procurementMethod == null ? other$procurementMethod != null : !this$procurementMethod.equals(other$procurementMethod))
            return false;
        final Object this$applicationMethod = this.getApplicationMethod();
        final Object other$applicationMethod = other.getApplicationMethod();
        if (this$applicationMethod == null ? other$applicationMethod != null : !this$applicationMethod.equals(other$applicationMethod))
            return false;
        final Object this$demandDate = this.getDemandDate();
        final Object other$demandDate = other.getDemandDate();
        // LocalDate equality compares year, month and day, so two items with the same calendar
        // date match whatever time zone created them.
        if (this$demandDate == null ? other$demandDate != null : !this$demandDate.equals(other$demandDate))
            return false;
        final Object this$hasQualification = this.getHasQualification();
        final Object other$hasQualification = other.getHasQualification();
        if (this$hasQualification == null ? other$hasQualification != null : !this$hasQualification.equals(other$hasQualification))
            return false;
        final Object this$plannedPrice = this.getPlannedPrice();
        final Object other$plannedPrice = other.getPlannedPrice();
        // BigDecimal.equals also compares scale, so a plannedPrice of 5.0 and one of 5.00 make two
        // otherwise identical items unequal. The same holds for the five contract price and tax
        // fields below.
        if (this$plannedPrice == null ? other$plannedPrice != null : !this$plannedPrice.equals(other$plannedPrice))
            return false;
        final Object this$matUnit = this.getMatUnit();
        final Object other$matUnit = other.getMatUnit();
        if (this$matUnit == null ? other$matUnit != null : !this$matUnit.equals(other$matUnit)) return false;
        final Object this$matBaseExt = this.getMatBaseExt();
        final Object other$matBaseExt = other.getMatBaseExt();
        if (this$matBaseExt == null ? other$matBaseExt != null : !this$matBaseExt.equals(other$matBaseExt))
            return false;
        final Object this$matOtherExt = this.getMatOtherExt();
        final Object other$matOtherExt = other.getMatOtherExt();
        if (this$matOtherExt == null ? other$matOtherExt != null : !this$matOtherExt.equals(other$matOtherExt))
            return false;
        final Object this$matBrand = this.getMatBrand();
        final Object other$matBrand = other.getMatBrand();
        if (this$matBrand == null ? other$matBrand != null : !this$matBrand.equals(other$matBrand)) return false;
        final Object this$hasQualifications = this.getHasQualifications();
        final Object other$hasQualifications = other.getHasQualifications();
        // Integer.equals is false against a value of another boxed type, so this field compares
        // only with the other item's Integer.
        if (this$hasQualifications == null ? other$hasQualifications != null : !this$hasQualifications.equals(other$hasQualifications))
            return false;
        final Object this$matIfPlat = this.getMatIfPlat();
        final Object other$matIfPlat = other.getMatIfPlat();
        if (this$matIfPlat == null ? other$matIfPlat != null : !this$matIfPlat.equals(other$matIfPlat))
            return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ and NaN matches NaN, unlike
        // the == operator on doubles.
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$contrPrice = this.getContrPrice();
        final Object other$contrPrice = other.getContrPrice();
        if (this$contrPrice == null ? other$contrPrice != null : !this$contrPrice.equals(other$contrPrice))
            return false;
        final Object this$contrAmount = this.getContrAmount();
        final Object other$contrAmount = other.getContrAmount();
        if (this$contrAmount == null ? other$contrAmount != null : !this$contrAmount.equals(other$contrAmount))
            return false;
        final Object this$taxInprice = this.getTaxInprice();
        final Object other$taxInprice = other.getTaxInprice();
        if (this$taxInprice == null ? other$taxInprice != null : !this$taxInprice.equals(other$taxInprice))
            return false;
        final Object this$taxInvalue = this.getTaxInvalue();
        final Object other$taxInvalue = other.getTaxInvalue();
        if (this$taxInvalue == null ? other$taxInvalue != null : !this$taxInvalue.equals(other$taxInvalue))
            return false;
        final Object this$taxValue = this.getTaxValue();
        final Object other$taxValue = other.getTaxValue();
        if (this$taxValue == null ? other$taxValue != null : !this$taxValue.equals(other$taxValue)) return false;
        final Object this$unloadAddress = this.getUnloadAddress();
        final Object other$unloadAddress = other.getUnloadAddress();
        if (this$unloadAddress == null ? other$unloadAddress != null : !this$unloadAddress.equals(other$unloadAddress))
            return false;
        final Object this$vendorNote = this.getVendorNote();
        final Object other$vendorNote = other.getVendorNote();
        if (this$vendorNote == null ? other$vendorNote != null : !this$vendorNote.equals(other$vendorNote))
            return false;
        final Object this$reqDate = this.getReqDate();
        final Object other$reqDate = other.getReqDate();
        if (this$reqDate == null ? other$reqDate != null : !this$reqDate.equals(other$reqDate)) return false;
        final Object this$purNote = this.getPurNote();
        final Object other$purNote = other.getPurNote();
        if (this$purNote == null ? other$purNote != null : !this$purNote.equals(other$purNote)) return false;
        final Object this$contrStartDate = this.getContrStartDate();
        final Object other$contrStartDate = other.getContrStartDate();
        if (this$contrStartDate == null ? other$contrStartDate != null : !this$contrStartDate.equals(other$contrStartDate))
            return false;
        final Object this$contrEndDate = this.getContrEndDate();
        final Object other$contrEndDate = other.getContrEndDate();
        if (this$contrEndDate == null ? other$contrEndDate != null : !this$contrEndDate.equals(other$contrEndDate))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$acceptanceTime = this.getAcceptanceTime();
        final Object other$acceptanceTime = other.getAcceptanceTime();
        if (this$acceptanceTime == null ? other$acceptanceTime != null : !this$acceptanceTime.equals(other$acceptanceTime))
            return false;
        final Object this$pendingTime = this.getPendingTime();
        final Object other$pendingTime = other.getPendingTime();
        if (this$pendingTime == null ? other$pendingTime != null : !this$pendingTime.equals(other$pendingTime))
            return false;
        // Reached only when all 51 field comparisons pass, so the order of the checks changes
        // speed, not the result.
        return true;
    }

    /**
     * Accepts ContractItem and any subclass. A subclass that adds fields and overrides this to
     * require its own type keeps equals consistent in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ContractItem;
    }

    /**
     * Built from the same 51 fields as equals, so equal items always hash alike. Changing any
     * field of an item held in a HashSet or used as a HashMap key moves it to a different bucket,
     * and lookups then miss it.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 before adding the next field's hash, so
        // swapping the values of two String fields usually changes the result.
        final int PRIME = 59;
        // Starting at 1 rather than 0 makes leading null fields still contribute.
        int result = 1;
        final Object $id = this.getId();
        // A null field adds the constant 43. For an item with every field null, the first two
        // steps give 1 × 59 + 43 = 102, then 102 × 59 + 43 = 6061.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $sort = this.getSort();
        result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
        final Object $winNoticeId = this.getWinNoticeId();
        result = result * PRIME + ($winNoticeId == null ? 43 : $winNoticeId.hashCode());
        final Object $winNoticeDetailId = this.getWinNoticeDetailId();
        result = result * PRIME + ($winNoticeDetailId == null ? 43 : $winNoticeDetailId.hashCode());
        final Object $noticeId = this.getNoticeId();
        result = result * PRIME + ($noticeId == null ? 43 : $noticeId.hashCode());
        final Object $noticeNumber = this.getNoticeNumber();
        result = result * PRIME + ($noticeNumber == null ? 43 : $noticeNumber.hashCode());
        final Object $noticeTitle = this.getNoticeTitle();
        result = result * PRIME + ($noticeTitle == null ? 43 : $noticeTitle.hashCode());
        final Object $noticeType = this.getNoticeType();
        result = result * PRIME + ($noticeType == null ? 43 : $noticeType.hashCode());
        final Object $noticeDetailedId = this.getNoticeDetailedId();
        result = result * PRIME + ($noticeDetailedId == null ? 43 : $noticeDetailedId.hashCode());
        final Object $purchasingApplicationId = this.getPurchasingApplicationId();
        result = result * PRIME + ($purchasingApplicationId == null ? 43 : $purchasingApplicationId.hashCode());
        final Object $purchasingApplicationCode = this.getPurchasingApplicationCode();
        result = result * PRIME + ($purchasingApplicationCode == null ? 43 : $purchasingApplicationCode.hashCode());
        final Object $purchasingApplicationDetailId = this.getPurchasingApplicationDetailId();
        result = result * PRIME + ($purchasingApplicationDetailId == null ? 43 : $purchasingApplicationDetailId.hashCode());
        final Object $planCode = this.getPlanCode();
        result = result * PRIME + ($planCode == null ? 43 : $planCode.hashCode());
        final Object $matId = this.getMatId();
        result = result * PRIME + ($matId == null ? 43 : $matId.hashCode());
        final Object $matCompanyCode = this.getMatCompanyCode();
        result = result * PRIME + ($matCompanyCode == null ? 43 : $matCompanyCode.hashCode());
        final Object $matCompanyId = this.getMatCompanyId();
        result = result * PRIME + ($matCompanyId == null ? 43 : $matCompanyId.hashCode());
        final Object $matCompanyName = this.getMatCompanyName();
        result = result * PRIME + ($matCompanyName == null ? 43 : $matCompanyName.hashCode());
        final Object $matPlatcode = this.getMatPlatcode();
        result = result * PRIME + ($matPlatcode == null ? 43 : $matPlatcode.hashCode());
        final Object $matCategory = this.getMatCategory();
        result = result * PRIME + ($matCategory == null ? 43 : $matCategory.hashCode());
        final Object $matCode = this.getMatCode();
        result = result * PRIME + ($matCode == null ? 43 : $matCode.hashCode());
        final Object $matName = this.getMatName();
        result = result * PRIME + ($matName == null ? 43 : $matName.hashCode());
        final Object $matMaterial = this.getMatMaterial();
        result = result * PRIME + ($matMaterial == null ? 43 : $matMaterial.hashCode());
        final Object $matSpec = this.getMatSpec();
        result = result * PRIME + ($matSpec == null ? 43 : $matSpec.hashCode());
        final Object $procurementMethod = this.getProcurementMethod();
        result = result * PRIME + ($procurementMethod == null ? 43 : $procurementMethod.hashCode());
        final Object $applicationMethod = this.getApplicationMethod();
        result = result * PRIME + ($applicationMethod == null ? 43 : $applicationMethod.hashCode());
        final Object $demandDate = this.getDemandDate();
        result = result * PRIME + ($demandDate == null ? 43 : $demandDate.hashCode());
        final Object $hasQualification = this.getHasQualification();
        result = result * PRIME + ($hasQualification == null ? 43 : $hasQualification.hashCode());
        final Object $plannedPrice = this.getPlannedPrice();
        // BigDecimal.hashCode depends on scale, matching its equals, so 5.0 and 5.00 hash
        // differently as well as comparing unequal.
        result = result * PRIME + ($plannedPrice == null ? 43 : $plannedPrice.hashCode());
        final Object $matUnit = this.getMatUnit();
        result = result * PRIME + ($matUnit == null ? 43 : $matUnit.hashCode());
        final Object $matBaseExt = this.getMatBaseExt();
        result = result * PRIME + ($matBaseExt == null ? 43 : $matBaseExt.hashCode());
        final Object $matOtherExt = this.getMatOtherExt();
        result = result * PRIME + ($matOtherExt == null ? 43 : $matOtherExt.hashCode());
        final Object $matBrand = this.getMatBrand();
        result = result * PRIME + ($matBrand == null ? 43 : $matBrand.hashCode());
        final Object $hasQualifications = this.getHasQualifications();
        result = result * PRIME + ($hasQualifications == null ? 43 : $hasQualifications.hashCode());
        final Object $matIfPlat = this.getMatIfPlat();
        result = result * PRIME + ($matIfPlat == null ? 43 : $matIfPlat.hashCode());
        final Object $num = this.getNum();
        // Double.hashCode mixes the bits of the value, so 0.0 and -0.0 hash differently, in step
        // with Double.equals above.
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $contrPrice = this.getContrPrice();
        result = result * PRIME + ($contrPrice == null ? 43 : $contrPrice.hashCode());
        final Object $contrAmount = this.getContrAmount();
        result = result * PRIME + ($contrAmount == null ? 43 : $contrAmount.hashCode());
        final Object $taxInprice = this.getTaxInprice();
        result = result * PRIME + ($taxInprice == null ? 43 : $taxInprice.hashCode());
        final Object $taxInvalue = this.getTaxInvalue();
        result = result * PRIME + ($taxInvalue == null ? 43 : $taxInvalue.hashCode());
        final Object $taxValue = this.getTaxValue();
        result = result * PRIME + ($taxValue == null ? 43 : $taxValue.hashCode());
        final Object $unloadAddress = this.getUnloadAddress();
        result = result * PRIME + ($unloadAddress == null ? 43 : $unloadAddress.hashCode());
        final Object $vendorNote = this.getVendorNote();
        result = result * PRIME + ($vendorNote == null ? 43 : $vendorNote.hashCode());
        final Object $reqDate = this.getReqDate();
        result = result * PRIME + ($reqDate == null ? 43 : $reqDate.hashCode());
        final Object $purNote = this.getPurNote();
        result = result * PRIME + ($purNote == null ? 43 : $purNote.hashCode());
        final Object $contrStartDate = this.getContrStartDate();
        result = result * PRIME + ($contrStartDate == null ? 43 : $contrStartDate.hashCode());
        final Object $contrEndDate = this.getContrEndDate();
        result = result * PRIME + ($contrEndDate == null ? 43 : $contrEndDate.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $acceptanceTime = this.getAcceptanceTime();
        result = result * PRIME + ($acceptanceTime == null ? 43 : $acceptanceTime.hashCode());
        final Object $pendingTime = this.getPendingTime();
        result = result * PRIME + ($pendingTime == null ? 43 : $pendingTime.hashCode());
        // int multiplication wraps on overflow without error, so after 51 steps the result may be
        // negative. That is expected and does not affect correctness.
        return result;
    }

    @Override
    public String toString() {
        // Nulls print as the text "null", LocalDate prints as ISO year-month-day, and BigDecimal
        // uses toString, which can switch to exponent form for some scales. Free-text fields such
        // as remarks and the notes are inserted without escaping, so the output is for reading
        // only and cannot be parsed back into fields.
        return "ContractItem(id=" + this.getId() + ", contractId=" + this.getContractId() + ", sort=" + this.getSort() + ", winNoticeId=" + this.getWinNoticeId() + ", winNoticeDetailId=" + this.getWinNoticeDetailId() + ", noticeId=" + this.getNoticeId() + ", noticeNumber=" + this.getNoticeNumber() + ", noticeTitle=" + this.getNoticeTitle() + ", noticeType=" + this.getNoticeType() + ", noticeDetailedId=" + this.getNoticeDetailedId() + ", purchasingApplicationId=" + this.getPurchasingApplicationId() + ", purchasingApplicationCode=" + this.getPurchasingApplicationCode() + ", purchasingApplicationDetailId=" + this.getPurchasingApplicationDetailId() + ", planCode=" + this.getPlanCode() + ", matId=" + this.getMatId() + ", matCompanyCode=" + this.getMatCompanyCode() + ", matCompanyId=" + this.getMatCompanyId() + ", matCompanyName=" + this.getMatCompanyName() + ", matPlatcode=" + this.getMatPlatcode() + ", matCategory=" + this.getMatCategory() + ", matCode=" + this.getMatCode() + ", matName=" + this.getMatName() + ", matMaterial=" + this.getMatMaterial() + ", matSpec=" + this.getMatSpec() + ", procurementMethod=" + this.getProcurementMethod() + ", applicationMethod=" + this.getApplicationMethod() + ", demandDate=" + this.getDemandDate() + ", hasQualification=" + this.getHasQualification() + ", plannedPrice=" + this.getPlannedPrice() + ", matUnit=" + this.getMatUnit() + ", matBaseExt=" + this.getMatBaseExt() + ", matOtherExt=" + this.getMatOtherExt() + ", matBrand=" + this.getMatBrand() + ", hasQualifications=" + this.getHasQualifications() + ", matIfPlat=" + this.getMatIfPlat() + ", num=" + this.getNum() + ", taxRate=" + this.getTaxRate() + ", contrPrice=" + this.getContrPrice() + ", contrAmount=" + this.getContrAmount() + ", taxInprice=" + this.getTaxInprice() + ", taxInvalue=" + this.getTaxInvalue() + ", taxValue=" + this.getTaxValue() + ", unloadAddress=" + this.getUnloadAddress() + ", vendorNote=" + this.getVendorNote() + ", reqDate=" + this.getReqDate() + ", purNote=" + this.getPurNote() + ", contrStartDate=" + this.getContrStartDate() + ", contrEndDate=" + this.getContrEndDate() + ", remarks=" + this.getRemarks() + ", acceptanceTime=" + this.getAcceptanceTime() + ", pendingTime=" + this.getPendingTime() + ")";
    }
}
