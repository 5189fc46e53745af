/*
 * Maps one row of table biz_calibration_detail through MyBatis-Plus, linking a calibration record
 * to a procurement notice line, a vendor and a material. It also stores the material's quantity,
 * unit, planned price, tax settings, status and winning bid amount. Lombok generates the
 * accessors, and equals and hashCode compare only the fields declared here, since callSuper is
 * false.
 */
package com.alrania.cgpt.bidding.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * <p>
 * 定标管理明细表
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value="CalibrationDetail对象", description="定标管理明细表")
@TableName("biz_calibration_detail")
public class CalibrationDetail extends BizNoModel<CalibrationDetail> {

    /**
     * Fixed serial version, so changing the fields does not by itself change the serialized form's
     * version id.
     */
    private static final long serialVersionUID = 1L;
   /**
    * With ASSIGN_ID, MyBatis-Plus fills the key itself on insert when the id is left null.
    */
   @ApiModelProperty(value = "ID主键")
   @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Each column name ends in an underscore, which camel-case mapping would not produce, so every
     * field names its column explicitly; this field holds the id of the parent calibration record.
     */
    @ApiModelProperty(value = "定标管理ID")
   @TableField(value = "CALIBRATION_ID_")
    private String calibrationId;

    @ApiModelProperty(value = "采购立项ID")
   @TableField(value = "NOTICE_ID_")
    private String noticeId;

    @ApiModelProperty(value = "采购立项编号")
   @TableField(value = "NOTICE_CODE_")
    private String noticeCode;

    @ApiModelProperty(value = "采购立项名称")
   @TableField(value = "NOTICE_NAME_")
    private String noticeName;

    @ApiModelProperty(value = "采购公司ID")
   @TableField(value = "PROCURE_ORG_ID_")
    private String procureOrgId;

    @ApiModelProperty(value = "采购公司编码")
   @TableField(value = "PROCURE_ORG_CODE_")
    private String procureOrgCode;

    @ApiModelProperty(value = "采购公司名称")
   @TableField(value = "PROCURE_ORG_NAME_")
    private String procureOrgName;

    @ApiModelProperty(value = "供应商ID")
   @TableField(value = "VENDOR_ID_")
    private String vendorId;

    @ApiModelProperty(value = "供应商编码")
   @TableField(value = "VENDOR_CODE_")
    private String vendorCode;

    @ApiModelProperty(value = "供应商名称")
   @TableField(value = "VENDOR_NAME_")
    private String vendorName;

    /**
     * Identifies the specific notice line this detail awards, while noticeId identifies the notice
     * as a whole.
     */
    @ApiModelProperty(value = "采购立项明细ID")
   @TableField(value = "NOTICE_DETAILED_ID_")
    private String noticeDetailedId;

    @ApiModelProperty(value = "物料ID")
   @TableField(value = "MAT_ID_")
    private String matId;

    @ApiModelProperty(value = "平台物料号")
   @TableField(value = "MAT_PLATCODE_")
    private String matPlatcode;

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

    /**
     * BigDecimal keeps fractional quantities exact, which double would not.
     */
    @ApiModelProperty(value = "数量")
   @TableField(value = "MAT_NUM_")
    private BigDecimal matNum;

    @ApiModelProperty(value = "计量单位")
   @TableField(value = "MAT_UNIT_")
    private String matUnit;

    @ApiModelProperty(value = "计划价格")
   @TableField(value = "PLANNED_PRICE_")
    private BigDecimal plannedPrice;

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
     * Coded as 1 for tax-inclusive and 2 for tax-exclusive.
     */
    @ApiModelProperty(value = "是否含税价（1：含税，2：不含税）")
   @TableField(value = "IS_TAX_")
    private Integer isTax;

    /**
     * An Integer, so the rate can hold only whole numbers.
     */
    @ApiModelProperty(value = "税率")
   @TableField(value = "TAX_RATE_")
    private Integer taxRate;

    @ApiModelProperty(value = "执行时间")
   @TableField(value = "EXE_TIME_")
    private LocalDateTime exeTime;

    /**
     * Coded as 1 before and 2 after the award notice is published; the field has no initializer,
     * so it stays null until set.
     */
    @ApiModelProperty(value = "状态（1：未发布成交通知，2：已发布成交通知，默认1）")
   @TableField(value = "STATUS_")
    private Integer status;

    @ApiModelProperty(value = "中标金额")
   @TableField(value = "WIN_BID_PRICE_")
    private BigDecimal winBidPrice;

    @ApiModelProperty(value = "备注")
   @TableField(value = "REMARKS_")
    private String remarks;
}
