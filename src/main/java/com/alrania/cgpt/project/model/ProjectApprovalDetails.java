/*
 * Represents one line item of a procurement approval: a MyBatis-Plus entity bound to the
 * biz_project_approval_details table. It carries goods, service or works data, prices and status
 * codes, plus quoting values that never reach the table. Each persisted field names its column in
 * @TableId or @TableField, while each field marked exist = false is left out of generated SQL and
 * must be filled by calling code. Getters and setters only store and return values, with no
 * checks, defaults or derived totals. equals, hashCode and toString read every instance field
 * declared here through the getters, in declaration order.
 */
package com.alrania.cgpt.project.model;

import com.alrania.base.entity.BizModel;
import com.alrania.cgpt.bidding.model.BiddingQuotationTemplateDetailData;
import com.alrania.cgpt.bidding.model.QuotationTemplateDetail;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

/**
 * <p>
 * ProjectApprovalDetails对象
 * 项目采购立项明细表
 * </p>
 *
 */
@ApiModel(value="ProjectApprovalDetails对象", description="项目采购立项明细表")
@TableName("biz_project_approval_details")
public class ProjectApprovalDetails extends BizModel<ProjectApprovalDetails> {
    /**
     * Pins the serialization version for instances written through Java serialization. Changing it
     * makes streams written under 1L fail to read back with InvalidClassException, so keep it when
     * fields are added or removed unless old streams must be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
    * 主键ID
    */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
    * 立项ID（关联项目立项表ID）
    */
    @ApiModelProperty(value = "立项ID（关联项目立项表ID）")
    @TableField("NOTICE_ID_")
    private String noticeId;

    /**
    * 立项编号
    */
    @ApiModelProperty(value = "立项编号")
    @TableField("NOTICE_CODE_")
    private String noticeCode;

    /**
    * 立项标题
    */
    @ApiModelProperty(value = "立项标题")
    @TableField("NOTICE_TITLE_")
    private String noticeTitle;

    /**
    * 明细来源类型（1.项目库引入，2.项目申请引入，3.手工添加，4.自动生成）
    */
    @ApiModelProperty(value = "明细来源类型（1.项目库引入，2.项目申请引入，3.手工添加，4.自动生成），默认1，默认1")
    @TableField("PROJECT_SOURCE_TYPE_")
    private Integer projectSourceType;

    /**
    * 项目申请ID（关联项目申请表ID）
    */
    @ApiModelProperty(value = "项目申请ID（关联项目申请表ID）")
    @TableField("PROJECT_INFO_ID_")
    private String projectInfoId;

    /**
    * 项目库ID（关联项目库ID）
    */
    @ApiModelProperty(value = "项目库ID（关联项目库ID）")
    @TableField("PROJECT_LEDGER_ID_")
    private String projectLedgerId;

    /**
    * 项目库ID（关联项目库ID）
    */
    @ApiModelProperty(value = "项目库ID（关联项目库ID）")
    @TableField("PROJECT_LEDGER_CODE_")
    private String projectLedgerCode;

    /**
    * 明细类型（1.服务，2.工程，3.设备）
    */
    @ApiModelProperty(value = "明细类型（1.服务，2.工程，3.设备）")
    @TableField("DETAIL_TYPE_")
    private Integer detailType;

    /**
    * 报价轮数（默认1）
    */
    @ApiModelProperty(value = "报价轮数（默认1）")
    @TableField("QUOTATION_ROUNDS_")
    private Integer quotationRounds;

    /**
    * 对应明细id（如引入申请为申请明细id，服务类则是服务项目明细表id）
    */
    @ApiModelProperty(value = "对应明细id（如引入申请为申请明细id，服务类则是服务项目明细表id）")
    @TableField("MAT_ID_")
    private String matId;

    /**
     * 计划编号
     */
    @ApiModelProperty(value = "计划编号")
    @TableField("PLAN_CODE_")
    private String planCode;

    /**
    * 企业ID
    */
    @ApiModelProperty(value = "企业ID")
    @TableField("MAT_COMPANY_ID_")
    private String matCompanyId;

    /**
    * 企业编号
    */
    @ApiModelProperty(value = "企业编号")
    @TableField("MAT_COMPANY_CODE_")
    private String matCompanyCode;

    /**
    * 企业名称
    */
    @ApiModelProperty(value = "企业名称")
    @TableField("MAT_COMPANY_NAME_")
    private String matCompanyName;

    /**
    * 物料编码
    */
    @ApiModelProperty(value = "物料编码")
    @TableField("MAT_CODE_")
    private String matCode;

    /**
    * 平台物料号
    */
    @ApiModelProperty(value = "平台物料号")
    @TableField("MAT_PLATCODE_")
    private String matPlatcode;

    /**
    * 物料分类编号，关联物料分类CODE
    */
    @ApiModelProperty(value = "物料分类编号，关联物料分类CODE")
    @TableField("MAT_CATEGORY_CODE_")
    private String matCategoryCode;

    /**
    * 名称（服务类：名称，工程类：项目或费用名称）
    */
    @ApiModelProperty(value = "名称（服务类：名称，工程类：项目或费用名称）")
    @TableField("MAT_NAME_")
    private String matName;

    /**
    * 物料牌号
    */
    @ApiModelProperty(value = "物料牌号")
    @TableField("MAT_MATERIAL_")
    private String matMaterial;

    /**
    * 规格型号（图号）
    */
    @ApiModelProperty(value = "规格型号（图号）")
    @TableField("MAT_SPEC_")
    private String matSpec;

    /**
    * 数量
    */
    @ApiModelProperty(value = "数量")
    @TableField("MAT_NUM_")
    private BigDecimal matNum;

    /**
    * 计量单位
    */
    @ApiModelProperty(value = "计量单位")
    @TableField("MAT_UNIT_")
    private String matUnit;

    /**
    * 需求日期
    */
    @ApiModelProperty(value = "需求日期")
    @TableField("DEMAND_DATE")
    private LocalDate demandDate;

    /**
    * 计划价格（合计金额）
    */
    @ApiModelProperty(value = "计划价格（合计金额）")
    @TableField("PLANNED_PRICE_")
    private BigDecimal plannedPrice;

    /**
    * 品牌
    */
    @ApiModelProperty(value = "品牌")
    @TableField("MAT_BRAND_")
    private String matBrand;

    /**
    * 基础扩展（服务范围）
    */
    @ApiModelProperty(value = "基础扩展（服务范围）")
    @TableField("MAT_BASE_EXT_")
    private String matBaseExt;

    /**
    * 其他扩展（服务内容）
    */
    @ApiModelProperty(value = "其他扩展（服务内容）")
    @TableField("MAT_OTHER_EXT_")
    private String matOtherExt;

    /**
    * 是否含税价（1：含税，2：不含税）
    */
    @ApiModelProperty(value = "是否含税价（1：含税，2：不含税）")
    @TableField("IS_TAX_")
    private Integer isTax;

    /**
    * 税率
    */
    @ApiModelProperty(value = "税率")
    @TableField("TAX_RATE_")
    private Integer taxRate;

