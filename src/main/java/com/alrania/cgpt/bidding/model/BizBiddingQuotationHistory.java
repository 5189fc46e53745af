/*
 * Maps one supplier's quotation for a procurement-notice line to a row of
 * biz_bidding_quotation_history through MyBatis-Plus, with Lombok's @Data generating the accessors
 * and the Swagger annotations describing each field. Fields marked @TableField(exist = false) are
 * never read from or written to that table: material attributes, score, rank, win flag, demand
 * date and the template detail list must be filled in by whatever query or service loads the
 * record. Fields carrying @Excel become spreadsheet columns under the given headers, so removing
 * or renaming one changes export and import layouts. The class does not compute quotationAmount
 * from price and quantity; it stores whatever value was set. Its taxRate is an integer percentage,
 * so 13 means 13%.
 */
package com.alrania.cgpt.bidding.model;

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
import java.util.List;

import lombok.Data;
import org.jeecgframework.poi.excel.annotation.Excel;

/**
 * <p>
 * 报价历史记录表
 * </p>
 */
@Data
@ApiModel(value="BizBiddingQuotationHistory对象", description="报价历史记录表")
@TableName("biz_bidding_quotation_history")
public class BizBiddingQuotationHistory extends BizNoModel<BizBiddingQuotationHistory> {

    private static final long serialVersionUID=1L;

