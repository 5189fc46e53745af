/*
 * A MyBatis-Plus entity for table biz_quotation_template_detail_approval, where each row is one
 * quotation column of a template tied to an approval notice. The row also carries the 0/1 flags
 * that decide whether the column is required and where it is entered or shown. Lombok @Data
 * generates the accessors, equals, hashCode and toString that the mapper and serializers rely on.
 */
package com.alrania.cgpt.purchasing.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 报价模版明细_立项关联表
 * QuotationTemplateDetailApproval实体类
 * </p>
 *
 */
@Data
@ApiModel(value = "QuotationTemplateDetailApproval对象", description = "报价模版明细_立项关联表")
@TableName("biz_quotation_template_detail_approval")
public class QuotationTemplateDetailApproval extends BizModel<QuotationTemplateDetailApproval> {
    private static final long serialVersionUID = 1L;

    /**
     * If this is left null, MyBatis-Plus fills it on insert through IdType.ASSIGN_ID, so callers
     * need not set it.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "立项类型（1.物资，2.项目）")
    @TableField("PROJECT_APPROVAL_TYPE_")
    private Integer projectApprovalType;

    /**
     * The field is named noticeId but is stored in NOTICE_ID_, and projectApprovalType says which
     * kind of approval it refers to.
     */
    @ApiModelProperty(value = "立项ID（关联项目立项表ID）")
    @TableField("NOTICE_ID_")
    private String noticeId;

    @ApiModelProperty(value = "报价模版ID（关联报价模版表ID）")
    @TableField("TEMPLATE_ID_")
    private String templateId;

    @ApiModelProperty(value = "报价列名称")
    @TableField("QUO_ARRANGE_")
    private String quoArrange;

    /**
     * This and the flags below are nullable Integers using 0 for no and 1 for yes, so compare
     * against 1 rather than testing for non-null.
     */
    @ApiModelProperty(value = "是否必填（0：否，1：是）")
    @TableField("IS_REQUIRED_")
    private Integer isRequired;

    @ApiModelProperty(value = "招标录入项（0：否，1：是）")
    @TableField("BECKON_ENTRY_")
    private Integer beckonEntry;

    @ApiModelProperty(value = "投标录入项（0：否，1：是）")
    @TableField("THROW_ENTRY_")
    private Integer throwEntry;

    @ApiModelProperty(value = "投标显示项（0：否，1：是）")
    @TableField("THROW_SHOW_")
    private Integer throwShow;

    @ApiModelProperty(value = "评标显示项（0：否，1：是）")
    @TableField("EVALUATION_SHOW_")
    private Integer evaluationShow;

    @ApiModelProperty(value = "价格录入项（0：否，1：是）")
    @TableField("PRICE_ENTRY_")
    private Integer priceEntry;

    @ApiModelProperty(value = "来源类型")
    @TableField("SOURCE_TYPE_")
    private String sourceType;

    @ApiModelProperty(value = "备注")
    @TableField("REMARKS_")
    private String remarks;

}
