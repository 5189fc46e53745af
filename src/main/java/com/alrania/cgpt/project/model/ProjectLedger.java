/*
 * MyBatis-Plus entity for the biz_project_ledger table: each instance holds one project's code,
 * name, year, type, leader, purchasing unit, investment, construction dates and status, each
 * mapped to its column by @TableField. Lombok @Data generates the accessors, equals, hashCode and
 * toString. The three detail lists at the end are not columns, so any code that needs them must
 * load and save them separately.
 */
package com.alrania.cgpt.project.model;

import com.alrania.base.entity.BizModel;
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
 * <p>
 * ProjectLedger对象
 * </p>
 */
@ApiModel(value = "ProjectLedger对象", description = "项目台帐表")
@TableName("biz_project_ledger")
@Data
public class ProjectLedger extends BizModel<ProjectLedger> {

    /**
     * Fixed serialization version; serialized instances stay compatible only while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills this key on insert when it is null, so callers need not
     * set it.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("项目编号")
    @TableField("PROJECT_CODE_")
    private String projectCode;

    @ApiModelProperty("项目名称")
    @TableField("PROJECT_NAME_")
    private String projectName;

    @ApiModelProperty("所属年度")
    @TableField("YEAR_")
    private Integer year;

    /**
     * Coded integer: 1 for service and 2 for engineering, per the description; this class does not
     * check the range.
     */
    @ApiModelProperty("项目类型（1.服务，2.工程）")
    @TableField("PROJECT_TYPE_")
    private Integer projectType;

    @ApiModelProperty("项目负责人ID")
    @TableField("PROJECT_USER_ID_")
    private String projectUserId;

    @ApiModelProperty("项目负责人姓名")
    @TableField("PROJECT_USER_NAME_")
    private String projectUserName;

    @ApiModelProperty("项目负责人联系电话")
    @TableField("PROJECT_USER_MOBILE_")
    private String projectUserMobile;

    @ApiModelProperty("采购单位ID")
    @TableField("PURCHASING_ORG_ID_")
    private String purchasingOrgId;

    @ApiModelProperty("采购单位编号")
    @TableField("PURCHASING_ORG_CODE_")
    private String purchasingOrgCode;

    @ApiModelProperty("采购单位名称")
    @TableField("PURCHASING_ORG_NAME_")
    private String purchasingOrgName;

    /**
     * Amount in units of ten thousand yuan, so 12.5 means 125,000; BigDecimal keeps the decimal
     * exact.
     */
    @ApiModelProperty("总投资（万元）")
    @TableField("INVESTMENT_")
    private BigDecimal investment;

    @ApiModelProperty("建设开始时间")
    @TableField("CONSTRUCTION_START_TIME_")
    private LocalDate constructionStartTime;

    @ApiModelProperty("建设结束时间")
    @TableField("CONSTRUCTION_COMPLETION_TIME_")
    private LocalDate constructionCompletionTime;

    /**
     * Coded lifecycle status from 1 to 4 as listed in the description; nothing here enforces valid
     * transitions.
     */
    @ApiModelProperty("项目状态（1.立项、2.在建、3.竣工 、4.终止）")
    @TableField("PROJECT_STATUS_")
    private Integer projectStatus;

    @ApiModelProperty("项目描述")
    @TableField("PROJECT_DESCRIPT_")
    private String projectDescript;

    @ApiModelProperty("业务状态（1：未制单，2.已制单）")
    @TableField("BIZ_STATUS_")
    private Integer bizStatus;

    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * exist = false keeps these lists out of generated SQL, so inserts and selects ignore them.
     */
    @ApiModelProperty("设备明细")
    @TableField(exist = false)
    private List<EquipmentProjectDetail> equipmentDetailList;

    @ApiModelProperty("服务明细")
    @TableField(exist = false)
    private List<ServiceProjectDetail> serviceDetailList;

    @ApiModelProperty("工程明细")
    @TableField(exist = false)
    private List<EngineeringProjectDetail> engineeringDetailList;
}
