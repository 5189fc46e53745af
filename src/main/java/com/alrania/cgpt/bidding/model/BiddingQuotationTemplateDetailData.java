/*
 * Maps one row of biz_bidding_quotation_template_detail_data through MyBatis-Plus, holding the
 * value a quotation gives for one column of a quotation template. Each row ties together the
 * quotation, the procurement notice and its detail line, and the template and template detail that
 * define the column. The quoArrange field holds the column name, value holds the entered text, and
 * priceEntry marks whether that column is a unit price, a total price, or neither. Lombok @Data
 * generates the accessors, equals, hashCode and toString. On insert, MyBatis-Plus fills a null id
 * itself because the key uses IdType.ASSIGN_ID.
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

/**
 * <p>
 * 报价记录_报价模版明细关联数据表
 * </p>
 */
@Data
@ApiModel(value = "BiddingQuotationTemplateDetailData对象", description = "报价记录_报价模版明细关联数据表")
@TableName("biz_bidding_quotation_template_detail_data")
public class BiddingQuotationTemplateDetailData extends BizNoModel<BiddingQuotationTemplateDetailData> {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 当前报价ID
     */
    @ApiModelProperty(value = "当前报价ID")
    @TableField("QUOTATION_ID_")
    private String quotationId;

    /**
     * 采购立项ID
     */
    @ApiModelProperty(value = "采购立项ID")
    @TableField("NOTICE_ID_")
    private String noticeId;

    /**
     * 立项类型（1：物料，2：项目）
     */
    @ApiModelProperty(value = "立项类型（1：物料，2：项目）")
    @TableField("NOTICE_TYPE_")
    private String noticeType;

    /**
     * 采购立项明细ID，关联采购立项明细表ID
     */
    @ApiModelProperty(value = "采购立项明细ID，关联采购立项明细表ID")
    @TableField("NOTICE_DETAILED_ID_")
    private String noticeDetailedId;

    /**
     * 报价模版ID（关联报价模版表ID）
     */
    @ApiModelProperty(value = "报价模版ID（关联报价模版表ID）")
    @TableField("TEMPLATE_ID_")
    private String templateId;

    /**
     * 报价模版明细ID
     */
    @ApiModelProperty(value = "报价模版明细ID")
    @TableField("TEMPLATE_DETAIL_ID_")
    private String templateDetailId;

    /**
     * 报价列名称
     */
    @ApiModelProperty(value = "报价列名称")
    @TableField("QUO_ARRANGE_")
    private String quoArrange;

    /**
     * 参数值
     */
    @ApiModelProperty(value = "参数值")
    @TableField("VALUE_")
    private String value;

    /**
     * 价格录入项（0：否，1：单价，2：总价）
     */
    @ApiModelProperty(value = "价格录入项（0：否，1：单价，2：总价）")
    @TableField("PRICE_ENTRY_")
    private Integer priceEntry;
}
