/*
 * Persisted form of a procurement approval record, the master row shared by material and project
 * purchases, mapped by MyBatis-Plus field by field onto upper-case, underscore-suffixed columns.
 * Lombok @Data supplies accessors, equals, hashCode and toString, so each field is read and
 * written through generated getters and setters. The fields fall into basic information, bidding
 * settings and audit columns, plus three lists marked non-existent in the table that carry related
 * data alongside the row.
 */
package com.alrania.cgpt.project.model;

import com.alrania.base.entity.BaseModel;
import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * BizProjectApproval对象
 * 物料/项目采购立项表，物料和项目采购立项主表都走此表
 * </p>
 *
 */
@Data
@ApiModel(value = "BizProjectApproval对象", description = "物料/项目采购立项表，物料和项目采购立项主表都走此表")
public class BizProjectApproval extends BaseModel<BizProjectApproval> {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    // 基础信息 START
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * The documented format is eight date digits followed by a four-digit per-day sequence, giving
     * twelve characters, for example the date digits then 0001 for the first number of a day.
     */
    @ApiModelProperty("项目编号,（按天生成，生成格式：yyyyMMdd0001）")
    @TableField("PROJECT_NUMBER_")
    private String projectNumber;

    @ApiModelProperty("公告标题")
    @TableField("NOTICE_TITLE_")
    private String noticeTitle;

    /**
     * Although the field and column are named for an establishment name, the API label describes
     * this value as the notice content.
     */
    @ApiModelProperty("公告内容")
    @TableField("ESTABLISHMENT_NAME_")
    private String establishmentName;


    /**
     * Kept as a String, so checks must compare against "1" for material and "2" for project rather
     * than integers.
     */
    @ApiModelProperty("立项类型（1：物料，2：项目）")
    @TableField("NOTICE_TYPE_")
    private String noticeType;

    @ApiModelProperty("编制人ID")
    @TableField("AFFILIATED_USER_ID_")
    private String affiliatedUserId;

    @ApiModelProperty("编制人姓名")
    @TableField("AFFILIATED_USER_NAME_")
    private String affiliatedUserName;

    @ApiModelProperty("编制公司ID")
    @TableField("AFFILIATED_ORG_ID_")
    private String affiliatedOrgId;

    @ApiModelProperty("编制公司名称")
    @TableField("AFFILIATED_ORG_NAME_")
    private String affiliatedOrgName;

    @ApiModelProperty("编制公司编码")
    @TableField("AFFILIATED_ORG_CODE_")
    private String affiliatedOrgCode;




    @ApiModelProperty("采购日期")
    @TableField("APPLICATION_DATE_")
    private LocalDate applicationDate;

    /**
     * Dictionary-coded string where "1" is platform bidding, "2" enterprise bidding and "3"
     * enterprise offline pricing.
     */
    @ApiModelProperty("采购方式（使用字典，1：平台招标，2：企业招标，3：企业线下定价）")
    @TableField("PROCUREMENT_METHOD_")
    private String procurementMethod;
    // 基础信息 END

    // 投标相关 START
    @ApiModelProperty("招标方式（使用字典，1：招标采购:2：邀请招标采购:3：竞争性谈判:4：竞价采购:5：询价采购:6：单一来源采购:7：多源采购）")
    @TableField("APPLICATION_METHOD_")
    private String applicationMethod;

    /**
     * Uses "0"/"1" string codes in HAS_QUALIFICATION_, while hasQualifications below uses Integer
     * 1/2 in a separate column, so the two cannot be compared or copied directly.
     */
    @ApiModelProperty("有无资质要求（0：无，1：有）")
    @TableField("HAS_QUALIFICATION_")
    private String hasQualification;

    @ApiModelProperty("分项中标（0：否，1：是）")
    @TableField("HAS_SUBPACKAGE_")
    private String hasSubpackage;

    @ApiModelProperty("有无标书费（0：无，1：有）")
    @TableField("HAS_DOCUMENT_COST_")
    private String hasDocumentCost;

    /**
     * BigDecimal keeps yuan amounts exact; it is meaningful when hasDocumentCost is "1".
     */
    @ApiModelProperty("标书费（单位：元）")
    @TableField("DOCUMENT_COST_")
    private BigDecimal documentCost;

    @ApiModelProperty("有无保证金（0：无，1：有）")
    @TableField("HAS_BOND_")
    private String hasBond;

    /**
     * When this is "2" (guarantee letter), the letter's file location is held in bondFileUrl
     * rather than an amount in bond.
     */
    @ApiModelProperty("保证金方式（1：保证金，2：保函）")
    @TableField("BOND_METHOD_")
    private String bondMethod;

    @ApiModelProperty("保证金（单位：元，当竞价方式为标包报价时必须填入）")
    @TableField("BOND_")
    private BigDecimal bond;


    @ApiModelProperty("保函_文件URL")
    @TableField("BOND_FILE_URL_")
    private String bondFileUrl;

    /**
     * Integer coding here is 1 for none and 2 for required; qualificationsCoutent must be filled
     * when the value is 2.
     */
    @ApiModelProperty("有无资质要求（1：无，2：有）")
    @TableField("HAS_QUALIFICATIONS_")
    private Integer hasQualifications;

    @ApiModelProperty("资质要求内容（下拉多选，当有无资质要求为有时必须选择）")
    @TableField("QUALIFICATIONS_COUTENT_")
    private String qualificationsCoutent;


