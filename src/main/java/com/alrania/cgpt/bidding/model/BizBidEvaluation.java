/*
 * Holds one row of the biz_bid_evaluation table as a mutable bean, plus a large set of extra
 * values that have no column and live only in memory. Each field carrying @TableField with a
 * column name is read and written by MyBatis-Plus. Fields marked exist = false are left out of
 * generated inserts, updates and selects, so they stay null after a plain load until a caller
 * fills them. Fields with @Excel supply the column headers for jeecg POI export and import, and
 * the Swagger annotations only describe fields for API documentation. Getters and setters are bare
 * field access with no checks, defaults or copying. equals, hashCode and toString all walk the
 * same full field list, persistent and transient alike.
 */
package com.alrania.cgpt.bidding.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import org.jeecgframework.poi.excel.annotation.Excel;

/**
 * <p>
 * BizBidEvaluation对象
 * </p>
 */
@ApiModel(value = "BizBidEvaluation对象", description = "评标记录表")
@TableName("biz_bid_evaluation")
public class BizBidEvaluation extends BizModel<BizBidEvaluation> {

    /**
     * Fixed at 1 so Java serialization treats instances written earlier as compatible. Changing
     * this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException. Adding or removing fields does not require changing it, because the
     * explicit value suppresses the computed default.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键ID
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 操作时间
     */
    @ApiModelProperty(value = "操作时间")
    @TableField("OPERATE_TIME_")
    private LocalDateTime operateTime;

    /**
     * 操作人ID
     */
    @ApiModelProperty(value = "操作人ID")
    @TableField("OPERATE_USER_ID_")
    private String operateUserId;

    /**
     * 操作人姓名
     */
    @ApiModelProperty(value = "操作人姓名")
    @TableField("OPERATE_USER_NAME_")
    private String operateUserName;

    /**
     * 采购立项ID
     */
    @ApiModelProperty(value = "采购立项ID")
    @TableField("NOTICE_ID_")
    private String noticeId;

    /**
     * 采购立项编号
     */
    @ApiModelProperty(value = "采购立项编号")
    @TableField("NOTICE_CODE_")
    private String noticeCode;

    /**
     * 采购立项名称
     */
    @ApiModelProperty(value = "采购立项名称")
    @TableField("NOTICE_NAME_")
    private String noticeName;

    /**
     * 采购立项明细ID，关联采购立项明细表ID
     */
    @ApiModelProperty(value = "采购立项明细ID，关联采购立项明细表ID")
    @TableField("NOTICE_DETAILED_ID_")
    private String noticeDetailedId;

    /**
     * 立项类型（1：物料，2：项目）
     */
    @ApiModelProperty(value = "立项类型（1：物料，2：项目）")
    @TableField("NOTICE_TYPE_")
    private Integer noticeType;

    /**
     * 采购公司ID
     */
    @ApiModelProperty(value = "采购公司ID")
    @TableField("PROCURE_ORG_ID_")
    private String procureOrgId;

    /**
     * 采购公司编码
     */
    @ApiModelProperty(value = "采购公司编码")
    @TableField("PROCURE_ORG_CODE_")
    private String procureOrgCode;

    /**
     * 采购公司名称
     */
    @ApiModelProperty(value = "采购公司名称")
    @TableField("PROCURE_ORG_NAME_")
    @Excel(name = "需求单位")
    private String procureOrgName;

    /**
     * 报价记录ID（关联报价表ID）
     */
    @ApiModelProperty(value = "报价记录ID（关联报价表ID）")
    @TableField("QUOTATION_ID_")
    private String quotationId;

    /**
     * 报价公司ID
     */
    @ApiModelProperty(value = "报价公司ID")
    @TableField("QUOTATION_ORG_ID_")
    private String quotationOrgId;

    /**
     * 报价公司编号
     */
    @ApiModelProperty(value = "报价公司编号")
    @TableField("QUOTATION_ORG_CODE_")
    private String quotationOrgCode;

    /**
     * 评标方法（1：综合评标法，2：最低价评标法）
     */
    @ApiModelProperty(value = "评标方法（1：综合评标法，2：最低价评标法）")
    @TableField("EVALUATING_METHODS_")
    private Integer evaluatingMethods;

    /**
     * 评标方式（1.以物料评标，2.以供应商评标）
     */
    @ApiModelProperty(value = "评标方式（1.以物料评标，2.以供应商评标）")
    @TableField("EVALUATION_MODE_")
    private Integer evaluationMode;

    /**
     * 评标项ID
     */
    @ApiModelProperty(value = "评标项ID")
    @TableField("EVALUATION_ID_")
    private String evaluationId;

    /**
     * 评标项编码
     */
    @ApiModelProperty(value = "评标项编码")
    @TableField("EVALUATION_CODE_")
    private String evaluationCode;

    /**
     * 评标项名称
     */
    @ApiModelProperty(value = "评标项名称")
    @TableField("EVALUATION_NAME_")
    private String evaluationName;

    /**
     * 评标分值
     */
    @ApiModelProperty(value = "评标分值")
    @TableField("EVALUATION_SCORE_")
    private BigDecimal evaluationScore;

    /**
     * 得分
     */
    @ApiModelProperty(value = "得分")
    @TableField("SCORE_")
    private BigDecimal score;

    /**
     * 评标说明
     */
    @ApiModelProperty(value = "评标说明")
    @TableField("EVA_EXPLAIN_")
    private String evaExplain;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * 排序号
     */
    @ApiModelProperty(value = "排序号")
    @TableField("SN_")
    private Integer sn;

    /**
     * 得分排名
     */
    @ApiModelProperty(value = "得分排名")
    @TableField("RANK_")
    private Integer rank;

    /**
     * 状态（1：已评标，2：定标审核中，3：已定标，4：已发布成交通知），默认1
     */
    @ApiModelProperty(value = "状态（1：已评标，2：定标审核中，3：已定标，4：已发布成交通知），默认1")
    @TableField("STATUS_")
    private Integer status;

    /**
     * 供货份额分配率（%）
     */
    @ApiModelProperty(value = "供货份额分配率（%）")
    @TableField("SHARE_ALLOCATION_RATE_")
    private BigDecimal shareAllocationRate;

    /**
     * 供货数量
     */
    @ApiModelProperty(value = "供货数量")
    @TableField("SHARE_ALLOCATION_NUM_")
    private BigDecimal shareAllocationNum;

    /**
     * 评分详情明细集合
     */
    @ApiModelProperty(value = "评分详情明细集合")
    @TableField(exist = false)
    private List<BidEvaluationDetail> evaluationDetailList;

    /**
     * 评分详情集合
     */
    @ApiModelProperty(value = "评分详情集合")
    @TableField(exist = false)
    private List<BidEvaluationRecord> evaluationRecordList;

    /**
     * 物料ID
     */
    @ApiModelProperty(value = "物料ID")
    @TableField(exist = false)
    private String matId;

    /**
     * 物料编码
     */
    @ApiModelProperty(value = "物料编码")
    @TableField(exist = false)
    @Excel(name = "企业物料编号")
    private String matCode;

    /**
     * 平台物料编号
     */
    @ApiModelProperty(value = "平台物料编号")
    @TableField(exist = false)
    @Excel(name = "平台物料编号")
    private String matPlatcode;

    /**
     * 物料名称
     */
    @ApiModelProperty(value = "物料名称")
    @TableField(exist = false)
    @Excel(name = "物料名称")
    private String matName;

    /**
     * 物料牌号
     */
    @ApiModelProperty(value = "物料牌号")
    @TableField(exist = false)
    @Excel(name = "物料牌号")
    private String matMaterial;

    /**
     * 规格型号
     */
    @ApiModelProperty(value = "规格型号")
    @TableField(exist = false)
    @Excel(name = "规格型号")
    private String matSpec;

    /**
     * 数量
     */
    @ApiModelProperty(value = "数量")
    @TableField(exist = false)
    @Excel(name = "数量")
    private BigDecimal matNum;

    /**
     * 计量单位
     */
    @ApiModelProperty(value = "计量单位")
    @TableField(exist = false)
    @Excel(name = "计量单位")
    private String matUnit;

