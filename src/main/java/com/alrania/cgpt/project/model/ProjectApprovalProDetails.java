/*
 * Maps one row of the project procurement approval detail table to a MyBatis-Plus entity, and
 * Swagger documents each field for the API. Each field is bound to its column by name through
 * @TableField, so renaming a Java field does not change the column it reads or writes. Lombok's
 * @Data generates the accessors, and its equals and hashCode compare only the fields declared
 * here. Project, approval and purchasing-application data are copied into each row as plain
 * columns rather than joined at read time.
 */
package com.alrania.cgpt.project.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * ProjectApprovalProDetails对象，项目采购立项明细表
 *
 */
@Data
@ApiModel(value = "ProjectApprovalProDetails对象", description="项目采购立项明细表")
public class ProjectApprovalProDetails extends BaseModel<ProjectApprovalProDetails> {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

	/**
	 * When the id is null at insert, MyBatis-Plus generates one under ASSIGN_ID and stores it as a
	 * string, because the field is a String. Setting the id beforehand keeps the caller's value.
	 */
	@ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
	private String id;

	/**
	 * The approval title and number below are stored copies beside this link. An edit to the
	 * approval record does not reach them unless this row is written again.
	 */
	@ApiModelProperty(value = "立项ID（关联项目立项表ID）")
	@TableField(value = "NOTICE_ID_")
	private String noticeId;

	@ApiModelProperty(value = "立项标题")
	@TableField(value = "NOTICE_TITLE_")
	private String noticeTitle;

	@ApiModelProperty(value = "立项编号")
	@TableField(value = "NOTICE_NUMBER_")
	private String noticeNumber;

	@ApiModelProperty(value = "采购申请ID（关联采购申请表ID）")
	@TableField(value = "PURCHASING_APPLICATION_ID_")
	private String purchasingApplicationId;

	@ApiModelProperty(value = "项目ID（关联项目基本信息表ID）")
	@TableField(value = "PROJECT_ID_")
	private String projectId;

	@ApiModelProperty(value = "项目编号")
	@TableField(value = "PROJECT_CODE_")
	private String projectCode;

	@ApiModelProperty(value = "项目名称")
	@TableField(value = "PROJECT_NAME_")
	private String projectName;

	/**
	 * The amount is in units of ten thousand yuan, so 12.5 stands for 125,000 yuan. Convert it
	 * before comparing with amounts kept in plain yuan.
	 */
	@ApiModelProperty(value = "项目金额(万元)")
	@TableField(value = "PROJECT_MONEY_")
	private BigDecimal projectMoney;

	/**
	 * The dictionary code is kept as a String here, while the project type and nature below are
	 * Integer. Code that matches on these fields must compare "1" here but 1 for the type.
	 */
	@ApiModelProperty(value = "建设模式（使用字典，1：自建，2：委托代建，3：BT模式，4：BOT模式，5：BOOT模式，6：BOOT模式，7：BOO模式，8：BLT模式，9：TOT模式，10：ROT模式，11：O&M模式，12：MC模式，13：其它）")
	@TableField(value = "PROJECT_MODEL_")
	private String projectModel;

	@ApiModelProperty(value = "项目类型（使用字典，1：市政设施，2：房建项目，3：其它）")
	@TableField(value = "PROJECT_TYPE_")
	private Integer projectType;

	@ApiModelProperty(value = "工程属性（使用字典，1：道路，2：安置房，3：厂房，4：仓库，5：公租房，6：广场，7：土石方:8：围网:9：研发楼:10：停车场:11：消防站:12：研发，13：其它）")
	@TableField(value = "PROJECT_NATURE_")
	private Integer projectNature;

	@ApiModelProperty(value = "项目负责人")
	@TableField(value = "PROJECT_MANAGER_")
	private String projectManager;

	@ApiModelProperty(value = "项目负责人联系电话")
	@TableField(value = "PROJECT_MANAGER_PHONE_")
	private String projectManagerPhone;

	@ApiModelProperty(value = "项目地址")
	@TableField(value = "PROJECT_ADDRESS_")
	private String projectAddress;

	@ApiModelProperty(value = "项目规模及内容")
	@TableField(value = "PROJECT_CONTENT_")
	private String projectContent;

	@ApiModelProperty(value = "采购方式（使用字典，1：平台招标，2：企业招标，3：企业线下定价）")
	@TableField(value = "PROCUREMENT_METHOD_")
	private String procurementMethod;

	@ApiModelProperty(value = "招标方式（使用字典，1：招标采购:2：邀请招标采购:3：竞争性谈判:4：竞价采购:5：询价采购:6：单一来源采购:7：多源采购）")
	@TableField(value = "APPLICATION_METHOD_")
	private String applicationMethod;

	/**
	 * Both yes/no flags are strings, "0" or "1". A check such as equals("1") works, but comparing
	 * with a number or a boolean does not.
	 */
	@ApiModelProperty(value = "是否分包（0：否，1：是）")
	@TableField(value = "HAS_SUBPACKAGE_")
	private String hasSubpackage;

	@ApiModelProperty(value = "有无资质要求（0：无，1：有）")
	@TableField(value = "HAS_QUALIFICATION_")
	private String hasQualification;

	/**
	 * LocalDate carries no time of day, so these three columns hold dates only, unlike the
	 * LocalDateTime audit times further down.
	 */
	@ApiModelProperty(value = "开工时间")
	@TableField(value = "COMMENCEMENT_TIME_")
	private LocalDate commencementTime;

