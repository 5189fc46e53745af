/*
 * Maps one material line of a purchase approval to table biz_mat_approval_details through
 * MyBatis-Plus, with Lombok generating the accessors. Persisted columns sit beside fields marked
 * exist = false, which MyBatis-Plus leaves out of the SQL it generates; these carry quote data
 * such as prices, quoting company, evaluation flag and rank. Seven fields in this class carry
 * @Excel and form the spreadsheet columns, with the demand date carried there as text.
 */
package com.alrania.cgpt.purchasing.model;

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

import lombok.Data;
import org.jeecgframework.poi.excel.annotation.Excel;

@Data
@ApiModel(value = "MatApprovalDetails对象", description = "物料采购立项明细表")
@TableName("biz_mat_approval_details")
public class MatApprovalDetails extends BizModel<MatApprovalDetails> {

    private static final long serialVersionUID=1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills the id from its identifier generator on insert when it is
     * null; an id set beforehand is kept.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "立项ID（关联采购立项表ID）")
    @TableField(value = "NOTICE_ID_")
    private String noticeId;

    @ApiModelProperty(value = "采购申请明细ID（关联采购申请表ID）")
    @TableField(value = "PURCHASING_APPLICATION_DETAIL_ID_")
    private String purchasingApplicationDetailId;

    @ApiModelProperty(value = "采购申请ID（关联采购申请表ID）")
    @TableField(value = "PURCHASING_APPLICATION_ID_")
    private String purchasingApplicationId;

    @ApiModelProperty(value = "立项标题")
    @TableField(value = "NOTICE_TITLE_")
    private String noticeTitle;

    @ApiModelProperty(value = "立项编号")
    @TableField(value = "NOTICE_NUMBER_")
    private String noticeNumber;

    /**
     * There is no initializer here, so a newly built object holds null until a value is set or
     * loaded.
     */
    @ApiModelProperty(value = "报价轮数（默认1）")
    @TableField(value = "QUOTATION_ROUNDS_")
    private Integer quotationRounds;

    @ApiModelProperty(value = "物料ID")
    @TableField(value = "MAT_ID_")
    private String matId;

    @ApiModelProperty(value = "企业ID")
    @TableField(value = "MAT_COMPANY_ID_")
    private String matCompanyId;

    @ApiModelProperty(value = "企业编号")
    @TableField(value = "MAT_COMPANY_CODE_")
    private String matCompanyCode;

    @ApiModelProperty(value = "企业名称")
    @TableField(value = "MAT_COMPANY_NAME_")
    private String matCompanyName;

    @ApiModelProperty(value = "平台物料编号")
    @Excel(name = "平台物料编号")
    @TableField(value = "MAT_PLATCODE_")
    private String matPlatcode;

    /**
     * BigDecimal keeps quantities and prices exact in decimal; for example 0.1 plus 0.2 gives
     * exactly 0.3 rather than a binary approximation.
     */
    @ApiModelProperty(value = "数量")
    @Excel(name = "数量")
    @TableField(value = "MAT_NUM_")
    private BigDecimal matNum;

    @ApiModelProperty(value = "最高限价(元)")
    @Excel(name = "最高限价(元)")
    @TableField(value = "MAXIMUM_PRICE_LIMIT_")
    private BigDecimal maximumPriceLimit;

    /**
     * Only this LocalDate is saved, while the Excel column maps to demandDateValue, so imported
     * text has to be converted into demandDate before saving, and an export shows the column only
     * if demandDateValue is filled.
     */
    @ApiModelProperty(value = "需求日期")
    @TableField(value = "DEMAND_DATE")
    private LocalDate demandDate;

    @Excel(name = "需求日期")
    @TableField(exist = false)
    private String demandDateValue;

    @ApiModelProperty(value = "计划编号")
    @Excel(name = "计划编号")
    @TableField(value = "PLAN_CODE_")
    private String planCode;

    /**
     * The value is stored as typed text; the Excel header asks users for the address code rather
     * than a written address.
     */
    @ApiModelProperty(value = "送货地址")
    @Excel(name = "送货地址(导入时请填入【送货地址管理】菜单中对应的的编号)")
    @TableField(value = "UNLOAD_ADDRESS_")
    private String unloadAddress;

    @ApiModelProperty(value = "企业补充说明")
    @Excel(name = "企业补充说明")
    @TableField(value = "REMARKS_")
    private String remarks;

    @ApiModelProperty(value = "物料分类编号")
    @TableField(value = "MAT_CATEGORY_CODE_")
    private String matCategoryCode;

    @ApiModelProperty(value = "物料编码")
    @TableField(value = "MAT_CODE_")
    private String matCode;

    @ApiModelProperty(value = "物料名称")
    @TableField(value = "MAT_NAME_")
    private String matName;

    @ApiModelProperty(value = "物料牌号")
    @TableField(value = "MAT_MATERIAL_")
    private String matMaterial;

    @ApiModelProperty(value = "规格型号")
    @TableField(value = "MAT_SPEC_")
    private String matSpec;

    @ApiModelProperty(value = "计量单位")
    @TableField(value = "MAT_UNIT_")
    private String matUnit;

    @ApiModelProperty(value = "品牌")
    @TableField(value = "MAT_BRAND_")
    private String matBrand;

    @ApiModelProperty(value = "基础扩展")
    @TableField(value = "MAT_BASE_EXT_")
    private String matBaseExt;

    @ApiModelProperty(value = "其他扩展")
    @TableField(value = "MAT_OTHER_EXT_")
    private String matOtherExt;

    /**
     * Held as a whole number, so a rate with a fractional part cannot be stored.
     */
    @ApiModelProperty(value = "税率")
    @TableField(value = "TAX_RATE_")
    private Integer taxRate;

    @ApiModelProperty(value = "物料状态（1：未评标，2：已评标，3：已定标，4：已发送成交通知 ，5：已中标，6：流标）")
    @TableField(value = "BID_STATUS_")
    private Integer bidStatus;

    /**
     * From here on, most fields are skipped by the mapper and are null after a plain select until
     * other code fills them.
     */
    @ApiModelProperty(value = "当前最低报价")
    @TableField(exist = false)
    private BigDecimal minQuoPrice;

    @ApiModelProperty(value = "我的报价（单价）")
    @TableField(exist = false)
    private BigDecimal myPrice;

    /**
     * Kept apart from myPrice; nothing in this class keeps it equal to myPrice times matNum.
     */
    @ApiModelProperty(value = "我的报价（总额）")
    @TableField(exist = false)
    private BigDecimal myAmount;

    @ApiModelProperty(value = "报价公司id")
    @TableField(exist = false)
    private String quoCompanyId;

    @ApiModelProperty(value = "报价公司编号")
    @TableField(exist = false)
    private String quoCompanyCode;

    @ApiModelProperty(value = "报价公司名称")
    @TableField(exist = false)
    private String quoCompanyName;

    @ApiModelProperty(value = "评标状态（0.未评标，1.已评标）")
    @TableField(exist = false)
    private Integer isEva;

    @ApiModelProperty(value = "投标补充说明")
    @TableField(exist = false)
    private String tenderExplain;

    /**
     * A whole number of months; the 1 to 12 range is not checked in this class.
     */
    @ApiModelProperty(value = "承兑时间（1·12个月）")
    @TableField(value = "ACCEPTANCE_TIME_")
    private Integer acceptanceTime;

    @ApiModelProperty(value = "挂账时间（1·12个月）")
    @TableField(value = "PENDING_TIME_")
    private Integer pendingTime;

    /**
     * Not persisted, and null rather than empty on a new or loaded object, so code that loops over
     * it needs a null check.
     */
    @ApiModelProperty(value = "报价模版明细")
    @TableField(exist = false)
    private List<QuotationTemplateDetail> quotationTemplateDetailList;

    @ApiModelProperty(value = "报价模版明细数据")
    @TableField(exist = false)
    private List<BiddingQuotationTemplateDetailData> quotationTemplateDetailDataList;

    /**
     * Not persisted; it stays null unless a query or caller sets it.
     */
    @ApiModelProperty(value = "报价排名（由低到高）")
    @TableField(exist = false)
    private Integer rank;

}