    /**
     * 计划编号
     */
    @ApiModelProperty(value = "计划编号")
    @TableField(exist = false)
    @Excel(name = "计划编号")
    private String planCode;

    /**
     * 最高限价(元)
     */
    @ApiModelProperty(value = "最高限价(元)")
    @TableField(exist = false)
    @Excel(name = "最高限价(元)")
    private BigDecimal maximumPriceLimit;

    /**
     * 基础扩展
     */
    @ApiModelProperty(value = "基础扩展")
    @TableField(exist = false)
    @Excel(name = "基础扩展")
    private String matBaseExt;

    /**
     * 其他扩展
     */
    @ApiModelProperty(value = "其他扩展")
    @TableField(exist = false)
    @Excel(name = "其他扩展")
    private String matOtherExt;

    /**
     * 需求日期
     */
    @ApiModelProperty(value = "需求日期")
    @TableField(exist = false)
    @Excel(name = "需求日期")
    private LocalDate demandDate;

    /**
     * 送货地址
     */
    @ApiModelProperty(value = "送货地址")
    @TableField(exist = false)
    @Excel(name = "送货地址")
    private String unloadAddress;

    /**
     * 企业补充说明
     */
    @ApiModelProperty(value = "企业补充说明")
    @TableField(exist = false)
    @Excel(name = "企业补充说明")
    private String matRemarks;

    /**
     * 报价公司名称
     */
    @ApiModelProperty(value = "报价公司名称")
    @TableField("QUOTATION_ORG_NAME_")
    @Excel(name = "供应商")
    private String quotationOrgName;

    /**
     * 报价单价
     */
    @ApiModelProperty(value = "报价单价")
    @TableField("QUOTATION_PRICE_")
    @Excel(name = "单价（元）")
    private BigDecimal quotationPrice;

    /**
     * 报价总额（单价*数量）
     */
    @ApiModelProperty(value = "报价总额（单价*数量）")
    @TableField("QUOTATION_AMOUNT_")
    @Excel(name = "总额（元）")
    private BigDecimal quotationAmount;

    /**
     * 投标补充说明
     */
    @ApiModelProperty(value = "投标补充说明")
    @TableField(exist = false)
    @Excel(name = "投标补充说明")
    private String tenderExplain;

    /**
     * 物料分类编号
     */
    @ApiModelProperty(value = "物料分类编号")
    @TableField(exist = false)
    private String matCategoryCode;

    /**
     * 品牌
     */
    @ApiModelProperty(value = "品牌")
    @TableField(exist = false)
    private String matBrand;

    /**
     * 税率
     */
    @ApiModelProperty(value = "税率")
    @TableField(exist = false)
    private Integer taxRate;

    /**
     * 物料状态（1：未评标，2：已评标，3：已定标，4：已中标，5：流标）
     */
    @ApiModelProperty(value = "物料状态（1：未评标，2：已评标，3：已定标，4：已中标，5：流标）")
    @TableField(exist = false)
    private Integer bidStatus;

    /**
     * 承兑时间（1·12个月）
     */
    @ApiModelProperty(value = "承兑时间（1·12个月）")
    @TableField(exist = false)
    private Integer acceptanceTime;

    /**
     * 挂账时间（1·12个月）
     */
    @ApiModelProperty(value = "挂账时间（1·12个月）")
    @TableField(exist = false)
    private Integer pendingTime;

    /**
     * 是否含税（0.不含税，1.含税）
     */
    @ApiModelProperty(value = "是否含税（0.不含税，1.含税）")
    @TableField(exist = false)
    private Integer isTax;

    /**
     * 采购申请明细ID
     */
    @ApiModelProperty(value = "采购申请明细ID")
    @TableField(exist = false)
    private String purchasingApplicationDetailId;
    /**
     * 采购申请ID
     */
    @ApiModelProperty(value = "采购申请ID")
    @TableField(exist = false)
    private String purchasingApplicationId;

    /**
     * 报价模版明细数据集合
     */
    @ApiModelProperty(value = "报价模版明细数据集合")
    @TableField(exist = false)
    private List<BiddingQuotationTemplateDetailData> quotationTemplateDetailDataList;

    /**
     * 明细来源类型（1.项目库引入，2.项目申请引入，3.手工添加，4.自动生成）
     */
    @ApiModelProperty(value = "明细来源类型（1.项目库引入，2.项目申请引入，3.手工添加，4.自动生成）")
    @TableField(exist = false)
    private Integer projectSourceType;

    /**
     * 项目申请ID（关联项目申请表ID）
     */
    @ApiModelProperty(value = "项目申请ID（关联项目申请表ID）")
    @TableField(exist = false)
    private String projectInfoId;

    /**
     * 项目库ID（关联项目库ID）
     */
    @ApiModelProperty(value = "项目库ID（关联项目库ID）")
    @TableField(exist = false)
    private String projectLedgerId;

    /**
     * 项目库编号（关联项目库编号）
     */
    @ApiModelProperty(value = "项目库编号（关联项目库编号）")
    @TableField(exist = false)
    private String projectLedgerCode;

    /**
     * 明细类型（1.服务，2.工程，3.设备，4.物资），默认4
     */
    @ApiModelProperty(value = "明细类型（1.服务，2.工程，3.设备，4.物资），默认4")
    @TableField(exist = false)
    private Integer detailType;

    /**
     * 服务开始时间
     */
    @ApiModelProperty(value = "服务开始时间")
    @TableField(exist = false)
    private LocalDate serviceStartTime;

    /**
     * 服务结束时间
     */
    @ApiModelProperty(value = "服务结束时间")
    @TableField(exist = false)
    private LocalDate serviceEndTime;

    /**
     * 建筑面积（平方米）
     */
    @ApiModelProperty(value = "建筑面积（平方米）")
    @TableField(exist = false)
    private BigDecimal buildingArea;

    /**
     * 建筑工程及公用系统(万元)
     */
    @ApiModelProperty(value = "建筑工程及公用系统(万元)")
    @TableField(exist = false)
    private BigDecimal constructionEngineering;

    /**
     * 设备购置及安装(万元)
     */
    @ApiModelProperty(value = "设备购置及安装(万元)")
    @TableField(exist = false)
    private BigDecimal equipmentProcurement;

    /**
     * 其他费用(万元)
     */
    @ApiModelProperty(value = "其他费用(万元)")
    @TableField(exist = false)
    private BigDecimal otherExpenses;

    /**
     * 设备分类（1.下料设备，2.铆焊设备，3.机加设备，4.热表设备，5.装配设备，6.检测设备，7.其他设备）
     */
    @ApiModelProperty(value = "设备分类（1.下料设备，2.铆焊设备，3.机加设备，4.热表设备，5.装配设备，6.检测设备，7.其他设备）")
    @TableField(exist = false)
    private Integer equipmentClassification;

    /**
     * 技术要求（设备使用）
     */
    @ApiModelProperty(value = "技术要求（设备使用）")
    @TableField(exist = false)
    private String technicalRequirement;
    /**
     * 项目状态（1.立项、2.在建、3.竣工 、4.终止）
     */
    @ApiModelProperty(value = "项目状态（1.立项、2.在建、3.竣工 、4.终止）")
    @TableField(exist = false)
    private Integer projectStatus;

    /**
     * 项目描述
     */
    @ApiModelProperty(value = "项目描述")
    @TableField(exist = false)
    private String projectDescript;

    /**
     * 责任人ID
     */
    @ApiModelProperty(value = "责任人ID")
    @TableField(exist = false)
    private String personLiableId;

    /**
     * 责任人姓名
     */
    @ApiModelProperty(value = "责任人姓名")
    @TableField(exist = false)
    private String personLiableName;

    /**
     * 责任人联系方式
     */
    @ApiModelProperty(value = "责任人联系方式")
    @TableField(exist = false)
    private String personLiablePhone;

    /**
     * 保证金（元），默认0
     */
    @ApiModelProperty(value = "保证金（元），默认0")
    @TableField(exist = false)
    private BigDecimal bond;


    /**
     * Maps to column ID_. With IdType.ASSIGN_ID, MyBatis-Plus generates a key during insert when
     * this is still null. A freshly built object therefore returns null here until it has been
     * inserted or given an id by hand. The id is compared in equals and hashed like every other
     * field, so two objects with the same id but any other differing value are not equal.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Maps to OPERATE_TIME_ as a LocalDateTime with no zone or offset. Nothing in this class
     * stamps it, so it stays null unless a caller sets it before saving.
     */
    public LocalDateTime getOperateTime() {
        return this.operateTime;
    }

