/*
 * Maps one line of a material purchasing application to the biz_purchasing_application_details
 * table through MyBatis-Plus, with each field bound to its column by @TableField. Lombok generates
 * the accessors, and equals and hashCode compare only the fields declared here, not those
 * inherited from BizNoModel. Fields marked @Excel also form the columns of a spreadsheet read or
 * written through jeecg POI. Coded values such as pricing method, tax flag and status are plain
 * Integers whose meanings appear only in the API annotations, so this class does not check them.
 */
package com.alrania.cgpt.purchasing.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.jeecgframework.poi.excel.annotation.Excel;

/**
 * <p>
 * 物料采购申请明细表 实体
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_purchasing_application_details")
@ApiModel(value = "BizPurchasingApplicationDetails对象", description = "物料采购申请明细表")
public class PurchasingApplicationDetails extends BizNoModel<PurchasingApplicationDetails> {

    /**
     * Fixed so that instances serialized earlier can still be read; changing it makes those fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the key on insert when this field is null, so callers
     * need not set it.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Links each detail row to its parent application, so many rows may share one value.
     */
    @ApiModelProperty(value = "采购申请ID（关联采购申请表ID）")
    @TableField("PURCHASING_APPLICATION_ID_")
    private String purchasingApplicationId;

    @ApiModelProperty(value = "申请单编号（自动生成）")
    @TableField("APPLICATION_NUM_")
    private String applicationNum;

    /**
     * Any Integer is accepted here; the listed codes are not enforced by this class.
     */
    @ApiModelProperty(value = "定价方式（1：公开招标，2：询比价，3：限时竞价，4：份额采购（谈判），5：单一来源，6：比选（多轮竞价），7：公开邀请）")
    @TableField("PROCUREMENT_METHOD_")
    private Integer procurementMethod;

    @ApiModelProperty(value = "物料ID")
    @TableField("MAT_ID_")
    private String matId;

    @ApiModelProperty(value = "企业ID")
    @TableField("MAT_COMPANY_ID_")
    private String matCompanyId;

    @ApiModelProperty(value = "企业编号")
    @TableField("MAT_COMPANY_CODE_")
    private String matCompanyCode;

    @ApiModelProperty(value = "企业名称")
    @TableField("MAT_COMPANY_NAME_")
    private String matCompanyName;

    @ApiModelProperty(value = "物料分类编号，关联物料分类CODE")
    @TableField("MAT_CATEGORY_")
    private String matCategory;

    @ApiModelProperty(value = "物料编号")
    @TableField("MAT_CODE_")
    private String matCode;

    @ApiModelProperty(value = "平台物料编号")
    @TableField("MAT_PLATCODE_")
    @Excel(name = "*平台物料编号")
    private String matPlatcode;

    @ApiModelProperty(value = "物料名称")
    @TableField("MAT_NAME_")
    private String matName;

    @ApiModelProperty(value = "物料牌号")
    @TableField("MAT_MATERIAL_")
    private String matMaterial;

    @ApiModelProperty(value = "数量")
    @TableField("MAT_NUM_")
    @Excel(name = "*数量")
    private BigDecimal matNum;

    @ApiModelProperty(value = "最高限价")
    @TableField("MAXIMUM_PRICE_LIMIT_")
    @Excel(name = "最高限价(元)")
    private BigDecimal maximumPriceLimit;

    /**
     * The spreadsheet does not bind this LocalDate directly; its column is read into
     * demandDateValue instead.
     */
    @ApiModelProperty(value = "需求日期")
    @TableField("DEMAND_DATE")
    private LocalDate demandDate;

    /**
     * Not a table column (exist = false). It holds the demand date as text from the spreadsheet,
     * and nothing in this class copies it into demandDate, so the two can differ until that is
     * done elsewhere.
     */
    @TableField(exist = false)
    @Excel(name = "*需求日期")
    private String demandDateValue;

    @ApiModelProperty(value = "计划编号")
    @TableField("PLAN_CODE_")
    @Excel(name = "*计划编号")
    private String planCode;

    @ApiModelProperty(value = "送货地址")
    @TableField("UNLOAD_ADDRESS")
    @Excel(name = "送货地址")
    private String unloadAddress;

    @ApiModelProperty(value = "企业补充说明")
    @TableField("REMARKS_")
    @Excel(name = "企业补充说明")
    private String remarks;

    @ApiModelProperty(value = "规格型号")
    @TableField("MAT_SPEC_")
    private String matSpec;

    @ApiModelProperty(value = "品牌")
    @TableField("MAT_BRAND_")
    private String matBrand;

    @ApiModelProperty(value = "基础扩展")
    @TableField("MAT_BASE_EXT_")
    private String matBaseExt;

    @ApiModelProperty(value = "其他扩展")
    @TableField("MAT_OTHER_EXT_")
    private String matOtherExt;

    @ApiModelProperty(value = "计量单位")
    @TableField("MAT_UNIT_")
    private String matUnit;

    @ApiModelProperty(value = "计划价格")
    @TableField("PLANNED_PRICE_")
    private BigDecimal plannedPrice;

    /**
     * Held as an Integer, so a fractional rate cannot be stored in this field.
     */
    @ApiModelProperty(value = "税率")
    @TableField("TAX_RATE_")
    private Integer taxRate;

    @ApiModelProperty(value = "是否含税价（1：含税，2：不含税）")
    @TableField("IS_TAX_")
    private Integer isTax;

    @ApiModelProperty(value = "是否集中采购（0：自采，1：集采）")
    @TableField("MAT_IF_PLAT_")
    private Integer matIfPlat;

    @ApiModelProperty(value = "合同匹配完成状态（0.未完成，1.完成），默认0")
    @TableField("PUR_CONTRACT_STATUS_")
    private Integer purContractStatus;

    @ApiModelProperty(value = "承兑时间（1·12个月）")
    @TableField("ACCEPTANCE_TIME_")
    private Integer acceptanceTime;

    @ApiModelProperty(value = "挂账时间（1·12个月）")
    @TableField("PENDING_TIME_")
    private Integer pendingTime;

    @ApiModelProperty(value = "状态（1：未立项，2：已立项，3：流标，4：已签订合同），默认1")
    @TableField("STATUS_")
    private Integer status;

}
