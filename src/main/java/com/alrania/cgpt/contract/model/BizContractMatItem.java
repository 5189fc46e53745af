/*
 * Holds one material line of a contract as a MyBatis-Plus mapped row, with each field bound to the
 * column named in its @TableField and the key bound by @TableId. Lombok's @Data generates the
 * accessors, so the class has no logic of its own, and the Swagger annotations only describe
 * fields for API documentation. Besides contract, project and material identity, a row carries
 * procurement codes, auction terms and amounts, vehicle or idle-equipment details kept as plain
 * text, and creator and updater audit fields.
 */
package com.alrania.cgpt.contract.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

@Data
@ApiModel(value="BizContractMatItem对象", description="合同物料明细表")
public class BizContractMatItem extends BaseModel<BizContractMatItem> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills a null id at insert with a generated numeric id, stored
     * here in its decimal string form, so callers need not set it.
     */
    @ApiModelProperty("ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("序号")
    @TableField("SORT_")
    private Integer sort;

    @ApiModelProperty("关联合同表合同ID")
    @TableField("CONTRACT_ID_")
    private String contractId;

    /**
     * Stores its own copy of the contract name in this row; nothing here keeps it in step with the
     * contract record.
     */
    @ApiModelProperty("关联合同表合同名称")
    @TableField("CONTRACT_NAME_")
    private String contractName;

    @ApiModelProperty("执行价格截止日期")
    @TableField("PRICE_EXECUTION_END_")
    private LocalDate priceExecutionEnd;

    @ApiModelProperty("立项ID")
    @TableField("NOTICE_ID_")
    private String noticeId;

    @ApiModelProperty("立项标题")
    @TableField("NOTICE_TITLE_")
    private String noticeTitle;

    @ApiModelProperty("立项编号")
    @TableField("NOTICE_NUMBER_")
    private String noticeNumber;

    @ApiModelProperty("采购申请ID（关联采购申请表ID）")
    @TableField("PURCHASING_APPLICATION_ID_")
    private String purchasingApplicationId;

    @ApiModelProperty("物料ID")
    @TableField("MAT_ID_")
    private String matId;

    @ApiModelProperty("企业编号")
    @TableField("MAT_COMPANY_CODE_")
    private String matCompanyCode;

    @ApiModelProperty("企业ID")
    @TableField("MAT_COMPANY_ID_")
    private String matCompanyId;

    @ApiModelProperty("企业名称")
    @TableField("MAT_COMPANY_NAME_")
    private String matCompanyName;

    @ApiModelProperty("平台物料号")
    @TableField("MAT_PLATCODE_")
    private String matPlatcode;

    @ApiModelProperty("物料分类CODE，关联物料分类CODE")
    @TableField("MAT_CATEGORY_CODE_")
    private String matCategoryCode;

    @ApiModelProperty("物料编码")
    @TableField("MAT_CODE_")
    private String matCode;

    @ApiModelProperty("物料名称")
    @TableField("MAT_NAME_")
    private String matName;

    @ApiModelProperty("物料牌号")
    @TableField("MAT_MATERIAL_")
    private String matMaterial;

    @ApiModelProperty("规格型号")
    @TableField("MAT_SPEC_")
    private String matSpec;

    /**
     * Both method codes are dictionary values held as strings, for example "1", whereas
     * auctionMethod below is an Integer, so comparisons must match each field's type.
     */
    @ApiModelProperty("采购方式（使用字典，1：平台招标，2：企业招标，3：企业线下定价）")
    @TableField("PROCUREMENT_METHOD_")
    private String procurementMethod;

    @ApiModelProperty("招标方式（使用字典，1：招标采购:2：邀请招标采购:3：竞争性谈判:4：竞价采购:5：询价采购:6：单一来源采购:7：多源采购）")
    @TableField("APPLICATION_METHOD_")
    private String applicationMethod;

    /**
     * Column names are copied exactly, and DEMAND_DATE, FEE_MONEY, TOTAL_PRICE and TAXATION lack
     * the trailing underscore the other columns use.
     */
    @ApiModelProperty("需求日期")
    @TableField("DEMAND_DATE")
    private LocalDate demandDate;

    /**
     * This String flag (0 none, 1 required) is a separate column from the Integer
     * hasQualifications (1 none, 2 required), so the two must not be mixed.
     */
    @ApiModelProperty("有无资质要求（0：无，1：有）")
    @TableField("HAS_QUALIFICATION_")
    private String hasQualification;

    @ApiModelProperty("计划价格")
    @TableField("PLANNED_PRICE_")
    private BigDecimal plannedPrice;

    @ApiModelProperty("服务费金额")
    @TableField("FEE_MONEY")
    private BigDecimal feeMoney;

    @ApiModelProperty("总金额")
    @TableField("TOTAL_PRICE")
    private BigDecimal totalPrice;

    @ApiModelProperty("税额")
    @TableField("TAXATION")
    private BigDecimal taxation;

    @ApiModelProperty("计量单位")
    @TableField("MAT_UNIT_")
    private String matUnit;

    @ApiModelProperty("基础扩展")
    @TableField("MAT_BASE_EXT_")
    private String matBaseExt;

    @ApiModelProperty("地址")
    @TableField("MAT_OTHER_EXT_")
    private String matOtherExt;

    @ApiModelProperty("品牌")
    @TableField("MAT_BRAND_")
    private String matBrand;

    /**
     * These vehicle and equipment values are kept as free text, so no date or number parsing
     * happens on read or write.
     */
    @ApiModelProperty("购买时间（车辆处理）/ 注册登记日期(闲置设备)")
    @TableField("BUY_DATE_")
    private String buyDate;

    @ApiModelProperty("检验有效期至（车辆处理）")
    @TableField("INSURANCE_PERIOD_END_")
    private String insurancePeriodEnd;

    @ApiModelProperty("排量（车辆处理）")
    @TableField("DISPLACEMENT_")
    private String displacement;

    @ApiModelProperty("保险期至（车辆处理）")
    @TableField("INSPECTION_VALIDITY_")
    private String inspectionValidity;

    @ApiModelProperty("原值")
    @TableField("ORIGINAL_VALUE_")
    private String originalValue;

    /**
     * The field starts null in Java; nothing in this class applies the described default of 1.
     * Double is binary floating point, unlike the BigDecimal amounts.
     */
    @ApiModelProperty("数量（默认值：1）")
    @TableField("NUM_")
    private Double num;

    @ApiModelProperty("含税竞价底价（单位：元）")
    @TableField("BASE_PRICE_")
    private BigDecimal basePrice;

    /**
     * Holds a percentage, so 13 means 13 percent, not 0.13.
     */
    @ApiModelProperty("税率（百分比）")
    @TableField("TAX_RATE_")
    private Double taxRate;

    @ApiModelProperty("拍卖方式（使用字典，1：物料报价，2：标包报价）")
    @TableField("AUCTION_METHOD_")
    private Integer auctionMethod;

    /**
     * Integer, so the increment can only be whole yuan.
     */
    @ApiModelProperty("加价幅度（单位：元），标包报价时无加价幅度")
    @TableField("PRICE_INCREASE_")
    private Integer priceIncrease;

    @ApiModelProperty("加价倍数（输入加价倍数，默认值：1）")
    @TableField("PRICE_ADD_RULES_")
    private Integer priceAddRules;

    /**
     * LocalDateTime carries no time zone, so start and end are compared as stored.
     */
    @ApiModelProperty("开始竞拍时间")
    @TableField("AUCTION_START_DATE_")
    private LocalDateTime auctionStartDate;

    @ApiModelProperty("结束竞拍时间")
    @TableField("AUCTION_END_DATE_")
    private LocalDateTime auctionEndDate;

    @ApiModelProperty("竞拍成交价格")
    @TableField("TRANSACTION_PRICE_")
    private BigDecimal transactionPrice;

    @ApiModelProperty("竞拍最高价格")
    @TableField("BIDDING_MAX_PRICE_")
    private BigDecimal biddingMaxPrice;

    @ApiModelProperty("保证金（单位：元）")
    @TableField("BOND_")
    private BigDecimal bond;

    @ApiModelProperty("竞得人报价排名")
    @TableField("WINNER_USER_RANKING_")
    private Integer winnerUserRanking;

    /**
     * A percentage like taxRate, but held as BigDecimal for exact arithmetic.
     */
    @ApiModelProperty("交易服务费（单位：百分比）")
    @TableField("TRANSACTION_SERVICE_FEE_")
    private BigDecimal transactionServiceFee;

    @ApiModelProperty("有无资质要求（1：无，2：有）")
    @TableField("HAS_QUALIFICATIONS_")
    private Integer hasQualifications;

    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * None of the audit fields sets a fill strategy, so MyBatis-Plus auto-fill does not populate
     * them and callers must set them.
     */
    @ApiModelProperty("创建人ID")
    @TableField("CREATE_BY_")
    private String createBy;

    @ApiModelProperty("创建人姓名")
    @TableField("CREATE_NAME_")
    private String createName;

    @ApiModelProperty("创建人组织名称")
    @TableField("CREATE_ORG_NAME_")
    private String createOrgName;

    @ApiModelProperty("创建人单位ID")
    @TableField("CREATE_COMPANY_ID_")
    private String createCompanyId;

    @ApiModelProperty("创建人单位名称")
    @TableField("CREATE_COMPANY_NAME_")
    private String createCompanyName;

    @ApiModelProperty("创建人组织ID")
    @TableField("CREATE_ORG_ID_")
    private String createOrgId;

    @ApiModelProperty("创建时间")
    @TableField("CREATE_TIME_")
    private LocalDateTime createTime;

    @ApiModelProperty("更新人ID")
    @TableField("UPDATE_BY_")
    private String updateBy;

    @ApiModelProperty("更新人姓名")
    @TableField("UPDATE_NAME_")
    private String updateName;

    @ApiModelProperty("更新人单位名称")
    @TableField("UPDATE_COMPANY_NAME_")
    private String updateCompanyName;

    @ApiModelProperty("更新人单位ID")
    @TableField("UPDATE_COMPANY_ID_")
    private String updateCompanyId;

    @ApiModelProperty("更新人组织ID")
    @TableField("UPDATE_ORG_ID_")
    private String updateOrgId;

    @ApiModelProperty("更新人组织名称")
    @TableField("UPDATE_ORG_NAME_")
    private String updateOrgName;

    @ApiModelProperty("更新时间")
    @TableField("UPDATE_TIME_")
    private LocalDateTime updateTime;

    @ApiModelProperty("最后更新时间戳")
    @TableField("LAST_TIME_")
    private Long lastTime;

    @ApiModelProperty("版本号")
    @TableField("VERSION_")
    private Long version;

    @ApiModelProperty("租户ID")
    @TableField("TENANT_ID_")
    private String tenantId;
}