    /**
     * OPERATE_USER_ID_ and the operator name are stored in separate columns. Nothing here keeps
     * the id and name consistent, so a caller that changes one must change the other itself.
     */
    public String getOperateUserId() {
        return this.operateUserId;
    }

    public String getOperateUserName() {
        return this.operateUserName;
    }

    /**
     * NOTICE_ID_, NOTICE_CODE_ and NOTICE_NAME_ are copies of the procurement notice's identity
     * held on each evaluation row. This class never refreshes them from the notice, so they keep
     * whatever was set at save time.
     */
    public String getNoticeId() {
        return this.noticeId;
    }

    public String getNoticeCode() {
        return this.noticeCode;
    }

    public String getNoticeName() {
        return this.noticeName;
    }

    /**
     * Stored in NOTICE_DETAILED_ID_. Together with quotationId it ties a row to one notice line
     * and one quotation, but no uniqueness over that pair is enforced here.
     */
    public String getNoticeDetailedId() {
        return this.noticeDetailedId;
    }

    /**
     * Integer, not int: a row without a value yields null, and unboxing it into an int comparison
     * such as getNoticeType() == 1 throws NullPointerException. Codes other than the documented
     * ones are accepted without complaint. Integer.valueOf(1).equals(getNoticeType()) avoids the
     * null problem.
     */
    public Integer getNoticeType() {
        return this.noticeType;
    }

    public String getProcureOrgId() {
        return this.procureOrgId;
    }

    public String getProcureOrgCode() {
        return this.procureOrgCode;
    }

    public String getProcureOrgName() {
        return this.procureOrgName;
    }

    /**
     * QUOTATION_ID_ links the row to a quotation record. quotationOrgId, quotationOrgCode and
     * quotationOrgName are stored next to it as plain copies and are not checked against that
     * record.
     */
    public String getQuotationId() {
        return this.quotationId;
    }

    public String getQuotationOrgId() {
        return this.quotationOrgId;
    }

    public String getQuotationOrgCode() {
        return this.quotationOrgCode;
    }

    /**
     * Stored per row in EVALUATING_METHODS_. Nothing in this class makes rows of the same notice
     * agree on one method, so a reader grouping rows by notice should not assume they match.
     */
    public Integer getEvaluatingMethods() {
        return this.evaluatingMethods;
    }

    /**
     * EVALUATION_MODE_ uses its own code set, separate from evaluatingMethods. Both are nullable
     * Integers, so a caller switching on either must handle null before unboxing.
     */
    public Integer getEvaluationMode() {
        return this.evaluationMode;
    }

    /**
     * EVALUATION_ID_, EVALUATION_CODE_ and EVALUATION_NAME_ identify the scoring item this row was
     * judged against, copied onto the row rather than joined at read time.
     */
    public String getEvaluationId() {
        return this.evaluationId;
    }

    public String getEvaluationCode() {
        return this.evaluationCode;
    }

    public String getEvaluationName() {
        return this.evaluationName;
    }

    /**
     * BigDecimal from EVALUATION_SCORE_. No relation to getScore is enforced here: a score larger
     * than this value, or a negative one, is stored as given. BigDecimal.equals is
     * scale-sensitive, so 10 and 10.0 make two otherwise identical objects unequal.
     */
    public BigDecimal getEvaluationScore() {
        return this.evaluationScore;
    }

    /**
     * SCORE_ is held as BigDecimal so decimal points survive without binary rounding. Compare
     * scores with compareTo rather than equals when the scale may differ: 85.5 and 85.50 compare
     * as 0 but are not equal.
     */
    public BigDecimal getScore() {
        return this.score;
    }

    public String getEvaExplain() {
        return this.evaExplain;
    }

    public String getRemarks() {
        return this.remarks;
    }

    /**
     * SN_ is a nullable Integer with no uniqueness check here. Sorting on it must place nulls
     * explicitly, since Comparator.naturalOrder throws on a null element.
     */
    public Integer getSn() {
        return this.sn;
    }

    /**
     * RANK_ is stored, not computed: this class never derives it from score, so a changed score
     * leaves the old rank in place until a caller writes a new one. Ties and gaps are whatever the
     * caller stored.
     */
    public Integer getRank() {
        return this.rank;
    }

    /**
     * The documented default of 1 is not applied in this class. A newly constructed object returns
     * null here until setStatus is called or the column is read from the database.
     */
    public Integer getStatus() {
        return this.status;
    }

    /**
     * SHARE_ALLOCATION_RATE_ is a percentage held as a plain number, so 30 means thirty percent,
     * not 0.30. This class neither computes shareAllocationNum from it nor checks that rates
     * across rows add up to 100.
     */
    public BigDecimal getShareAllocationRate() {
        return this.shareAllocationRate;
    }

    /**
     * SHARE_ALLOCATION_NUM_ is stored independently of the rate. A rate of 30 against a matNum of
     * 200 would correspond to 60 only if a caller multiplies and divides by 100 itself.
     */
    public BigDecimal getShareAllocationNum() {
        return this.shareAllocationNum;
    }

    /**
     * Transient (exist = false), so a plain load leaves it null and saving this entity never
     * writes its elements. The stored reference is returned as is: adding to or removing from the
     * returned list changes this object and therefore its equals and hashCode.
     */
    public List<BidEvaluationDetail> getEvaluationDetailList() {
        return this.evaluationDetailList;
    }

    /**
     * Same handling as the detail list: not persisted, returned by reference, and null unless a
     * caller attaches a list. Loop over it only after a null check.
     */
    public List<BidEvaluationRecord> getEvaluationRecordList() {
        return this.evaluationRecordList;
    }

    public String getMatId() {
        return this.matId;
    }

    public String getMatCode() {
        return this.matCode;
    }

