/*
 * JPA-free MyBatis-Plus entity mapping one row of table biz_service_project_detail: a service item
 * tied to a project ledger, with its company, service scope and content, amount, service period
 * and responsible person. Lombok generates the accessors, and its equals/hashCode compare only the
 * fields declared here, ignoring those inherited from BizNoModel.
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
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * <p>
 * 服务项目明细表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value="ServiceProjectDetail对象", description="服务项目明细表")
@TableName("biz_service_project_detail")
public class ServiceProjectDetail extends BizNoModel<ServiceProjectDetail> {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills this with a generated ID on insert when it is null.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Ledger ID and ledger code are stored side by side; nothing in this class keeps them
     * consistent.
     */
    @ApiModelProperty(value = "项目台账表ID")
    @TableField(value = "PROJECT_LEDGER_ID_")
    private String projectLedgerId;

    @ApiModelProperty(value = "项目编号（关联项目库编号）")
    @TableField(value = "PROJECT_LEDGER_CODE_")
    private String projectLedgerCode;

    @ApiModelProperty(value = "父级ID")
    @TableField(value = "PARENT_ID_")
    private String parentId;

    /**
     * Company ID, code and name are copied into the row together and are not checked against each
     * other here.
     */
    @ApiModelProperty(value = "企业ID")
    @TableField(value = "MAT_COMPANY_ID_")
    private String matCompanyId;

    @ApiModelProperty(value = "企业编号")
    @TableField(value = "MAT_COMPANY_CODE_")
    private String matCompanyCode;

    @ApiModelProperty(value = "企业名称")
    @TableField(value = "MAT_COMPANY_NAME_")
    private String matCompanyName;

    @ApiModelProperty(value = "名称")
    @TableField(value = "MAT_NAME_")
    private String matName;

    @ApiModelProperty(value = "规格型号")
    @TableField(value = "MAT_SPEC_")
    private String matSpec;

    @ApiModelProperty(value = "基础扩展（服务范围）")
    @TableField(value = "MAT_BASE_EXT_")
    private String matBaseExt;

    @ApiModelProperty(value = "其他扩展（服务内容）")
    @TableField(value = "MAT_OTHER_EXT_")
    private String matOtherExt;

    /**
     * Stored in units of ten thousand yuan, so a value of 12.5 means 125,000 yuan.
     */
    @ApiModelProperty(value = "金额（万元）")
    @TableField(value = "AMOUNT_")
    private BigDecimal amount;

    /**
     * Date only, with no time of day; nothing here checks that the end date is not before the
     * start date.
     */
    @ApiModelProperty(value = "服务开始时间")
    @TableField(value = "SERVICE_START_TIME_")
    private LocalDate serviceStartTime;

    @ApiModelProperty(value = "服务结束时间")
    @TableField(value = "SERVICE_END_TIME_")
    private LocalDate serviceEndTime;

    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARK_")
    private String remark;

    @ApiModelProperty(value = "责任人ID")
    @TableField(value = "PERSON_LIABLE_ID_")
    private String personLiableId;

    @ApiModelProperty(value = "责任人姓名")
    @TableField(value = "PERSON_LIABLE_NAME_")
    private String personLiableName;

    @ApiModelProperty(value = "责任人联系方式")
    @TableField(value = "PERSON_LIABLE_PHONE_")
    private String personLiablePhone;


}
