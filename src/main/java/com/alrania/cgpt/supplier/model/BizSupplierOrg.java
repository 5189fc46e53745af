/*
 * Holds one supplier record as a MyBatis-Plus entity. Each stored field is bound to a table column
 * by its annotation, and the primary key is filled in by the library on insert when it is empty.
 * Two list fields carry related classification and qualification data; they are not columns, so
 * whoever loads or builds the record must set them. Swagger annotations only describe the fields
 * for generated API documentation, and Jackson's JsonIgnore keeps the deletion flag out of JSON.
 * The accessors read and write fields with no checks, so any field may be null. equals, hashCode
 * and toString walk the same fields in the same declaration order, so they must be edited together
 * to stay consistent.
 */
package com.alrania.cgpt.supplier.model;

import com.alrania.base.entity.BaseModel;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

/**----------------------------------
 * @Description: 供应商表实体对象
 ------------------------------------*/
@ApiModel(value = "BizSupplierOrg对象", description = "供应商表")
public class BizSupplierOrg extends BaseModel<BizSupplierOrg> {
    /**
     * Fixes the Java serialization stream version. Streams written before a field is added or
     * removed can still be read back, with the missing fields left null, but changing a field's
     * type breaks reading older streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates an identifier on insert only when this field is empty
     * and stores it here as a string; a value set beforehand is kept as given. equals and hashCode
     * both include the id, so an entity's hash changes at the moment the insert fills it in.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;
    /**
     * Stored as plain text. This class enforces no format or uniqueness on it, so any such rule
     * has to come from the table definition or from code that writes the entity.
     */
    @ApiModelProperty("供应商编号")
    @TableField("SUPPLIER_CODE_")
    private String supplierCode;
    /**
     * Full name and the short name below are separate columns; nothing here derives one from the
     * other, so updating one leaves the other as it was.
     */
    @ApiModelProperty("公司名称")
    @TableField("SUPPLIER_NAME_")
    private String supplierName;
    /**
     * A single type reference stored as a column, kept apart from supplierTypeList further down.
     * Setting one does not update the other, so callers must keep them in step themselves.
     */
    @ApiModelProperty("供应商类型ID（关联供应商分类表ID）")
    @TableField("SUPPLIER_TYPE_ID_")
    private String supplierTypeId;
    @ApiModelProperty("供应商性质")
    @TableField("SUPPLIER_NATURE_")
    private String supplierNature;
    @ApiModelProperty("公司简称")
    @TableField("SUPPLIER_SHORT_NAME_")
    private String supplierShortName;
    @ApiModelProperty("公司网址")
    @TableField("SUPPLIER_WWW_")
    private String supplierWww;
    /**
     * The contact fields from here through the postal address are all free strings with no length
     * or pattern check in this class. Phone, mobile and fax numbers are text, not numbers, so
     * leading zeros and plus signs survive unchanged.
     */
    @ApiModelProperty("联系人姓名")
    @TableField("SUPPLIER_CONTACT_NAME_")
    private String supplierContactName;
    @ApiModelProperty("固定电话")
    @TableField("SUPPLIER_PHONE_")
    private String supplierPhone;
    @ApiModelProperty("移动电话")
    @TableField("SUPPLIER_MOBILE_")
    private String supplierMobile;
    /**
     * Jackson exposes this as supplierEmil through its getter, and SUPPLIER_EMIL_ is the column.
     * Renaming either the property or the column string alone breaks either the JSON contract or
     * the mapping, so change the annotation, the accessors and every caller together.
     */
    @ApiModelProperty("电子邮箱")
    @TableField("SUPPLIER_EMIL_")
    private String supplierEmil;
    @ApiModelProperty("传真")
    @TableField("SUPPLIER_FAX_")
    private String supplierFax;
    @ApiModelProperty("邮编")
    @TableField("SUPPLIER_POSTAL_CODE_")
    private String supplierPostalCode;
    @ApiModelProperty("邮寄地址")
    @TableField("SUPPLIER_POSTAL_ADDRESS_")
    private String supplierPostalAddress;
    @ApiModelProperty("法定代表人姓名")
    @TableField("LEGAL_PERSON_")
    private String legalPerson;
    /**
     * LocalDate carries no time of day and no zone, so only a calendar day is stored. Its JSON
     * form depends on the Jackson configuration the application uses.
     */
    @ApiModelProperty("成立日期")
    @TableField("ESTABLISHMENT_DATE_")
    private LocalDate establishmentDate;
    /**
     * Stored as a dictionary code string, not a number, so comparisons are textual: "3" matches
     * "3" but not "03" or " 3".
     */
    @ApiModelProperty("所属行业（使用字典，1：农、林、牧、渔业，2：采矿业，3：制造业，4：电力、热力、燃气及水生产和供应业，5：建筑业，6：批发和零售业，7：交通运输、仓储和邮政业，8：住宿和餐饮业，9：信息传输、软件和信息技术服务业，10：金融业，11：房地产业，12：租赁和商务服务业，13：科学研究和技术服务业，14：水利、环境和公共设施管理业，15：居民服务、修理和其他服务业，16：教育，17：卫生和社会工作，18：文化、体育和娱乐业，19：公共管理、社会保障和社会组织，20：国际组织）")
    @TableField("INDUSTRY_")
    private String industry;
    @ApiModelProperty("人数规模")
    @TableField("PEOPLE_NUMBER_SCALE_")
    private String peopleNumberScale;
    /**
     * The registration, tax and organization code fields are kept as text so that letters and
     * leading zeros are preserved; no format check is done here.
     */
    @ApiModelProperty("工商注册号")
    @TableField("BUSINESS_REGISTRATION_NUMBER_")
    private String businessRegistrationNumber;
    /**
     * Also a dictionary code held as text. The listed codes are not contiguous, so treat them as
     * labels rather than as a numeric range.
     */
    @ApiModelProperty("公司类型（使用字典：110：国有企业，120：集团企业，130：股份合作企业，141：联营企业，150：有限责任公司，160：股份有限公司，170：私营企业，190：其他企业，200：港澳台商投资企业，300：外商投资企业，810：军队单位）")
    @TableField("COMPANY_TYPE_")
    private String companyType;
    @ApiModelProperty("税务登记号(国税)")
    @TableField("NATIONAL_TAX_")
    private String nationalTax;
    @ApiModelProperty("税务登记号(地税)")
    @TableField("LOCAL_TAX_")
    private String localTax;
    /**
     * A BigDecimal counted in units of ten thousand, so a stored 50 stands for 500,000 in the
     * currency given by registeredCapitalCurrency. BigDecimal equality includes scale, so 50 and
     * 50.00 make two otherwise identical entities unequal.
     */
    @ApiModelProperty("注册资本(万元)")
    @TableField("REGISTERED_CAPITAL_")
    private BigDecimal registeredCapital;
    /**
     * The currency is a separate dictionary code. Reading the amount above without this field
     * leaves its unit undefined.
     */
    @ApiModelProperty("注册资本币种（使用字典：1人民币，2：美元，3：日元，4：欧元，5：港币）")
    @TableField("REGISTERED_CAPITAL_CURRENCY_")
    private String registeredCapitalCurrency;
    /**
     * The written form of the amount is kept in its own column. Nothing here derives it from
     * registeredCapital, so both must be set together to agree.
     */
    @ApiModelProperty("注册资本大写")
    @TableField("REGISTERED_CAPITAL_CURRENCY_CAPITALIZATION_")
    private String registeredCapitalCurrencyCapitalization;
    @ApiModelProperty("组织机构代码")
    @TableField("ORGANIZATION_CODE_")
    private String organizationCode;
    /**
     * A dictionary code string like the industry and company type fields, compared as text
     * wherever it is matched.
     */
    @ApiModelProperty("国家（使用字典，1：中国，2：美国，3：日本）")
    @TableField("COUNTRY_")
    private String country;
    /**
     * The four area fields below copy an id, a name and two full paths from the area table into
     * this row. The class does not link them, so a caller that changes sysAreasId must also
     * refresh the name and both paths.
     */
    @ApiModelProperty("所属行政区划_ID（关联行政区划表）")
    @TableField("SYS_AREAS_ID_")
    private String sysAreasId;
    @ApiModelProperty("所属行政区划_NAME（关联行政区划表）")
    @TableField("SYS_AREAS_NAME_")
    private String sysAreasName;
    @ApiModelProperty("所属行政区划_全路径ID（关联行政区划表）")
    @TableField("SYS_AREAS_ID_PATH_")
    private String sysAreasIdPath;
    @ApiModelProperty("属行政区划_全路径名称（关联行政区划表）")
    @TableField("SYS_AREAS_NAME_PATH_")
    private String sysAreasNamePath;
    @ApiModelProperty("住所")
    @TableField("RESIDENCE_")
    private String residence;
    @ApiModelProperty("纳税人身份")
    @TableField("TAXPAYER_IDENTITY_")
    private String taxpayerIdentity;
    /**
     * BigDecimal keeps the rate exact. This class does not fix whether it holds a fraction or a
     * percentage, so check what the writing code stores before computing with it.
     */
    @ApiModelProperty("增值税税率")
    @TableField("VALUE_ADDED_TAX_RATE_")
    private BigDecimal valueAddedTaxRate;
    @ApiModelProperty("银行助记码")
    @TableField("BANK_MNEMONIC_CODE_")
    private String bankMnemonicCode;
    @ApiModelProperty("开户行")
    @TableField("BANK_")
    private String bank;
    /**
     * The account number stays a string so that long digit runs and leading zeros are kept
     * exactly. A numeric type could not hold them.
     */
    @ApiModelProperty("银行账号")
    @TableField("BANK_NUMBER_")
    private String bankNumber;
    @ApiModelProperty("银行信用登记")
    @TableField("BANK_CREDIT_REGISTRATION")
    private String bankCreditRegistration;
    /**
     * Payment method and financial status are free strings; this class fixes no set of allowed
     * values for either.
     */
    @ApiModelProperty("付款方式")
    @TableField("PAYMENT_METHOD_")
    private String paymentMethod;
    @ApiModelProperty("财务经营状态")
    @TableField("FINANCIAL_OPERATION_STATUS_")
    private String financialOperationStatus;
    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;
    /**
     * The sort number is a nullable Integer. A missing value stays null rather than becoming zero,
     * so ordering code must decide where nulls go.
     */
    @ApiModelProperty("排序号")
    @TableField("SN_")
    private Integer sn;
    /**
     * JsonIgnore drops this flag from JSON output and ignores it in request bodies, so clients can
     * neither see it nor set it. It is still a mapped column, and it still takes part in equals,
     * hashCode and toString. The values are text, so compare them with "1" and "0", not with
     * numbers.
     */
    @JsonIgnore
    @ApiModelProperty("是否已删，1：已删除，0：未删除")
    @TableField("IS_DELE_")
    private String isDele;

