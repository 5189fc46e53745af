/*
 * Represents one equipment line of a project as a MyBatis-Plus entity mapped to table
 * biz_equipment_project_detail. It pairs a project ledger reference with descriptive data about
 * the referenced equipment item, its pricing and valuation, and a responsible person. Values come
 * in through the setters, or from the persistence layer filling the annotated fields by column
 * name, and go out through the getters. equals, hashCode and toString also read the fields through
 * those getters. No method computes or checks anything across fields, so amounts, totals and
 * classification codes are exactly what the caller stored. Equality and hashing cover the 31
 * fields declared here and never consult state held by the parent class.
 */
package com.alrania.cgpt.project.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 设备项目明细表
 * </p>
 *
 */
@ApiModel(value="EquipmentProjectDetail对象", description="设备项目明细表")
@TableName("biz_equipment_project_detail")
public class EquipmentProjectDetail extends BizNoModel<EquipmentProjectDetail> {

/**
 * Fixed serialization version for this class. Changing it makes instances serialized under the old
 * value fail to deserialize.
 */
private static final long serialVersionUID=1L;

    /**
     * With IdType.ASSIGN_ID, MyBatis-Plus generates an id on insert only when this field is still
     * null, and a value set beforehand is kept. Because equals and hashCode include the id, an
     * instance's hash changes when the id is filled in. Inserting an object while it is a HashSet
     * element or map key therefore strands it in the wrong bucket.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * The ledger id and the ledger code are stored independently. Nothing in this class keeps them
     * referring to the same ledger row, so whoever sets one must set the other to match.
     */
    @ApiModelProperty(value = "项目台账表ID")
        @TableField("PROJECT_LEDGER_ID_")
    private String projectLedgerId;

    @ApiModelProperty(value = "项目编号（关联项目库编号）")
        @TableField("PROJECT_LEDGER_CODE_")
    private String projectLedgerCode;

    /**
     * Every column name below is given explicitly, with its trailing underscore. Renaming a Java
     * field leaves the mapped column unchanged, but editing a column string here retargets the
     * field to a different column.
     */
    @ApiModelProperty(value = "设备库ID")
        @TableField("MAT_ID_")
    private String matId;

    /**
     * Company id, code and name are three separate values with no syncing between them. Updating
     * only one leaves the other two describing the previous company.
     */
    @ApiModelProperty(value = "企业ID")
        @TableField("MAT_COMPANY_ID_")
    private String matCompanyId;

    @ApiModelProperty(value = "企业编号")
        @TableField("MAT_COMPANY_CODE_")
    private String matCompanyCode;

    @ApiModelProperty(value = "企业物料编号")
        @TableField("MAT_CODE_")
    private String matCode;

    /**
     * The company's material code and the platform material code are kept side by side. This class
     * never derives one from the other.
     */
    @ApiModelProperty(value = "平台物料编号")
        @TableField("MAT_PLATCODE_")
    private String matPlatcode;

    @ApiModelProperty(value = "企业名称")
        @TableField("MAT_COMPANY_NAME_")
    private String matCompanyName;

    @ApiModelProperty(value = "名称")
        @TableField("MAT_NAME_")
    private String matName;

    @ApiModelProperty(value = "牌号")
        @TableField("MAT_MATERIAL_")
    private String matMaterial;

    @ApiModelProperty(value = "规格型号（图号）")
        @TableField("MAT_SPEC_")
    private String matSpec;

    @ApiModelProperty(value = "品牌")
        @TableField("MAT_BRAND_")
    private String matBrand;

    /**
     * The two extension columns are opaque strings to this class. It stores and compares them
     * whole, without parsing any structure inside.
     */
    @ApiModelProperty(value = "基础扩展")
        @TableField("MAT_BASE_EXT_")
    private String matBaseExt;

    @ApiModelProperty(value = "其他扩展")
        @TableField("MAT_OTHER_EXT_")
    private String matOtherExt;

    /**
     * The tax rate is an Integer, so a fractional rate cannot be held here. This class attaches no
     * unit or scale to the number, and null is allowed.
     */
    @ApiModelProperty(value = "税率")
        @TableField("MAT_TAXRATE_")
    private Integer matTaxrate;

