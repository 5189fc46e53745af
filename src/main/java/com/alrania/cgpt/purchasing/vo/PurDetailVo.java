/*
 * Holds one line of a purchase document as a flat, mutable value carrier: the document and plan
 * codes, the material's identifying and descriptive attributes, quantity and money figures with
 * and without tax, the requested date, delivery and contract details, and the vendor. Values go in
 * only through the setters and come out only through the getters. No method computes or checks one
 * field from another, so any link between quantity, price, amount and the tax figures is kept by
 * whoever fills the object. The equals, hashCode and toString methods each read all thirty fields
 * through their getters, in declaration order, so a new field has to be added to all three to keep
 * them in step.
 */
package com.alrania.cgpt.purchasing.vo;

import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

import org.jeecgframework.poi.excel.annotation.Excel;

public class PurDetailVo implements Serializable {

    /**
     * 单据编号
     */
    @ApiModelProperty("单据编号")
    private String prbillCode;

    /**
     * 编制公司
     */
    @ApiModelProperty("编制公司")
    private String matCompany;

    /**
     * 物料分类
     */
    @ApiModelProperty("物料分类")
    private String matCategory;

    /**
     * 企业物料编号
     */
    @ApiModelProperty("企业物料编号")
    private String matCode;

    /**
     * 平台物料编号
     */
    @ApiModelProperty("平台物料编号")
    private String matPlatcode;

    /**
     * 物料名称
     */
    @ApiModelProperty("物料名称")
    private String matName;

    /**
     * 物料牌号
     */
    @TableField(value="mat_material")
    @ApiModelProperty("物料牌号")
    @Excel(name = "物料牌号")
    private String matMaterial;

    /**
     * 规格型号
     */
    @ApiModelProperty("规格型号")
    private String matSpec;

    /**
     * 计量单位
     */
    @ApiModelProperty("计量单位")
    private String matUnit;

    /**
     * 品牌
     */
    @ApiModelProperty("品牌")
    private String matBrand;

    /**
     * 基础扩展
     */
    @ApiModelProperty("基础扩展")
    private String matBaseExt;

    /**
     * 其他扩展
     */
    @ApiModelProperty("其他扩展")
    private String matOtherExt;

    /**
     * 数量
     */
    @ApiModelProperty("数量")
    private BigDecimal purQuantity;

    /**
     * 单价
     */
    @ApiModelProperty("单价")
    private BigDecimal purPrice;

    /**
     * 金额
     */
    @ApiModelProperty("金额")
    private BigDecimal purAmount;

    /**
     * 需求日期
     */
    @ApiModelProperty("需求日期")
    private LocalDate purReqdate;

    /**
     * 收货地址
     */
    @ApiModelProperty("收货地址")
    private String unloadAddress;

    /**
     * 采购方式
     */
    @ApiModelProperty("采购方式")
    private String purMode;

    /**
     * 合同编号
     */
    @ApiModelProperty("合同编号")
    private String contrCode;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String purNote;

    /**
     * 税率
     */
    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    /**
     * 税额
     */
    @ApiModelProperty("税额")
    private BigDecimal taxValue;

    /**
     * 含税单价
     */
    @ApiModelProperty("含税单价")
    private BigDecimal taxInprice;

    /**
     * 含税金额
     */
    @ApiModelProperty("含税金额")
    private BigDecimal taxInvalue;

    /**
     * 是否集采物料
     */
    @ApiModelProperty("是否集采物料")
    private Integer matIfPlat;

    /**
     * 供应商编号
     */
    @ApiModelProperty("供应商编号")
    private String vendorCode;

    /**
     * 供应商名称
     */
    @ApiModelProperty("供应商名称")
    private String vendorName;

    /**
     * 供应商税号
     */
    @ApiModelProperty("供应商税号")
    private String vendorOrgcode;

    /**
     * 行号
     */
    @TableField("line_num")
    @ApiModelProperty("行号")
    private String lineNum;