    /**
     * exist = false keeps this list out of every SQL statement MyBatis-Plus builds for the entity.
     * After a plain select it is null until a caller fills it, and saving the entity never stores
     * it.
     */
    @ApiModelProperty("供应商分类集合")
    @TableField(exist = false)
    private List<BizSupplierType> supplierTypeList;
    /**
     * Like the type list, this is not a column and must be filled by the caller. equals compares
     * it element by element in order, so the same labels in a different order make two entities
     * unequal.
     */
    @ApiModelProperty("供应商资质集合")
    @TableField(exist = false)
    private List<BizQualificationLabel> qualificationLabelList;


    /**
     * Each getter returns its field unchanged, with no default in place of null. equals, hashCode
     * and toString read every field through these getters rather than directly.
     */
    public String getId() {
        return this.id;
    }

    public String getSupplierCode() {
        return this.supplierCode;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public String getSupplierTypeId() {
        return this.supplierTypeId;
    }

    public String getSupplierNature() {
        return this.supplierNature;
    }

    public String getSupplierShortName() {
        return this.supplierShortName;
    }

    public String getSupplierWww() {
        return this.supplierWww;
    }

    public String getSupplierContactName() {
        return this.supplierContactName;
    }

    public String getSupplierPhone() {
        return this.supplierPhone;
    }

    public String getSupplierMobile() {
        return this.supplierMobile;
    }

    public String getSupplierEmil() {
        return this.supplierEmil;
    }

    public String getSupplierFax() {
        return this.supplierFax;
    }

    public String getSupplierPostalCode() {
        return this.supplierPostalCode;
    }

    public String getSupplierPostalAddress() {
        return this.supplierPostalAddress;
    }

    public String getLegalPerson() {
        return this.legalPerson;
    }

    public LocalDate getEstablishmentDate() {
        return this.establishmentDate;
    }

    public String getIndustry() {
        return this.industry;
    }

    public String getPeopleNumberScale() {
        return this.peopleNumberScale;
    }

    public String getBusinessRegistrationNumber() {
        return this.businessRegistrationNumber;
    }

    public String getCompanyType() {
        return this.companyType;
    }

    public String getNationalTax() {
        return this.nationalTax;
    }

    public String getLocalTax() {
        return this.localTax;
    }

    public BigDecimal getRegisteredCapital() {
        return this.registeredCapital;
    }

    public String getRegisteredCapitalCurrency() {
        return this.registeredCapitalCurrency;
    }

    public String getRegisteredCapitalCurrencyCapitalization() {
        return this.registeredCapitalCurrencyCapitalization;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public String getCountry() {
        return this.country;
    }

    public String getSysAreasId() {
        return this.sysAreasId;
    }

    public String getSysAreasName() {
        return this.sysAreasName;
    }

    public String getSysAreasIdPath() {
        return this.sysAreasIdPath;
    }

    public String getSysAreasNamePath() {
        return this.sysAreasNamePath;
    }

    public String getResidence() {
        return this.residence;
    }

    public String getTaxpayerIdentity() {
        return this.taxpayerIdentity;
    }

    public BigDecimal getValueAddedTaxRate() {
        return this.valueAddedTaxRate;
    }

    public String getBankMnemonicCode() {
        return this.bankMnemonicCode;
    }

    public String getBank() {
        return this.bank;
    }

    public String getBankNumber() {
        return this.bankNumber;
    }

    public String getBankCreditRegistration() {
        return this.bankCreditRegistration;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    public String getFinancialOperationStatus() {
        return this.financialOperationStatus;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public Integer getSn() {
        return this.sn;
    }

    /**
     * Jackson also ignores this getter because the field carries JsonIgnore, so the flag never
     * appears in serialized responses.
     */
    public String getIsDele() {
        return this.isDele;
    }

    /**
     * Returns the stored list instance itself, so changes made through it show up in this entity
     * and in its hash.
     */
    public List<BizSupplierType> getSupplierTypeList() {
        return this.supplierTypeList;
    }

    public List<BizQualificationLabel> getQualificationLabelList() {
        return this.qualificationLabelList;
    }

    /**
     * Each setter stores its argument as given, null included, with no validation or trimming. The
     * final parameters only prevent reassignment inside the method.
     */
    public void setId(final String id) {
        this.id = id;
    }

    public void setSupplierCode(final String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierTypeId(final String supplierTypeId) {
        this.supplierTypeId = supplierTypeId;
    }

    public void setSupplierNature(final String supplierNature) {
        this.supplierNature = supplierNature;
    }

    public void setSupplierShortName(final String supplierShortName) {
        this.supplierShortName = supplierShortName;
    }

    public void setSupplierWww(final String supplierWww) {
        this.supplierWww = supplierWww;
    }

    public void setSupplierContactName(final String supplierContactName) {
        this.supplierContactName = supplierContactName;
    }

    public void setSupplierPhone(final String supplierPhone) {
        this.supplierPhone = supplierPhone;
    }

    public void setSupplierMobile(final String supplierMobile) {
        this.supplierMobile = supplierMobile;
    }

    public void setSupplierEmil(final String supplierEmil) {
        this.supplierEmil = supplierEmil;
    }

    public void setSupplierFax(final String supplierFax) {
        this.supplierFax = supplierFax;
    }

    public void setSupplierPostalCode(final String supplierPostalCode) {
        this.supplierPostalCode = supplierPostalCode;
    }

    public void setSupplierPostalAddress(final String supplierPostalAddress) {
        this.supplierPostalAddress = supplierPostalAddress;
    }

    public void setLegalPerson(final String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setEstablishmentDate(final LocalDate establishmentDate) {
        this.establishmentDate = establishmentDate;
    }

    public void setIndustry(final String industry) {
        this.industry = industry;
    }

    public void setPeopleNumberScale(final String peopleNumberScale) {
        this.peopleNumberScale = peopleNumberScale;
    }

    public void setBusinessRegistrationNumber(final String businessRegistrationNumber) {
        this.businessRegistrationNumber = businessRegistrationNumber;
    }

    public void setCompanyType(final String companyType) {
        this.companyType = companyType;
    }

    public void setNationalTax(final String nationalTax) {
        this.nationalTax = nationalTax;
    }

    public void setLocalTax(final String localTax) {
        this.localTax = localTax;
    }

    /**
     * Stores the BigDecimal without rescaling. Its scale is kept as passed and later affects both
     * equals and hashCode.
     */
    public void setRegisteredCapital(final BigDecimal registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setRegisteredCapitalCurrency(final String registeredCapitalCurrency) {
        this.registeredCapitalCurrency = registeredCapitalCurrency;
    }

    public void setRegisteredCapitalCurrencyCapitalization(final String registeredCapitalCurrencyCapitalization) {
        this.registeredCapitalCurrencyCapitalization = registeredCapitalCurrencyCapitalization;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setCountry(final String country) {
        this.country = country;
    }

    public void setSysAreasId(final String sysAreasId) {
        this.sysAreasId = sysAreasId;
    }

    public void setSysAreasName(final String sysAreasName) {
        this.sysAreasName = sysAreasName;
    }

    public void setSysAreasIdPath(final String sysAreasIdPath) {
        this.sysAreasIdPath = sysAreasIdPath;
    }

    public void setSysAreasNamePath(final String sysAreasNamePath) {
        this.sysAreasNamePath = sysAreasNamePath;
    }

    public void setResidence(final String residence) {
        this.residence = residence;
    }

    public void setTaxpayerIdentity(final String taxpayerIdentity) {
        this.taxpayerIdentity = taxpayerIdentity;
    }

    public void setValueAddedTaxRate(final BigDecimal valueAddedTaxRate) {
        this.valueAddedTaxRate = valueAddedTaxRate;
    }

    public void setBankMnemonicCode(final String bankMnemonicCode) {
        this.bankMnemonicCode = bankMnemonicCode;
    }

    public void setBank(final String bank) {
        this.bank = bank;
    }

    public void setBankNumber(final String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setBankCreditRegistration(final String bankCreditRegistration) {
        this.bankCreditRegistration = bankCreditRegistration;
    }

    public void setPaymentMethod(final String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setFinancialOperationStatus(final String financialOperationStatus) {
        this.financialOperationStatus = financialOperationStatus;
    }

    public void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

    public void setSn(final Integer sn) {
        this.sn = sn;
    }

    /**
     * JSON input never reaches this setter because of JsonIgnore, so only Java code can change the
     * flag.
     */
    public void setIsDele(final String isDele) {
        this.isDele = isDele;
    }

    /**
     * Keeps the caller's list instance, not a copy. Later changes the caller makes to that list
     * also change this entity and its hash.
     */
    public void setSupplierTypeList(final List<BizSupplierType> supplierTypeList) {
        this.supplierTypeList = supplierTypeList;
    }

    public void setQualificationLabelList(final List<BizQualificationLabel> qualificationLabelList) {
        this.qualificationLabelList = qualificationLabelList;
    }

    /**
     * Two entities are equal only when every field declared in this class matches, including the
     * deletion flag and both non-column lists. Superclass state is not consulted, because
     * super.equals is never called.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here with no further check.
        if (!(o instanceof BizSupplierOrg)) return false;
        final BizSupplierOrg other = (BizSupplierOrg) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain BizSupplierOrg.
        // This keeps a.equals(b) and b.equals(a) in agreement when one side is a subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Every field uses the same null-aware test: two nulls count as a match, one null against
        // a value is a mismatch, and otherwise the value's own equals decides. The method returns
        // at the first difference, so fields declared early decide most mismatches quickly.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$supplierCode = this.getSupplierCode();
        final Object other$supplierCode = other.getSupplierCode();
        if (this$supplierCode == null ? other$supplierCode != null : !this$supplierCode.equals(other$supplierCode))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$supplierTypeId = this.getSupplierTypeId();
        final Object other$supplierTypeId = other.getSupplierTypeId();
        if (this$supplierTypeId == null ? other$supplierTypeId != null : !this$supplierTypeId.equals(other$supplierTypeId))
            return false;
        final Object this$supplierNature = this.getSupplierNature();
        final Object other$supplierNature = other.getSupplierNature();
        if (this$supplierNature == null ? other$supplierNature != null : !this$supplierNature.equals(other$supplierNature))
            return false;
        final Object this$supplierShortName = this.getSupplierShortName();
        final Object other$supplierShortName = other.getSupplierShortName();
        if (this$supplierShortName == null ? other$supplierShortName != null : !this$supplierShortName.equals(other$supplierShortName))
            return false;
        final Object this$supplierWww = this.getSupplierWww();
        final Object other$supplierWww = other.getSupplierWww();
        if (this$supplierWww == null ? other$supplierWww != null : !this$supplierWww.equals(other$supplierWww))
            return false;
        final Object this$supplierContactName = this.getSupplierContactName();
        final Object other$supplierContactName = other.getSupplierContactName();
        if (this$supplierContactName == null ? other$supplierContactName != null : !this$supplierContactName.equals(other$supplierContactName))
            return false;
        final Object this$supplierPhone = this.getSupplierPhone();
        final Object other$supplierPhone = other.getSupplierPhone();
        if (this$supplierPhone == null ? other$supplierPhone != null : !this$supplierPhone.equals(other$supplierPhone))
            return false;
        final Object this$supplierMobile = this.getSupplierMobile();
        final Object other$supplierMobile = other.getSupplierMobile();
        if (this$supplierMobile == null ? other$supplierMobile != null : !this$supplierMobile.equals(other$supplierMobile))
            return false;
        final Object this$supplierEmil = this.getSupplierEmil();
        final Object other$supplierEmil = other.getSupplierEmil();
        if (this$supplierEmil == null ? other$supplierEmil != null : !this$supplierEmil.equals(other$supplierEmil))
            return false;
        final Object this$supplierFax = this.getSupplierFax();
        final Object other$supplierFax = other.getSupplierFax();
        if (this$supplierFax == null ? other$supplierFax != null : !this$supplierFax.equals(other$supplierFax))
            return false;
        final Object this$supplierPostalCode = this.getSupplierPostalCode();
        final Object other$supplierPostalCode = other.getSupplierPostalCode();
        if (this$supplierPostalCode == null ? other$supplierPostalCode != null : !this$supplierPostalCode.equals(other$supplierPostalCode))
            return false;
        final Object this$supplierPostalAddress = this.getSupplierPostalAddress();
        final Object other$supplierPostalAddress = other.getSupplierPostalAddress();
        if (this$supplierPostalAddress == null ? other$supplierPostalAddress != null : !this$supplierPostalAddress.equals(other$supplierPostalAddress))
            return false;
        final Object this$legalPerson = this.getLegalPerson();
        final Object other$legalPerson = other.getLegalPerson();
        if (this$legalPerson == null ? other$legalPerson != null : !this$legalPerson.equals(other$legalPerson))
            return false;
        // LocalDate equality compares the calendar day, so two dates for the same day match even
        // if they are different instances.
        final Object this$establishmentDate = this.getEstablishmentDate();
        final Object other$establishmentDate = other.getEstablishmentDate();
        if (this$establishmentDate == null ? other$establishmentDate != null : !this$establishmentDate.equals(other$establishmentDate))
            return false;
        final Object this$industry = this.getIndustry();
        final Object other$industry = other.getIndustry();
        if (this$industry == null ? other$industry != null : !this$industry.equals(other$industry))
            return false;
        final Object this$peopleNumberScale = this.getPeopleNumberScale();
        final Object other$peopleNumberScale = other.getPeopleNumberScale();
        if (this$peopleNumberScale == null ? other$peopleNumberScale != null : !this$peopleNumberScale.equals(other$peopleNumberScale))
            return false;
        final Object this$businessRegistrationNumber = this.getBusinessRegistrationNumber();
        final Object other$businessRegistrationNumber = other.getBusinessRegistrationNumber();
        if (this$businessRegistrationNumber == null ? other$businessRegistrationNumber != null : !this$businessRegistrationNumber.equals(other$businessRegistrationNumber))
            return false;
        final Object this$companyType = this.getCompanyType();
        final Object other$companyType = other.getCompanyType();
        if (this$companyType == null ? other$companyType != null : !this$companyType.equals(other$companyType))
            return false;
        final Object this$nationalTax = this.getNationalTax();
        final Object other$nationalTax = other.getNationalTax();
        if (this$nationalTax == null ? other$nationalTax != null : !this$nationalTax.equals(other$nationalTax))
            return false;
        final Object this$localTax = this.getLocalTax();
        final Object other$localTax = other.getLocalTax();
        if (this$localTax == null ? other$localTax != null : !this$localTax.equals(other$localTax))
            return false;
        final Object this$registeredCapital = this.getRegisteredCapital();
        final Object other$registeredCapital = other.getRegisteredCapital();
        // BigDecimal.equals also compares scale. A registeredCapital of 100.0 against 100.00 fails
        // here and returns false, even though compareTo would treat them as equal.
        if (this$registeredCapital == null ? other$registeredCapital != null : !this$registeredCapital.equals(other$registeredCapital))
            return false;
        final Object this$registeredCapitalCurrency = this.getRegisteredCapitalCurrency();
        final Object other$registeredCapitalCurrency = other.getRegisteredCapitalCurrency();
        if (this$registeredCapitalCurrency == null ? other$registeredCapitalCurrency != null : !this$registeredCapitalCurrency.equals(other$registeredCapitalCurrency))
            return false;
        final Object this$registeredCapitalCurrencyCapitalization = this.getRegisteredCapitalCurrencyCapitalization();
        final Object other$registeredCapitalCurrencyCapitalization = other.getRegisteredCapitalCurrencyCapitalization();
        if (this$registeredCapitalCurrencyCapitalization == null ? other$registeredCapitalCurrencyCapitalization != null : !this$registeredCapitalCurrencyCapitalization.equals(other$registeredCapitalCurrencyCapitalization))
            return false;
        final Object this$organizationCode = this.getOrganizationCode();
        final Object other$organizationCode = other.getOrganizationCode();
        if (this$organizationCode == null ? other$organizationCode != null : !this$organizationCode.equals(other$organizationCode))
            return false;
        final Object this$country = this.getCountry();
        final Object other$country = other.getCountry();
        if (this$country == null ? other$country != null : !this$country.equals(other$country)) return false;
        final Object this$sysAreasId = this.getSysAreasId();
        final Object other$sysAreasId = other.getSysAreasId();
        if (this$sysAreasId == null ? other$sysAreasId != null : !this$sysAreasId.equals(other$sysAreasId))
            return false;
        final Object this$sysAreasName = this.getSysAreasName();
        final Object other$sysAreasName = other.getSysAreasName();
        if (this$sysAreasName == null ? other$sysAreasName != null : !this$sysAreasName.equals(other$sysAreasName))
            return false;
        final Object this$sysAreasIdPath = this.getSysAreasIdPath();
        final Object other$sysAreasIdPath = other.getSysAreasIdPath();
        if (this$sysAreasIdPath == null ? other$sysAreasIdPath != null : !this$sysAreasIdPath.equals(other$sysAreasIdPath))
            return false;
        final Object this$sysAreasNamePath = this.getSysAreasNamePath();
        final Object other$sysAreasNamePath = other.getSysAreasNamePath();
        if (this$sysAreasNamePath == null ? other$sysAreasNamePath != null : !this$sysAreasNamePath.equals(other$sysAreasNamePath))
            return false;
        final Object this$residence = this.getResidence();
        final Object other$residence = other.getResidence();
        if (this$residence == null ? other$residence != null : !this$residence.equals(other$residence))
            return false;
        final Object this$taxpayerIdentity = this.getTaxpayerIdentity();
        final Object other$taxpayerIdentity = other.getTaxpayerIdentity();
        if (this$taxpayerIdentity == null ? other$taxpayerIdentity != null : !this$taxpayerIdentity.equals(other$taxpayerIdentity))
            return false;
        final Object this$valueAddedTaxRate = this.getValueAddedTaxRate();
        final Object other$valueAddedTaxRate = other.getValueAddedTaxRate();
        // For the same reason, a rate of 0.13 against 0.130 is a mismatch here.
        if (this$valueAddedTaxRate == null ? other$valueAddedTaxRate != null : !this$valueAddedTaxRate.equals(other$valueAddedTaxRate))
            return false;
        final Object this$bankMnemonicCode = this.getBankMnemonicCode();
        final Object other$bankMnemonicCode = other.getBankMnemonicCode();
        if (this$bankMnemonicCode == null ? other$bankMnemonicCode != null : !this$bankMnemonicCode.equals(other$bankMnemonicCode))
            return false;
        final Object this$bank = this.getBank();
        final Object other$bank = other.getBank();
        if (this$bank == null ? other$bank != null : !this$bank.equals(other$bank)) return false;
        final Object this$bankNumber = this.getBankNumber();
        final Object other$bankNumber = other.getBankNumber();
        if (this$bankNumber == null ? other$bankNumber != null : !this$bankNumber.equals(other$bankNumber))
            return false;
        final Object this$bankCreditRegistration = this.getBankCreditRegistration();
        final Object other$bankCreditRegistration = other.getBankCreditRegistration();
        if (this$bankCreditRegistration == null ? other$bankCreditRegistration != null : !this$bankCreditRegistration.equals(other$bankCreditRegistration))
            return false;
        final Object this$paymentMethod = this.getPaymentMethod();
        final Object other$paymentMethod = other.getPaymentMethod();
        if (this$paymentMethod == null ? other$paymentMethod != null : !this$paymentMethod.equals(other$paymentMethod))
            return false;
        final Object this$financialOperationStatus = this.getFinancialOperationStatus();
        final Object other$financialOperationStatus = other.getFinancialOperationStatus();
        if (this$financialOperationStatus == null ? other$financialOperationStatus != null : !this$financialOperationStatus.equals(other$financialOperationStatus))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$sn = this.getSn();
        final Object other$sn = other.getSn();
        if (this$sn == null ? other$sn != null : !this$sn.equals(other$sn)) return false;
        final Object this$isDele = this.getIsDele();
        final Object other$isDele = other.getIsDele();
        // The deletion flag is compared as text, so a live record and a deleted copy of the same
        // row are never equal.
        if (this$isDele == null ? other$isDele != null : !this$isDele.equals(other$isDele)) return false;
        final Object this$supplierTypeList = this.getSupplierTypeList();
        final Object other$supplierTypeList = other.getSupplierTypeList();
        // List equality needs the same size and pairwise equal elements in order, so it relies on
        // each element type's own equals. A null list against an empty list fails the null branch,
        // so those two entities are unequal.
        if (this$supplierTypeList == null ? other$supplierTypeList != null : !this$supplierTypeList.equals(other$supplierTypeList))
            return false;
        final Object this$qualificationLabelList = this.getQualificationLabelList();
        final Object other$qualificationLabelList = other.getQualificationLabelList();
        if (this$qualificationLabelList == null ? other$qualificationLabelList != null : !this$qualificationLabelList.equals(other$qualificationLabelList))
            return false;
        // Reached only after every field has matched.
        return true;
    }

    /**
     * Reports whether the other object may be equal to this one. equals calls it on the other
     * object, passing this, so a subclass that returns false for plain instances makes equality
     * fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BizSupplierOrg;
    }

    /**
     * Combines the same fields, in the same order, as equals, so equal entities always get equal
     * hashes. Every field is mutable, so changing one while the entity is in a HashSet, or is a
     * HashMap key, leaves it filed under its old hash.
     */
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash. Int arithmetic
        // wraps on overflow, which only scrambles the bits further and is expected for hashing.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field adds 43 in place of a hash. With every field null, the first step gives 1 *
        // 59 + 43 = 102 and the second gives 102 * 59 + 43 = 6061, so an entity with every field
        // null always produces the same fixed value.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $supplierCode = this.getSupplierCode();
        result = result * PRIME + ($supplierCode == null ? 43 : $supplierCode.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $supplierTypeId = this.getSupplierTypeId();
        result = result * PRIME + ($supplierTypeId == null ? 43 : $supplierTypeId.hashCode());
        final Object $supplierNature = this.getSupplierNature();
        result = result * PRIME + ($supplierNature == null ? 43 : $supplierNature.hashCode());
        final Object $supplierShortName = this.getSupplierShortName();
        result = result * PRIME + ($supplierShortName == null ? 43 : $supplierShortName.hashCode());
        final Object $supplierWww = this.getSupplierWww();
        result = result * PRIME + ($supplierWww == null ? 43 : $supplierWww.hashCode());
        final Object $supplierContactName = this.getSupplierContactName();
        result = result * PRIME + ($supplierContactName == null ? 43 : $supplierContactName.hashCode());
        final Object $supplierPhone = this.getSupplierPhone();
        result = result * PRIME + ($supplierPhone == null ? 43 : $supplierPhone.hashCode());
        final Object $supplierMobile = this.getSupplierMobile();
        result = result * PRIME + ($supplierMobile == null ? 43 : $supplierMobile.hashCode());
        final Object $supplierEmil = this.getSupplierEmil();
        result = result * PRIME + ($supplierEmil == null ? 43 : $supplierEmil.hashCode());
        final Object $supplierFax = this.getSupplierFax();
        result = result * PRIME + ($supplierFax == null ? 43 : $supplierFax.hashCode());
        final Object $supplierPostalCode = this.getSupplierPostalCode();
        result = result * PRIME + ($supplierPostalCode == null ? 43 : $supplierPostalCode.hashCode());
        final Object $supplierPostalAddress = this.getSupplierPostalAddress();
        result = result * PRIME + ($supplierPostalAddress == null ? 43 : $supplierPostalAddress.hashCode());
        final Object $legalPerson = this.getLegalPerson();
        result = result * PRIME + ($legalPerson == null ? 43 : $legalPerson.hashCode());
        final Object $establishmentDate = this.getEstablishmentDate();
        result = result * PRIME + ($establishmentDate == null ? 43 : $establishmentDate.hashCode());
        final Object $industry = this.getIndustry();
        result = result * PRIME + ($industry == null ? 43 : $industry.hashCode());
        final Object $peopleNumberScale = this.getPeopleNumberScale();
        result = result * PRIME + ($peopleNumberScale == null ? 43 : $peopleNumberScale.hashCode());
        final Object $businessRegistrationNumber = this.getBusinessRegistrationNumber();
        result = result * PRIME + ($businessRegistrationNumber == null ? 43 : $businessRegistrationNumber.hashCode());
        final Object $companyType = this.getCompanyType();
        result = result * PRIME + ($companyType == null ? 43 : $companyType.hashCode());
        final Object $nationalTax = this.getNationalTax();
        result = result * PRIME + ($nationalTax == null ? 43 : $nationalTax.hashCode());
        final Object $localTax = this.getLocalTax();
        result = result * PRIME + ($localTax == null ? 43 : $localTax.hashCode());
        final Object $registeredCapital = this.getRegisteredCapital();
        // BigDecimal's hash also depends on scale, so 100.0 and 100.00 generally hash differently.
        // This matches equals treating them as different.
        result = result * PRIME + ($registeredCapital == null ? 43 : $registeredCapital.hashCode());
        final Object $registeredCapitalCurrency = this.getRegisteredCapitalCurrency();
        result = result * PRIME + ($registeredCapitalCurrency == null ? 43 : $registeredCapitalCurrency.hashCode());
        final Object $registeredCapitalCurrencyCapitalization = this.getRegisteredCapitalCurrencyCapitalization();
        result = result * PRIME + ($registeredCapitalCurrencyCapitalization == null ? 43 : $registeredCapitalCurrencyCapitalization.hashCode());
        final Object $organizationCode = this.getOrganizationCode();
        result = result * PRIME + ($organizationCode == null ? 43 : $organizationCode.hashCode());
        final Object $country = this.getCountry();
        result = result * PRIME + ($country == null ? 43 : $country.hashCode());
        final Object $sysAreasId = this.getSysAreasId();
        result = result * PRIME + ($sysAreasId == null ? 43 : $sysAreasId.hashCode());
        final Object $sysAreasName = this.getSysAreasName();
        result = result * PRIME + ($sysAreasName == null ? 43 : $sysAreasName.hashCode());
        final Object $sysAreasIdPath = this.getSysAreasIdPath();
        result = result * PRIME + ($sysAreasIdPath == null ? 43 : $sysAreasIdPath.hashCode());
        final Object $sysAreasNamePath = this.getSysAreasNamePath();
        result = result * PRIME + ($sysAreasNamePath == null ? 43 : $sysAreasNamePath.hashCode());
        final Object $residence = this.getResidence();
        result = result * PRIME + ($residence == null ? 43 : $residence.hashCode());
        final Object $taxpayerIdentity = this.getTaxpayerIdentity();
        result = result * PRIME + ($taxpayerIdentity == null ? 43 : $taxpayerIdentity.hashCode());
        final Object $valueAddedTaxRate = this.getValueAddedTaxRate();
        result = result * PRIME + ($valueAddedTaxRate == null ? 43 : $valueAddedTaxRate.hashCode());
        final Object $bankMnemonicCode = this.getBankMnemonicCode();
        result = result * PRIME + ($bankMnemonicCode == null ? 43 : $bankMnemonicCode.hashCode());
        final Object $bank = this.getBank();
        result = result * PRIME + ($bank == null ? 43 : $bank.hashCode());
        final Object $bankNumber = this.getBankNumber();
        result = result * PRIME + ($bankNumber == null ? 43 : $bankNumber.hashCode());
        final Object $bankCreditRegistration = this.getBankCreditRegistration();
        result = result * PRIME + ($bankCreditRegistration == null ? 43 : $bankCreditRegistration.hashCode());
        final Object $paymentMethod = this.getPaymentMethod();
        result = result * PRIME + ($paymentMethod == null ? 43 : $paymentMethod.hashCode());
        final Object $financialOperationStatus = this.getFinancialOperationStatus();
        result = result * PRIME + ($financialOperationStatus == null ? 43 : $financialOperationStatus.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $sn = this.getSn();
        result = result * PRIME + ($sn == null ? 43 : $sn.hashCode());
        final Object $isDele = this.getIsDele();
        result = result * PRIME + ($isDele == null ? 43 : $isDele.hashCode());
        final Object $supplierTypeList = this.getSupplierTypeList();
        // Under the List contract an empty list hashes to 1, while a null list adds 43 here. This
        // mirrors equals treating empty and null lists as different.
        result = result * PRIME + ($supplierTypeList == null ? 43 : $supplierTypeList.hashCode());
        final Object $qualificationLabelList = this.getQualificationLabelList();
        result = result * PRIME + ($qualificationLabelList == null ? 43 : $qualificationLabelList.hashCode());
        // Only the fields declared in this class feed the hash; superclass state has no effect on
        // it.
        return result;
    }

    /**
     * Builds one string of every field, in declaration order, as name=value pairs, with null
     * fields printed as "null". Unlike the JSON form it includes the deletion flag, and it prints
     * the bank and tax fields in full. The two lists print through their elements' own toString,
     * so the output grows with the list sizes.
     */
    public String toString() {
        return "BizSupplierOrg(id=" + this.getId() + ", supplierCode=" + this.getSupplierCode() + ", supplierName=" + this.getSupplierName() + ", supplierTypeId=" + this.getSupplierTypeId() + ", supplierNature=" + this.getSupplierNature() + ", supplierShortName=" + this.getSupplierShortName() + ", supplierWww=" + this.getSupplierWww() + ", supplierContactName=" + this.getSupplierContactName() + ", supplierPhone=" + this.getSupplierPhone() + ", supplierMobile=" + this.getSupplierMobile() + ", supplierEmil=" + this.getSupplierEmil() + ", supplierFax=" + this.getSupplierFax() + ", supplierPostalCode=" + this.getSupplierPostalCode() + ", supplierPostalAddress=" + this.getSupplierPostalAddress() + ", legalPerson=" + this.getLegalPerson() + ", establishmentDate=" + this.getEstablishmentDate() + ", industry=" + this.getIndustry() + ", peopleNumberScale=" + this.getPeopleNumberScale() + ", businessRegistrationNumber=" + this.getBusinessRegistrationNumber() + ", companyType=" + this.getCompanyType() + ", nationalTax=" + this.getNationalTax() + ", localTax=" + this.getLocalTax() + ", registeredCapital=" + this.getRegisteredCapital() + ", registeredCapitalCurrency=" + this.getRegisteredCapitalCurrency() + ", registeredCapitalCurrencyCapitalization=" + this.getRegisteredCapitalCurrencyCapitalization() + ", organizationCode=" + this.getOrganizationCode() + ", country=" + this.getCountry() + ", sysAreasId=" + this.getSysAreasId() + ", sysAreasName=" + this.getSysAreasName() + ", sysAreasIdPath=" + this.getSysAreasIdPath() + ", sysAreasNamePath=" + this.getSysAreasNamePath() + ", residence=" + this.getResidence() + ", taxpayerIdentity=" + this.getTaxpayerIdentity() + ", valueAddedTaxRate=" + this.getValueAddedTaxRate() + ", bankMnemonicCode=" + this.getBankMnemonicCode() + ", bank=" + this.getBank() + ", bankNumber=" + this.getBankNumber() + ", bankCreditRegistration=" + this.getBankCreditRegistration() + ", paymentMethod=" + this.getPaymentMethod() + ", financialOperationStatus=" + this.getFinancialOperationStatus() + ", remarks=" + this.getRemarks() + ", sn=" + this.getSn() + ", isDele=" + this.getIsDele() + ", supplierTypeList=" + this.getSupplierTypeList() + ", qualificationLabelList=" + this.getQualificationLabelList() + ")";
    }
}