    /**
     * ID主键
     */
    @ApiModelProperty(value = "ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 报价轮次（关联采购立项报价轮数）
     */
    @ApiModelProperty(value = "报价轮次（关联采购立项报价轮数）")
    @TableField(value = "QUOTATION_ROUNDS_")
    private Integer quotationRounds;

    /**
     * 报价批次号(关联报价表批次号)
     */
    @ApiModelProperty(value = "报价批次号(关联报价表批次号)")
    @TableField(value = "AUCTION_BACTH_NUM_")
    private String auctionBacthNum;

    /**
     * 采购立项ID
     */
    @ApiModelProperty(value = "采购立项ID")
    @TableField(value = "NOTICE_ID_")
    private String noticeId;

    /**
     * 立项类型（1：物料，2：项目）
     */
    @ApiModelProperty(value = "立项类型（1：物料，2：项目）")
    @TableField(value = "NOTICE_TYPE_")
    private String noticeType;

    /**
     * 报价编号（拍卖场次生成的编号）
     */
    @ApiModelProperty(value = "报价编号（拍卖场次生成的编号）")
    @TableField(value = "QUOTATION_NUM_")
    private Integer quotationNum;

    /**
     * 采购立项明细ID，关联采购立项明细表ID
     */
    @ApiModelProperty(value = "采购立项明细ID，关联采购立项明细表ID")
    @TableField(value = "NOTICE_DETAILED_ID_")
    private String noticeDetailedId;

    /**
     * 报价用户联系电话
     */
    @ApiModelProperty(value = "报价用户联系电话")
    @TableField(value = "QUOTATION_USER_PHONE_")
    private String quotationUserPhone;

    /**
     * 报价用户ID
     */
    @ApiModelProperty(value = "报价用户ID")
    @TableField(value = "QUOTATION_USER_ID_")
    private String quotationUserId;

    /**
     * 报价用户姓名
     */
    @ApiModelProperty(value = "报价用户姓名")
    @TableField(value = "QUOTATION_USER_NAME_")
    private String quotationUserName;

    /**
     * 报价用户账号
     */
    @ApiModelProperty(value = "报价用户账号")
    @TableField(value = "QUOTATION_USER_ACCOUNT_")
    private String quotationUserAccount;

    /**
     * 报价公司ID
     */
    @ApiModelProperty(value = "报价公司ID")
    @TableField(value = "QUOTATION_COMPANY_ID_")
    private String quotationCompanyId;

    /**
     * 报价公司编号
     */
    @ApiModelProperty(value = "报价公司编号")
    @TableField(value = "QUOTATION_COMPANY_CODE_")
    private String quotationCompanyCode;

    /**
     * 报价公司名称
     */
    @ApiModelProperty(value = "报价公司名称")
    @TableField(value = "QUOTATION_COMPANY_NAME_")
    @Excel(name="报价供应商")
    private String quotationCompanyName;

    /**
     * 是否含税价（1：含税，2：不含税）
     */
    @ApiModelProperty(value = "是否含税价（1：含税，2：不含税）")
    @TableField(value = "IS_TAX_")
    private Integer isTax;

    /**
     * 报价时间
     */
    @ApiModelProperty(value = "报价时间")
    @TableField(value = "QUOTATION_TIME_")
    private LocalDateTime quotationTime;

    /**
     * 报价时间戳
     */
    @ApiModelProperty(value = "报价时间戳")
    @TableField(value = "QUOTATION_TIMER_")
    private Long quotationTimer;

    /**
     * 投标补充说明
     */
    @ApiModelProperty(value = "投标补充说明")
    @TableField(value = "TENDER_EXPLAIN_")
    private String tenderExplain;

    /**
     * 平台物料编号
     */
    @ApiModelProperty(value = "平台物料编号")
    @TableField(exist = false)
    @Excel(name="平台物料编号")
    private String matPlatcode;

    /**
     * 物料名称
     */
    @ApiModelProperty(value = "物料名称")
    @TableField(exist = false)
    @Excel(name="物料名称")
    private String matName;

    /**
     * 物料牌号
     */
    @ApiModelProperty(value = "物料牌号")
    @TableField(exist = false)
    @Excel(name="物料牌号")
    private String matMaterial;

    /**
     * 规格型号
     */
    @ApiModelProperty(value = "规格型号")
    @TableField(exist = false)
    @Excel(name="规格型号")
    private String matSpec;

    /**
     * 计量单位
     */
    @ApiModelProperty(value = "计量单位")
    @TableField(exist = false)
    @Excel(name="计量单位")
    private String matUnit;

    /**
     * 结算方式（1：现金，2：承兑）
     */
    @ApiModelProperty(value = "结算方式（1：现金，2：承兑）")
    @TableField(value = "QUOTATION_METHOD_")
    @Excel(name="报价方式(1:现金,2:承兑)")
    private Integer quotationMethod;

    /**
     * 数量
     */
    @ApiModelProperty(value = "数量")
    @TableField(value = "MAT_NUM_")
    @Excel(name="数量")
    private BigDecimal matNum;

    /**
     * 报价单价
     */
    @ApiModelProperty(value = "报价单价")
    @TableField(value = "QUOTATION_PRICE_")
    @Excel(name="报价单价(元)")
    private BigDecimal quotationPrice;

    /**
     * 报价总额（报价单价*数量）
     */
    @ApiModelProperty(value = "报价总额（报价单价*数量）")
    @TableField(value = "QUOTATION_AMOUNT_")
    @Excel(name="报价总价(元)")
    private BigDecimal quotationAmount;

    /**
     * 税率
     */
    @ApiModelProperty(value = "税率")
    @TableField(value = "TAX_RATE_")
    @Excel(name="税率(%)")
    private Integer taxRate;

    /**
     * 物料ID
     */
    @ApiModelProperty(value = "物料ID")
    @TableField(exist = false)
    private String matId;

    /**
     * 物料分类编号
     */
    @ApiModelProperty(value = "物料分类编号")
    @TableField(exist = false)
    private String matCategoryCode;

    /**
     * 物料编码
     */
    @ApiModelProperty(value = "物料编码")
    @TableField(exist = false)
    private String matCode;

    /**
     * 品牌
     */
    @ApiModelProperty(value = "品牌")
    @TableField(exist = false)
    private String matBrand;

    /**
     * 基础扩展
     */
    @ApiModelProperty(value = "基础扩展")
    @TableField(exist = false)
    private String matBaseExt;

    /**
     * 其他扩展
     */
    @ApiModelProperty(value = "其他扩展")
    @TableField(exist = false)
    private String matOtherExt;

    /**
     * 总得分
     */
    @ApiModelProperty(value = "总得分")
    @TableField(exist = false)
    private BigDecimal totalScore;

    /**
     * 得分排名
     */
    @ApiModelProperty(value = "得分排名")
    @TableField(exist = false)
    private Integer rank;

    /**
     * 是否中标（0.未中标，1.已中标）
     */
    @ApiModelProperty(value = "是否中标（0.未中标，1.已中标）")
    @TableField(exist = false)
    private Integer isSel;

    /**
     * 需求日期
     */
    @ApiModelProperty(value = "需求日期")
    @TableField(exist = false)
    private LocalDate demandDate;
    
    /**
     * 报价模版明细数据集合
     */
    @ApiModelProperty(value = "报价模版明细数据集合")
    @TableField(exist = false)
    private List<BiddingQuotationTemplateDetailData> quotationTemplateDetailDataList;

}