    /**
     * The documented codes run from 1 to 7, but the field and its setter accept any Integer or
     * null. Range checking, if required, has to happen before the value is stored.
     */
    @ApiModelProperty(value = "设备分类（1.下料设备，2.铆焊设备，3.机加设备，4.热表设备，5.装配设备，6.检测设备，7.其他设备）")
        @TableField("EQUIPMENT_CLASSIFICATION_")
    private Integer equipmentClassification;

    @ApiModelProperty(value = "技术要求（设备使用）")
        @TableField("TECHNICAL_REQUIREMENT_")
    private  String technicalRequirement;

    /**
     * Unit price excluding tax. amount is not derived from it. For example, a price of 100.00 with
     * matNum 3 does not make amount 300.00 unless the caller sets that value.
     */
    @ApiModelProperty(value = "不含税单价（元）")
        @TableField("PRICE_")
    private BigDecimal price;

    @ApiModelProperty(value = "不含税总额（元）")
        @TableField("AMOUNT_")
    private BigDecimal amount;

    /**
     * The tax-inclusive values are stored as given and are never recomputed from price, amount or
     * matTaxrate. Changing the rate alone leaves these values stale.
     */
    @ApiModelProperty(value = "含税单价（元）")
        @TableField("TAX_INPRICE_")
    private BigDecimal taxInprice;

    @ApiModelProperty(value = "含税总额（元）")
        @TableField("TAX_INVALUE_")
    private BigDecimal taxInvalue;

    @ApiModelProperty(value = "计量单位")
        @TableField("MAT_UNIT_")
    private String matUnit;

    /**
     * Quantity is a BigDecimal, so fractional quantities such as 2.5 can be stored. A null
     * quantity is also accepted.
     */
    @ApiModelProperty(value = "数量")
        @TableField("MAT_NUM_")
    private BigDecimal matNum;

    /**
     * Per the annotations, valuations are in units of ten thousand yuan while the price fields are
     * in yuan. No conversion happens here. A single unit priced at 12000 yuan would need to be
     * stored as 1.2 in these fields by the caller.
     */
    @ApiModelProperty(value = "单台估价（万元）")
        @TableField("SINGLE_VALUATION_")
    private BigDecimal singleValuation;

    @ApiModelProperty(value = "总估价（万元）")
        @TableField("TOTAL_VALUATION_")
    private BigDecimal totalValuation;

    @ApiModelProperty(value = "制造者")
        @TableField("MANUFACTURER_")
    private String manufacturer;

    @ApiModelProperty(value = "备注")
        @TableField("REMARK_")
    private String remark;

    /**
     * The responsible person's id, name and phone are three independent strings. Changing the id
     * does not refresh the name or phone.
     */
    @ApiModelProperty(value = "责任人ID")
        @TableField("PERSON_LIABLE_ID_")
    private String personLiableId;

    @ApiModelProperty(value = "责任人姓名")
        @TableField("PERSON_LIABLE_NAME_")
    private String personLiableName;

    @ApiModelProperty(value = "责任人联系方式")
        @TableField("PERSON_LIABLE_PHONE_")
    private String personLiablePhone;


    /**
     * Each getter returns the stored reference directly, with no defaulting, so any unset field
     * comes back as null. The String and BigDecimal values shared this way are immutable, so
     * callers cannot change this object through them.
     */
    public String getId() {
        return id;
    }

    public String getProjectLedgerId() {
        return projectLedgerId;
    }

    public String getProjectLedgerCode() {
        return projectLedgerCode;
    }

    public String getMatId() {
        return matId;
    }

    public String getMatCompanyId() {
        return matCompanyId;
    }

    public String getMatCompanyCode() {
        return matCompanyCode;
    }

    public String getMatCode() {
        return matCode;
    }

    public String getMatPlatcode() {
        return matPlatcode;
    }

    public String getMatCompanyName() {
        return matCompanyName;
    }

    public String getMatName() {
        return matName;
    }

    public String getMatMaterial() {
        return matMaterial;
    }

    public String getMatSpec() {
        return matSpec;
    }

    public String getMatBrand() {
        return matBrand;
    }

    public String getMatBaseExt() {
        return matBaseExt;
    }

    public String getMatOtherExt() {
        return matOtherExt;
    }