    /**
    * 物料状态（1：未评标，2：已评标，3：已定标，4：已发送成交通知 ，5：已中标，6：流标）
    */
    @ApiModelProperty(value = "物料状态（1：未评标，2：已评标，3：已定标，4：已发送成交通知 ，5：已中标，6：流标）")
    @TableField("BID_STATUS_")
    private Integer bidStatus;

    /**
    * 最高限价
    */
    @ApiModelProperty(value = "最高限价")
    @TableField("MAXIMUM_PRICE_LIMIT_")
    private BigDecimal maximumPriceLimit;

    /**
    * 送货地址
    */
    @ApiModelProperty(value = "送货地址")
    @TableField("UNLOAD_ADDRESS_")
    private String unloadAddress;

    /**
    * 服务开始时间
    */
    @ApiModelProperty(value = "服务开始时间")
    @TableField("SERVICE_START_TIME_")
    private LocalDate serviceStartTime;

    /**
    * 服务结束时间
    */
    @ApiModelProperty(value = "服务结束时间")
    @TableField("SERVICE_END_TIME_")
    private LocalDate serviceEndTime;

    /**
    * 建筑面积（平方米）
    */
    @ApiModelProperty(value = "建筑面积（平方米）")
    @TableField("BUILDING_AREA_")
    private BigDecimal buildingArea;

    /**
    * 建筑工程及公用系统(万元)
    */
    @ApiModelProperty(value = "建筑工程及公用系统(万元)")
    @TableField("CONSTRUCTION_ENGINEERING_")
    private BigDecimal constructionEngineering;

    /**
    * 设备购置及安装(万元)
    */
    @ApiModelProperty(value = "设备购置及安装(万元)")
    @TableField("EQUIPMENT_PROCUREMENT_")
    private BigDecimal equipmentProcurement;

    /**
    * 其他费用(万元)
    */
    @ApiModelProperty(value = "其他费用(万元)")
    @TableField("OTHER_EXPENSES_")
    private BigDecimal otherExpenses;

    /**
    * 挂账时间（1·12个月）
    */
    @ApiModelProperty(value = "挂账时间（1·12个月）")
    @TableField("PENDING_TIME_")
    private Integer pendingTime;

    /**
    * 承兑时间（1·12个月）
    */
    @ApiModelProperty(value = "承兑时间（1·12个月）")
    @TableField("ACCEPTANCE_TIME_")
    private Integer acceptanceTime;

    /**
    * 设备分类（1.下料设备，2.铆焊设备，3.机加设备，4.热表设备，5.装配设备，6.检测设备，7.其他设备）
    */
    @ApiModelProperty(value = "设备分类（1.下料设备，2.铆焊设备，3.机加设备，4.热表设备，5.装配设备，6.检测设备，7.其他设备）")
    @TableField("EQUIPMENT_CLASSIFICATION_")
    private Integer equipmentClassification;

    /**
    * 技术要求（设备使用）
    */
    @ApiModelProperty(value = "技术要求（设备使用）")
    @TableField("TECHNICAL_REQUIREMENT_")
    private String technicalRequirement;

    /**
    * 不含税单价（元）
    */
    @ApiModelProperty(value = "不含税单价（元）")
    @TableField("PRICE_")
    private BigDecimal price;

    /**
    * 不含税总额（元）
    */
    @ApiModelProperty(value = "不含税总额（元）")
    @TableField("AMOUNT_")
    private BigDecimal amount;

    /**
    * 含税单价（元）
    */
    @ApiModelProperty(value = "含税单价（元）")
    @TableField("TAX_INPRICE_")
    private BigDecimal taxInprice;

    /**
    * 含税总额（元）
    */
    @ApiModelProperty(value = "含税总额（元）")
    @TableField("TAX_INVALUE_")
    private BigDecimal taxInvalue;

    /**
    * 备注（企业补充说明）
    */
    @ApiModelProperty(value = "备注（企业补充说明）")
    @TableField("REMARKS_")
    private String remarks;

    /**
    * 当前最低报价
    */
    @ApiModelProperty(value = "当前最低报价")
    @TableField(exist = false)
    private BigDecimal minQuoPrice;

    /**
    * 我的报价（单价）
    */
    @ApiModelProperty(value = "我的报价（单价）")
    @TableField(exist = false)
    private BigDecimal myPrice;

    /**
    * 我的报价（总额）
    */
    @ApiModelProperty(value = "我的报价（总额）")
    @TableField(exist = false)
    private BigDecimal myAmount;

    /**
    * 报价公司id
    */
    @ApiModelProperty(value = "报价公司id")
    @TableField(exist = false)
    private String quoCompanyId;
    /**
    * 报价公司编号
    */
    @ApiModelProperty(value = "报价公司编号")
    @TableField(exist = false)
    private String quoCompanyCode;

    /**
    * 报价公司名称
    */
    @ApiModelProperty(value = "报价公司名称")
    @TableField(exist = false)
    private String quoCompanyName;

    /**
     * Transient: exist = false keeps this list out of generated inserts, updates and selects, so a
     * row read through the mapper leaves it null until calling code fills it. The setter stores
     * the given list itself, so later changes to that list also change this item's equals and
     * hashCode.
     */
    @ApiModelProperty("报价模版明细数据")
    @TableField(exist = false)
    private List<BiddingQuotationTemplateDetailData> quotationTemplateDetailDataList;

    /**
    * 投标补充说明
    */
    @ApiModelProperty(value = "投标补充说明")
    @TableField(exist = false)
    private String tenderExplain;

    /**
     * Transient and separate from quotationTemplateDetailDataList. Nothing in this class links the
     * two lists or copies between them, so code that fills one and reads the other must fill both
     * itself. A null list and an empty one count as different in equals.
     */
    @ApiModelProperty("报价模版明细")
    @TableField(exist = false)
    private List<QuotationTemplateDetail> quotationTemplateDetailList;

    /**
    * 报价排名（由低到高）
    */
    @ApiModelProperty(value = "报价排名（由低到高）")
    @TableField(exist = false)
    private Integer rank;

    /**
    * 项目状态（1.立项、2.在建、3.竣工 、4.终止）
    */
    @ApiModelProperty(value = "项目状态（1.立项、2.在建、3.竣工 、4.终止）")
    @TableField("PROJECT_STATUS_")
    private Integer projectStatus;

    /**
    * 项目描述
    */
    @ApiModelProperty(value = "项目描述")
    @TableField("PROJECT_DESCRIPT_")
    private String projectDescript;

    /**
    * 责任人ID
    */
    @ApiModelProperty(value = "责任人ID")
    @TableField("PERSON_LIABLE_ID_")
    private String personLiableId;

    /**
    * 责任人姓名
    */
    @ApiModelProperty(value = "责任人姓名")
    @TableField("PERSON_LIABLE_NAME_")
    private String personLiableName;

    /**
    * 责任人联系方式
    */
    @ApiModelProperty(value = "责任人联系方式")
    @TableField("PERSON_LIABLE_PHONE_")
    private String personLiablePhone;

    /**
     * 评标状态（0.未评标，1.已评标）
     */
    @ApiModelProperty(value = "评标状态（0.未评标，1.已评标）")
    @TableField(exist = false)
    private Integer isEva;

