/*
 * Maps one row of biz_quotation_template_detail, a single quotation column inside a template,
 * through MyBatis-Plus, with Lombok generating accessors, equals and hashCode. The persisted
 * fields define the column's flags and price mode. The fields marked exist = false are never read
 * from or written to the table; they only carry quoted values alongside the definition.
 */
package com.alrania.cgpt.bidding.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 报价模版明细表 实体对象
 *
 */
@Data
@ApiModel(value = "QuotationTemplateDetail对象", description = "报价模版明细表")
@TableName("biz_quotation_template_detail")
public class QuotationTemplateDetail extends BizModel<QuotationTemplateDetail> {
    private static final long serialVersionUID = 1L;

    /**
     * On insert with a null id, MyBatis-Plus ASSIGN_ID generates one, stored here as a String.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("报价模版ID（关联报价模版表ID）")
    @TableField("TEMPLATE_ID_")
    private String templateId;

    @ApiModelProperty("报价列名称")
    @TableField("QUO_ARRANGE_")
    private String quoArrange;

    /**
     * Boxed Boolean flags map to the 0/1 columns, so null (unset) stays distinct from false.
     */
    @ApiModelProperty("是否必填（0：否，1：是）")
    @TableField("IS_REQUIRED_")
    private Boolean isRequired;

    @ApiModelProperty("招标录入项（0：否，1：是）")
    @TableField("BECKON_ENTRY_")
    private Boolean beckonEntry;

    @ApiModelProperty("投标录入项（0：否，1：是）")
    @TableField("THROW_ENTRY_")
    private Boolean throwEntry;

    @ApiModelProperty("投标显示项（0：否，1：是）")
    @TableField("THROW_SHOW_")
    private Boolean throwShow;

    @ApiModelProperty("评标显示项（0：否，1：是）")
    @TableField("EVALUATION_SHOW_")
    private Boolean evaluationShow;

    /**
     * A three-way code rather than a flag, so it is an Integer; values outside 0 to 2 are not
     * rejected by this class.
     */
    @ApiModelProperty("价格录入项（0：否，1：单价，2：总价）")
    @TableField("PRICE_ENTRY_")
    private Integer priceEntry;
    @ApiModelProperty("来源类型")
    @TableField("SOURCE_TYPE_")
    private String sourceType;
    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;

    @TableField(exist = false)
    @ApiModelProperty("参数值（当前报价）")
    private String value;
    /**
     * Only four round slots exist, and this class does not enforce a round limit.
     */
    @TableField(exist = false)
    @ApiModelProperty("报价参数值1（第1轮）")
    private String quoValue1;
    @TableField(exist = false)
    @ApiModelProperty("报价参数值2（第2轮）")
    private String quoValue2;
    @TableField(exist = false)
    @ApiModelProperty("报价参数值3（第3轮）")
    private String quoValue3;
    @TableField(exist = false)
    @ApiModelProperty("报价参数值4（第4轮）")
    private String quoValue4;

}
