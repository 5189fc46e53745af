/*
 * Entity for one detail line of a project's basic information, mapped by MyBatis-Plus to table
 * biz_project_info_detail, one field per column. Each row points back to its parent record through
 * projectInfoId and to the project ledger through projectLedgerId. detailType separates service
 * lines from engineering lines, and that choice decides which groups of columns carry data.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString, and the Swagger
 * annotations describe each field in the generated API docs.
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
 * <p>
 * 项目基本信息明细表
 * </p>
 *
 */
@Data
@ApiModel(value = "ProjectInfoDetail对象", description = "项目基本信息明细表")
@TableName("biz_project_info_detail")
public class ProjectInfoDetail extends BizNoModel<ProjectInfoDetail> {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("项目基本信息表ID")
    @TableField("PROJECT_INFO_ID_")
    private String projectInfoId;

    @ApiModelProperty("项目库ID（关联项目台账表ID）")
    @TableField("PROJECT_LEDGER_ID_")
    private String projectLedgerId;

    @ApiModelProperty("计划编号")
    @TableField("PLAN_CODE_")
    private String planCode;

    @ApiModelProperty("明细类型（1.服务，2.工程）")
    @TableField("DETAIL_TYPE_")
    private Integer detailType;

    @ApiModelProperty("对应明细id（如服务类则是服务项目明细表id）")
    @TableField("MAT_ID_")
    private String matId;

    @ApiModelProperty("企业ID")
    @TableField("MAT_COMPANY_ID_")
    private String matCompanyId;

    @ApiModelProperty("企业编号")
    @TableField("MAT_COMPANY_CODE_")
    private String matCompanyCode;

    @ApiModelProperty("企业名称")
    @TableField("MAT_COMPANY_NAME_")
    private String matCompanyName;

    @ApiModelProperty("物料分类编号，关联物料分类CODE")
    @TableField("MAT_CATEGORY_CODE_")
    private String matCategoryCode;

    @ApiModelProperty("物料编号")
    @TableField("MAT_CODE_")
    private String matCode;

    @ApiModelProperty("平台物料编号")
    @TableField("MAT_PLATCODE_")
    private String matPlatcode;

    @ApiModelProperty("名称（服务类：名称，工程类：项目或费用名称）")
    @TableField("MAT_NAME_")
    private String matName;

    @ApiModelProperty("物料牌号")
    @TableField("MAT_MATERIAL_")
    private String matMaterial;

    @ApiModelProperty("规格型号")
    @TableField("MAT_SPEC_")
    private String matSpec;

    @ApiModelProperty("品牌")
    @TableField("MAT_BRAND_")
    private String matBrand;

    @ApiModelProperty("基础扩展（服务范围）")
    @TableField("MAT_BASE_EXT_")
    private String matBaseExt;

    @ApiModelProperty("其他扩展（服务内容）")
    @TableField("MAT_OTHER_EXT_")
    private String matOtherExt;

    @ApiModelProperty("计量单位")
    @TableField("MAT_UNIT_")
    private String matUnit;

    @ApiModelProperty("数量")
    @TableField("MAT_NUM_")
    private BigDecimal matNum;

    @ApiModelProperty("需求日期")
    @TableField("DEMAND_DATE")
    private LocalDate demandDate;

    @ApiModelProperty("计划价格（合计金额）")
    @TableField("PLANNED_PRICE_")
    private BigDecimal plannedPrice;

    @ApiModelProperty("送货地址")
    @TableField("UNLOAD_ADDRESS")
    private String unloadAddress;

    @ApiModelProperty("税率")
    @TableField("TAX_RATE_")
    private Integer taxRate;

    @ApiModelProperty("是否含税价（1：含税，2：不含税）")
    @TableField("IS_TAX_")
    private Integer isTax;

    @ApiModelProperty("合同匹配完成状态（0.未完成，1.完成），默认0")
    @TableField("PUR_CONTRACT_STATUS_")
    private Integer purContractStatus;

    @ApiModelProperty("服务开始时间")
    @TableField("SERVICE_START_TIME_")
    private LocalDate serviceStartTime;

    @ApiModelProperty("服务结束时间")
    @TableField("SERVICE_END_TIME_")
    private LocalDate serviceEndTime;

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

    @ApiModelProperty("企业补充说明")
    @TableField("REMARKS_")
    private String remarks;

    @ApiModelProperty("最高限价，默认0")
    @TableField("MAXIMUM_PRICE_LIMIT_")
    private BigDecimal maximumPriceLimit;

    @ApiModelProperty("承兑时间（1·12个月）")
    @TableField("ACCEPTANCE_TIME_")
    private Integer acceptanceTime;

    @ApiModelProperty("挂账时间（1·12个月）")
    @TableField("PENDING_TIME_")
    private Integer pendingTime;

    @ApiModelProperty("设备分类（1.下料设备，2.铆焊设备，3.机加设备，4.热表设备，5.装配设备，6.检测设备，7.其他设备）")
    @TableField("EQUIPMENT_CLASSIFICATION_")
    private Integer equipmentClassification;

    @ApiModelProperty("技术要求（设备使用）")
    @TableField("TECHNICAL_REQUIREMENT_")
    private String technicalRequirement;

    @ApiModelProperty("不含税单价（元）")
    @TableField("PRICE_")
    private BigDecimal price;

    @ApiModelProperty("不含税总额（元）")
    @TableField("AMOUNT_")
    private BigDecimal amount;

    @ApiModelProperty("含税单价（元）")
    @TableField("TAX_INPRICE_")
    private BigDecimal taxInprice;

    @ApiModelProperty("含税总额（元）")
    @TableField("TAX_INVALUE_")
    private BigDecimal taxInvalue;

    @ApiModelProperty("备注")
    @TableField("REMARK_")
    private String remark;

    @ApiModelProperty("状态（1：未立项，2：已立项，3：流标，4：已签订合同），默认1")
    @TableField("STATUS_")
    private Integer status;

}