    /**
    * 付款信息集合
    */
    @ApiModelProperty(value = "付款信息集合")
    @TableField(exist = false)
    private List<ProjectApprovalPay> payInfoList;

    /**
    * 保证金（元）
    */
    @ApiModelProperty(value = "保证金（元）")
    @TableField("BOND_")
    private BigDecimal bond;


    /**
     * Returns null on a new item. With IdType.ASSIGN_ID, MyBatis-Plus fills the field on insert
     * while it is still empty, and id takes part in equals and hashCode. An item's hash therefore
     * changes once insert assigns the key, and a HashSet or HashMap that held it from before the
     * insert can no longer find it.
     */
    public String getId() {
        return id;
    }

    /**
     * Links the row to its parent approval. noticeCode and noticeTitle are separate columns on
     * this same row, and nothing here refreshes them from the parent when it changes.
     */
    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeCode() {
        return noticeCode;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    /**
     * Returns the raw stored code with no enum or range check. Callers that switch on it must
     * handle null and values outside the listed ones, and unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer getProjectSourceType() {
        return projectSourceType;
    }

    public String getProjectInfoId() {
        return projectInfoId;
    }

    public String getProjectLedgerId() {
        return projectLedgerId;
    }

    /**
     * Reads PROJECT_LEDGER_CODE_, the ledger code column. This is a different value from the ID
     * returned by getProjectLedgerId, even though both fields carry the same description.
     */
    public String getProjectLedgerCode() {
        return projectLedgerCode;
    }

    public Integer getDetailType() {
        return detailType;
    }

    /**
     * The default of 1 in the description is not applied here. A new instance returns null until
     * something sets it, so arithmetic on the result such as rounds + 1 needs a null check first.
     */
    public Integer getQuotationRounds() {
        return quotationRounds;
    }

    public String getMatId() {
        return matId;
    }

    public String getPlanCode() {
        return planCode;
    }

    /**
     * The company stored on this row, distinct from the transient quoting company returned by
     * getQuoCompanyId. equals compares the two sets of company fields separately, and nothing here
     * copies one into the other.
     */
    public String getMatCompanyId() {
        return matCompanyId;
    }

    public String getMatCompanyCode() {
        return matCompanyCode;
    }

    public String getMatCompanyName() {
        return matCompanyName;
    }

    public String getMatCode() {
        return matCode;
    }

    public String getMatPlatcode() {
        return matPlatcode;
    }

    public String getMatCategoryCode() {
        return matCategoryCode;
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

    /**
     * Quantity held as BigDecimal so fractional amounts keep their exact decimal value. Its scale
     * takes part in equals, so a matNum of 5 on one item and 5.00 on another makes the two items
     * unequal.
     */
    public BigDecimal getMatNum() {
        return matNum;
    }

    public String getMatUnit() {
        return matUnit;
    }

    /**
     * Maps to the column DEMAND_DATE, spelled without the trailing underscore the other columns
     * carry. A rename of the column or the annotation must keep the two identical, or reads leave
     * this null and the generated SQL names a column the table lacks.
     */
    public LocalDate getDemandDate() {
        return demandDate;
    }

    /**
     * Total planned price, held apart from price, amount, taxInprice and taxInvalue. None of these
     * is derived from another or from matNum in this class, so code that changes one figure must
     * update the related ones itself.
     */
    public BigDecimal getPlannedPrice() {
        return plannedPrice;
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

    /**
     * Code choosing between tax-inclusive and tax-exclusive pricing. Nothing here decides which of
     * the price fields are filled based on it. A null result unboxed into an int throws
     * NullPointerException.
     */
    public Integer getIsTax() {
        return isTax;
    }

    /**
     * Held as an Integer, so it carries no fractional part. The scale the number is expressed in
     * is not fixed by this class, and any conversion to a multiplier happens in calling code.
     */
    public Integer getTaxRate() {
        return taxRate;
    }

    /**
     * Status code read straight from BID_STATUS_. This class never moves it between the listed
     * states. Any order of transitions, such as unevaluated before evaluated before awarded, is
     * kept only by the code that calls setBidStatus.
     */
    public Integer getBidStatus() {
        return bidStatus;
    }

    /**
     * No comparison against myPrice or any other price happens here. Checking that a quote stays
     * within this limit, and deciding what a null limit means, belong to calling code.
     */
    public BigDecimal getMaximumPriceLimit() {
        return maximumPriceLimit;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    /**
     * LocalDate holds a date with no time of day, despite the field name. Read it together with
     * getServiceEndTime, since the two are stored and set independently.
     */
    public LocalDate getServiceStartTime() {
        return serviceStartTime;
    }

    public LocalDate getServiceEndTime() {
        return serviceEndTime;
    }

    public BigDecimal getBuildingArea() {
        return buildingArea;
    }

    /**
     * Expressed in units of ten thousand yuan per its description, unlike the yuan-valued price
     * fields. Combining it with price or amount needs a factor of 10000: a value of 1.5 here
     * corresponds to 15000 in the units those fields use.
     */
    public BigDecimal getConstructionEngineering() {
        return constructionEngineering;
    }

    public BigDecimal getEquipmentProcurement() {
        return equipmentProcurement;
    }

    public BigDecimal getOtherExpenses() {
        return otherExpenses;
    }

    /**
     * The one-to-twelve-month range in the description is not enforced. setPendingTime accepts any
     * Integer, including null, 0 or 13, and the value is stored as given.
     */
    public Integer getPendingTime() {
        return pendingTime;
    }

    public Integer getAcceptanceTime() {
        return acceptanceTime;
    }

    public Integer getEquipmentClassification() {
        return equipmentClassification;
    }

    public String getTechnicalRequirement() {
        return technicalRequirement;
    }

    /**
     * Unit price excluding tax, stored in its own column. amount is a separate column too: a price
     * of 100 with a matNum of 3 yields an amount of 300 only if calling code computes it and calls
     * setAmount.
     */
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

    public String getRemarks() {
        return remarks;
    }

    /**
     * Transient: never loaded from or written to the table. It is null on every item read through
     * the mapper until calling code sets it for a quoting view.
     */
    public BigDecimal getMinQuoPrice() {
        return minQuoPrice;
    }

    /**
     * Transient pair with getMyAmount. As with price and amount, the total is not computed from
     * this unit price and matNum anywhere in this class.
     */
    public BigDecimal getMyPrice() {
        return myPrice;
    }

    public BigDecimal getMyAmount() {
        return myAmount;
    }

    public String getQuoCompanyId() {
        return quoCompanyId;
    }

    public String getQuoCompanyCode() {
        return quoCompanyCode;
    }

    public String getQuoCompanyName() {
        return quoCompanyName;
    }

    /**
     * Returns the stored list itself, not a copy. Edits made through the result alter this item
     * and its hashCode, and the result may be null as well as empty.
     */
    public List<BiddingQuotationTemplateDetailData> getQuotationTemplateDetailDataList() {
        return quotationTemplateDetailDataList;
    }

    /**
     * Transient text like the quote fields around it. It is null after a table read and is written
     * nowhere by the mapper.
     */
    public String getTenderExplain() {
        return tenderExplain;
    }

    public List<QuotationTemplateDetail> getQuotationTemplateDetailList() {
        return quotationTemplateDetailList;
    }

    /**
     * Transient position among quotes, lowest price first per its description. The ranking itself
     * is computed outside this class, and null means no rank was assigned.
     */
    public Integer getRank() {
        return rank;
    }

    /**
     * Persisted code, unlike the transient rank and isEva fields next to it. It is null until set,
     * and no range check applies.
     */
    public Integer getProjectStatus() {
        return projectStatus;
    }

    public String getProjectDescript() {
        return projectDescript;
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
     * Transient flag using 0 and 1, while bidStatus starts its codes at 1. The two are independent
     * fields, and nothing here keeps them consistent with each other.
     */
    public Integer getIsEva() {
        return isEva;
    }

    /**
     * Returns the held list reference, which may be null. It compares element by element in
     * equals, so payment entries held in a different order make otherwise identical items unequal.
     */
    public List<ProjectApprovalPay> getPayInfoList() {
        return payInfoList;
    }

    public BigDecimal getBond() {
        return bond;
    }

    /**
     * Accepts any string or null. With ASSIGN_ID, a non-empty value set before insert is written
     * as the key in place of a generated one.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeCode(String noticeCode) {
        this.noticeCode = noticeCode;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setProjectSourceType(Integer projectSourceType) {
        this.projectSourceType = projectSourceType;
    }

    public void setProjectInfoId(String projectInfoId) {
        this.projectInfoId = projectInfoId;
    }

    public void setProjectLedgerId(String projectLedgerId) {
        this.projectLedgerId = projectLedgerId;
    }

    public void setProjectLedgerCode(String projectLedgerCode) {
        this.projectLedgerCode = projectLedgerCode;
    }

    public void setDetailType(Integer detailType) {
        this.detailType = detailType;
    }

    public void setQuotationRounds(Integer quotationRounds) {
        this.quotationRounds = quotationRounds;
    }

    public void setMatId(String matId) {
        this.matId = matId;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setMatCompanyId(String matCompanyId) {
        this.matCompanyId = matCompanyId;
    }

    public void setMatCompanyCode(String matCompanyCode) {
        this.matCompanyCode = matCompanyCode;
    }

    public void setMatCompanyName(String matCompanyName) {
        this.matCompanyName = matCompanyName;
    }

    public void setMatCode(String matCode) {
        this.matCode = matCode;
    }

    public void setMatPlatcode(String matPlatcode) {
        this.matPlatcode = matPlatcode;
    }

    public void setMatCategoryCode(String matCategoryCode) {
        this.matCategoryCode = matCategoryCode;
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
     * Stores the BigDecimal as given, keeping its scale. If the value read back from the table
     * carries a different scale, this item and a freshly read copy compare unequal.
     */
    public void setMatNum(BigDecimal matNum) {
        this.matNum = matNum;
    }

    public void setMatUnit(String matUnit) {
        this.matUnit = matUnit;
    }

    public void setDemandDate(LocalDate demandDate) {
        this.demandDate = demandDate;
    }

    public void setPlannedPrice(BigDecimal plannedPrice) {
        this.plannedPrice = plannedPrice;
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

    public void setIsTax(Integer isTax) {
        this.isTax = isTax;
    }

    public void setTaxRate(Integer taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * Accepts any Integer, including null and values outside the listed codes. No transition rule
     * is checked before the value is replaced.
     */
    public void setBidStatus(Integer bidStatus) {
        this.bidStatus = bidStatus;
    }

    public void setMaximumPriceLimit(BigDecimal maximumPriceLimit) {
        this.maximumPriceLimit = maximumPriceLimit;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    /**
     * Accepts a start date later than serviceEndTime without complaint. Ordering between the two
     * dates is left to calling code.
     */
    public void setServiceStartTime(LocalDate serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setServiceEndTime(LocalDate serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setBuildingArea(BigDecimal buildingArea) {
        this.buildingArea = buildingArea;
    }

    public void setConstructionEngineering(BigDecimal constructionEngineering) {
        this.constructionEngineering = constructionEngineering;
    }

    public void setEquipmentProcurement(BigDecimal equipmentProcurement) {
        this.equipmentProcurement = equipmentProcurement;
    }

    public void setOtherExpenses(BigDecimal otherExpenses) {
        this.otherExpenses = otherExpenses;
    }

    public void setPendingTime(Integer pendingTime) {
        this.pendingTime = pendingTime;
    }

    public void setAcceptanceTime(Integer acceptanceTime) {
        this.acceptanceTime = acceptanceTime;
    }

    public void setEquipmentClassification(Integer equipmentClassification) {
        this.equipmentClassification = equipmentClassification;
    }

    public void setTechnicalRequirement(String technicalRequirement) {
        this.technicalRequirement = technicalRequirement;
    }

    /**
     * No recalculation of amount, taxInprice or taxInvalue follows. The four price figures stay
     * exactly as each of their setters left them.
     */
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

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setMinQuoPrice(BigDecimal minQuoPrice) {
        this.minQuoPrice = minQuoPrice;
    }

    public void setMyPrice(BigDecimal myPrice) {
        this.myPrice = myPrice;
    }

    public void setMyAmount(BigDecimal myAmount) {
        this.myAmount = myAmount;
    }

    public void setQuoCompanyId(String quoCompanyId) {
        this.quoCompanyId = quoCompanyId;
    }

    public void setQuoCompanyCode(String quoCompanyCode) {
        this.quoCompanyCode = quoCompanyCode;
    }

    public void setQuoCompanyName(String quoCompanyName) {
        this.quoCompanyName = quoCompanyName;
    }

    /**
     * Keeps the caller's list reference. Passing an empty list rather than null makes this item
     * unequal to an otherwise identical item that holds null.
     */
    public void setQuotationTemplateDetailDataList(List<BiddingQuotationTemplateDetailData> quotationTemplateDetailDataList) {
        this.quotationTemplateDetailDataList = quotationTemplateDetailDataList;
    }

    public void setTenderExplain(String tenderExplain) {
        this.tenderExplain = tenderExplain;
    }

    public void setQuotationTemplateDetailList(List<QuotationTemplateDetail> quotationTemplateDetailList) {
        this.quotationTemplateDetailList = quotationTemplateDetailList;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setProjectStatus(Integer projectStatus) {
        this.projectStatus = projectStatus;
    }

    public void setProjectDescript(String projectDescript) {
        this.projectDescript = projectDescript;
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

    public void setIsEva(Integer isEva) {
        this.isEva = isEva;
    }

    /**
     * Stores the reference without copying it and without replacing null by an empty list. Callers
     * that read getPayInfoList must handle both cases.
     */
    public void setPayInfoList(List<ProjectApprovalPay> payInfoList) {
        this.payInfoList = payInfoList;
    }

    public void setBond(BigDecimal bond) {
        this.bond = bond;
    }

    /**
     * Value equality over every field declared in this class, persisted and transient alike. An
     * item read from the table and the same item after quoting values are filled therefore compare
     * unequal. Whatever BizModel holds is not compared, since super.equals is never called.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an item always equals itself, so all field comparisons are skipped.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check. It also admits subclasses, which the canEqual call below then vets.
        if (!(o instanceof ProjectApprovalDetails)) return false;
        final ProjectApprovalDetails other = (ProjectApprovalDetails) o;
        // Asks the other side whether it accepts this class. A subclass that overrides canEqual to
        // require its own type returns false here, so base.equals(sub) and sub.equals(base) agree
        // and symmetry holds.
        if (!other.canEqual((Object) this)) return false;
        // Fields are read through the getters, so a subclass that overrides a getter changes what
        // equality compares. Comparison stops at the first field that differs, and id is checked
        // first.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The null-safe pattern used for every field: both null counts as a match, exactly one
        // null fails, and otherwise the value's own equals decides. For example, id null on one
        // side and "A" on the other returns false here.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$noticeId = this.getNoticeId();
        final Object other$noticeId = other.getNoticeId();
        if (this$noticeId == null ? other$noticeId != null : !this$noticeId.equals(other$noticeId)) return false;
        final Object this$noticeCode = this.getNoticeCode();
        final Object other$noticeCode = other.getNoticeCode();
        if (this$noticeCode == null ? other$noticeCode != null : !this$noticeCode.equals(other$noticeCode))
            return false;
        final Object this$noticeTitle = this.getNoticeTitle();
        final Object other$noticeTitle = other.getNoticeTitle();
        if (this$noticeTitle == null ? other$noticeTitle != null : !this$noticeTitle.equals(other$noticeTitle))
            return false;
        final Object this$projectSourceType = this.getProjectSourceType();
        final Object other$projectSourceType = other.getProjectSourceType();
        if (this$projectSourceType == null ? other$projectSourceType != null : !this$projectSourceType.equals(other$projectSourceType))
            return false;
        final Object this$projectInfoId = this.getProjectInfoId();
        final Object other$projectInfoId = other.getProjectInfoId();
        if (this$projectInfoId == null ? other$projectInfoId != null : !this$projectInfoId.equals(other$projectInfoId))
            return false;
        final Object this$projectLedgerId = this.getProjectLedgerId();
        final Object other$projectLedgerId = other.getProjectLedgerId();
        if (this$projectLedgerId == null ? other$projectLedgerId != null : !this$projectLedgerId.equals(other$projectLedgerId))
            return false;
        final Object this$projectLedgerCode = this.getProjectLedgerCode();
        final Object other$projectLedgerCode = other.getProjectLedgerCode();
        if (this$projectLedgerCode == null ? other$projectLedgerCode != null : !this$projectLedgerCode.equals(other$projectLedgerCode))
            return false;
        final Object this$detailType = this.getDetailType();
        final Object other$detailType = other.getDetailType();
        if (this$detailType == null ? other$detailType != null : !this$detailType.equals(other$detailType))
            return false;
        final Object this$quotationRounds = this.getQuotationRounds();
        final Object other$quotationRounds = other.getQuotationRounds();
        if (this$quotationRounds == null ? other$quotationRounds != null : !this$quotationRounds.equals(other$quotationRounds))
            return false;
        final Object this$matId = this.getMatId();
        final Object other$matId = other.getMatId();
        if (this$matId == null ? other$matId != null : !this$matId.equals(other$matId)) return false;
        final Object this$planCode = this.getPlanCode();
        final Object other$planCode = other.getPlanCode();
        if (this$planCode == null ? other$planCode != null : !this$planCode.equals(other$planCode)) return false;
        final Object this$matCompanyId = this.getMatCompanyId();
        final Object other$matCompanyId = other.getMatCompanyId();
        if (this$matCompanyId == null ? other$matCompanyId != null : !this$matCompanyId.equals(other$matCompanyId))
            return false;
        final Object this$matCompanyCode = this.getMatCompanyCode();
        final Object other$matCompanyCode = other.getMatCompanyCode();
        if (this$matCompanyCode == null ? other$matCompanyCode != null : !this$matCompanyCode.equals(other$matCompanyCode))
            return false;
        final Object this$matCompanyName = this.getMatCompanyName();
        final Object other$matCompanyName = other.getMatCompanyName();
        if (this$matCompanyName == null ? other$matCompanyName != null : !this$matCompanyName.equals(other$matCompanyName))
            return false;
        final Object this$matCode = this.getMatCode();
        final Object other$matCode = other.getMatCode();
        if (this$matCode == null ? other$matCode != null : !this$matCode.equals(other$matCode)) return false;
        final Object this$matPlatcode = this.getMatPlatcode();
        final Object other$matPlatcode = other.getMatPlatcode();
        if (this$matPlatcode == null ? other$matPlatcode != null : !this$matPlatcode.equals(other$matPlatcode))
            return false;
        final Object this$matCategoryCode = this.getMatCategoryCode();
        final Object other$matCategoryCode = other.getMatCategoryCode();
        if (this$matCategoryCode == null ? other$matCategoryCode != null : !this$matCategoryCode.equals(other$matCategoryCode))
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
        // BigDecimal.equals compares scale as well as value, so a matNum of 2.0 and one of 2.00
        // fail this test. The same holds for each price, amount, area and bond field below.
        final Object this$matNum = this.getMatNum();
        final Object other$matNum = other.getMatNum();
        if (this$matNum == null ? other$matNum != null : !this$matNum.equals(other$matNum)) return false;
        final Object this$matUnit = this.getMatUnit();
        final Object other$matUnit = other.getMatUnit();
        if (this$matUnit == null ? other$matUnit != null : !this$matUnit.equals(other$matUnit)) return false;
        // LocalDate compares by year, month and day, so two separately created instances for the
        // same date match.
        final Object this$demandDate = this.getDemandDate();
        final Object other$demandDate = other.getDemandDate();
        if (this$demandDate == null ? other$demandDate != null : !this$demandDate.equals(other$demandDate))
            return false;
        final Object this$plannedPrice = this.getPlannedPrice();
        final Object other$plannedPrice = other.getPlannedPrice();
        if (this$plannedPrice == null ? other$plannedPrice != null : !this$plannedPrice.equals(other$plannedPrice))
            return false;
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
        final Object this$isTax = this.getIsTax();
        final Object other$isTax = other.getIsTax();
        if (this$isTax == null ? other$isTax != null : !this$isTax.equals(other$isTax)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$bidStatus = this.getBidStatus();
        final Object other$bidStatus = other.getBidStatus();
        if (this$bidStatus == null ? other$bidStatus != null : !this$bidStatus.equals(other$bidStatus)) return false;
        final Object this$maximumPriceLimit = this.getMaximumPriceLimit();
        final Object other$maximumPriceLimit = other.getMaximumPriceLimit();
        if (this$maximumPriceLimit == null ? other$maximumPriceLimit != null : !this$maximumPriceLimit.equals(other$maximumPriceLimit))
            return false;
        final Object this$unloadAddress = this.getUnloadAddress();
        final Object other$unloadAddress = other.getUnloadAddress();
        if (this$unloadAddress == null ? other$unloadAddress != null : !this$unloadAddress.equals(other$unloadAddress))
            return false;
        final Object this$serviceStartTime = this.getServiceStartTime();
        final Object other$serviceStartTime = other.getServiceStartTime();
        if (this$serviceStartTime == null ? other$serviceStartTime != null : !this$serviceStartTime.equals(other$serviceStartTime))
            return false;
        final Object this$serviceEndTime = this.getServiceEndTime();
        final Object other$serviceEndTime = other.getServiceEndTime();
        if (this$serviceEndTime == null ? other$serviceEndTime != null : !this$serviceEndTime.equals(other$serviceEndTime))
            return false;
        final Object this$buildingArea = this.getBuildingArea();
        final Object other$buildingArea = other.getBuildingArea();
        if (this$buildingArea == null ? other$buildingArea != null : !this$buildingArea.equals(other$buildingArea))
            return false;
        final Object this$constructionEngineering = this.getConstructionEngineering();
        final Object other$constructionEngineering = other.getConstructionEngineering();
        if (this$constructionEngineering == null ? other$constructionEngineering != null : !this$constructionEngineering.equals(other$constructionEngineering))
            return false;
        final Object this$equipmentProcurement = this.getEquipmentProcurement();
        final Object other$equipmentProcurement = other.getEquipmentProcurement();
        if (this$equipmentProcurement == null ? other$equipmentProcurement != null : !this$equipmentProcurement.equals(other$equipmentProcurement))
            return false;
        final Object this$otherExpenses = this.getOtherExpenses();
        final Object other$otherExpenses = other.getOtherExpenses();
        if (this$otherExpenses == null ? other$otherExpenses != null : !this$otherExpenses.equals(other$otherExpenses))
            return false;
        final Object this$pendingTime = this.getPendingTime();
        final Object other$pendingTime = other.getPendingTime();
        if (this$pendingTime == null ? other$pendingTime != null : !this$pendingTime.equals(other$pendingTime))
            return false;
        final Object this$acceptanceTime = this.getAcceptanceTime();
        final Object other$acceptanceTime = other.getAcceptanceTime();
        if (this$acceptanceTime == null ? other$acceptanceTime != null : !this$acceptanceTime.equals(other$acceptanceTime))
            return false;
        final Object this$equipmentClassification = this.getEquipmentClassification();
        final Object other$equipmentClassification = other.getEquipmentClassification();
        if (this$equipmentClassification == null ? other$equipmentClassification != null : !this$equipmentClassification.equals(other$equipmentClassification))
            return false;
        final Object this$technicalRequirement = this.getTechnicalRequirement();
        final Object other$technicalRequirement = other.getTechnicalRequirement();
        if (this$technicalRequirement == null ? other$technicalRequirement != null : !this$technicalRequirement.equals(other$technicalRequirement))
            return false;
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
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        // minQuoPrice is the first transient field compared. An item whose quoting values were
        // filled for display and the same row freshly loaded differ from this point on.
        final Object this$minQuoPrice = this.getMinQuoPrice();
        final Object other$minQuoPrice = other.getMinQuoPrice();
        if (this$minQuoPrice == null ? other$minQuoPrice != null : !this$minQuoPrice.equals(other$minQuoPrice))
            return false;
        final Object this$myPrice = this.getMyPrice();
        final Object other$myPrice = other.getMyPrice();
        if (this$myPrice == null ? other$myPrice != null : !this$myPrice.equals(other$myPrice)) return false;
        final Object this$myAmount = this.getMyAmount();
        final Object other$myAmount = other.getMyAmount();
        if (this$myAmount == null ? other$myAmount != null : !this$myAmount.equals(other$myAmount)) return false;
        final Object this$quoCompanyId = this.getQuoCompanyId();
        final Object other$quoCompanyId = other.getQuoCompanyId();
        if (this$quoCompanyId == null ? other$quoCompanyId != null : !this$quoCompanyId.equals(other$quoCompanyId))
            return false;
        final Object this$quoCompanyCode = this.getQuoCompanyCode();
        final Object other$quoCompanyCode = other.getQuoCompanyCode();
        if (this$quoCompanyCode == null ? other$quoCompanyCode != null : !this$quoCompanyCode.equals(other$quoCompanyCode))
            return false;
        final Object this$quoCompanyName = this.getQuoCompanyName();
        final Object other$quoCompanyName = other.getQuoCompanyName();
        if (this$quoCompanyName == null ? other$quoCompanyName != null : !this$quoCompanyName.equals(other$quoCompanyName))
            return false;
        // List.equals compares size and then each element in order using the elements' own equals.
        // The same entries in a different order, or an empty list against null, make the items
        // unequal.
        final Object this$quotationTemplateDetailDataList = this.getQuotationTemplateDetailDataList();
        final Object other$quotationTemplateDetailDataList = other.getQuotationTemplateDetailDataList();
        if (this$quotationTemplateDetailDataList == null ? other$quotationTemplateDetailDataList != null : !this$quotationTemplateDetailDataList.equals(other$quotationTemplateDetailDataList))
            return false;
        final Object this$tenderExplain = this.getTenderExplain();
        final Object other$tenderExplain = other.getTenderExplain();
        if (this$tenderExplain == null ? other$tenderExplain != null : !this$tenderExplain.equals(other$tenderExplain))
            return false;
        final Object this$quotationTemplateDetailList = this.getQuotationTemplateDetailList();
        final Object other$quotationTemplateDetailList = other.getQuotationTemplateDetailList();
        if (this$quotationTemplateDetailList == null ? other$quotationTemplateDetailList != null : !this$quotationTemplateDetailList.equals(other$quotationTemplateDetailList))
            return false;
        final Object this$rank = this.getRank();
        final Object other$rank = other.getRank();
        if (this$rank == null ? other$rank != null : !this$rank.equals(other$rank)) return false;
        final Object this$projectStatus = this.getProjectStatus();
        final Object other$projectStatus = other.getProjectStatus();
        if (this$projectStatus == null ? other$projectStatus != null : !this$projectStatus.equals(other$projectStatus))
            return false;
        final Object this$projectDescript = this.getProjectDescript();
        final Object other$projectDescript = other.getProjectDescript();
        if (this$projectDescript == null ? other$projectDescript != null : !this$projectDescript.equals(other$projectDescript))
            return false;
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
        final Object this$isEva = this.getIsEva();
        final Object other$isEva = other.getIsEva();
        if (this$isEva == null ? other$isEva != null : !this$isEva.equals(other$isEva)) return false;
        // Payment entries compare element by element through their type's equals, so the cost of
        // each equals call grows with the list length.
        final Object this$payInfoList = this.getPayInfoList();
        final Object other$payInfoList = other.getPayInfoList();
        if (this$payInfoList == null ? other$payInfoList != null : !this$payInfoList.equals(other$payInfoList))
            return false;
        final Object this$bond = this.getBond();
        final Object other$bond = other.getBond();
        if (this$bond == null ? other$bond != null : !this$bond.equals(other$bond)) return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * Lets subclasses narrow equality: this version accepts any ProjectApprovalDetails. A subclass
     * that adds compared state must override it together with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ProjectApprovalDetails;
    }

    /**
     * Mixes the same fields in the same order as equals, so equal items always get equal hashes.
     * Every field is mutable, so the hash changes whenever a setter runs or a held list changes;
     * an item must not be mutated while a hash-based collection holds it.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier. Each step multiplies the running result by it before adding the
        // next field's hash, so field order affects the outcome.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field contributes 43. Worked start: with id null, result becomes 1 * 59 + 43 =
        // 102, and if noticeId is also null the next step gives 102 * 59 + 43 = 6061.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $noticeId = this.getNoticeId();
        result = result * PRIME + ($noticeId == null ? 43 : $noticeId.hashCode());
        final Object $noticeCode = this.getNoticeCode();
        result = result * PRIME + ($noticeCode == null ? 43 : $noticeCode.hashCode());
        final Object $noticeTitle = this.getNoticeTitle();
        result = result * PRIME + ($noticeTitle == null ? 43 : $noticeTitle.hashCode());
        final Object $projectSourceType = this.getProjectSourceType();
        result = result * PRIME + ($projectSourceType == null ? 43 : $projectSourceType.hashCode());
        final Object $projectInfoId = this.getProjectInfoId();
        result = result * PRIME + ($projectInfoId == null ? 43 : $projectInfoId.hashCode());
        final Object $projectLedgerId = this.getProjectLedgerId();
        result = result * PRIME + ($projectLedgerId == null ? 43 : $projectLedgerId.hashCode());
        final Object $projectLedgerCode = this.getProjectLedgerCode();
        result = result * PRIME + ($projectLedgerCode == null ? 43 : $projectLedgerCode.hashCode());
        final Object $detailType = this.getDetailType();
        result = result * PRIME + ($detailType == null ? 43 : $detailType.hashCode());
        final Object $quotationRounds = this.getQuotationRounds();
        result = result * PRIME + ($quotationRounds == null ? 43 : $quotationRounds.hashCode());
        final Object $matId = this.getMatId();
        result = result * PRIME + ($matId == null ? 43 : $matId.hashCode());
        final Object $planCode = this.getPlanCode();
        result = result * PRIME + ($planCode == null ? 43 : $planCode.hashCode());
        final Object $matCompanyId = this.getMatCompanyId();
        result = result * PRIME + ($matCompanyId == null ? 43 : $matCompanyId.hashCode());
        final Object $matCompanyCode = this.getMatCompanyCode();
        result = result * PRIME + ($matCompanyCode == null ? 43 : $matCompanyCode.hashCode());
        final Object $matCompanyName = this.getMatCompanyName();
        result = result * PRIME + ($matCompanyName == null ? 43 : $matCompanyName.hashCode());
        final Object $matCode = this.getMatCode();
        result = result * PRIME + ($matCode == null ? 43 : $matCode.hashCode());
        final Object $matPlatcode = this.getMatPlatcode();
        result = result * PRIME + ($matPlatcode == null ? 43 : $matPlatcode.hashCode());
        final Object $matCategoryCode = this.getMatCategoryCode();
        result = result * PRIME + ($matCategoryCode == null ? 43 : $matCategoryCode.hashCode());
        final Object $matName = this.getMatName();
        result = result * PRIME + ($matName == null ? 43 : $matName.hashCode());
        final Object $matMaterial = this.getMatMaterial();
        result = result * PRIME + ($matMaterial == null ? 43 : $matMaterial.hashCode());
        final Object $matSpec = this.getMatSpec();
        result = result * PRIME + ($matSpec == null ? 43 : $matSpec.hashCode());
        final Object $matNum = this.getMatNum();
        // BigDecimal.hashCode depends on scale as well as value, matching its equals. 2.0 and 2.00
        // hash differently, which keeps equal items paired with equal hashes.
        result = result * PRIME + ($matNum == null ? 43 : $matNum.hashCode());
        final Object $matUnit = this.getMatUnit();
        result = result * PRIME + ($matUnit == null ? 43 : $matUnit.hashCode());
        final Object $demandDate = this.getDemandDate();
        result = result * PRIME + ($demandDate == null ? 43 : $demandDate.hashCode());
        final Object $plannedPrice = this.getPlannedPrice();
        result = result * PRIME + ($plannedPrice == null ? 43 : $plannedPrice.hashCode());
        final Object $matBrand = this.getMatBrand();
        result = result * PRIME + ($matBrand == null ? 43 : $matBrand.hashCode());
        final Object $matBaseExt = this.getMatBaseExt();
        result = result * PRIME + ($matBaseExt == null ? 43 : $matBaseExt.hashCode());
        final Object $matOtherExt = this.getMatOtherExt();
        result = result * PRIME + ($matOtherExt == null ? 43 : $matOtherExt.hashCode());
        final Object $isTax = this.getIsTax();
        result = result * PRIME + ($isTax == null ? 43 : $isTax.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $bidStatus = this.getBidStatus();
        result = result * PRIME + ($bidStatus == null ? 43 : $bidStatus.hashCode());
        final Object $maximumPriceLimit = this.getMaximumPriceLimit();
        result = result * PRIME + ($maximumPriceLimit == null ? 43 : $maximumPriceLimit.hashCode());
        final Object $unloadAddress = this.getUnloadAddress();
        result = result * PRIME + ($unloadAddress == null ? 43 : $unloadAddress.hashCode());
        final Object $serviceStartTime = this.getServiceStartTime();
        result = result * PRIME + ($serviceStartTime == null ? 43 : $serviceStartTime.hashCode());
        final Object $serviceEndTime = this.getServiceEndTime();
        result = result * PRIME + ($serviceEndTime == null ? 43 : $serviceEndTime.hashCode());
        final Object $buildingArea = this.getBuildingArea();
        result = result * PRIME + ($buildingArea == null ? 43 : $buildingArea.hashCode());
        final Object $constructionEngineering = this.getConstructionEngineering();
        result = result * PRIME + ($constructionEngineering == null ? 43 : $constructionEngineering.hashCode());
        final Object $equipmentProcurement = this.getEquipmentProcurement();
        result = result * PRIME + ($equipmentProcurement == null ? 43 : $equipmentProcurement.hashCode());
        final Object $otherExpenses = this.getOtherExpenses();
        result = result * PRIME + ($otherExpenses == null ? 43 : $otherExpenses.hashCode());
        final Object $pendingTime = this.getPendingTime();
        result = result * PRIME + ($pendingTime == null ? 43 : $pendingTime.hashCode());
        final Object $acceptanceTime = this.getAcceptanceTime();
        result = result * PRIME + ($acceptanceTime == null ? 43 : $acceptanceTime.hashCode());
        final Object $equipmentClassification = this.getEquipmentClassification();
        result = result * PRIME + ($equipmentClassification == null ? 43 : $equipmentClassification.hashCode());
        final Object $technicalRequirement = this.getTechnicalRequirement();
        result = result * PRIME + ($technicalRequirement == null ? 43 : $technicalRequirement.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $taxInprice = this.getTaxInprice();
        result = result * PRIME + ($taxInprice == null ? 43 : $taxInprice.hashCode());
        final Object $taxInvalue = this.getTaxInvalue();
        result = result * PRIME + ($taxInvalue == null ? 43 : $taxInvalue.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $minQuoPrice = this.getMinQuoPrice();
        result = result * PRIME + ($minQuoPrice == null ? 43 : $minQuoPrice.hashCode());
        final Object $myPrice = this.getMyPrice();
        result = result * PRIME + ($myPrice == null ? 43 : $myPrice.hashCode());
        final Object $myAmount = this.getMyAmount();
        result = result * PRIME + ($myAmount == null ? 43 : $myAmount.hashCode());
        final Object $quoCompanyId = this.getQuoCompanyId();
        result = result * PRIME + ($quoCompanyId == null ? 43 : $quoCompanyId.hashCode());
        final Object $quoCompanyCode = this.getQuoCompanyCode();
        result = result * PRIME + ($quoCompanyCode == null ? 43 : $quoCompanyCode.hashCode());
        final Object $quoCompanyName = this.getQuoCompanyName();
        result = result * PRIME + ($quoCompanyName == null ? 43 : $quoCompanyName.hashCode());
        final Object $quotationTemplateDetailDataList = this.getQuotationTemplateDetailDataList();
        // A List's hashCode walks all its elements, so hashing cost grows with list size, and the
        // result changes whenever any element changes.
        result = result * PRIME + ($quotationTemplateDetailDataList == null ? 43 : $quotationTemplateDetailDataList.hashCode());
        final Object $tenderExplain = this.getTenderExplain();
        result = result * PRIME + ($tenderExplain == null ? 43 : $tenderExplain.hashCode());
        final Object $quotationTemplateDetailList = this.getQuotationTemplateDetailList();
        result = result * PRIME + ($quotationTemplateDetailList == null ? 43 : $quotationTemplateDetailList.hashCode());
        final Object $rank = this.getRank();
        result = result * PRIME + ($rank == null ? 43 : $rank.hashCode());
        final Object $projectStatus = this.getProjectStatus();
        result = result * PRIME + ($projectStatus == null ? 43 : $projectStatus.hashCode());
        final Object $projectDescript = this.getProjectDescript();
        result = result * PRIME + ($projectDescript == null ? 43 : $projectDescript.hashCode());
        final Object $personLiableId = this.getPersonLiableId();
        result = result * PRIME + ($personLiableId == null ? 43 : $personLiableId.hashCode());
        final Object $personLiableName = this.getPersonLiableName();
        result = result * PRIME + ($personLiableName == null ? 43 : $personLiableName.hashCode());
        final Object $personLiablePhone = this.getPersonLiablePhone();
        result = result * PRIME + ($personLiablePhone == null ? 43 : $personLiablePhone.hashCode());
        final Object $isEva = this.getIsEva();
        result = result * PRIME + ($isEva == null ? 43 : $isEva.hashCode());
        final Object $payInfoList = this.getPayInfoList();
        result = result * PRIME + ($payInfoList == null ? 43 : $payInfoList.hashCode());
        final Object $bond = this.getBond();
        result = result * PRIME + ($bond == null ? 43 : $bond.hashCode());
        // int arithmetic wraps on overflow without error across all these steps. The result can be
        // any int, negative ones included.
        return result;
    }

    /**
     * Builds the description from every field through the getters. Null fields print as "null"
     * through string concatenation, and nested lists print each element's own toString, so large
     * lists produce long strings.
     */
    @Override
    public String toString() {
        // Fields appear in declaration order, matching equals and hashCode. Adding or removing a
        // field means editing all three methods in the same position to keep them in step.
        return "ProjectApprovalDetails(id=" + this.getId() + ", noticeId=" + this.getNoticeId() + ", noticeCode="
                + this.getNoticeCode() + ", noticeTitle=" + this.getNoticeTitle() + ", projectSourceType="
                + this.getProjectSourceType() + ", projectInfoId=" + this.getProjectInfoId() + ", projectLedgerId="
                + this.getProjectLedgerId() + ", projectLedgerCode=" + this.getProjectLedgerCode() + ", detailType="
                + this.getDetailType() + ", quotationRounds=" + this.getQuotationRounds() + ", matId=" + this.getMatId()
                + ", planCode=" + this.getPlanCode() + ", matCompanyId=" + this.getMatCompanyId() + ", matCompanyCode="
                + this.getMatCompanyCode() + ", matCompanyName=" + this.getMatCompanyName() + ", matCode=" + this.getMatCode()
                + ", matPlatcode=" + this.getMatPlatcode() + ", matCategoryCode=" + this.getMatCategoryCode() + ", matName="
                + this.getMatName() + ", matMaterial=" + this.getMatMaterial() + ", matSpec=" + this.getMatSpec() + ", matNum="
                + this.getMatNum() + ", matUnit=" + this.getMatUnit() + ", demandDate=" + this.getDemandDate() + ", plannedPrice="
                + this.getPlannedPrice() + ", matBrand=" + this.getMatBrand() + ", matBaseExt=" + this.getMatBaseExt()
                + ", matOtherExt=" + this.getMatOtherExt() + ", isTax=" + this.getIsTax() + ", taxRate=" + this.getTaxRate()
                + ", bidStatus=" + this.getBidStatus() + ", maximumPriceLimit=" + this.getMaximumPriceLimit() + ", unloadAddress="
                + this.getUnloadAddress() + ", serviceStartTime=" + this.getServiceStartTime() + ", serviceEndTime="
                + this.getServiceEndTime() + ", buildingArea=" + this.getBuildingArea() + ", constructionEngineering="
                + this.getConstructionEngineering() + ", equipmentProcurement=" + this.getEquipmentProcurement()
                + ", otherExpenses=" + this.getOtherExpenses() + ", pendingTime=" + this.getPendingTime() + ", acceptanceTime="
                + this.getAcceptanceTime() + ", equipmentClassification=" + this.getEquipmentClassification()
                + ", technicalRequirement=" + this.getTechnicalRequirement() + ", price=" + this.getPrice() + ", amount="
                + this.getAmount() + ", taxInprice=" + this.getTaxInprice() + ", taxInvalue=" + this.getTaxInvalue() + ", remarks="
                + this.getRemarks() + ", minQuoPrice=" + this.getMinQuoPrice() + ", myPrice=" + this.getMyPrice() + ", myAmount="
                + this.getMyAmount() + ", quoCompanyId=" + this.getQuoCompanyId() + ", quoCompanyCode=" + this.getQuoCompanyCode()
                + ", quoCompanyName=" + this.getQuoCompanyName() + ", quotationTemplateDetailDataList="
                + this.getQuotationTemplateDetailDataList() + ", tenderExplain=" + this.getTenderExplain()
                + ", quotationTemplateDetailList=" + this.getQuotationTemplateDetailList() + ", rank=" + this.getRank()
                + ", projectStatus=" + this.getProjectStatus() + ", projectDescript=" + this.getProjectDescript()
                + ", personLiableId=" + this.getPersonLiableId() + ", personLiableName=" + this.getPersonLiableName()
                + ", personLiablePhone=" + this.getPersonLiablePhone() + ", isEva=" + this.getIsEva() + ", payInfoList="
                + this.getPayInfoList() + ", bond=" + this.getBond() + ")";
    }
}
