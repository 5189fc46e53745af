/*
 * Maps one row of the biz_project_info table, a project's basic information, to a MyBatis-Plus
 * entity, with each persisted field bound to its column through @TableField and the key bound
 * through @TableId. On insert, MyBatis-Plus fills id itself under IdType.ASSIGN_ID when the field
 * is still null, so callers normally leave it unset. detailList and accessoryList are marked exist
 * = false, so the mapper neither reads nor writes them: they only carry the detail rows and
 * attachments alongside the record, and these must be loaded and saved separately. Lombok's @Data
 * generates the accessors, equals, hashCode and toString; by Lombok's default, equals and hashCode
 * compare only the fields declared here and ignore those inherited from the superclass. The
 * Swagger annotations only describe the fields in the generated API documentation and do not
 * affect persistence.
 */
package com.alrania.cgpt.project.model;

import com.alrania.base.entity.BizModel;
import com.alrania.cgpt.universal.model.Accessory;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

/**
 * 项目基本信息表(ProjectInfo)实体类
 *
 */
@ApiModel(value = "ProjectInfo对象", description = "项目基本信息表")
@TableName("biz_project_info")
@Data
public class ProjectInfo extends BizModel<ProjectInfo> {
    /**
     * Pins the serialization version to a fixed value rather than one computed from the class
     * shape, so adding or removing fields does not by itself make earlier serialized instances
     * unreadable. Changing this number makes Java serialization reject previously serialized
     * ProjectInfo data with an InvalidClassException, so leave it as is unless that break is
     * wanted.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 项目库ID（关联项目台账表ID）
     */
    @ApiModelProperty("项目库ID（关联项目台账表ID）")
    @TableField(value = "PROJECT_LEDGER_ID_")
    private String projectLedgerId;

    /**
     * 申请单编号（自动生成）
     */
    @ApiModelProperty("申请单编号（自动生成）")
    @TableField(value = "APPLICATION_NUM_")
    private String applicationNum;

    /**
     * 申请类型（1：标准采购申请，2：固定单价申请，3：其他，如果选择固定单价申请，所有明细数量为1）
     */
    @ApiModelProperty("申请类型（1：标准采购申请，2：固定单价申请，3：其他，如果选择固定单价申请，所有明细数量为1）")
    @TableField(value = "APPLICATION_TYPE_")
    private Integer applicationType;

    /**
     * 定价方式（1：公开招标，2：询比价，3：限时竞价，4：份额采购（谈判），5：单一来源，6：比选（多轮竞价），7：公开邀请）
     */
    @ApiModelProperty("定价方式（1：公开招标，2：询比价，3：限时竞价，4：份额采购（谈判），5：单一来源，6：比选（多轮竞价），7：公开邀请）")
    @TableField(value = "PROCUREMENT_METHOD_")
    private Integer procurementMethod;

    /**
     * 编制人ID
     */
    @ApiModelProperty("编制人ID")
    @TableField(value = "PREPARED_USER_ID_")
    private String preparedUserId;

    /**
     * 编制人姓名
     */
    @ApiModelProperty("编制人姓名")
    @TableField(value = "PREPARED_USER_NAME_")
    private String preparedUserName;

    /**
     * 编制日期
     */
    @ApiModelProperty("编制日期")
    @TableField(value = "PREPARED_DATE")
    private LocalDate preparedDate;

    /**
     * 需求日期
     */
    @ApiModelProperty("需求日期")
    @TableField("APPLICATION_DATE_")
    private LocalDate applicationDate;

    /**
     * 项目编号
     */
    @ApiModelProperty("项目编号")
    @TableField(value = "PROJECT_CODE_")
    private String projectCode;

    /**
     * 项目名称
     */
    @ApiModelProperty("项目名称")
    @TableField(value = "PROJECT_NAME_")
    private String projectName;

    /**
     * 项目类型（1.服务，2.设备，3.工程）
     */
    @ApiModelProperty("项目类型（1.服务，2.设备，3.工程）")
    @TableField(value = "PROJECT_TYPE_")
    private Integer projectType;

    /**
     * 项目负责人ID
     */
    @ApiModelProperty("项目负责人ID")
    @TableField(value = "PROJECT_USER_ID_")
    private String projectUserId;

    /**
     * 项目负责人姓名
     */
    @ApiModelProperty("项目负责人姓名")
    @TableField(value = "PROJECT_USER_NAME_")
    private String projectUserName;

    /**
     * 采购单位ID
     */
    @ApiModelProperty("采购单位ID")
    @TableField(value = "PURCHASING_ORG_ID_")
    private String purchasingOrgId;

    /**
     * 采购单位编号
     */
    @ApiModelProperty("采购单位编号")
    @TableField(value = "PURCHASING_ORG_CODE_")
    private String purchasingOrgCode;

    /**
     * 采购单位名称
     */
    @ApiModelProperty("采购单位名称")
    @TableField(value = "PURCHASING_ORG_NAME_")
    private String purchasingOrgName;

    /**
     * 总投资（万元）
     */
    @ApiModelProperty("总投资（万元）")
    @TableField(value = "INVESTMENT_")
    private BigDecimal investment;

    /**
     * 建设开始时间
     */
    @ApiModelProperty("建设开始时间")
    @TableField(value = "CONSTRUCTION_START_TIME_")
    private LocalDate constructionStartTime;

    /**
     * 建设结束时间
     */
    @ApiModelProperty("建设结束时间")
    @TableField(value = "CONSTRUCTION_COMPLETION_TIME_")
    private LocalDate constructionCompletionTime;

    /**
     * 状态（1：草稿，2：审批中，3：已审批，4：已立项，5：流标，6：已发中选公示，7：已签订合同，8：驳回），默认1
     */
    @ApiModelProperty("状态（1：草稿，2：审批中，3：已审批，4：已立项，5：流标，6：已发中选公示，7：已签订合同，8：驳回），默认1")
    @TableField(value = "STATUS_")
    private Integer status;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    @TableField(value = "REMARKS_")
    private String remarks;
    /**
     * 项目基本信息明细
     */
    @ApiModelProperty("项目基本信息明细")
    @TableField(exist = false)
    private List<ProjectInfoDetail> detailList;
    /**
     * 附件集合
     */
    @ApiModelProperty("附件集合")
    @TableField(exist = false)
    private List<Accessory> accessoryList;
}