    /**
     * 计划编号
     */
    @ApiModelProperty("计划编号")
    private String planCode;

    /**
     * 单据编号
     */
    public String getPrbillCode() {
        // Returns the stored reference unchanged, including null. prbillCode is the first field
        // checked by equals, the first folded into hashCode and the first printed by toString.
        return prbillCode;
    }

    /**
     * 编制公司
     */
    public String getMatCompany() {
        return matCompany;
    }

    /**
     * 物料分类
     */
    public String getMatCategory() {
        return matCategory;
    }

    /**
     * 企业物料编号
     */
    public String getMatCode() {
        return matCode;
    }

    /**
     * 平台物料编号
     */
    public String getMatPlatcode() {
        return matPlatcode;
    }

    /**
     * 物料名称
     */
    public String getMatName() {
        return matName;
    }

    /**
     * 物料牌号
     */
    public String getMatMaterial() {
        // matMaterial is the single field tagged with @Excel, so an export driven by that
        // annotation would carry only this one value from each row.
        return matMaterial;
    }

    /**
     * 规格型号
     */
    public String getMatSpec() {
        return matSpec;
    }

    /**
     * 计量单位
     */
    public String getMatUnit() {
        return matUnit;
    }

    /**
     * 品牌
     */
    public String getMatBrand() {
        return matBrand;
    }

    /**
     * 基础扩展
     */
    public String getMatBaseExt() {
        return matBaseExt;
    }

    /**
     * 其他扩展
     */
    public String getMatOtherExt() {
        return matOtherExt;
    }

    /**
     * 数量
     */
    public BigDecimal getPurQuantity() {
        // Returns the stored BigDecimal itself. BigDecimal is immutable, so a caller holding this
        // reference cannot change the object's state through it.
        return purQuantity;
    }

    /**
     * 单价
     */
    public BigDecimal getPurPrice() {
        return purPrice;
    }

    /**
     * 金额
     */
    public BigDecimal getPurAmount() {
        // purAmount is not derived from quantity and price. For example, after setting quantity 3
        // and price 2.50, this still returns null until setPurAmount is called, and it returns
        // whatever was stored even if it differs from 7.50.
        return purAmount;
    }

    /**
     * 需求日期
     */
    public LocalDate getPurReqdate() {
        // LocalDate is immutable and carries no time or zone, so two requested dates compare equal
        // only when year, month and day all match.
        return purReqdate;
    }

    /**
     * 收货地址
     */
    public String getUnloadAddress() {
        return unloadAddress;
    }

    /**
     * 采购方式
     */
    public String getPurMode() {
        return purMode;
    }

    /**
     * 合同编号
     */
    public String getContrCode() {
        return contrCode;
    }

    /**
     * 备注
     */
    public String getPurNote() {
        return purNote;
    }

    /**
     * 税率
     */
    public BigDecimal getTaxRate() {
        // No scale or range is enforced on the tax rate. Any BigDecimal, negative values included,
        // is stored and returned as given.
        return taxRate;
    }

    /**
     * 税额
     */
    public BigDecimal getTaxValue() {
        return taxValue;
    }

    /**
     * 含税单价
     */
    public BigDecimal getTaxInprice() {
        return taxInprice;
    }

    /**
     * 含税金额
     */
    public BigDecimal getTaxInvalue() {
        // taxInvalue is stored on its own and is never recomputed from purAmount plus taxValue,
        // nor from taxInprice times purQuantity.
        return taxInvalue;
    }

    /**
     * 是否集采物料
     */
    public Integer getMatIfPlat() {
        // matIfPlat is a boxed Integer, so it can be null, which equals and hashCode treat as
        // distinct from 0.
        return matIfPlat;
    }

    /**
     * 供应商编号
     */
    public String getVendorCode() {
        return vendorCode;
    }

    /**
     * 供应商名称
     */
    public String getVendorName() {
        return vendorName;
    }

