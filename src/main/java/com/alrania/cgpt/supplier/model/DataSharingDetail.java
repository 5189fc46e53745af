/*
 * Maps one row of biz_data_sharing_detail through MyBatis-Plus and links a data-sharing record to
 * a sharing notice. It also carries notice and project attributes for display. Only the four
 * fields with a TableId or column-named TableField are stored. Every field marked exist = false is
 * skipped by the generic insert, update and select, so it stays null unless a custom query or the
 * caller fills it. Lombok's @Data generates the accessors, equals, hashCode and toString over all
 * fields.
 */
package com.alrania.cgpt.supplier.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * <p>
 * DataSharingDetail对象
 * - 数据共享管理明细
 * </p>
 */
@ApiModel(value = "DataSharingDetail对象", description = "数据共享管理明细")
@TableName("biz_data_sharing_detail")
@Data
public class DataSharingDetail extends BizNoModel<DataSharingDetail> {

    /**
     * Fixed serialization version. Changing it breaks deserialization of instances serialized with
     * the current value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With IdType.ASSIGN_ID, MyBatis-Plus generates the key on insert when this field is null, so
     * callers normally leave it unset.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Stored in DATA_SHARING_ID_ and ties this detail row to its parent data-sharing record.
     */
    @ApiModelProperty(value = "数据共享管理表ID")
    @TableField("DATA_SHARING_ID_")
    private String dataSharingId;

    @ApiModelProperty(value = "共享公告编码")
    @TableField("SHARING_NOTICE_CODE_")
    private String sharingNoticeCode;

    @ApiModelProperty(value = "共享公告ID")
    @TableField("SHARING_NOTICE_ID_")
    private String sharingNoticeId;

    /**
     * From here to the end, each field is transient to the mapper and holds notice or project data
     * for responses. Setting these fields never changes the table.
     */
    @ApiModelProperty(value = "项目标题")
    @TableField(exist = false)
    private String noticeTitle;
    @ApiModelProperty(value = "是否集中采购（0：自采，1：集采）")
    @TableField(exist = false)
    private Integer matIfPlat;
    @ApiModelProperty(value = "组织公司ID")
    @TableField(exist = false)
    private String affiliatedOrgId;
    @ApiModelProperty(value = "组织公司编码")
    @TableField(exist = false)
    private String affiliatedOrgCode;
    @ApiModelProperty(value = "组织公司名称")
    @TableField(exist = false)
    private String affiliatedOrgName;
    @ApiModelProperty(value = "采购公司ID")
    @TableField(exist = false)
    private String procureOrgId;
    @ApiModelProperty(value = "采购公司编码")
    @TableField(exist = false)
    private String procureOrgCode;
    @ApiModelProperty(value = "采购公司名称")
    @TableField(exist = false)
    private String procureOrgName;
    @ApiModelProperty(value = "发布方式（1.公开，2.邀请）")
    @TableField(exist = false)
    private Integer releaseMethod;
    @ApiModelProperty(value = "采购类型（1：公开招标，2：询比价，3：限时竞价，4：份额采购（谈判），5：单一来源，6：比选（多轮竞价），7：公开邀请）")
    @TableField(exist = false)
    private Integer procureType;
    @ApiModelProperty(value = "公告发布时间")
    @TableField(exist = false)
    private LocalDateTime noticeReleaseTime;
    @ApiModelProperty(value = "项目类型（1：标准采购申请，2：固定单价申请，3：其他），引用采购申请")
    @TableField(exist = false)
    private Integer applicationType;
    @ApiModelProperty(value = "项目状态（2：已立项，3：已发布，4：未开标，5：已开标，6：已评标，7：已中标，8：流标，9：已发布成交公示，10：定标，11：已发布成交通知）")
    @TableField(exist = false)
    private Integer bidStatus;

    @ApiModelProperty(value = "是否重复生成合同（0.否，1.是）")
    @TableField(exist = false)
    private Integer generateDuplicateContracts;

    /**
     * Counted in days. Being an Integer, it is null when no value was loaded.
     */
    @ApiModelProperty(value = "中标结果有效期（天）")
    @TableField(exist = false)
    private Integer winBidValidity;

    @ApiModelProperty(value = "是否代采（0.否，1.是），默认0")
    @TableField(exist = false)
    private Integer isAgencyProcure;

}