	@ApiModelProperty(value = "完工时间")
	@TableField(value = "COMPLETION_TIME_")
	private LocalDate completionTime;

	@ApiModelProperty(value = "竣工验收时间")
	@TableField(value = "COMPLETION_ACCEPTANCE_TIME_")
	private LocalDate completionAcceptanceTime;

	/**
	 * BigDecimal allows fractional years, for example 1.5 for eighteen months.
	 */
	@ApiModelProperty(value = "质保期限（年）")
	@TableField(value = "WARRANTY_EXPIRATION_TIME_")
	private BigDecimal warrantyExpirationTime;

	/**
	 * Each unit comes as an ID and a name in separate columns. Changing one of them without the
	 * other lets the pair disagree.
	 */
	@ApiModelProperty(value = "责任单位ID")
	@TableField(value = "RESPONSIBLE_UNIT_ID_")
	private String responsibleUnitId;

	@ApiModelProperty(value = "责任单位")
	@TableField(value = "RESPONSIBLE_UNIT_")
	private String responsibleUnit;

	@ApiModelProperty(value = "设计单位ID")
	@TableField(value = "DESIGN_UNIT_ID_")
	private String designUnitId;

	@ApiModelProperty(value = "设计单位")
	@TableField(value = "DESIGN_UNIT_")
	private String designUnit;

	@ApiModelProperty(value = "监理单位ID")
	@TableField(value = "SUPERVISOR_UNIT_ID_")
	private String supervisorUnitId;

	@ApiModelProperty(value = "监理单位")
	@TableField(value = "SUPERVISOR_UNIT_")
	private String supervisorUnit;

	@ApiModelProperty(value = "施工单位ID")
	@TableField(value = "CONSTRUCT_UNIT_ID_")
	private String constructUnitId;

	@ApiModelProperty(value = "施工单位")
	@TableField(value = "CONSTRUCT_UNIT_")
	private String constructUnit;

	/**
	 * This flag is an Integer, 1 or 0, and stays separate from the deleted flag below. A row can
	 * be disabled without being deleted.
	 */
	@ApiModelProperty(value = "启用禁用，（使用字典，1：有效（默认值），0：无效）")
	@TableField(value = "VALID_FLAG_")
	private Integer validFlag;

	@ApiModelProperty(value = "基础扩展")
	@TableField(value = "EXTENDED_FIELD1_")
	private String extendedField1;

	@ApiModelProperty(value = "其他扩展")
	@TableField(value = "EXTENDED_FIELD2_")
	private String extendedField2;

	@ApiModelProperty(value = "备注")
	@TableField(value = "REMARKS_")
	private String remarks;

	@ApiModelProperty(value = "排序号")
	@TableField(value = "SN_")
	private Integer sn;

	/**
	 * Only this field carries an insert fill strategy. It is filled only if the application
	 * registers a MetaObjectHandler that sets it, and updates write whatever value the entity
	 * holds.
	 */
	@ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
	@TableField(value = "IS_DELE_", fill = FieldFill.INSERT)
	private String isDele;

	/**
	 * The creator and updater fields have no fill strategy, so MyBatis-Plus writes exactly what
	 * the caller sets, including null.
	 */
	@ApiModelProperty(value = "创建人ID")
	@TableField(value = "CREATE_BY_")
	private String createBy;

	@ApiModelProperty(value = "创建人姓名")
	@TableField(value = "CREATE_NAME_")
	private String createName;

	@ApiModelProperty(value = "创建人部门ID")
	@TableField(value = "CREATE_DEPT_ID_")
	private String createDeptId;

	@ApiModelProperty(value = "创建人部门名称")
	@TableField(value = "CREATE_DEPT_NAME_")
	private String createDeptName;

	@ApiModelProperty(value = "创建人组织ID")
	@TableField(value = "CREATE_ORG_ID_")
	private String createOrgId;

	@ApiModelProperty(value = "创建人组织名称")
	@TableField(value = "CREATE_ORG_NAME_")
	private String createOrgName;

	@ApiModelProperty(value = "创建时间")
	@TableField(value = "CREATE_TIME_")
	private LocalDateTime createTime;

	@ApiModelProperty(value = "更新人ID")
	@TableField(value = "UPDATE_BY_")
	private String updateBy;

	@ApiModelProperty(value = "更新人姓名")
	@TableField(value = "UPDATE_NAME_")
	private String updateName;

	@ApiModelProperty(value = "更新人部门ID")
	@TableField(value = "UPDATE_DEPT_ID_")
	private String updateDeptId;

	@ApiModelProperty(value = "更新人部门名称")
	@TableField(value = "UPDATE_DEPT_NAME_")
	private String updateDeptName;

	@ApiModelProperty(value = "更新人组织ID")
	@TableField(value = "UPDATE_ORG_ID_")
	private String updateOrgId;

	@ApiModelProperty(value = "更新人组织名称")
	@TableField(value = "UPDATE_ORG_NAME_")
	private String updateOrgName;

	@ApiModelProperty(value = "更新时间")
	@TableField(value = "UPDATE_TIME_")
	private LocalDateTime updateTime;

	/**
	 * A Long timestamp kept beside updateTime, so both must be set when a row changes if readers
	 * rely on either one.
	 */
	@ApiModelProperty(value = "最后更新时间戳")
	@TableField(value = "LAST_TIME_")
	private Long lastTime;

	@ApiModelProperty(value = "版本号")
	@TableField(value = "VERSION_")
	private Long version;

}
