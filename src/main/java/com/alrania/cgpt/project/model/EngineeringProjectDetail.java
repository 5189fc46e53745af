/*
 * Maps one engineering project detail row to the biz_engineering_project_detail table through
 * MyBatis-Plus, with Swagger annotations describing each field for API docs. Each row links to a
 * project ledger record by both ID and code, and can point to a parent row in the same table. Cost
 * fields hold decimal amounts alongside dates, a status code and the person responsible.
 */
package com.alrania.cgpt.project.model;

import com.alrania.base.entity.BizNoModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * Lombok generates accessors, equals, hashCode and toString; by Lombok's default these compare
 * only fields declared in this class, not inherited ones.
 */
@Data
@ApiModel(value = "EngineeringProjectDetail对象", description = "工程项目明细表")
@TableName("biz_engineering_project_detail")
public class EngineeringProjectDetail extends BizNoModel<EngineeringProjectDetail> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills a generated ID on insert when this field is null.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("项目台账表ID")
    @TableField("PROJECT_LEDGER_ID_")
    private String projectLedgerId;

    @ApiModelProperty("项目编号（关联项目库编号）")
    @TableField("PROJECT_LEDGER_CODE_")
    private String projectLedgerCode;

    /**
     * Holds another row's ID from the same table, so rows can form a tree.
     */
    @ApiModelProperty("父级ID")
    @TableField("PARENT_ID_")
    private String parentId;

    @ApiModelProperty("企业ID")
    @TableField("MAT_COMPANY_ID_")
    private String matCompanyId;

    @ApiModelProperty("企业编号")
    @TableField("MAT_COMPANY_CODE_")
    private String matCompanyCode;

    @ApiModelProperty("企业名称")
    @TableField("MAT_COMPANY_NAME_")
    private String matCompanyName;

    @ApiModelProperty("规格型号（图号）")
    @TableField("MAT_SPEC_")
    private String matSpec;

    @ApiModelProperty("项目或费用名称")
    @TableField("MAT_NAME_")
    private String matName;

    @ApiModelProperty("建筑面积（平方米）")
    @TableField("BUILDING_AREA_")
    private BigDecimal buildingArea;

    @ApiModelProperty("建筑工程及公用系统(万元)")
    @TableField("CONSTRUCTION_ENGINEERING_")
    private BigDecimal constructionEngineering;

    @ApiModelProperty("设备购置及安装(万元)")
    @TableField("EQUIPMENT_PROCUREMENT_")
    private BigDecimal equipmentProcurement;

    @ApiModelProperty("其他费用(万元)")
    @TableField("OTHER_EXPENSES_")
    private BigDecimal otherExpenses;

    /**
     * Nothing here derives this from the cost parts, so it stays whatever value is set.
     */
    @ApiModelProperty("合计(万元)")
    @TableField("AMOUNT_")
    private BigDecimal amount;

    @ApiModelProperty("其中：外币(万元)")
    @TableField("FOREIGN_CURRENCY_")
    private BigDecimal foreignCurrency;

    /**
     * LocalDate keeps only the date; no time of day is stored.
     */
    @ApiModelProperty("开始时间")
    @TableField("SERVICE_START_TIME_")
    private LocalDate serviceStartTime;

    @ApiModelProperty("结束时间")
    @TableField("SERVICE_END_TIME_")
    private LocalDate serviceEndTime;

    @ApiModelProperty("比例（整数）")
    @TableField("PROPORTION_")
    private Integer proportion;

    /**
     * Any Integer fits; nothing here limits the value to the four listed codes.
     */
    @ApiModelProperty("项目状态（1.立项、2.在建、3.竣工 、4.终止）")
    @TableField("PROJECT_STATUS_")
    private Integer projectStatus;

    @ApiModelProperty("项目描述")
    @TableField("PROJECT_DESCRIPT_")
    private String projectDescript;

    @ApiModelProperty("责任人ID")
    @TableField("PERSON_LIABLE_ID_")
    private String personLiableId;

    @ApiModelProperty("责任人姓名")
    @TableField("PERSON_LIABLE_NAME_")
    private String personLiableName;

    @ApiModelProperty("责任人联系方式")
    @TableField("PERSON_LIABLE_PHONE_")
    private String personLiablePhone;

    @ApiModelProperty("备注")
    @TableField("REMARK_")
    private String remark;
}
