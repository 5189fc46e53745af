/*
 * A MyBatis-Plus entity for table biz_tender_document holding a tender file or an addendum file of
 * a procurement approval. Two fields are transient and are only filled in code: the attachment
 * list and one vendor's confirmation status.
 */
package com.alrania.cgpt.purchasing.model;

import com.alrania.base.entity.BizModel;
import com.alrania.cgpt.universal.model.Accessory;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 招标/补遗 文件表（上传附件）
 * TenderDocument实体类
 * </p>
 */
@Data
@ApiModel(value = "TenderDocument对象", description = "招标/补遗 文件表（上传附件）")
@TableName("biz_tender_document")
public class TenderDocument extends BizModel<TenderDocument> {
    private static final long serialVersionUID = 1L;

    /**
     * No IdType is given, so key assignment follows the MyBatis-Plus global setting.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_")
    private String id;

    @ApiModelProperty(value = "类型（1.招标文件，2.补遗文件）")
    @TableField("TYPE_")
    private Integer type;

    @ApiModelProperty(value = "立项类型（1.物资，2.项目）")
    @TableField("PROJECT_APPROVAL_TYPE_")
    private Integer projectApprovalType;

    @ApiModelProperty(value = "采购立项ID（关联采购立项表ID）")
    @TableField("PROJECT_APPROVAL_ID_")
    private String projectApprovalId;

    /**
     * The encoding here is 1/2 rather than 0/1, unlike confirmStatus below.
     */
    @ApiModelProperty(value = "发布状态（1.未发布，2.已发布）补遗文件使用，默认1")
    @TableField("RELEASE_STATUS_")
    private Integer releaseStatus;

    /**
     * Here 1 means no and 2 means yes, so a 0/1 check would misread it.
     */
    @ApiModelProperty(value = "是否需要供应商确认（1.否，2.是）")
    @TableField("IS_VENDOR_CONFIRM_")
    private Integer isVendorConfirm;

    @ApiModelProperty(value = "描述（补遗说明）")
    @TableField("DESCRIBE_")
    private String describe;

    /**
     * Marked exist = false, so the mapper neither stores nor loads it and it stays null unless
     * code sets it.
     */
    @ApiModelProperty(value = "附件集合")
    @TableField(exist = false)
    private List<Accessory> accessoryList;

    @ApiModelProperty(value = "供应商确认状态（0.未确认，1.已确认）")
    @TableField(exist = false)
    private Integer confirmStatus;
}