    public String getMatPlatcode() {
        return this.matPlatcode;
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
     * Transient quantity as BigDecimal, so fractional amounts such as 2.5 are representable.
     * quotationAmount is documented as price times quantity, but nothing here recomputes it when
     * this value changes.
     */
    public BigDecimal getMatNum() {
        return this.matNum;
    }

    /**
     * Unit of measure as free text; no check ties it to matNum, and a value read from a sheet is
     * kept exactly as read.
     */
    public String getMatUnit() {
        return this.matUnit;
    }

    public String getPlanCode() {
        return this.planCode;
    }

    /**
     * Held in yuan per its header, while the project cost fields further down are documented in
     * units of ten thousand yuan. A limit of 150000 here corresponds to 15 in those fields. No
     * check compares quotationPrice or quotationAmount against this limit.
     */
    public BigDecimal getMaximumPriceLimit() {
        return this.maximumPriceLimit;
    }

    /**
     * The two extension texts are transient free-form strings exported under their own headers.
     * This class attaches no structure to them.
     */
    public String getMatBaseExt() {
        return this.matBaseExt;
    }

    public String getMatOtherExt() {
        return this.matOtherExt;
    }

    /**
     * LocalDate with no time or zone. Transient, so it is available only when a caller fills it,
     * not after a plain load.
     */
    public LocalDate getDemandDate() {
        return this.demandDate;
    }

    public String getUnloadAddress() {
        return this.unloadAddress;
    }

    /**
     * Transient material remark, kept separate from the persisted remarks field above; the two are
     * not merged anywhere in this class.
     */
    public String getMatRemarks() {
        return this.matRemarks;
    }

    /**
     * Persisted in QUOTATION_ORG_NAME_ and also exported, so it is one of the few sheet columns
     * that round-trip through the database.
     */
    public String getQuotationOrgName() {
        return this.quotationOrgName;
    }

    /**
     * Persisted unit price in QUOTATION_PRICE_. Setting it does not touch quotationAmount, so a
     * change here needs a matching setQuotationAmount to keep the pair consistent.
     */
    public BigDecimal getQuotationPrice() {
        return this.quotationPrice;
    }

    /**
     * Documented as unit price times quantity, but the class never multiplies. A price of 12.50
     * with a quantity of 8 gives 100.00 only if a caller computes and sets it. Because
     * BigDecimal.equals is scale-sensitive, storing 100 instead of 100.00 makes otherwise equal
     * objects differ.
     */
    public BigDecimal getQuotationAmount() {
        return this.quotationAmount;
    }

    /**
     * Transient bid remark exported under its own header; it is unrelated to the persisted
     * evaExplain.
     */
    public String getTenderExplain() {
        return this.tenderExplain;
    }

    public String getMatCategoryCode() {
        return this.matCategoryCode;
    }

    public String getMatBrand() {
        return this.matBrand;
    }

    /**
     * Transient Integer, so only whole-number rates fit and a fractional rate cannot be held
     * without rounding by the caller. Null when not filled.
     */
    public Integer getTaxRate() {
        return this.taxRate;
    }

    /**
     * Transient material-level status with its own five-value code set. It is separate from the
     * persisted status field, and the same number means different things in the two, so do not
     * compare one against the other's codes.
     */
    public Integer getBidStatus() {
        return this.bidStatus;
    }

    /**
     * Documented as a range of one to twelve months, but no range check exists here. Zero,
     * negatives or values above twelve are stored and returned unchanged.
     */
    public Integer getAcceptanceTime() {
        return this.acceptanceTime;
    }

    /**
     * Same documented one-to-twelve month range as acceptanceTime, equally unchecked in this
     * class.
     */
    public Integer getPendingTime() {
        return this.pendingTime;
    }

    /**
     * Integer flag, not Boolean: the documented values are 0 and 1, yet any Integer or null is
     * accepted. Test with Integer.valueOf(1).equals(getIsTax()) to treat null as not taxed without
     * an unboxing exception.
     */
    public Integer getIsTax() {
        return this.isTax;
    }

    /**
     * The purchasing application id and its detail id are transient links carried for callers.
     * Neither is written to biz_bid_evaluation.
     */
    public String getPurchasingApplicationDetailId() {
        return this.purchasingApplicationDetailId;
    }

    public String getPurchasingApplicationId() {
        return this.purchasingApplicationId;
    }

    /**
     * Transient list returned by reference. Like the other lists it takes part in equals, hashCode
     * and toString through its elements' own methods.
     */
    public List<BiddingQuotationTemplateDetailData> getQuotationTemplateDetailDataList() {
        return this.quotationTemplateDetailDataList;
    }

    /**
     * Transient source-type code; no check limits it to the four documented values.
     */
    public Integer getProjectSourceType() {
        return this.projectSourceType;
    }

    /**
     * The project application id and the project ledger id and code are transient links. Which one
     * is filled depends on the caller, and this class does not require any of them.
     */
    public String getProjectInfoId() {
        return this.projectInfoId;
    }

    public String getProjectLedgerId() {
        return this.projectLedgerId;
    }

    public String getProjectLedgerCode() {
        return this.projectLedgerCode;
    }

    /**
     * The documented default of 4 is not applied here; a new instance returns null until a value
     * is set.
     */
    public Integer getDetailType() {
        return this.detailType;
    }

    /**
     * LocalDate with no time part. No check ensures it is on or before serviceEndTime, so an
     * inverted range is stored as given.
     */
    public LocalDate getServiceStartTime() {
        return this.serviceStartTime;
    }

    /**
     * Paired with serviceStartTime; both are transient and independently nullable, so a caller
     * computing a duration must handle either end being null.
     */
    public LocalDate getServiceEndTime() {
        return this.serviceEndTime;
    }

    /**
     * Transient area in square metres as BigDecimal; zero and negative values are not rejected.
     */
    public BigDecimal getBuildingArea() {
        return this.buildingArea;
    }

    /**
     * Documented in units of ten thousand yuan, unlike the yuan-based price fields. A value of 1.5
     * stands for 15000 yuan, and this class converts nothing.
     */
    public BigDecimal getConstructionEngineering() {
        return this.constructionEngineering;
    }

    /**
     * Same ten-thousand-yuan unit as constructionEngineering; the three cost fields are not summed
     * or checked against each other here.
     */
    public BigDecimal getEquipmentProcurement() {
        return this.equipmentProcurement;
    }

    /**
     * Third of the ten-thousand-yuan cost fields; it is transient, nullable and unrelated to bond,
     * which is in yuan.
     */
    public BigDecimal getOtherExpenses() {
        return this.otherExpenses;
    }

    /**
     * Transient Integer code; no check restricts it to the seven documented categories.
     */
    public Integer getEquipmentClassification() {
        return this.equipmentClassification;
    }

    public String getTechnicalRequirement() {
        return this.technicalRequirement;
    }

    /**
     * Transient project status with its own four-value code set, distinct from both status and
     * bidStatus.
     */
    public Integer getProjectStatus() {
        return this.projectStatus;
    }

    public String getProjectDescript() {
        return this.projectDescript;
    }

    /**
     * The responsible person's id, name and phone are transient and filled together only if a
     * caller does so; nothing here links them.
     */
    public String getPersonLiableId() {
        return this.personLiableId;
    }

    public String getPersonLiableName() {
        return this.personLiableName;
    }

    /**
     * Appears in toString output along with the name, so any logging of the whole object writes
     * the phone number as well.
     */
    public String getPersonLiablePhone() {
        return this.personLiablePhone;
    }

    /**
     * Documented default 0 is not applied; a new instance returns null, so arithmetic on it needs
     * a null check or an explicit BigDecimal.ZERO fallback.
     */
    public BigDecimal getBond() {
        return this.bond;
    }


    /**
     * Every field takes part in hashCode, so calling this or any other setter while the object
     * sits in a HashSet or is a HashMap key leaves it in the wrong bucket, and lookups then miss
     * it. Setting an id before insert also makes MyBatis-Plus use that value instead of generating
     * one.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setOperateTime(LocalDateTime operateTime) {
        this.operateTime = operateTime;
    }

    public void setOperateUserId(String operateUserId) {
        this.operateUserId = operateUserId;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeCode(String noticeCode) {
        this.noticeCode = noticeCode;
    }

    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }

    public void setNoticeDetailedId(String noticeDetailedId) {
        this.noticeDetailedId = noticeDetailedId;
    }

    public void setNoticeType(Integer noticeType) {
        this.noticeType = noticeType;
    }

    public void setProcureOrgId(String procureOrgId) {
        this.procureOrgId = procureOrgId;
    }

    public void setProcureOrgCode(String procureOrgCode) {
        this.procureOrgCode = procureOrgCode;
    }

    public void setProcureOrgName(String procureOrgName) {
        this.procureOrgName = procureOrgName;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }

    public void setQuotationOrgId(String quotationOrgId) {
        this.quotationOrgId = quotationOrgId;
    }

    public void setQuotationOrgCode(String quotationOrgCode) {
        this.quotationOrgCode = quotationOrgCode;
    }

    public void setEvaluatingMethods(Integer evaluatingMethods) {
        this.evaluatingMethods = evaluatingMethods;
    }

    public void setEvaluationMode(Integer evaluationMode) {
        this.evaluationMode = evaluationMode;
    }

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
    }

    public void setEvaluationCode(String evaluationCode) {
        this.evaluationCode = evaluationCode;
    }

    public void setEvaluationName(String evaluationName) {
        this.evaluationName = evaluationName;
    }

    public void setEvaluationScore(BigDecimal evaluationScore) {
        this.evaluationScore = evaluationScore;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

    public void setEvaExplain(String evaExplain) {
        this.evaExplain = evaExplain;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSn(Integer sn) {
        this.sn = sn;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    /**
     * Any Integer is accepted, including null and values outside the documented codes. No
     * transition order is enforced, so moving from 4 back to 1 succeeds silently.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Stores the rate as given and leaves shareAllocationNum unchanged; a caller that changes one
     * usually has to set the other to match.
     */
    public void setShareAllocationRate(BigDecimal shareAllocationRate) {
        this.shareAllocationRate = shareAllocationRate;
    }

    public void setShareAllocationNum(BigDecimal shareAllocationNum) {
        this.shareAllocationNum = shareAllocationNum;
    }

    /**
     * Keeps the caller's list reference rather than a copy. Later changes the caller makes to that
     * list show up here and change this object's equality and hash.
     */
    public void setEvaluationDetailList(List<BidEvaluationDetail> evaluationDetailList) {
        this.evaluationDetailList = evaluationDetailList;
    }

    public void setEvaluationRecordList(List<BidEvaluationRecord> evaluationRecordList) {
        this.evaluationRecordList = evaluationRecordList;
    }

    public void setMatId(String matId) {
        this.matId = matId;
    }

    public void setMatCode(String matCode) {
        this.matCode = matCode;
    }

    public void setMatPlatcode(String matPlatcode) {
        this.matPlatcode = matPlatcode;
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
     * Changing the quantity does not recompute quotationAmount or shareAllocationNum; both keep
     * their previous values.
     */
    public void setMatNum(BigDecimal matNum) {
        this.matNum = matNum;
    }

    public void setMatUnit(String matUnit) {
        this.matUnit = matUnit;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setMaximumPriceLimit(BigDecimal maximumPriceLimit) {
        this.maximumPriceLimit = maximumPriceLimit;
    }

    public void setMatBaseExt(String matBaseExt) {
        this.matBaseExt = matBaseExt;
    }

    public void setMatOtherExt(String matOtherExt) {
        this.matOtherExt = matOtherExt;
    }

    public void setDemandDate(LocalDate demandDate) {
        this.demandDate = demandDate;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public void setMatRemarks(String matRemarks) {
        this.matRemarks = matRemarks;
    }

    public void setQuotationOrgName(String quotationOrgName) {
        this.quotationOrgName = quotationOrgName;
    }

    /**
     * Leaves quotationAmount as it was. For price 12.50 and quantity 8, the caller must also set
     * an amount of 100.00.
     */
    public void setQuotationPrice(BigDecimal quotationPrice) {
        this.quotationPrice = quotationPrice;
    }

    public void setQuotationAmount(BigDecimal quotationAmount) {
        this.quotationAmount = quotationAmount;
    }

    public void setTenderExplain(String tenderExplain) {
        this.tenderExplain = tenderExplain;
    }

    public void setMatCategoryCode(String matCategoryCode) {
        this.matCategoryCode = matCategoryCode;
    }

    public void setMatBrand(String matBrand) {
        this.matBrand = matBrand;
    }

    public void setTaxRate(Integer taxRate) {
        this.taxRate = taxRate;
    }

    public void setBidStatus(Integer bidStatus) {
        this.bidStatus = bidStatus;
    }

    public void setAcceptanceTime(Integer acceptanceTime) {
        this.acceptanceTime = acceptanceTime;
    }

    public void setPendingTime(Integer pendingTime) {
        this.pendingTime = pendingTime;
    }

    /**
     * Accepts any Integer, so 2 or null can be stored even though only 0 and 1 are documented.
     */
    public void setIsTax(Integer isTax) {
        this.isTax = isTax;
    }

    public void setPurchasingApplicationDetailId(String purchasingApplicationDetailId) {
        this.purchasingApplicationDetailId = purchasingApplicationDetailId;
    }

    public void setPurchasingApplicationId(String purchasingApplicationId) {
        this.purchasingApplicationId = purchasingApplicationId;
    }

    /**
     * Stores the list reference as passed, exactly like the other list setters; passing null
     * clears it.
     */
    public void setQuotationTemplateDetailDataList(List<BiddingQuotationTemplateDetailData> quotationTemplateDetailDataList) {
        this.quotationTemplateDetailDataList = quotationTemplateDetailDataList;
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

    /**
     * No comparison with serviceEndTime is made, so setting a start after the end is allowed.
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

    public void setEquipmentClassification(Integer equipmentClassification) {
        this.equipmentClassification = equipmentClassification;
    }

    public void setTechnicalRequirement(String technicalRequirement) {
        this.technicalRequirement = technicalRequirement;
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

    public void setBond(BigDecimal bond) {
        this.bond = bond;
    }

    /**
     * Compares every field declared in this class one by one, including transient values and the
     * three lists, and returns false at the first difference. Nothing is read from BizModel. A row
     * reloaded from the database without its transient values therefore is not equal to the
     * in-memory object it came from.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true before any field is read, which is also what
        // makes equals reflexive cheaply.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof BizBidEvaluation)) return false;
        final BizBidEvaluation other = (BizBidEvaluation) o;
        // Asks the other object whether it accepts this one. A subclass that narrows canEqual then
        // refuses equality in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe pattern repeated for each field: both null counts as equal, exactly one null
        // as different, otherwise the values' own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$operateTime = this.getOperateTime();
        final Object other$operateTime = other.getOperateTime();
        if (this$operateTime == null ? other$operateTime != null : !this$operateTime.equals(other$operateTime))
            return false;
        final Object this$operateUserId = this.getOperateUserId();
        final Object other$operateUserId = other.getOperateUserId();
        if (this$operateUserId == null ? other$operateUserId != null : !this$operateUserId.equals(other$operateUserId))
            return false;
        final Object this$operateUserName = this.getOperateUserName();
        final Object other$operateUserName = other.getOperateUserName();
        if (this$operateUserName == null ? other$operateUserName != null : !this$operateUserName.equals(other$operateUserName))
            return false;
        final Object this$noticeId = this.getNoticeId();
        final Object other$noticeId = other.getNoticeId();
        // String fields compare by exact content, so case or surrounding spaces in codes and names
        // make rows unequal.
        if (this$noticeId == null ? other$noticeId != null : !this$noticeId.equals(other$noticeId)) return false;
        final Object this$noticeCode = this.getNoticeCode();
        final Object other$noticeCode = other.getNoticeCode();
        if (this$noticeCode == null ? other$noticeCode != null : !this$noticeCode.equals(other$noticeCode))
            return false;
        final Object this$noticeName = this.getNoticeName();
        final Object other$noticeName = other.getNoticeName();
        if (this$noticeName == null ? other$noticeName != null : !this$noticeName.equals(other$noticeName))
            return false;
        final Object this$noticeDetailedId = this.getNoticeDetailedId();
        final Object other$noticeDetailedId = other.getNoticeDetailedId();
        if (this$noticeDetailedId == null ? other$noticeDetailedId != null : !this$noticeDetailedId.equals(other$noticeDetailedId))
            return false;
        final Object this$noticeType = this.getNoticeType();
        final Object other$noticeType = other.getNoticeType();
        if (this$noticeType == null ? other$noticeType != null : !this$noticeType.equals(other$noticeType))
            return false;
        final Object this$procureOrgId = this.getProcureOrgId();
        final Object other$procureOrgId = other.getProcureOrgId();
        if (this$procureOrgId == null ? other$procureOrgId != null : !this$procureOrgId.equals(other$procureOrgId))
            return false;
        final Object this$procureOrgCode = this.getProcureOrgCode();
        final Object other$procureOrgCode = other.getProcureOrgCode();
        if (this$procureOrgCode == null ? other$procureOrgCode != null : !this$procureOrgCode.equals(other$procureOrgCode))
            return false;
        final Object this$procureOrgName = this.getProcureOrgName();
        final Object other$procureOrgName = other.getProcureOrgName();
        if (this$procureOrgName == null ? other$procureOrgName != null : !this$procureOrgName.equals(other$procureOrgName))
            return false;
        final Object this$quotationId = this.getQuotationId();
        final Object other$quotationId = other.getQuotationId();
        if (this$quotationId == null ? other$quotationId != null : !this$quotationId.equals(other$quotationId))
            return false;
        final Object this$quotationOrgId = this.getQuotationOrgId();
        final Object other$quotationOrgId = other.getQuotationOrgId();
        if (this$quotationOrgId == null ? other$quotationOrgId != null : !this$quotationOrgId.equals(other$quotationOrgId))
            return false;
        final Object this$quotationOrgCode = this.getQuotationOrgCode();
        final Object other$quotationOrgCode = other.getQuotationOrgCode();
        if (this$quotationOrgCode == null ? other$quotationOrgCode != null : !this$quotationOrgCode.equals(other$quotationOrgCode))
            return false;
        final Object this$evaluatingMethods = this.getEvaluatingMethods();
        final Object other$evaluatingMethods = other.getEvaluatingMethods();
        if (this$evaluatingMethods == null ? other$evaluatingMethods != null : !this$evaluatingMethods.equals(other$evaluatingMethods))
            return false;
        final Object this$evaluationMode = this.getEvaluationMode();
        final Object other$evaluationMode = other.getEvaluationMode();
        if (this$evaluationMode == null ? other$evaluationMode != null : !this$evaluationMode.equals(other$evaluationMode))
            return false;
        final Object this$evaluationId = this.getEvaluationId();
        final Object other$evaluationId = other.getEvaluationId();
        if (this$evaluationId == null ? other$evaluationId != null : !this$evaluationId.equals(other$evaluationId))
            return false;
        final Object this$evaluationCode = this.getEvaluationCode();
        final Object other$evaluationCode = other.getEvaluationCode();
        if (this$evaluationCode == null ? other$evaluationCode != null : !this$evaluationCode.equals(other$evaluationCode))
            return false;
        final Object this$evaluationName = this.getEvaluationName();
        final Object other$evaluationName = other.getEvaluationName();
        if (this$evaluationName == null ? other$evaluationName != null : !this$evaluationName.equals(other$evaluationName))
            return false;
        final Object this$evaluationScore = this.getEvaluationScore();
        final Object other$evaluationScore = other.getEvaluationScore();
        // BigDecimal.equals looks at scale as well as value, so an evaluationScore of 10 and one
        // of 10.00 differ here even though compareTo returns 0.
        if (this$evaluationScore == null ? other$evaluationScore != null : !this$evaluationScore.equals(other$evaluationScore))
            return false;
        final Object this$score = this.getScore();
        final Object other$score = other.getScore();
        // Same scale rule for score: 85.5 and 85.50 make the objects unequal.
        if (this$score == null ? other$score != null : !this$score.equals(other$score)) return false;
        final Object this$evaExplain = this.getEvaExplain();
        final Object other$evaExplain = other.getEvaExplain();
        if (this$evaExplain == null ? other$evaExplain != null : !this$evaExplain.equals(other$evaExplain))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$sn = this.getSn();
        final Object other$sn = other.getSn();
        if (this$sn == null ? other$sn != null : !this$sn.equals(other$sn)) return false;
        final Object this$rank = this.getRank();
        final Object other$rank = other.getRank();
        if (this$rank == null ? other$rank != null : !this$rank.equals(other$rank)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // status is compared as a boxed Integer through equals, so values match by number, not by
        // reference identity.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$shareAllocationRate = this.getShareAllocationRate();
        final Object other$shareAllocationRate = other.getShareAllocationRate();
        if (this$shareAllocationRate == null ? other$shareAllocationRate != null : !this$shareAllocationRate.equals(other$shareAllocationRate))
            return false;
        final Object this$shareAllocationNum = this.getShareAllocationNum();
        final Object other$shareAllocationNum = other.getShareAllocationNum();
        if (this$shareAllocationNum == null ? other$shareAllocationNum != null : !this$shareAllocationNum.equals(other$shareAllocationNum))
            return false;
        final Object this$evaluationDetailList = this.getEvaluationDetailList();
        final Object other$evaluationDetailList = other.getEvaluationDetailList();
        // List equality is element by element and in order, so the same details in a different
        // order make the objects unequal. Each element's own equals decides the comparison.
        if (this$evaluationDetailList == null ? other$evaluationDetailList != null : !this$evaluationDetailList.equals(other$evaluationDetailList))
            return false;
        final Object this$evaluationRecordList = this.getEvaluationRecordList();
        final Object other$evaluationRecordList = other.getEvaluationRecordList();
        if (this$evaluationRecordList == null ? other$evaluationRecordList != null : !this$evaluationRecordList.equals(other$evaluationRecordList))
            return false;
        // From here most checks cover transient values that a plain database load leaves null.
        final Object this$matId = this.getMatId();
        final Object other$matId = other.getMatId();
        if (this$matId == null ? other$matId != null : !this$matId.equals(other$matId)) return false;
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
        final Object this$matNum = this.getMatNum();
        final Object other$matNum = other.getMatNum();
        if (this$matNum == null ? other$matNum != null : !this$matNum.equals(other$matNum)) return false;
        final Object this$matUnit = this.getMatUnit();
        final Object other$matUnit = other.getMatUnit();
        if (this$matUnit == null ? other$matUnit != null : !this$matUnit.equals(other$matUnit)) return false;
        final Object this$planCode = this.getPlanCode();
        final Object other$planCode = other.getPlanCode();
        if (this$planCode == null ? other$planCode != null : !this$planCode.equals(other$planCode)) return false;
        final Object this$maximumPriceLimit = this.getMaximumPriceLimit();
        final Object other$maximumPriceLimit = other.getMaximumPriceLimit();
        if (this$maximumPriceLimit == null ? other$maximumPriceLimit != null : !this$maximumPriceLimit.equals(other$maximumPriceLimit))
            return false;
        final Object this$matBaseExt = this.getMatBaseExt();
        final Object other$matBaseExt = other.getMatBaseExt();
        if (this$matBaseExt == null ? other$matBaseExt != null : !this$matBaseExt.equals(other$matBaseExt))
            return false;
        final Object this$matOtherExt = this.getMatOtherExt();
        final Object other$matOtherExt = other.getMatOtherExt();
        if (this$matOtherExt == null ? other$matOtherExt != null : !this$matOtherExt.equals(other$matOtherExt))
            return false;
        final Object this$demandDate = this.getDemandDate();
        final Object other$demandDate = other.getDemandDate();
        if (this$demandDate == null ? other$demandDate != null : !this$demandDate.equals(other$demandDate))
            return false;
        final Object this$unloadAddress = this.getUnloadAddress();
        final Object other$unloadAddress = other.getUnloadAddress();
        if (this$unloadAddress == null ? other$unloadAddress != null : !this$unloadAddress.equals(other$unloadAddress))
            return false;
        final Object this$matRemarks = this.getMatRemarks();
        final Object other$matRemarks = other.getMatRemarks();
        if (this$matRemarks == null ? other$matRemarks != null : !this$matRemarks.equals(other$matRemarks))
            return false;
        final Object this$quotationOrgName = this.getQuotationOrgName();
        final Object other$quotationOrgName = other.getQuotationOrgName();
        if (this$quotationOrgName == null ? other$quotationOrgName != null : !this$quotationOrgName.equals(other$quotationOrgName))
            return false;
        final Object this$quotationPrice = this.getQuotationPrice();
        final Object other$quotationPrice = other.getQuotationPrice();
        // Price and amount use BigDecimal.equals as well, so 100 and 100.00 are different amounts
        // for equality purposes.
        if (this$quotationPrice == null ? other$quotationPrice != null : !this$quotationPrice.equals(other$quotationPrice))
            return false;
        final Object this$quotationAmount = this.getQuotationAmount();
        final Object other$quotationAmount = other.getQuotationAmount();
        if (this$quotationAmount == null ? other$quotationAmount != null : !this$quotationAmount.equals(other$quotationAmount))
            return false;
        final Object this$tenderExplain = this.getTenderExplain();
        final Object other$tenderExplain = other.getTenderExplain();
        if (this$tenderExplain == null ? other$tenderExplain != null : !this$tenderExplain.equals(other$tenderExplain))
            return false;
        final Object this$matCategoryCode = this.getMatCategoryCode();
        final Object other$matCategoryCode = other.getMatCategoryCode();
        if (this$matCategoryCode == null ? other$matCategoryCode != null : !this$matCategoryCode.equals(other$matCategoryCode))
            return false;
        final Object this$matBrand = this.getMatBrand();
        final Object other$matBrand = other.getMatBrand();
        if (this$matBrand == null ? other$matBrand != null : !this$matBrand.equals(other$matBrand)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$bidStatus = this.getBidStatus();
        final Object other$bidStatus = other.getBidStatus();
        if (this$bidStatus == null ? other$bidStatus != null : !this$bidStatus.equals(other$bidStatus))
            return false;
        final Object this$acceptanceTime = this.getAcceptanceTime();
        final Object other$acceptanceTime = other.getAcceptanceTime();
        if (this$acceptanceTime == null ? other$acceptanceTime != null : !this$acceptanceTime.equals(other$acceptanceTime))
            return false;
        final Object this$pendingTime = this.getPendingTime();
        final Object other$pendingTime = other.getPendingTime();
        if (this$pendingTime == null ? other$pendingTime != null : !this$pendingTime.equals(other$pendingTime))
            return false;
        final Object this$isTax = this.getIsTax();
        final Object other$isTax = other.getIsTax();
        if (this$isTax == null ? other$isTax != null : !this$isTax.equals(other$isTax)) return false;
        final Object this$purchasingApplicationDetailId = this.getPurchasingApplicationDetailId();
        final Object other$purchasingApplicationDetailId = other.getPurchasingApplicationDetailId();
        if (this$purchasingApplicationDetailId == null ? other$purchasingApplicationDetailId != null : !this$purchasingApplicationDetailId.equals(other$purchasingApplicationDetailId))
            return false;
        final Object this$purchasingApplicationId = this.getPurchasingApplicationId();
        final Object other$purchasingApplicationId = other.getPurchasingApplicationId();
        if (this$purchasingApplicationId == null ? other$purchasingApplicationId != null : !this$purchasingApplicationId.equals(other$purchasingApplicationId))
            return false;
        final Object this$quotationTemplateDetailDataList = this.getQuotationTemplateDetailDataList();
        final Object other$quotationTemplateDetailDataList = other.getQuotationTemplateDetailDataList();
        // The template list is compared in order with its elements' own equals, like the other two
        // lists.
        if (this$quotationTemplateDetailDataList == null ? other$quotationTemplateDetailDataList != null : !this$quotationTemplateDetailDataList.equals(other$quotationTemplateDetailDataList))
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
        final Object this$equipmentClassification = this.getEquipmentClassification();
        final Object other$equipmentClassification = other.getEquipmentClassification();
        if (this$equipmentClassification == null ? other$equipmentClassification != null : !this$equipmentClassification.equals(other$equipmentClassification))
            return false;
        final Object this$technicalRequirement = this.getTechnicalRequirement();
        final Object other$technicalRequirement = other.getTechnicalRequirement();
        if (this$technicalRequirement == null ? other$technicalRequirement != null : !this$technicalRequirement.equals(other$technicalRequirement))
            return false;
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
        final Object this$bond = this.getBond();
        final Object other$bond = other.getBond();
        // bond is the last field checked; reaching the return below means every field matched.
        if (this$bond == null ? other$bond != null : !this$bond.equals(other$bond)) return false;
        return true;
    }

    /**
     * Returns true for any BizBidEvaluation, including subclasses that do not override it. A
     * subclass that adds fields can override this to accept only its own type, so base and
     * subclass instances never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BizBidEvaluation;
    }

    /**
     * Mixes every field that equals compares, in the same order, so equal objects always get equal
     * hashes. Because all fields are mutable, the hash changes whenever any setter changes a
     * value.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Worked case with every field null: result goes 1, then 1*59+43 = 102 after id, then
        // 102*59+43 = 6061 after operateTime, and so on through all fields.
        int result = 1;
        final Object $id = this.getId();
        // Each step multiplies the running value by 59 before adding, so field order matters.
        // Swapping the values of two String fields generally changes the hash.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $operateTime = this.getOperateTime();
        result = result * PRIME + ($operateTime == null ? 43 : $operateTime.hashCode());
        final Object $operateUserId = this.getOperateUserId();
        result = result * PRIME + ($operateUserId == null ? 43 : $operateUserId.hashCode());
        final Object $operateUserName = this.getOperateUserName();
        result = result * PRIME + ($operateUserName == null ? 43 : $operateUserName.hashCode());
        final Object $noticeId = this.getNoticeId();
        result = result * PRIME + ($noticeId == null ? 43 : $noticeId.hashCode());
        final Object $noticeCode = this.getNoticeCode();
        result = result * PRIME + ($noticeCode == null ? 43 : $noticeCode.hashCode());
        final Object $noticeName = this.getNoticeName();
        result = result * PRIME + ($noticeName == null ? 43 : $noticeName.hashCode());
        final Object $noticeDetailedId = this.getNoticeDetailedId();
        result = result * PRIME + ($noticeDetailedId == null ? 43 : $noticeDetailedId.hashCode());
        final Object $noticeType = this.getNoticeType();
        result = result * PRIME + ($noticeType == null ? 43 : $noticeType.hashCode());
        final Object $procureOrgId = this.getProcureOrgId();
        result = result * PRIME + ($procureOrgId == null ? 43 : $procureOrgId.hashCode());
        final Object $procureOrgCode = this.getProcureOrgCode();
        result = result * PRIME + ($procureOrgCode == null ? 43 : $procureOrgCode.hashCode());
        final Object $procureOrgName = this.getProcureOrgName();
        result = result * PRIME + ($procureOrgName == null ? 43 : $procureOrgName.hashCode());
        final Object $quotationId = this.getQuotationId();
        result = result * PRIME + ($quotationId == null ? 43 : $quotationId.hashCode());
        final Object $quotationOrgId = this.getQuotationOrgId();
        result = result * PRIME + ($quotationOrgId == null ? 43 : $quotationOrgId.hashCode());
        final Object $quotationOrgCode = this.getQuotationOrgCode();
        result = result * PRIME + ($quotationOrgCode == null ? 43 : $quotationOrgCode.hashCode());
        final Object $evaluatingMethods = this.getEvaluatingMethods();
        result = result * PRIME + ($evaluatingMethods == null ? 43 : $evaluatingMethods.hashCode());
        final Object $evaluationMode = this.getEvaluationMode();
        result = result * PRIME + ($evaluationMode == null ? 43 : $evaluationMode.hashCode());
        final Object $evaluationId = this.getEvaluationId();
        result = result * PRIME + ($evaluationId == null ? 43 : $evaluationId.hashCode());
        final Object $evaluationCode = this.getEvaluationCode();
        result = result * PRIME + ($evaluationCode == null ? 43 : $evaluationCode.hashCode());
        final Object $evaluationName = this.getEvaluationName();
        result = result * PRIME + ($evaluationName == null ? 43 : $evaluationName.hashCode());
        final Object $evaluationScore = this.getEvaluationScore();
        // BigDecimal.hashCode depends on scale as well as value, matching the scale-sensitive
        // equals above: 10 and 10.00 usually hash differently.
        result = result * PRIME + ($evaluationScore == null ? 43 : $evaluationScore.hashCode());
        final Object $score = this.getScore();
        result = result * PRIME + ($score == null ? 43 : $score.hashCode());
        final Object $evaExplain = this.getEvaExplain();
        result = result * PRIME + ($evaExplain == null ? 43 : $evaExplain.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $sn = this.getSn();
        result = result * PRIME + ($sn == null ? 43 : $sn.hashCode());
        final Object $rank = this.getRank();
        result = result * PRIME + ($rank == null ? 43 : $rank.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $shareAllocationRate = this.getShareAllocationRate();
        result = result * PRIME + ($shareAllocationRate == null ? 43 : $shareAllocationRate.hashCode());
        final Object $shareAllocationNum = this.getShareAllocationNum();
        result = result * PRIME + ($shareAllocationNum == null ? 43 : $shareAllocationNum.hashCode());
        final Object $evaluationDetailList = this.getEvaluationDetailList();
        // A list's hash is built from its elements' hashes in order, so adding, removing or
        // reordering elements changes this object's hash.
        result = result * PRIME + ($evaluationDetailList == null ? 43 : $evaluationDetailList.hashCode());
        final Object $evaluationRecordList = this.getEvaluationRecordList();
        result = result * PRIME + ($evaluationRecordList == null ? 43 : $evaluationRecordList.hashCode());
        final Object $matId = this.getMatId();
        result = result * PRIME + ($matId == null ? 43 : $matId.hashCode());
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
        final Object $matNum = this.getMatNum();
        result = result * PRIME + ($matNum == null ? 43 : $matNum.hashCode());
        final Object $matUnit = this.getMatUnit();
        result = result * PRIME + ($matUnit == null ? 43 : $matUnit.hashCode());
        final Object $planCode = this.getPlanCode();
        result = result * PRIME + ($planCode == null ? 43 : $planCode.hashCode());
        final Object $maximumPriceLimit = this.getMaximumPriceLimit();
        result = result * PRIME + ($maximumPriceLimit == null ? 43 : $maximumPriceLimit.hashCode());
        final Object $matBaseExt = this.getMatBaseExt();
        result = result * PRIME + ($matBaseExt == null ? 43 : $matBaseExt.hashCode());
        final Object $matOtherExt = this.getMatOtherExt();
        result = result * PRIME + ($matOtherExt == null ? 43 : $matOtherExt.hashCode());
        final Object $demandDate = this.getDemandDate();
        result = result * PRIME + ($demandDate == null ? 43 : $demandDate.hashCode());
        final Object $unloadAddress = this.getUnloadAddress();
        result = result * PRIME + ($unloadAddress == null ? 43 : $unloadAddress.hashCode());
        final Object $matRemarks = this.getMatRemarks();
        result = result * PRIME + ($matRemarks == null ? 43 : $matRemarks.hashCode());
        final Object $quotationOrgName = this.getQuotationOrgName();
        result = result * PRIME + ($quotationOrgName == null ? 43 : $quotationOrgName.hashCode());
        final Object $quotationPrice = this.getQuotationPrice();
        result = result * PRIME + ($quotationPrice == null ? 43 : $quotationPrice.hashCode());
        final Object $quotationAmount = this.getQuotationAmount();
        result = result * PRIME + ($quotationAmount == null ? 43 : $quotationAmount.hashCode());
        final Object $tenderExplain = this.getTenderExplain();
        result = result * PRIME + ($tenderExplain == null ? 43 : $tenderExplain.hashCode());
        final Object $matCategoryCode = this.getMatCategoryCode();
        result = result * PRIME + ($matCategoryCode == null ? 43 : $matCategoryCode.hashCode());
        final Object $matBrand = this.getMatBrand();
        result = result * PRIME + ($matBrand == null ? 43 : $matBrand.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $bidStatus = this.getBidStatus();
        result = result * PRIME + ($bidStatus == null ? 43 : $bidStatus.hashCode());
        final Object $acceptanceTime = this.getAcceptanceTime();
        result = result * PRIME + ($acceptanceTime == null ? 43 : $acceptanceTime.hashCode());
        final Object $pendingTime = this.getPendingTime();
        result = result * PRIME + ($pendingTime == null ? 43 : $pendingTime.hashCode());
        final Object $isTax = this.getIsTax();
        result = result * PRIME + ($isTax == null ? 43 : $isTax.hashCode());
        final Object $purchasingApplicationDetailId = this.getPurchasingApplicationDetailId();
        result = result * PRIME + ($purchasingApplicationDetailId == null ? 43 : $purchasingApplicationDetailId.hashCode());
        final Object $purchasingApplicationId = this.getPurchasingApplicationId();
        result = result * PRIME + ($purchasingApplicationId == null ? 43 : $purchasingApplicationId.hashCode());
        final Object $quotationTemplateDetailDataList = this.getQuotationTemplateDetailDataList();
        // The template list feeds the hash through its elements, in order, like the other two
        // lists.
        result = result * PRIME + ($quotationTemplateDetailDataList == null ? 43 : $quotationTemplateDetailDataList.hashCode());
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
        final Object $equipmentClassification = this.getEquipmentClassification();
        result = result * PRIME + ($equipmentClassification == null ? 43 : $equipmentClassification.hashCode());
        final Object $technicalRequirement = this.getTechnicalRequirement();
        result = result * PRIME + ($technicalRequirement == null ? 43 : $technicalRequirement.hashCode());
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
        final Object $bond = this.getBond();
        // int arithmetic wraps on overflow instead of failing, so after many fields the result can
        // be any int, including negative values, which hash-based collections handle normally.
        result = result * PRIME + ($bond == null ? 43 : $bond.hashCode());
        return result;
    }

    /**
     * Joins every field as name=value in declaration order. Null fields print as null, and the
     * lists print through their own toString, which in turn calls each element's toString, so
     * output can grow large. The responsible person's name and phone number are included in the
     * text.
     */
    public String toString() {
        return "BizBidEvaluation(id=" + this.getId() + ", operateTime=" + this.getOperateTime() + ", operateUserId=" + this.getOperateUserId() + ", operateUserName=" + this.getOperateUserName() + ", noticeId=" + this.getNoticeId() + ", noticeCode=" + this.getNoticeCode() + ", noticeName=" + this.getNoticeName() + ", noticeDetailedId=" + this.getNoticeDetailedId() + ", noticeType=" + this.getNoticeType() + ", procureOrgId=" + this.getProcureOrgId() + ", procureOrgCode=" + this.getProcureOrgCode() + ", procureOrgName=" + this.getProcureOrgName() + ", quotationId=" + this.getQuotationId() + ", quotationOrgId=" + this.getQuotationOrgId() + ", quotationOrgCode=" + this.getQuotationOrgCode() + ", evaluatingMethods=" + this.getEvaluatingMethods() + ", evaluationMode=" + this.getEvaluationMode() + ", evaluationId=" + this.getEvaluationId() + ", evaluationCode=" + this.getEvaluationCode() + ", evaluationName=" + this.getEvaluationName() + ", evaluationScore=" + this.getEvaluationScore() + ", score=" + this.getScore() + ", evaExplain=" + this.getEvaExplain() + ", remarks=" + this.getRemarks() + ", sn=" + this.getSn() + ", rank=" + this.getRank() + ", status=" + this.getStatus() + ", shareAllocationRate=" + this.getShareAllocationRate() + ", shareAllocationNum=" + this.getShareAllocationNum() + ", evaluationDetailList=" + this.getEvaluationDetailList() + ", evaluationRecordList=" + this.getEvaluationRecordList() + ", matId=" + this.getMatId() + ", matCode=" + this.getMatCode() + ", matPlatcode=" + this.getMatPlatcode() + ", matName=" + this.getMatName() + ", matMaterial=" + this.getMatMaterial() + ", matSpec=" + this.getMatSpec() + ", matNum=" + this.getMatNum() + ", matUnit=" + this.getMatUnit() + ", planCode=" + this.getPlanCode() + ", maximumPriceLimit=" + this.getMaximumPriceLimit() + ", matBaseExt=" + this.getMatBaseExt() + ", matOtherExt=" + this.getMatOtherExt() + ", demandDate=" + this.getDemandDate() + ", unloadAddress=" + this.getUnloadAddress() + ", matRemarks=" + this.getMatRemarks() + ", quotationOrgName=" + this.getQuotationOrgName() + ", quotationPrice=" + this.getQuotationPrice() + ", quotationAmount=" + this.getQuotationAmount() + ", tenderExplain=" + this.getTenderExplain() + ", matCategoryCode=" + this.getMatCategoryCode() + ", matBrand=" + this.getMatBrand() + ", taxRate=" + this.getTaxRate() + ", bidStatus=" + this.getBidStatus() + ", acceptanceTime=" + this.getAcceptanceTime() + ", pendingTime=" + this.getPendingTime() + ", isTax=" + this.getIsTax() + ", purchasingApplicationDetailId=" + this.getPurchasingApplicationDetailId() + ", purchasingApplicationId=" + this.getPurchasingApplicationId() + ", quotationTemplateDetailDataList=" + this.getQuotationTemplateDetailDataList() + ", projectSourceType=" + this.getProjectSourceType() + ", projectInfoId=" + this.getProjectInfoId() + ", projectLedgerId=" + this.getProjectLedgerId() + ", projectLedgerCode=" + this.getProjectLedgerCode() + ", detailType=" + this.getDetailType() + ", serviceStartTime=" + this.getServiceStartTime() + ", serviceEndTime=" + this.getServiceEndTime() + ", buildingArea=" + this.getBuildingArea() + ", constructionEngineering=" + this.getConstructionEngineering() + ", equipmentProcurement=" + this.getEquipmentProcurement() + ", otherExpenses=" + this.getOtherExpenses() + ", equipmentClassification=" + this.getEquipmentClassification() + ", technicalRequirement=" + this.getTechnicalRequirement() + ", projectStatus=" + this.getProjectStatus() + ", projectDescript=" + this.getProjectDescript() + ", personLiableId=" + this.getPersonLiableId() + ", personLiableName=" + this.getPersonLiableName() + ", personLiablePhone=" + this.getPersonLiablePhone() + ", bond=" + this.getBond() + ")";
    }
}