    /**
     * 供应商税号
     */
    public String getVendorOrgcode() {
        return vendorOrgcode;
    }

    /**
     * 行号
     */
    public String getLineNum() {
        // lineNum is a String, so "1" and "01" are different values here and compare unequal in
        // equals.
        return lineNum;
    }

    /**
     * 计划编号
     */
    public String getPlanCode() {
        return planCode;
    }

    /**
     * 单据编号
     */
    public void setPrbillCode(String prbillCode) {
        // Stores the argument directly, accepting null and doing no trimming. Because prbillCode
        // takes part in equals and hashCode, changing it on an instance already held in a HashSet
        // or used as a HashMap key leaves that entry under its old hash, where lookups will no
        // longer find it.
        this.prbillCode = prbillCode;
    }

    /**
     * 编制公司
     */
    public void setMatCompany(String matCompany) {
        this.matCompany = matCompany;
    }

    /**
     * 物料分类
     */
    public void setMatCategory(String matCategory) {
        this.matCategory = matCategory;
    }

    /**
     * 企业物料编号
     */
    public void setMatCode(String matCode) {
        this.matCode = matCode;
    }

    /**
     * 平台物料编号
     */
    public void setMatPlatcode(String matPlatcode) {
        this.matPlatcode = matPlatcode;
    }

    /**
     * 物料名称
     */
    public void setMatName(String matName) {
        this.matName = matName;
    }

    /**
     * 物料牌号
     */
    public void setMatMaterial(String matMaterial) {
        this.matMaterial = matMaterial;
    }

    /**
     * 规格型号
     */
    public void setMatSpec(String matSpec) {
        this.matSpec = matSpec;
    }

    /**
     * 计量单位
     */
    public void setMatUnit(String matUnit) {
        this.matUnit = matUnit;
    }

    /**
     * 品牌
     */
    public void setMatBrand(String matBrand) {
        this.matBrand = matBrand;
    }

    /**
     * 基础扩展
     */
    public void setMatBaseExt(String matBaseExt) {
        this.matBaseExt = matBaseExt;
    }

    /**
     * 其他扩展
     */
    public void setMatOtherExt(String matOtherExt) {
        this.matOtherExt = matOtherExt;
    }

    /**
     * 数量
     */
    public void setPurQuantity(BigDecimal purQuantity) {
        // Setting the quantity leaves purAmount, taxValue and taxInvalue untouched. The caller
        // must update those figures too if they are meant to stay consistent.
        this.purQuantity = purQuantity;
    }

    /**
     * 单价
     */
    public void setPurPrice(BigDecimal purPrice) {
        // Like the other setters, changing the price does not refresh any amount or tax figure.
        this.purPrice = purPrice;
    }

    /**
     * 金额
     */
    public void setPurAmount(BigDecimal purAmount) {
        this.purAmount = purAmount;
    }

    /**
     * 需求日期
     */
    public void setPurReqdate(LocalDate purReqdate) {
        this.purReqdate = purReqdate;
    }

    /**
     * 收货地址
     */
    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    /**
     * 采购方式
     */
    public void setPurMode(String purMode) {
        this.purMode = purMode;
    }

    /**
     * 合同编号
     */
    public void setContrCode(String contrCode) {
        this.contrCode = contrCode;
    }

    /**
     * 备注
     */
    public void setPurNote(String purNote) {
        this.purNote = purNote;
    }

    /**
     * 税率
     */
    public void setTaxRate(BigDecimal taxRate) {
        // Changing the rate does not recompute taxValue, taxInprice or taxInvalue, which keep
        // whatever values were last set.
        this.taxRate = taxRate;
    }

    /**
     * 税额
     */
    public void setTaxValue(BigDecimal taxValue) {
        this.taxValue = taxValue;
    }

    /**
     * 含税单价
     */
    public void setTaxInprice(BigDecimal taxInprice) {
        this.taxInprice = taxInprice;
    }

