/*
 * Maps one supplier quotation row in biz_bidding_quotation through MyBatis-Plus, and also carries
 * display and export data that is never stored. Fields given a TableField column name are read and
 * written by the mapper. Fields marked exist = false are skipped by generated SQL, so they stay
 * null after a plain select by id until a custom query or service fills them. Fields with an Excel
 * annotation become columns when a list is exported with the jeecg poi exporter, headed by the
 * name attribute. Lombok's Data supplies accessors, equals, hashCode and toString, and these
 * compare only the fields declared here, not inherited ones.
 */
package com.alrania.cgpt.bidding.model;

import com.alrania.base.entity.BizNoModel;
import com.alrania.cgpt.universal.model.Accessory;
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
import java.util.Map;

import lombok.Data;
import org.jeecgframework.poi.excel.annotation.Excel;

/**
 * <p>
 * BizBiddingQuotation对象
 * 当前报价表
 * </p>
 *
 */
@ApiModel(value = "BizBiddingQuotation对象", description = "当前报价表")
@Data
@TableName(value = "biz_bidding_quotation")
public class BizBiddingQuotation extends BizNoModel<BizBiddingQuotation> {

    /**
     * A fixed version id keeps serialized instances readable across recompiles; changing it makes
     * already serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills this key from its identifier generator on insert when it
     * is null, so new rows should leave it unset.
     */
    @ApiModelProperty(value = "ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "报价轮次（关联采购立项报价轮次）")
    @TableField(value = "QUOTATION_ROUNDS_")
    @Excel(name="报价轮次")
    private Integer quotationRounds;

    /**
     * Field and column share the spelling Bacth; because the column is named explicitly, the Java
     * field could be renamed without touching the table, but JSON clients would then see a
     * different property name.
     */
    @ApiModelProperty(value = "报价批次号(自动生成)")
    @TableField(value = "QUOTATION_BACTH_NUM_")
    private String quotationBacthNum;

    @ApiModelProperty(value = "采购立项ID")
    @TableField(value = "NOTICE_ID_")
    private String noticeId;

    /**
     * The type codes are held as strings, so checks must use string equality, for example
     * "1".equals(noticeType), not a numeric comparison.
     */
    @ApiModelProperty(value = "立项类型（1：物料，2：项目）")
    @TableField(value = "NOTICE_TYPE_")
    private String noticeType;

    @ApiModelProperty(value = "采购立项明细ID，关联采购立项明细表ID")
    @TableField(value = "NOTICE_DETAILED_ID_")
    private String noticeDetailedId;

    @ApiModelProperty(value = "报价用户ID")
    @TableField(value = "QUOTATION_USER_ID_")
    private String quotationUserId;

    @ApiModelProperty(value = "报价用户联系电话")
    @TableField(value = "QUOTATION_USER_PHONE_")
    private String quotationUserPhone;

    @ApiModelProperty(value = "报价用户姓名")
    @TableField(value = "QUOTATION_USER_NAME_")
    private String quotationUserName;

    @ApiModelProperty(value = "报价用户账号")
    @TableField(value = "QUOTATION_USER_ACCOUNT_")
    private String quotationUserAccount;

    @ApiModelProperty(value = "报价公司ID")
    @TableField(value = "QUOTATION_COMPANY_ID_")
    private String quotationCompanyId;

    @ApiModelProperty(value = "报价公司名称")
    @TableField(value = "QUOTATION_COMPANY_NAME_")
    @Excel(name="报价供应商")
    private String quotationCompanyName;

    @ApiModelProperty(value = "报价公司编号")
    @TableField(value = "QUOTATION_COMPANY_CODE_")
    private String quotationCompanyCode;

    @ApiModelProperty(value = "报价编号")
    @TableField(value = "QUOTATION_NUM_")
    private Integer quotationNum;

    /**
     * Only the numeric settlement code is stored; quotationMethodStr below is its export text, and
     * nothing in this class keeps the two in step, so a service must set the text before export.
     */
    @ApiModelProperty(value = "结算方式（1：现金，2：承兑）")
    @TableField(value = "QUOTATION_METHOD_")
    private Integer quotationMethod;

    @TableField(exist = false)
    @Excel(name="报价方式")
    private String quotationMethodStr;

    /**
     * Same split as the settlement method: the 1/2 code is persisted and isTaxStr carries the
     * exported wording, filled separately.
     */
    @ApiModelProperty(value = "是否含税（1：含税，2：不含税）")
    @TableField(value = "IS_TAX_")
    private Integer isTax;

    @TableField(exist = false)
    @Excel(name = "是否含税")
    private String isTaxStr;

    /**
     * Whole-number percentage, so 13 means 13% and fractional rates cannot be held; tax on 100.00
     * is 100.00 × 13 / 100 = 13.00.
     */
    @ApiModelProperty(value = "税率")
    @TableField(value = "TAX_RATE_")
    @Excel(name="税率(%)")
    private Integer taxRate;

    @ApiModelProperty(value = "数量")
    @TableField(value = "MAT_NUM_")
    @Excel(name="数量")
    private BigDecimal matNum;

    /**
     * BigDecimal equals also compares scale, so 50.0 and 50.00 are unequal; compare prices with
     * compareTo.
     */
    @ApiModelProperty(value = "报价单价，当前报价")
    @TableField(value = "QUOTATION_PRICE_")
    @Excel(name="报价单价(元)")
    private BigDecimal quotationPrice;

    /**
     * Stored, not derived here: a caller following the description sets 12.50 × 4 = 50.00, and
     * must recompute it whenever price or quantity change.
     */
    @ApiModelProperty(value = "报价总额（报价单价*数量），当前报价")
    @TableField(value = "QUOTATION_AMOUNT_")
    @Excel(name="报价总价(元)")
    private BigDecimal quotationAmount;

    /**
     * quoPrice1 to quoPrice4 give one slot per round for rounds 1 to 4 only; quoPriceMap is a list
     * and is not limited to four rounds.
     */
    @ApiModelProperty(value = "报价金额（单价），第1轮")
    @TableField(exist = false)
    private BigDecimal quoPrice1;

    @ApiModelProperty(value = "报价金额（单价），第2轮")
    @TableField(exist = false)
    private BigDecimal quoPrice2;

    @ApiModelProperty(value = "报价金额（单价），第3轮")
    @TableField(exist = false)
    private BigDecimal quoPrice3;

    @ApiModelProperty(value = "报价金额（单价），第4轮")
    @TableField(exist = false)
    private BigDecimal quoPrice4;

    @ApiModelProperty(value = "报价时间")
    @TableField(value = "QUOTATION_TIME_")
    private LocalDateTime quotationTime;

    /**
     * Neither time field is derived from the other in this class, so both need to be set together.
     */
    @ApiModelProperty(value = "报价时间戳")
    @TableField(value = "QUOTATION_TIMER_")
    private Long quotationTimer;

    @ApiModelProperty(value = "送货地址")
    @TableField(exist = false)
    @Excel(name="送货地址")
    private String unloadAddress;

    @ApiModelProperty(value = "企业补充说明")
    @TableField(exist = false)
    @Excel(name="企业补充说明")
    private String purNote;

    @ApiModelProperty(value = "投标补充说明")
    @TableField(value = "TENDER_EXPLAIN_")
    @Excel(name="供应商补充说明")
    private String tenderExplain;

    @ApiModelProperty(value = "总报价")
    @TableField(exist = false)
    private BigDecimal totalPrice;

    /**
     * Flags use 0/1 Integers; null is a third state meaning the value was not computed for this
     * object.
     */
    @ApiModelProperty(value = "是否最低价（0：否，1：是）")
    @TableField(exist = false)
    private Integer isLowest;

    @ApiModelProperty(value = "是否评标（0：否，1：是）")
    @TableField(exist = false)
    private Integer isEva;

    @ApiModelProperty(value = "评标说明")
    @TableField(exist = false)
    private String evaExplain;

    /**
     * Attachments are not persisted with this row and must be loaded and saved through their own
     * storage.
     */
    @ApiModelProperty(value = "评标说明附件")
    @TableField(exist = false)
    private List<Accessory> evaExplainAccessory;

    @ApiModelProperty(value = "物料ID")
    @TableField(exist = false)
    private String matId;

    @ApiModelProperty(value = "平台物料编号")
    @TableField(exist = false)
    @Excel(name = "平台物料编号")
    private String matPlatcode;

    @ApiModelProperty(value = "物料分类编号")
    @TableField(exist = false)
    @Excel(name= "物料分类编号")
    private String matCategoryCode;

    @ApiModelProperty(value = "物料名称")
    @TableField(exist = false)
    @Excel(name = "物料名称")
    private String matName;

    @ApiModelProperty(value = "物料牌号")
    @TableField(exist = false)
    @Excel(name = "物料牌号")
    private String matMaterial;

    @ApiModelProperty(value = "规格型号")
    @TableField(exist = false)
    @Excel(name = "规格型号")
    private String matSpec;

    @ApiModelProperty(value = "计量单位")
    @TableField(exist = false)
    @Excel(name = "计量单位")
    private String matUnit;

    @ApiModelProperty(value = "品牌")
    @TableField(exist = false)
    @Excel(name = "品牌")
    private String matBrand;

    @ApiModelProperty(value = "基础扩展")
    @TableField(exist = false)
    @Excel(name = "基础扩展")
    private String matBaseExt;

    @ApiModelProperty(value = "其他扩展")
    @TableField(exist = false)
    @Excel(name = "其他扩展")
    private String matOtherExt;

    @ApiModelProperty(value = "物料编码")
    @TableField(exist = false)
    private String matCode;

    @ApiModelProperty(value = "总得分")
    @TableField(exist = false)
    private BigDecimal totalScore;

    @ApiModelProperty(value = "得分排名")
    @TableField(exist = false)
    private Integer rank;

    @ApiModelProperty(value = "是否中标（0.未中标，1.已中标）")
    @TableField(exist = false)
    private Integer isSel;

    @ApiModelProperty(value = "需求日期")
    @TableField(exist = false)
    private LocalDate demandDate;

    /**
     * Template detail rows ride along for display and input only; saving this entity does not
     * write them.
     */
    @ApiModelProperty(value = "报价模版明细数据集合")
    @TableField(exist = false)
    private List<BiddingQuotationTemplateDetailData> quotationTemplateDetailDataList;

    @ApiModelProperty(value = "计划编号")
    @TableField(exist = false)
    @Excel(name = "计划编号")
    private String planCode;

    /**
     * The 1 to 12 month range is described, not checked; any Integer, including null, is accepted.
     */
    @ApiModelProperty(value = "承兑时间（1·12个月）")
    @TableField(exist = false)
    private Integer acceptanceTime;

    @ApiModelProperty(value = "挂账时间（1·12个月）")
    @TableField(exist = false)
    private Integer pendingTime;

    /**
     * Keys and value types inside each map depend on whoever builds the list; nothing here defines
     * them.
     */
    @ApiModelProperty(value = "报价轮次金额map")
    @TableField(exist = false)
    private List<Map<String,Object>> quoPriceMap;

    @ApiModelProperty(value = "采购申请明细ID")
    @TableField(exist = false)
    private String purchasingApplicationDetailId;

    @ApiModelProperty(value = "采购申请ID")
    @TableField(exist = false)
    private String purchasingApplicationId;

    /**
     * This field and those below, down to bond, describe the procurement item or project behind
     * the quotation; none are columns of this table.
     */
    @ApiModelProperty(value = "明细来源类型（1.项目库引入，2.项目申请引入，3.手工添加，4.自动生成）")
    @TableField(exist = false)
    private Integer projectSourceType;

    @ApiModelProperty(value = "项目申请ID（关联项目申请表ID）")
    @TableField(exist = false)
    private String projectInfoId;

    @ApiModelProperty(value = "项目库ID（关联项目库ID）")
    @TableField(exist = false)
    private String projectLedgerId;

    @ApiModelProperty(value = "项目库编号（关联项目库编号）")
    @TableField(exist = false)
    private String projectLedgerCode;

    /**
     * The described default of 4 is not applied here; without an initializer the field starts
     * null.
     */
    @ApiModelProperty(value = "明细类型（1.服务，2.工程，3.设备，4.物资），默认4")
    @TableField(exist = false)
    private Integer detailType;

    @ApiModelProperty(value = "服务开始时间")
    @TableField(exist = false)
    private LocalDate serviceStartTime;

    @ApiModelProperty(value = "服务结束时间")
    @TableField(exist = false)
    private LocalDate serviceEndTime;

    @ApiModelProperty(value = "建筑面积（平方米）")
    @TableField(exist = false)
    private BigDecimal buildingArea;

    /**
     * These project amounts are in ten-thousands of yuan while quotation prices are in yuan, so
     * 1.5 here equals 15000 in quotationAmount terms.
     */
    @ApiModelProperty(value = "建筑工程及公用系统(万元)")
    @TableField(exist = false)
    private BigDecimal constructionEngineering;

    @ApiModelProperty(value = "设备购置及安装(万元)")
    @TableField(exist = false)
    private BigDecimal equipmentProcurement;

    @ApiModelProperty(value = "其他费用(万元)")
    @TableField(exist = false)
    private BigDecimal otherExpenses;

    @ApiModelProperty(value = "设备分类（1.下料设备，2.铆焊设备，3.机加设备，4.热表设备，5.装配设备，6.检测设备，7.其他设备）")
    @TableField(exist = false)
    private Integer equipmentClassification;

    @ApiModelProperty(value = "技术要求（设备使用）")
    @TableField(exist = false)
    private String technicalRequirement;

    @ApiModelProperty(value = "项目状态（1.立项、2.在建、3.竣工 、4.终止）")
    @TableField(exist = false)
    private Integer projectStatus;

    @ApiModelProperty(value = "项目描述")
    @TableField(exist = false)
    private String projectDescript;

    @ApiModelProperty(value = "责任人ID")
    @TableField(exist = false)
    private String personLiableId;

    @ApiModelProperty(value = "责任人姓名")
    @TableField(exist = false)
    private String personLiableName;

    @ApiModelProperty(value = "责任人联系方式")
    @TableField(exist = false)
    private String personLiablePhone;

    /**
     * Although described as defaulting to 0, the field is null until set, so arithmetic on it must
     * handle null first.
     */
    @ApiModelProperty(value = "保证金（元），默认0")
    @TableField(exist = false)
    private BigDecimal bond;

}
