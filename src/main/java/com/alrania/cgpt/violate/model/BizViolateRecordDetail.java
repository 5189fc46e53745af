/*
 * Maps one row of biz_violate_record_detail through MyBatis-Plus, with each field bound to the
 * column named in its TableField annotation. A row links a parent violation record to a purchase
 * notice, notice detail, bidding application and material. It also holds the material's
 * descriptive attributes, the quantity, tax rate, quoted price, amount and bond. Lombok's Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.alrania.cgpt.violate.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Title: BizViolateRecordDetail
 * @Description: 竞价违约记录明细表
 * @Model: biz_violate_record_detail
 */
@Data
@TableName("biz_violate_record_detail")
@ApiModel(value = "BizViolateRecordDetail对象", description = "竞价违约记录明细表")
public class BizViolateRecordDetail extends BizNoModel<BizViolateRecordDetail> {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;


    /**
     * ASSIGN_ID makes MyBatis-Plus generate the key on insert when this field is still null, so
     * callers need not set it.
     */
    @ApiModelProperty(value = "ID主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Id of the parent violation record, the value that groups detail rows under one record.
     */
    @ApiModelProperty(value = "违约记录ID")
    @TableField(value = "VR_ID_")
    private String vrId;

    @ApiModelProperty(value = "采购立项ID")
    @TableField(value = "NOTICE_ID_")
    private String noticeId;

    @ApiModelProperty(value = "采购立项编号")
    @TableField(value = "NOTICE_CODE_")
    private String noticeCode;

    @ApiModelProperty(value = "采购立项标题")
    @TableField(value = "NOTICE_TITLE_")
    private String noticeTitle;

    @ApiModelProperty(value = "立项明细ID")
    @TableField(value = "NOTICE_DETAIL_ID_")
    private String noticeDetailId;

    @ApiModelProperty(value = "物料分类ID，（关联物料分类ID）")
    @TableField(value = "MAT_CATEGORY_ID_")
    private String matCategoryId;

    @ApiModelProperty(value = "物料分类编码")
    @TableField(value = "MAT_CATEGORY_CODE_")
    private String matCategoryCode;

    @ApiModelProperty(value = "物料分类NAME，（关联物料分类名称）")
    @TableField(value = "MAT_CATEGORY_NAME_")
    private String matCategoryName;

    @ApiModelProperty(value = "竞价申请ID（关联竞价申请表ID）")
    @TableField(value = "HANDLE_DETAILED_ID_")
    private String handleDetailedId;

    /**
     * matId points at the enterprise's own material entry, while matPlatcode is the platform-wide
     * code, so the two identify the material at different levels.
     */
    @ApiModelProperty(value = "物料ID，（关联企业物料表id）")
    @TableField(value = "MAT_ID_")
    private String matId;

    @ApiModelProperty(value = "平台物料编号")
    @TableField(value = "MAT_PLATCODE_")
    private String matPlatcode;

    @ApiModelProperty(value = "物料对应NAME,（关联物料表名称）")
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

    @ApiModelProperty(value = "基础扩展")
    @TableField(value = "MAT_BASE_EXT_")
    private String matBaseExt;

    @ApiModelProperty(value = "其他扩展")
    @TableField(value = "MAT_OTHER_EXT_")
    private String matOtherExt;

    @ApiModelProperty(value = "品牌")
    @TableField(value = "MAT_BRAND_")
    private String matBrand;

    /**
     * BigDecimal keeps quantities exact, including fractional quantities, without binary rounding.
     */
    @ApiModelProperty(value = "数量")
    @TableField(value = "NUM_")
    private BigDecimal num;

    /**
     * Stored as a whole number, so a fractional rate cannot be held here.
     */
    @ApiModelProperty(value = "税率")
    @TableField(value = "TAX_RATE_")
    private Integer taxRate;

    /**
     * Only the codes listed in the description carry meaning, and the value is null when the
     * column is empty.
     */
    @ApiModelProperty(value = "招标方式，关联立项采购类型（1：招标采购，2：询比价采购，3：竞价采购，4：竞争性谈判，5：单一来源采购，6：多源采购，7：框架协议，8：邀请招标采购）")
    @TableField(value = "APPLICATION_METHOD_")
    private Integer applicationMethod;

    /**
     * Encoded as 1 or 2, so zero is not a valid value.
     */
    @ApiModelProperty(value = "有无资质要求（1：无，2：有）")
    @TableField(value = "HAS_QUALIFICATIONS_")
    private Integer hasQualifications;

    /**
     * Price and amount are BigDecimal in yuan; compare them with compareTo, since equals also
     * checks scale, so 1.0 and 1.00 are not equal.
     */
    @ApiModelProperty(value = "报价单价（元）")
    @TableField(value = "TRANSACTION_PRICE_")
    private BigDecimal transactionPrice;

    @ApiModelProperty(value = "报价金额（元）")
    @TableField(value = "TRANSACTION_AMOUNT_")
    private BigDecimal transactionAmount;

    @ApiModelProperty(value = "保证金（元）")
    @TableField(value = "BOND_")
    private BigDecimal bond;

    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARKS_")
    private String remarks;


}
