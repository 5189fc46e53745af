/*
 * Maps one row of table biz_win_bidding_notice_detaile, a line of an award notice, to a
 * MyBatis-Plus entity whose Lombok-generated accessors serve persistence, Swagger API docs and
 * Excel export. Most fields bind to a named column through @TableField. The purchasing company,
 * vendor, notice-type and agency fields are marked exist = false, so SQL skips them and they only
 * carry values that a query or caller sets. Fields with @Excel become spreadsheet columns headed
 * by the given names. The record links to its evaluation, win notice, project and application rows
 * by string IDs and holds no logic of its own.
 */
package com.alrania.cgpt.winbind.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;

import org.jeecgframework.poi.excel.annotation.Excel;

/**
 * <p>
 * 成交通知明细表
 * </p>
 *
 */
@Data
@TableName("biz_win_bidding_notice_detaile")
@ApiModel(value = "BizWinBiddingNoticeDetaile对象", description = "成交通知明细表")
public class BizWinBiddingNoticeDetaile extends BizNoModel<BizWinBiddingNoticeDetaile> {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key in column ID_. With ASSIGN_ID, MyBatis-Plus generates an ID on insert when this
     * field is null, so callers normally leave it unset.
     */
    @ApiModelProperty("ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Links to the evaluation record and the win notice this line belongs to. They are plain
     * strings, and this class enforces no relation.
     */
    @ApiModelProperty("评标记录ID")
    @TableField("EVALUATION_ID_")
    private String evaluationId;

    @ApiModelProperty("中标通知ID")
    @TableField("WIN_NOTICE_ID_")
    private String winNoticeId;

    @ApiModelProperty("采购立项编号")
    @TableField("NOTICE_CODE_")
    private String noticeCode;

    @ApiModelProperty("采购立项ID")
    @TableField("NOTICE_ID_")
    private String noticeId;

    @ApiModelProperty("采购立项名称")
    @TableField("NOTICE_NAME_")
    private String noticeName;

    @ApiModelProperty("采购立项明细ID")
    @TableField("NOTICE_DETAILED_ID_")
    private String noticeDetailedId;

    @ApiModelProperty("物料ID")
    @TableField("MAT_ID_")
    private String matId;

    @ApiModelProperty("企业物料编号")
    @TableField("MAT_CODE_")
    @Excel(name = "企业物料编号")
    private String matCode;

    /**
     * The Excel header reads 平台物料编号 while the API label reads 平台物料号, so exported sheets show the
     * former.
     */
    @ApiModelProperty("平台物料号")
    @TableField("MAT_PLATCODE_")
    @Excel(name = "平台物料编号")
    private String matPlatcode;

    @ApiModelProperty("物料分类编号")
    @TableField("MAT_CATEGORY_CODE_")
    private String matCategoryCode;

    @ApiModelProperty("物料名称")
    @TableField("MAT_NAME_")
    @Excel(name = "物料名称")
    private String matName;

    @ApiModelProperty("物料牌号")
    @TableField("MAT_MATERIAL_")
    @Excel(name = "物料牌号")
    private String matMaterial;

    @ApiModelProperty("规格型号")
    @TableField("MAT_SPEC_")
    @Excel(name = "规格型号")
    private String matSpec;

    /**
     * Exported under the short header 数量. BigDecimal keeps fractional quantities exact.
     */
    @ApiModelProperty("需求数量")
    @TableField("MAT_NUM_")
    @Excel(name = "数量")
    private BigDecimal matNum;

    @ApiModelProperty("计量单位")
    @TableField("MAT_UNIT_")
    @Excel(name = "计量单位")
    private String matUnit;

    /**
     * Coded integers whose meanings are listed in the descriptions. The class checks no range, so
     * any Integer, including null, is stored as given.
     */
    @ApiModelProperty("采购方式（1：平台定价，2：合同采购，3：企业线下定价【单一采购】）")
    @TableField("PROCUREMENT_METHOD_")
    private Integer procurementMethod;

    @ApiModelProperty("招标方式（1：招标采购，2：询比价采购，3：竞价采购，4：竞争性谈判，5：单一来源采购，6：多源采购，7：邀请招标采购）")
    @TableField("APPLICATION_METHOD_")
    private Integer applicationMethod;

    /**
     * Binds to column DEMAND_DATE, the only column name in this class without a trailing
     * underscore, so hand-written SQL must use that exact name.
     */
    @ApiModelProperty("需求日期")
    @TableField("DEMAND_DATE")
    private LocalDate demandDate;

    @ApiModelProperty("有无资质要求（0：无，1：有）")
    @TableField("HAS_QUALIFICATION_")
    private Integer hasQualification;

    @ApiModelProperty("计划价格")
    @TableField("PLANNED_PRICE_")
    private BigDecimal plannedPrice;

    @ApiModelProperty("品牌")
    @TableField("MAT_BRAND_")
    @Excel(name = "品牌")
    private String matBrand;

    @ApiModelProperty("基础扩展")
    @TableField("MAT_BASE_EXT_")
    @Excel(name = "基础扩展")
    private String matBaseExt;

    @ApiModelProperty("其他扩展")
    @TableField("MAT_OTHER_EXT_")
    @Excel(name = "其他扩展")
    private String matOtherExt;

    @ApiModelProperty("是否含税价（1：含税，2：不含税）")
    @TableField("IS_TAX_")
    private Integer isTax;

    /**
     * Whole-number percent: 13 means 13 %. An Integer cannot hold a fractional rate such as 1.5.
     */
    @ApiModelProperty("税率(%)")
    @TableField("TAX_RATE_")
    @Excel(name = "税率(%)")
    private Integer taxRate;

    @ApiModelProperty("中标单价")
    @TableField("WIN_BID_PRICE_")
    private BigDecimal winBidPrice;

    /**
     * Stored as given and not computed here. Per its description, a unit price of 12.50 with 40
     * allocated gives 500.00, so it must be kept in step with winBidPrice and shareAllocationNum
     * by whoever writes them.
     */
    @ApiModelProperty("中标金额（中标单价*分配数量）")
    @TableField("WIN_BID_AMOUNT_")
    private BigDecimal winBidAmount;

    /**
     * Status codes: 1 published or confirmed, 2 awaiting confirmation, 3 draft, 4 rejected.
     * confirmTime below is a separate column and is not set by this class when the status changes.
     */
    @ApiModelProperty("状态（1：已发布（已确认），2：待确认，3：草稿，4：不同意）")
    @TableField("STATUS_")
    private Integer status;

    @ApiModelProperty("确认时间")
    @TableField("CONFIRM_TIME_")
    private LocalDateTime confirmTime;

    @ApiModelProperty("供货数量（中标数量）")
    @TableField("SHARE_ALLOCATION_NUM_")
    private BigDecimal shareAllocationNum;

    /**
     * Percent share of supply, e.g. 25 for a quarter, held beside the absolute quantity in
     * shareAllocationNum.
     */
    @ApiModelProperty("供货份额分配率（%）")
    @TableField("SHARE_ALLOCATION_RATE_")
    private BigDecimal shareAllocationRate;

    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * exist = false: not read or written by MyBatis-Plus CRUD, so the value is null unless a
     * custom query or the caller fills it.
     */
    @ApiModelProperty("采购公司ID")
    @TableField(exist = false)
    private String procureOrgId;

    @ApiModelProperty("采购公司编码")
    @TableField(exist = false)
    private String procureOrgCode;

    @ApiModelProperty("采购公司名称")
    @TableField(exist = false)
    private String procureOrgName;

    @ApiModelProperty("供应商ID")
    @TableField(exist = false)
    private String vendorId;

    @ApiModelProperty("供应商编码")
    @TableField(exist = false)
    private String vendorCode;

    @ApiModelProperty("供应商名称")
    @TableField(exist = false)
    private String vendorName;

    @ApiModelProperty("立项类型（1：物料，2：项目）")
    @TableField(exist = false)
    private Integer noticeType;

    @ApiModelProperty("是否代采（0.否，1.是），默认0")
    @TableField(exist = false)
    private Integer isAgencyProcure;

    /**
     * Exported as a column, unlike the application IDs that follow.
     */
    @ApiModelProperty("计划编号")
    @TableField("PLAN_CODE_")
    @Excel(name = "计划编号")
    private String planCode;

    @ApiModelProperty("采购申请ID（关联采购申请表ID）")
    @TableField("APPLICATION_ID_")
    private String applicationId;

    @ApiModelProperty("采购申请明细ID（关联采购申请表ID）")
    @TableField("APPLICATION_DETAIL_ID_")
    private String applicationDetailId;

    @ApiModelProperty("合同生成状态（1.未生成，2.已生成），默认1")
    @TableField("CONTRACT_GENERATE_STATUS_")
    private Integer contractGenerateStatus;

    /**
     * Month counts, 1 to 12 per the description. No bounds are checked here.
     */
    @ApiModelProperty("承兑时间（1·12个月）")
    @TableField("ACCEPTANCE_TIME_")
    @Excel(name = "承兑时间（月）")
    private Integer acceptanceTime;

    @ApiModelProperty("挂账时间（1·12个月）")
    @TableField("PENDING_TIME_")
    @Excel(name = "挂账时间（月）")
    private Integer pendingTime;

    @ApiModelProperty("送货地址")
    @TableField("UNLOAD_ADDRESS_")
    @Excel(name = "送货地址")
    private String unloadAddress;

    @ApiModelProperty("企业补充说明")
    @TableField("PUR_NOTE_")
    @Excel(name = "企业补充说明")
    private String purNote;

    /**
     * Despite its name, this field holds the payment mode (1 cash, 2 acceptance), defaulting to 1
     * per its description. This class sets no default, so a new instance holds null.
     */
    @ApiModelProperty("付款方式（1：现金，2：承兑）,默认1")
    @TableField("QUOTATION_METHOD_")
    private Integer quotationMethod;

    @ApiModelProperty("中标人补充说明")
    @TableField("TENDER_EXPLAIN_")
    private String tenderExplain;

    /**
     * Codes how this line entered the notice. The project IDs below relate to the project library
     * and application sources.
     */
    @ApiModelProperty("明细来源类型（1.项目库引入，2.项目申请引入，3.手工添加，4.自动生成）")
    @TableField("PROJECT_SOURCE_TYPE_")
    private Integer projectSourceType;

    @ApiModelProperty("项目申请ID（关联项目申请表ID）")
    @TableField("PROJECT_INFO_ID_")
    private String projectInfoId;

    @ApiModelProperty("项目库ID（关联项目库ID）")
    @TableField("PROJECT_LEDGER_ID_")
    private String projectLedgerId;

    @ApiModelProperty("项目库编号（关联项目库编号）")
    @TableField("PROJECT_LEDGER_CODE_")
    private String projectLedgerCode;

    /**
     * Codes 1 to 4, default 4 per the description. The service, building, cost, equipment and
     * project fields below sit beside the material fields, and nothing here ties them to a type.
     */
    @ApiModelProperty("明细类型（1.服务，2.工程，3.设备，4.物资），默认4")
    @TableField("DETAIL_TYPE_")
    private Integer detailType;

    @ApiModelProperty("服务开始时间")
    @TableField("SERVICE_START_TIME_")
    private LocalDate serviceStartTime;

    @ApiModelProperty("服务结束时间")
    @TableField("SERVICE_END_TIME_")
    private LocalDate serviceEndTime;

    @ApiModelProperty("建筑面积（平方米）")
    @TableField("BUILDING_AREA_")
    private BigDecimal buildingArea;

    /**
     * Amounts in ten-thousand yuan: 1.5 means 15,000 yuan. Convert before comparing them with
     * bond, which is in yuan.
     */
    @ApiModelProperty("建筑工程及公用系统(万元)")
    @TableField("CONSTRUCTION_ENGINEERING_")
    private BigDecimal constructionEngineering;

    @ApiModelProperty("设备购置及安装(万元)")
    @TableField("EQUIPMENT_PROCUREMENT_")
    private BigDecimal equipmentProcurement;

    @ApiModelProperty("其他费用(万元)")
    @TableField("OTHER_EXPENSES_")
    private BigDecimal otherExpenses;

    @ApiModelProperty("设备分类（1.下料设备，2.铆焊设备，3.机加设备，4.热表设备，5.装配设备，6.检测设备，7.其他设备）")
    @TableField("EQUIPMENT_CLASSIFICATION_")
    private Integer equipmentClassification;

    @ApiModelProperty("技术要求（设备使用）")
    @TableField("TECHNICAL_REQUIREMENT_")
    private String technicalRequirement;

    @ApiModelProperty("项目状态（1.立项、2.在建、3.竣工 、4.终止）")
    @TableField("PROJECT_STATUS_")
    private Integer projectStatus;

    @ApiModelProperty("项目描述")
    @TableField("PROJECT_DESCRIPT_")
    private String projectDescript;

    @ApiModelProperty("责任人ID")
    @TableField("PERSON_LIABLE_ID_")
    private String personLiableId;

    @ApiModelProperty("责任人姓名")
    @TableField("PERSON_LIABLE_NAME_")
    private String personLiableName;

    /**
     * Free-text contact for the responsible person, stored as entered.
     */
    @ApiModelProperty("责任人联系方式")
    @TableField("PERSON_LIABLE_PHONE_")
    private String personLiablePhone;

    /**
     * Deposit in yuan, default 0 per its description, though a new instance holds null until a
     * value is set.
     */
    @ApiModelProperty(value = "保证金（元），默认0")
    @TableField("BOND_")
    private BigDecimal bond;
}