    public Integer getMatTaxrate() {
        return matTaxrate;
    }

    public Integer getEquipmentClassification() {
        return equipmentClassification;
    }

    /**
     * Written on one line, this accessor behaves exactly like the others and is also read by
     * equals, hashCode and toString.
     */
    public String getTechnicalRequirement() { return technicalRequirement; }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getTaxInprice() {
        return taxInprice;
    }

    public BigDecimal getTaxInvalue() {
        return taxInvalue;
    }

    public String getMatUnit() {
        return matUnit;
    }

    public BigDecimal getMatNum() {
        return matNum;
    }

    public BigDecimal getSingleValuation() {
        return singleValuation;
    }

    public BigDecimal getTotalValuation() {
        return totalValuation;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getRemark() {
        return remark;
    }

    public String getPersonLiableId() {
        return personLiableId;
    }

    public String getPersonLiableName() {
        return personLiableName;
    }

    public String getPersonLiablePhone() {
        return personLiablePhone;
    }

    /**
     * Each setter assigns its argument as is, null included, with no validation or normalisation.
     * A later insert or update sends whatever was stored.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setProjectLedgerId(String projectLedgerId) {
        this.projectLedgerId = projectLedgerId;
    }

    public void setProjectLedgerCode(String projectLedgerCode) {
        this.projectLedgerCode = projectLedgerCode;
    }

    public void setMatId(String matId) {
        this.matId = matId;
    }

    public void setMatCompanyId(String matCompanyId) {
        this.matCompanyId = matCompanyId;
    }

    public void setMatCompanyCode(String matCompanyCode) {
        this.matCompanyCode = matCompanyCode;
    }

    public void setMatCode(String matCode) {
        this.matCode = matCode;
    }

    public void setMatPlatcode(String matPlatcode) {
        this.matPlatcode = matPlatcode;
    }

    public void setMatCompanyName(String matCompanyName) {
        this.matCompanyName = matCompanyName;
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

    public void setMatBrand(String matBrand) {
        this.matBrand = matBrand;
    }

    public void setMatBaseExt(String matBaseExt) {
        this.matBaseExt = matBaseExt;
    }

    public void setMatOtherExt(String matOtherExt) {
        this.matOtherExt = matOtherExt;
    }

    public void setMatTaxrate(Integer matTaxrate) {
        this.matTaxrate = matTaxrate;
    }

    public void setEquipmentClassification(Integer equipmentClassification) {
        this.equipmentClassification = equipmentClassification;
    }

    /**
     * Like the other setters, this accepts null and empty strings unchanged.
     */
    public void setTechnicalRequirement(String technicalRequirement) { this.technicalRequirement = technicalRequirement; }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setTaxInprice(BigDecimal taxInprice) {
        this.taxInprice = taxInprice;
    }

    public void setTaxInvalue(BigDecimal taxInvalue) {
        this.taxInvalue = taxInvalue;
    }

    public void setMatUnit(String matUnit) {
        this.matUnit = matUnit;
    }

    public void setMatNum(BigDecimal matNum) {
        this.matNum = matNum;
    }

    public void setSingleValuation(BigDecimal singleValuation) {
        this.singleValuation = singleValuation;
    }

    public void setTotalValuation(BigDecimal totalValuation) {
        this.totalValuation = totalValuation;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPersonLiableId(String personLiableId) {
        this.personLiableId = personLiableId;
    }

    public void setPersonLiableName(String personLiableName) {
        this.personLiableName = personLiableName;
    }

    public void setPersonLiablePhone(String personLiablePhone) {
        this.personLiablePhone = personLiablePhone;
    }

    /**
     * Value equality over all 31 declared fields, in declaration order, returning at the first
     * mismatch. The parent class's fields are not part of the comparison. Adding a field without
     * extending this method, hashCode and toString makes two rows differing only in that field
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-circuit: the same reference is equal without reading any field.
        if (o == this) return true;
        // Null and objects of unrelated types fail this instanceof test, so the method never
        // throws on them.
        if (!(o instanceof EquipmentProjectDetail)) return false;
        final EquipmentProjectDetail other = (EquipmentProjectDetail) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // to demand its own type returns false here, which keeps equals symmetric between a base
        // instance and a subclass instance.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison used for every field: two nulls match, a null against a non-null
        // does not, and otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$projectLedgerId = this.getProjectLedgerId();
        final Object other$projectLedgerId = other.getProjectLedgerId();
        if (this$projectLedgerId == null ? other$projectLedgerId != null : !this$projectLedgerId.equals(other$projectLedgerId))
            return false;
        final Object this$projectLedgerCode = this.getProjectLedgerCode();
        final Object other$projectLedgerCode = other.getProjectLedgerCode();
        if (this$projectLedgerCode == null ? other$projectLedgerCode != null : !this$projectLedgerCode.equals(other$projectLedgerCode))
            return false;
        final Object this$matId = this.getMatId();
        final Object other$matId = other.getMatId();
        if (this$matId == null ? other$matId != null : !this$matId.equals(other$matId)) return false;
        final Object this$matCompanyId = this.getMatCompanyId();
        final Object other$matCompanyId = other.getMatCompanyId();
        if (this$matCompanyId == null ? other$matCompanyId != null : !this$matCompanyId.equals(other$matCompanyId))
            return false;
        final Object this$matCompanyCode = this.getMatCompanyCode();
        final Object other$matCompanyCode = other.getMatCompanyCode();
        if (this$matCompanyCode == null ? other$matCompanyCode != null : !this$matCompanyCode.equals(other$matCompanyCode))
            return false;
        final Object this$matCode = this.getMatCode();
        final Object other$matCode = other.getMatCode();
        if (this$matCode == null ? other$matCode != null : !this$matCode.equals(other$matCode)) return false;
        final Object this$matPlatcode = this.getMatPlatcode();
        final Object other$matPlatcode = other.getMatPlatcode();
        if (this$matPlatcode == null ? other$matPlatcode != null : !this$matPlatcode.equals(other$matPlatcode))
            return false;
        final Object this$matCompanyName = this.getMatCompanyName();
        final Object other$matCompanyName = other.getMatCompanyName();
        if (this$matCompanyName == null ? other$matCompanyName != null : !this$matCompanyName.equals(other$matCompanyName))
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
        final Object this$matTaxrate = this.getMatTaxrate();
        final Object other$matTaxrate = other.getMatTaxrate();
        if (this$matTaxrate == null ? other$matTaxrate != null : !this$matTaxrate.equals(other$matTaxrate))
            return false;
        final Object this$equipmentClassification = this.getEquipmentClassification();
        final Object other$equipmentClassification = other.getEquipmentClassification();
        if (this$equipmentClassification == null ? other$equipmentClassification != null : !this$equipmentClassification.equals(other$equipmentClassification))
            return false;
        final Object this$technicalRequirement = this.getTechnicalRequirement();
        final Object other$technicalRequirement = other.getTechnicalRequirement();
        if (this$technicalRequirement == null ? other$technicalRequirement != null : !this$technicalRequirement.equals(other$technicalRequirement))
            return false;
        // BigDecimal.equals takes scale into account. A price of 1.0 and one of 1.00 make two
        // otherwise identical objects unequal, so stored values need a consistent scale when
        // equality matters.
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$taxInprice = this.getTaxInprice();
        final Object other$taxInprice = other.getTaxInprice();
        if (this$taxInprice == null ? other$taxInprice != null : !this$taxInprice.equals(other$taxInprice))
            return false;
        final Object this$taxInvalue = this.getTaxInvalue();
        final Object other$taxInvalue = other.getTaxInvalue();
        if (this$taxInvalue == null ? other$taxInvalue != null : !this$taxInvalue.equals(other$taxInvalue))
            return false;
        final Object this$matUnit = this.getMatUnit();
        final Object other$matUnit = other.getMatUnit();
        if (this$matUnit == null ? other$matUnit != null : !this$matUnit.equals(other$matUnit)) return false;
        final Object this$matNum = this.getMatNum();
        final Object other$matNum = other.getMatNum();
        // Quantity uses the same scale-sensitive rule, so a quantity of 3 and a quantity of 3.0 do
        // not match.
        if (this$matNum == null ? other$matNum != null : !this$matNum.equals(other$matNum)) return false;
        final Object this$singleValuation = this.getSingleValuation();
        final Object other$singleValuation = other.getSingleValuation();
        if (this$singleValuation == null ? other$singleValuation != null : !this$singleValuation.equals(other$singleValuation))
            return false;
        final Object this$totalValuation = this.getTotalValuation();
        final Object other$totalValuation = other.getTotalValuation();
        if (this$totalValuation == null ? other$totalValuation != null : !this$totalValuation.equals(other$totalValuation))
            return false;
        final Object this$manufacturer = this.getManufacturer();
        final Object other$manufacturer = other.getManufacturer();
        if (this$manufacturer == null ? other$manufacturer != null : !this$manufacturer.equals(other$manufacturer))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$personLiableId = this.getPersonLiableId();
        final Object other$personLiableId = other.getPersonLiableId();
        if (this$personLiableId == null ? other$personLiableId != null : !this$personLiableId.equals(other$personLiableId))
            return false;
        final Object this$personLiableName = this.getPersonLiableName();
        final Object other$personLiableName = other.getPersonLiableName();
        if (this$personLiableName == null ? other$personLiableName != null : !this$personLiableName.equals(other$personLiableName))
            return false;
        final Object this$personLiablePhone = this.getPersonLiablePhone();
        final Object other$personLiablePhone = other.getPersonLiablePhone();
        if (this$personLiablePhone == null ? other$personLiablePhone != null : !this$personLiablePhone.equals(other$personLiablePhone))
            return false;
        // Reached only when all 31 field comparisons passed.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds compared state should
     * override it to require its own type, or equality becomes asymmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof EquipmentProjectDetail;
    }

    /**
     * Combines the same 31 fields that equals compares, in the same order, so equal objects always
     * get equal hashes. Any change to the field list must be made in both methods together.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, using 43 in
        // place of a null field.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked case with an all-null object: the first step gives 1*59+43 = 102, and the second
        // gives 102*59+43 = 6061. The values grow past the int range within a few fields and wrap
        // around silently, which is harmless for hashing.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $projectLedgerId = this.getProjectLedgerId();
        result = result * PRIME + ($projectLedgerId == null ? 43 : $projectLedgerId.hashCode());
        final Object $projectLedgerCode = this.getProjectLedgerCode();
        result = result * PRIME + ($projectLedgerCode == null ? 43 : $projectLedgerCode.hashCode());
        final Object $matId = this.getMatId();
        result = result * PRIME + ($matId == null ? 43 : $matId.hashCode());
        final Object $matCompanyId = this.getMatCompanyId();
        result = result * PRIME + ($matCompanyId == null ? 43 : $matCompanyId.hashCode());
        final Object $matCompanyCode = this.getMatCompanyCode();
        result = result * PRIME + ($matCompanyCode == null ? 43 : $matCompanyCode.hashCode());
        final Object $matCode = this.getMatCode();
        result = result * PRIME + ($matCode == null ? 43 : $matCode.hashCode());
        final Object $matPlatcode = this.getMatPlatcode();
        result = result * PRIME + ($matPlatcode == null ? 43 : $matPlatcode.hashCode());
        final Object $matCompanyName = this.getMatCompanyName();
        result = result * PRIME + ($matCompanyName == null ? 43 : $matCompanyName.hashCode());
        final Object $matName = this.getMatName();
        result = result * PRIME + ($matName == null ? 43 : $matName.hashCode());
        final Object $matMaterial = this.getMatMaterial();
        result = result * PRIME + ($matMaterial == null ? 43 : $matMaterial.hashCode());
        final Object $matSpec = this.getMatSpec();
        result = result * PRIME + ($matSpec == null ? 43 : $matSpec.hashCode());
        final Object $matBrand = this.getMatBrand();
        result = result * PRIME + ($matBrand == null ? 43 : $matBrand.hashCode());
        final Object $matBaseExt = this.getMatBaseExt();
        result = result * PRIME + ($matBaseExt == null ? 43 : $matBaseExt.hashCode());
        final Object $matOtherExt = this.getMatOtherExt();
        result = result * PRIME + ($matOtherExt == null ? 43 : $matOtherExt.hashCode());
        final Object $matTaxrate = this.getMatTaxrate();
        result = result * PRIME + ($matTaxrate == null ? 43 : $matTaxrate.hashCode());
        final Object $equipmentClassification = this.getEquipmentClassification();
        result = result * PRIME + ($equipmentClassification == null ? 43 : $equipmentClassification.hashCode());
        final Object $technicalRequirement = this.getTechnicalRequirement();
        result = result * PRIME + ($technicalRequirement == null ? 43 : $technicalRequirement.hashCode());
        final Object $price = this.getPrice();
        // BigDecimal hashes depend on scale as well as value, matching equals. A price of 1.0 and
        // one of 1.00 therefore hash differently.
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $taxInprice = this.getTaxInprice();
        result = result * PRIME + ($taxInprice == null ? 43 : $taxInprice.hashCode());
        final Object $taxInvalue = this.getTaxInvalue();
        result = result * PRIME + ($taxInvalue == null ? 43 : $taxInvalue.hashCode());
        final Object $matUnit = this.getMatUnit();
        result = result * PRIME + ($matUnit == null ? 43 : $matUnit.hashCode());
        final Object $matNum = this.getMatNum();
        result = result * PRIME + ($matNum == null ? 43 : $matNum.hashCode());
        final Object $singleValuation = this.getSingleValuation();
        result = result * PRIME + ($singleValuation == null ? 43 : $singleValuation.hashCode());
        final Object $totalValuation = this.getTotalValuation();
        result = result * PRIME + ($totalValuation == null ? 43 : $totalValuation.hashCode());
        final Object $manufacturer = this.getManufacturer();
        result = result * PRIME + ($manufacturer == null ? 43 : $manufacturer.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $personLiableId = this.getPersonLiableId();
        result = result * PRIME + ($personLiableId == null ? 43 : $personLiableId.hashCode());
        final Object $personLiableName = this.getPersonLiableName();
        result = result * PRIME + ($personLiableName == null ? 43 : $personLiableName.hashCode());
        final Object $personLiablePhone = this.getPersonLiablePhone();
        result = result * PRIME + ($personLiablePhone == null ? 43 : $personLiablePhone.hashCode());
        // The result changes whenever any of the 31 fields changes. Mutating an object held in a
        // hash-based collection breaks later lookups for it.
        return result;
    }

    /**
     * Lists every declared field in declaration order, reading each through its getter.
     * Parent-class state is not included.
     */
    @Override
    public String toString() {
        // String concatenation renders a null field as the text null, so an unset field is printed
        // rather than causing an exception. The output includes the responsible person's name and
        // phone wherever the object is logged or printed.
        return "EquipmentProjectDetail(id=" + this.getId() + ", projectLedgerId=" + this.getProjectLedgerId() + ", projectLedgerCode=" + this.getProjectLedgerCode() + ", matId=" + this.getMatId() + ", matCompanyId=" + this.getMatCompanyId() + ", matCompanyCode=" + this.getMatCompanyCode() + ", matCode=" + this.getMatCode() + ", matPlatcode=" + this.getMatPlatcode() + ", matCompanyName=" + this.getMatCompanyName() + ", matName=" + this.getMatName() + ", matMaterial=" + this.getMatMaterial() + ", matSpec=" + this.getMatSpec() + ", matBrand=" + this.getMatBrand() + ", matBaseExt=" + this.getMatBaseExt() + ", matOtherExt=" + this.getMatOtherExt() + ", matTaxrate=" + this.getMatTaxrate() + ", equipmentClassification=" + this.getEquipmentClassification() + ", technicalRequirement=" + this.getTechnicalRequirement() + ", price=" + this.getPrice() + ", amount=" + this.getAmount() + ", taxInprice=" + this.getTaxInprice() + ", taxInvalue=" + this.getTaxInvalue() + ", matUnit=" + this.getMatUnit() + ", matNum=" + this.getMatNum() + ", singleValuation=" + this.getSingleValuation() + ", totalValuation=" + this.getTotalValuation() + ", manufacturer=" + this.getManufacturer() + ", remark=" + this.getRemark() + ", personLiableId=" + this.getPersonLiableId() + ", personLiableName=" + this.getPersonLiableName() + ", personLiablePhone=" + this.getPersonLiablePhone() + ")";
    }
}