    /**
     * 含税金额
     */
    public void setTaxInvalue(BigDecimal taxInvalue) {
        this.taxInvalue = taxInvalue;
    }

    /**
     * 是否集采物料
     */
    public void setMatIfPlat(Integer matIfPlat) {
        // Any Integer, including null, is accepted. No set of allowed values is checked here.
        this.matIfPlat = matIfPlat;
    }

    /**
     * 供应商编号
     */
    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    /**
     * 供应商名称
     */
    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * 供应商税号
     */
    public void setVendorOrgcode(String vendorOrgcode) {
        this.vendorOrgcode = vendorOrgcode;
    }

    /**
     * 行号
     */
    public void setLineNum(String lineNum) {
        // Accepts any string as the line number, with no check for digits or uniqueness among the
        // lines of a document.
        this.lineNum = lineNum;
    }

    /**
     * 计划编号
     */
    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    /**
     * Two instances are equal only when all thirty fields match pairwise. The checks run in
     * declaration order and return false at the first mismatch, so the order affects only how soon
     * a difference is found, not the result.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut returns true at once when an object is compared with itself,
        // skipping the thirty field checks.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any risk of a
        // NullPointerException.
        if (!(o instanceof PurDetailVo)) return false;
        final PurDetailVo other = (PurDetailVo) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // that overrides canEqual to require its own type will refuse a plain PurDetailVo, so
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$prbillCode = this.getPrbillCode();
        final Object other$prbillCode = other.getPrbillCode();
        // This null-safe pattern is repeated for every field. Two nulls count as a match, one null
        // against a value is a mismatch, and otherwise the field's own equals decides.
        if (this$prbillCode == null ? other$prbillCode != null : !this$prbillCode.equals(other$prbillCode))
            return false;
        final Object this$matCompany = this.getMatCompany();
        final Object other$matCompany = other.getMatCompany();
        if (this$matCompany == null ? other$matCompany != null : !this$matCompany.equals(other$matCompany))
            return false;
        final Object this$matCategory = this.getMatCategory();
        final Object other$matCategory = other.getMatCategory();
        if (this$matCategory == null ? other$matCategory != null : !this$matCategory.equals(other$matCategory))
            return false;
        final Object this$matCode = this.getMatCode();
        final Object other$matCode = other.getMatCode();
        if (this$matCode == null ? other$matCode != null : !this$matCode.equals(other$matCode)) return false;
        final Object this$matPlatcode = this.getMatPlatcode();
        final Object other$matPlatcode = other.getMatPlatcode();
        if (this$matPlatcode == null ? other$matPlatcode != null : !this$matPlatcode.equals(other$matPlatcode))
            return false;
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
        final Object this$matUnit = this.getMatUnit();
        final Object other$matUnit = other.getMatUnit();
        if (this$matUnit == null ? other$matUnit != null : !this$matUnit.equals(other$matUnit)) return false;
        final Object this$matBrand = this.getMatBrand();
        final Object other$matBrand = other.getMatBrand();
        if (this$matBrand == null ? other$matBrand != null : !this$matBrand.equals(other$matBrand)) return false;
        final Object this$matBaseExt = this.getMatBaseExt();
        final Object other$matBaseExt = other.getMatBaseExt();
        if (this$matBaseExt == null ? other$matBaseExt != null : !this$matBaseExt.equals(other$matBaseExt))
            return false;
        final Object this$matOtherExt = this.getMatOtherExt();
        final Object other$matOtherExt = other.getMatOtherExt();
        if (this$matOtherExt == null ? other$matOtherExt != null : !this$matOtherExt.equals(other$matOtherExt))
            return false;
        final Object this$purQuantity = this.getPurQuantity();
        final Object other$purQuantity = other.getPurQuantity();
        // BigDecimal.equals compares scale as well as value, so a quantity of 1.0 on one line and
        // 1.00 on another makes the two objects unequal even though the numbers are the same.
        if (this$purQuantity == null ? other$purQuantity != null : !this$purQuantity.equals(other$purQuantity))
            return false;
        final Object this$purPrice = this.getPurPrice();
        final Object other$purPrice = other.getPurPrice();
        if (this$purPrice == null ? other$purPrice != null : !this$purPrice.equals(other$purPrice)) return false;
        final Object this$purAmount = this.getPurAmount();
        final Object other$purAmount = other.getPurAmount();
        // The same scale rule applies to amounts: 100 and 100.00 differ here.
        if (this$purAmount == null ? other$purAmount != null : !this$purAmount.equals(other$purAmount)) return false;
        final Object this$purReqdate = this.getPurReqdate();
        final Object other$purReqdate = other.getPurReqdate();
        // LocalDate.equals compares the calendar date, so any difference in day, month or year is
        // a mismatch.
        if (this$purReqdate == null ? other$purReqdate != null : !this$purReqdate.equals(other$purReqdate))
            return false;
        final Object this$unloadAddress = this.getUnloadAddress();
        final Object other$unloadAddress = other.getUnloadAddress();
        if (this$unloadAddress == null ? other$unloadAddress != null : !this$unloadAddress.equals(other$unloadAddress))
            return false;
        final Object this$purMode = this.getPurMode();
        final Object other$purMode = other.getPurMode();
        if (this$purMode == null ? other$purMode != null : !this$purMode.equals(other$purMode)) return false;
        final Object this$contrCode = this.getContrCode();
        final Object other$contrCode = other.getContrCode();
        if (this$contrCode == null ? other$contrCode != null : !this$contrCode.equals(other$contrCode)) return false;
        final Object this$purNote = this.getPurNote();
        final Object other$purNote = other.getPurNote();
        if (this$purNote == null ? other$purNote != null : !this$purNote.equals(other$purNote)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        // Tax figures follow the BigDecimal scale rule as well. For example, a rate stored as 0.1
        // does not match one stored as 0.10.
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$taxValue = this.getTaxValue();
        final Object other$taxValue = other.getTaxValue();
        if (this$taxValue == null ? other$taxValue != null : !this$taxValue.equals(other$taxValue)) return false;
        final Object this$taxInprice = this.getTaxInprice();
        final Object other$taxInprice = other.getTaxInprice();
        if (this$taxInprice == null ? other$taxInprice != null : !this$taxInprice.equals(other$taxInprice))
            return false;
        final Object this$taxInvalue = this.getTaxInvalue();
        final Object other$taxInvalue = other.getTaxInvalue();
        if (this$taxInvalue == null ? other$taxInvalue != null : !this$taxInvalue.equals(other$taxInvalue))
            return false;
        final Object this$matIfPlat = this.getMatIfPlat();
        final Object other$matIfPlat = other.getMatIfPlat();
        // Integer.equals compares the numeric value, so two separately boxed 1s are equal, while
        // null against 0 is not.
        if (this$matIfPlat == null ? other$matIfPlat != null : !this$matIfPlat.equals(other$matIfPlat)) return false;
        final Object this$vendorCode = this.getVendorCode();
        final Object other$vendorCode = other.getVendorCode();
        if (this$vendorCode == null ? other$vendorCode != null : !this$vendorCode.equals(other$vendorCode))
            return false;
        final Object this$vendorName = this.getVendorName();
        final Object other$vendorName = other.getVendorName();
        if (this$vendorName == null ? other$vendorName != null : !this$vendorName.equals(other$vendorName))
            return false;
        final Object this$vendorOrgcode = this.getVendorOrgcode();
        final Object other$vendorOrgcode = other.getVendorOrgcode();
        if (this$vendorOrgcode == null ? other$vendorOrgcode != null : !this$vendorOrgcode.equals(other$vendorOrgcode))
            return false;
        final Object this$lineNum = this.getLineNum();
        final Object other$lineNum = other.getLineNum();
        if (this$lineNum == null ? other$lineNum != null : !this$lineNum.equals(other$lineNum)) return false;
        final Object this$planCode = this.getPlanCode();
        final Object other$planCode = other.getPlanCode();
        // planCode is the thirtieth and last field compared.
        if (this$planCode == null ? other$planCode != null : !this$planCode.equals(other$planCode)) return false;
        // Reaching this line means none of the thirty comparisons found a difference.
        return true;
    }

    /**
     * This returns true for any PurDetailVo, including subclass instances. A subclass adding its
     * own fields would override this to accept only its own type, which is what the call in equals
     * relies on.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PurDetailVo;
    }

    /**
     * The hash folds in the same thirty fields, through the same getters and in the same order as
     * equals, so objects that are equal always get equal hashes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null.
        final int PRIME = 59;
        int result = 1;
        final Object $prbillCode = this.getPrbillCode();
        // For example, with a null prbillCode the result becomes 1 × 59 + 43 = 102. A null
        // matCompany next gives 102 × 59 + 43 = 6061. Across thirty fields the value soon exceeds
        // int range and wraps silently, which is harmless for hashing.
        result = result * PRIME + ($prbillCode == null ? 43 : $prbillCode.hashCode());
        final Object $matCompany = this.getMatCompany();
        result = result * PRIME + ($matCompany == null ? 43 : $matCompany.hashCode());
        final Object $matCategory = this.getMatCategory();
        result = result * PRIME + ($matCategory == null ? 43 : $matCategory.hashCode());
        final Object $matCode = this.getMatCode();
        result = result * PRIME + ($matCode == null ? 43 : $matCode.hashCode());
        final Object $matPlatcode = this.getMatPlatcode();
        result = result * PRIME + ($matPlatcode == null ? 43 : $matPlatcode.hashCode());
        final Object $matName = this.getMatName();
        result = result * PRIME + ($matName == null ? 43 : $matName.hashCode());
        final Object $matMaterial = this.getMatMaterial();
        result = result * PRIME + ($matMaterial == null ? 43 : $matMaterial.hashCode());
        final Object $matSpec = this.getMatSpec();
        result = result * PRIME + ($matSpec == null ? 43 : $matSpec.hashCode());
        final Object $matUnit = this.getMatUnit();
        result = result * PRIME + ($matUnit == null ? 43 : $matUnit.hashCode());
        final Object $matBrand = this.getMatBrand();
        result = result * PRIME + ($matBrand == null ? 43 : $matBrand.hashCode());
        final Object $matBaseExt = this.getMatBaseExt();
        result = result * PRIME + ($matBaseExt == null ? 43 : $matBaseExt.hashCode());
        final Object $matOtherExt = this.getMatOtherExt();
        result = result * PRIME + ($matOtherExt == null ? 43 : $matOtherExt.hashCode());
        final Object $purQuantity = this.getPurQuantity();
        // BigDecimal.hashCode also depends on scale, so 1.0 and 1.00 usually hash differently.
        // This matches equals treating them as different.
        result = result * PRIME + ($purQuantity == null ? 43 : $purQuantity.hashCode());
        final Object $purPrice = this.getPurPrice();
        result = result * PRIME + ($purPrice == null ? 43 : $purPrice.hashCode());
        final Object $purAmount = this.getPurAmount();
        result = result * PRIME + ($purAmount == null ? 43 : $purAmount.hashCode());
        final Object $purReqdate = this.getPurReqdate();
        result = result * PRIME + ($purReqdate == null ? 43 : $purReqdate.hashCode());
        final Object $unloadAddress = this.getUnloadAddress();
        result = result * PRIME + ($unloadAddress == null ? 43 : $unloadAddress.hashCode());
        final Object $purMode = this.getPurMode();
        result = result * PRIME + ($purMode == null ? 43 : $purMode.hashCode());
        final Object $contrCode = this.getContrCode();
        result = result * PRIME + ($contrCode == null ? 43 : $contrCode.hashCode());
        final Object $purNote = this.getPurNote();
        result = result * PRIME + ($purNote == null ? 43 : $purNote.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $taxValue = this.getTaxValue();
        result = result * PRIME + ($taxValue == null ? 43 : $taxValue.hashCode());
        final Object $taxInprice = this.getTaxInprice();
        result = result * PRIME + ($taxInprice == null ? 43 : $taxInprice.hashCode());
        final Object $taxInvalue = this.getTaxInvalue();
        result = result * PRIME + ($taxInvalue == null ? 43 : $taxInvalue.hashCode());
        final Object $matIfPlat = this.getMatIfPlat();
        // Integer.hashCode is the int value itself, so a matIfPlat of 1 contributes exactly 1 at
        // this step.
        result = result * PRIME + ($matIfPlat == null ? 43 : $matIfPlat.hashCode());
        final Object $vendorCode = this.getVendorCode();
        result = result * PRIME + ($vendorCode == null ? 43 : $vendorCode.hashCode());
        final Object $vendorName = this.getVendorName();
        result = result * PRIME + ($vendorName == null ? 43 : $vendorName.hashCode());
        final Object $vendorOrgcode = this.getVendorOrgcode();
        result = result * PRIME + ($vendorOrgcode == null ? 43 : $vendorOrgcode.hashCode());
        final Object $lineNum = this.getLineNum();
        result = result * PRIME + ($lineNum == null ? 43 : $lineNum.hashCode());
        final Object $planCode = this.getPlanCode();
        result = result * PRIME + ($planCode == null ? 43 : $planCode.hashCode());
        // The result depends on mutable fields, so calling any setter after an instance is placed
        // in a hash-based collection can change its hash and leave it unreachable there.
        return result;
    }

    /**
     * This replaces Object's default class-name-and-hash text with a listing of every field, in
     * the same order used by equals and hashCode.
     */
    public String toString() {
        // Each value goes through string concatenation, so null fields appear as the text null.
        // BigDecimal values use BigDecimal.toString, which can produce exponent notation; for
        // example, new BigDecimal("1E+3") prints as 1E+3 rather than 1000. LocalDate prints in ISO
        // form, year-month-day.
        return "PurDetailVo(prbillCode=" + this.getPrbillCode() + ", matCompany=" + this.getMatCompany() + ", matCategory=" + this.getMatCategory() + ", matCode=" + this.getMatCode() + ", matPlatcode=" + this.getMatPlatcode() + ", matName=" + this.getMatName() + ", matMaterial=" + this.getMatMaterial() + ", matSpec=" + this.getMatSpec() + ", matUnit=" + this.getMatUnit() + ", matBrand=" + this.getMatBrand() + ", matBaseExt=" + this.getMatBaseExt() + ", matOtherExt=" + this.getMatOtherExt() + ", purQuantity=" + this.getPurQuantity() + ", purPrice=" + this.getPurPrice() + ", purAmount=" + this.getPurAmount() + ", purReqdate=" + this.getPurReqdate() + ", unloadAddress=" + this.getUnloadAddress() + ", purMode=" + this.getPurMode() + ", contrCode=" + this.getContrCode() + ", purNote=" + this.getPurNote() + ", taxRate=" + this.getTaxRate() + ", taxValue=" + this.getTaxValue() + ", taxInprice=" + this.getTaxInprice() + ", taxInvalue=" + this.getTaxInvalue() + ", matIfPlat=" + this.getMatIfPlat() + ", vendorCode=" + this.getVendorCode() + ", vendorName=" + this.getVendorName() + ", vendorOrgcode=" + this.getVendorOrgcode() + ", lineNum=" + this.getLineNum() + ", planCode=" + this.getPlanCode() + ")";
    }
}