    @ApiModelProperty("公告发布时间")
    @TableField("NOTICE_RELEASE_TIME_")
    private LocalDateTime noticeReleaseTime;

    @ApiModelProperty("响应截止时间")
    @TableField("RESPONSE_TIME_DEADLINE_")
    private LocalDateTime responseTimeDeadline;

    @ApiModelProperty("开始报名时间")
    @TableField("START_REGISTRATION_TIME_")
    private LocalDateTime startRegistrationTime;

    @ApiModelProperty("结束报名时间")
    @TableField("END_REGISTRATION_TIME_")
    private LocalDateTime endRegistrationTime;

    @ApiModelProperty("询价开始时间")
    @TableField("AUCTION_START_DATE_")
    private LocalDateTime auctionStartDate;

    @ApiModelProperty("询价结束时间")
    @TableField("AUCTION_END_DATE_")
    private LocalDateTime auctionEndDate;

    @ApiModelProperty("线下投标（0：否，1：是）")
    @TableField("OFFLINE_BIDDING_")
    private String offlineBidding;


    @ApiModelProperty("询价负责人控制")
    @TableField("INQUIRY_MANAGER_CONTROL_")
    private String inquiryManagerControl;

    @TableField("INQUIRY_MANAGER_")
    private String inquiryManager;

    @ApiModelProperty("询价时间控制（0：否，1：是）")
    @TableField("INQUIRY_TIME_CONTROL_")
    private String inquiryTimeControl;

    @ApiModelProperty("供货商提出问题的截止时间")
    @TableField("RAISING_QUESTIONS_DEADLINE_TIME_")
    private LocalDateTime raisingQuestionsDeadlineTime;

    @ApiModelProperty("采购人澄清补遗截止时间")
    @TableField("CLARIFICATION_SUPPLEMENT_DEADLINE_TIME_")
    private LocalDateTime clarificationSupplementDeadlineTime;

    @ApiModelProperty("公告下架时间")
    @TableField("NOTICE_OFF_TIME_")
    private LocalDateTime noticeOffTime;
    // 投标相关 END

    // 公共 START
    @ApiModelProperty("使用字典（1：已发布，2：已关闭，3：草稿）")
    @TableField("STATUS_")
    private Integer status;

    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;

    @ApiModelProperty("排序号")
    @TableField("SN_")
    private Integer sn;

    /**
     * Soft-delete flag stored as the string "1" or "0" rather than a boolean.
     */
    @ApiModelProperty("是否已删，1：已删除，0：未删除")
    @TableField("IS_DELE_")
    private String isDele;

    @ApiModelProperty("创建人ID")
    @TableField("CREATE_BY_")
    private String createBy;

    @ApiModelProperty("创建人姓名")
    @TableField("CREATE_NAME_")
    private String createName;

    @ApiModelProperty("创建人部门ID")
    @TableField("CREATE_DEPT_ID_")
    private String createDeptId;

    @ApiModelProperty("创建人部门名称")
    @TableField("CREATE_DEPT_NAME_")
    private String createDeptName;

    @ApiModelProperty("创建人组织ID")
    @TableField("CREATE_ORG_ID_")
    private String createOrgId;

    @ApiModelProperty("创建人组织名称")
    @TableField("CREATE_ORG_NAME_")
    private String createOrgName;

    @ApiModelProperty("创建时间")
    @TableField("CREATE_TIME_")
    private LocalDateTime createTime;

    @ApiModelProperty("更新人ID")
    @TableField("UPDATE_BY_")
    private String updateBy;

    @ApiModelProperty("更新人姓名")
    @TableField("UPDATE_NAME_")
    private String updateName;

    @ApiModelProperty("更新人部门ID")
    @TableField("UPDATE_DEPT_ID_")
    private String updateDeptId;

    @ApiModelProperty("更新人部门名称")
    @TableField("UPDATE_DEPT_NAME_")
    private String updateDeptName;

    @ApiModelProperty("更新人组织ID")
    @TableField("UPDATE_ORG_ID_")
    private String updateOrgId;

    @ApiModelProperty("更新人组织名称")
    @TableField("UPDATE_ORG_NAME_")
    private String updateOrgName;

    @ApiModelProperty("更新时间")
    @TableField("UPDATE_TIME_")
    private LocalDateTime updateTime;

    /**
     * Long timestamp kept beside updateTime; the mapping itself does not fill it, so writers must
     * set it.
     */
    @ApiModelProperty("最后更新时间戳")
    @TableField("LAST_TIME_")
    private Long lastTime;

    /**
     * No version annotation is present here, so this mapping alone does not make MyBatis-Plus use
     * the column for optimistic locking.
     */
    @ApiModelProperty("版本号")
    @TableField("VERSION_")
    private Long version;
    // 公共 END


    @ApiModelProperty("组织集合")
    @TableField(exist = false)
    private List<Org> orgList;

    /**
     * Material line items, matching noticeType "1"; not a column, so it is empty unless populated
     * outside the mapper.
     */
    @ApiModelProperty("物料采购立项明细集合")
    @TableField(exist = false)
    private List<ProjectApprovalMatDetails> matDetailsList;

    /**
     * Project line items, matching noticeType "2"; like the other lists it is not persisted with
     * this row.
     */
    @ApiModelProperty("项目采购立项明细集合")
    @TableField(exist = false)
    private List<ProjectApprovalProDetails> proDetailsList;

}
