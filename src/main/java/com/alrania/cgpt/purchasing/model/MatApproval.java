/*
 * Holds one material procurement project record, mapped by MyBatis-Plus to table biz_mat_approval,
 * with Lombok generating accessors, equals, hashCode and toString, and Swagger annotations
 * describing fields for API docs. Mapped columns carry settings, schedule times and status codes,
 * whose integer meanings are listed in each field's comment; being boxed types, they may be null
 * when unset. Fields marked exist = false are never read or written by the mapper, so detail
 * lines, tender files, experts, quotations, invited vendors and per-viewer join and quote flags
 * must be loaded and saved separately. MyBatis-Plus generates the String id on insert when it is
 * null.
 */
package com.alrania.cgpt.purchasing.model;

import com.alrania.base.entity.BizModel;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.bidding.model.QuotationTemplateDetail;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystem;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * MatApproval对象  物料采购立项表
 *
 */
@Data
@ApiModel(value="MatApproval对象", description="物料采购立项表")
@TableName("biz_mat_approval")
public class MatApproval extends BizModel<MatApproval> {

    /**
     * Fixed at 1L so Java serialization uses this value instead of one computed from the class
     * shape; adding or removing fields then does not by itself reject previously serialized
     * instances, while changing this number does.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    @ApiModelProperty(value="主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 项目编号（自动生成）
     */
    @ApiModelProperty(value="项目编号（自动生成）")
    @TableField("PROJECT_NUMBER_")
    private String projectNumber;

    /**
     * 项目标题
     */
    @ApiModelProperty(value="项目标题")
    @TableField("NOTICE_TITLE_")
    private String noticeTitle;

    /**
     * 项目内容
     */
    @ApiModelProperty(value="项目内容")
    @TableField("ESTABLISHMENT_NAME_")
    private String establishmentName;

    /**
     * 是否集中采购（0：自采，1：集采）
     */
    @ApiModelProperty(value="是否集中采购（0：自采，1：集采）")
    @TableField("MAT_IF_PLAT_")
    private Integer matIfPlat;

    /**
     * 组织人ID
     */
    @ApiModelProperty(value="组织人ID")
    @TableField("AFFILIATED_USER_ID_")
    private String affiliatedUserId;

    /**
     * 组织人姓名
     */
    @ApiModelProperty(value="组织人姓名")
    @TableField("AFFILIATED_USER_NAME_")
    private String affiliatedUserName;

    /**
     * 组织人联系方式
     */
    @ApiModelProperty(value="组织人联系方式")
    @TableField("CONTACTS_PHONE_")
    private String contactsPhone;

    /**
     * 组织公司ID
     */
    @ApiModelProperty(value="组织公司ID")
    @TableField("AFFILIATED_ORG_ID_")
    private String affiliatedOrgId;

    /**
     * 组织公司编码
     */
    @ApiModelProperty(value="组织公司编码")
    @TableField("AFFILIATED_ORG_CODE_")
    private String affiliatedOrgCode;

    /**
     * 组织公司名称
     */
    @ApiModelProperty(value="组织公司名称")
    @TableField("AFFILIATED_ORG_NAME_")
    private String affiliatedOrgName;

    /**
     * 采购公司ID
     */
    @ApiModelProperty(value="采购公司ID")
    @TableField("PROCURE_ORG_ID_")
    private String procureOrgId;

    /**
     * 采购公司编码
     */
    @ApiModelProperty(value="采购公司编码")
    @TableField("PROCURE_ORG_CODE_")
    private String procureOrgCode;

    /**
     * 采购公司名称
     */
    @ApiModelProperty(value="采购公司名称")
    @TableField("PROCURE_ORG_NAME_")
    private String procureOrgName;

    /**
     * 编制时间
     */
    @ApiModelProperty(value="编制时间")
    @TableField("AFFILIATED_DATE_")
    private LocalDateTime affiliatedDate;

    /**
     * 是否含税价（1：含税，2：不含税）
     */
    @ApiModelProperty(value="是否含税价（1：含税，2：不含税）")
    @TableField("IS_TAX_")
    private Integer isTax;

    /**
     * 发布方式（1.公开，2.邀请）
     */
    @ApiModelProperty(value="发布方式（1.公开，2.邀请）")
    @TableField("RELEASE_METHOD_")
    private Integer releaseMethod;

    /**
     * 采购类型（1：公开招标，2：询比价，3：限时竞价，4：份额采购（谈判），5：单一来源，6：比选（多轮竞价），7：公开邀请）
     */
    @ApiModelProperty(value="采购类型（1：公开招标，2：询比价，3：限时竞价，4：份额采购（谈判），5：单一来源，6：比选（多轮竞价），7：公开邀请）")
    @TableField("PROCURE_TYPE_")
    private Integer procureType;

    /**
     * 有无资质要求（1：无，2：有）
     */
    @ApiModelProperty(value="有无资质要求（1：无，2：有）")
    @TableField("HAS_QUALIFICATION_")
    private Integer hasQualification;

    /**
     * 分项中标（0：否，1：是）
     */
    @ApiModelProperty(value="分项中标（0：否，1：是）")
    @TableField("HAS_SUBPACKAGE_")
    private Integer hasSubpackage;

    /**
     * 有无保证金（0：无，1：有）
     */
    @ApiModelProperty(value="有无保证金（0：无，1：有）")
    @TableField("HAS_BOND_")
    private Integer hasBond;

    /**
     * 保证金（单位：元）
     */
    @ApiModelProperty(value="保证金（单位：元）")
    @TableField("BOND_")
    private BigDecimal bond;

    /**
     * 保函_文件URL
     */
    @ApiModelProperty(value="保函_文件URL")
    @TableField("BOND_FILE_URL_")
    private String bondFileUrl;

    /**
     * 报价方式（1：现金，2：承兑）
     */
    @ApiModelProperty(value="报价方式（1：现金，2：承兑）")
    @TableField("QUOTATION_METHOD_")
    private Integer quotationMethod;

    /**
     * 承兑时间（1·12个月）
     */
    @ApiModelProperty(value="承兑时间（1·12个月）")
    @TableField("ACCEPTANCE_TIME_")
    private Integer acceptanceTime;

    /**
     * 挂账时间（1·12个月）
     */
    @ApiModelProperty(value="挂账时间（1·12个月）")
    @TableField("PENDING_TIME_")
    private Integer pendingTime;

    /**
     * 资质要求内容（下拉多选，当有无资质要求为有时必须选择）
     */
    @ApiModelProperty(value="资质要求内容（下拉多选，当有无资质要求为有时必须选择）")
    @TableField("QUALIFICATIONS_COUTENT_")
    private String qualificationsCoutent;

    /**
     * 公告发布时间
     */
    @ApiModelProperty(value="公告发布时间")
    @TableField("NOTICE_RELEASE_TIME_")
    private LocalDateTime noticeReleaseTime;

    /**
     * 供货商提出问题的截止时间
     */
    @ApiModelProperty(value="供货商提出问题的截止时间")
    @TableField("RAISING_QUESTIONS_DEADLINE_TIME_")
    private LocalDateTime raisingQuestionsDeadlineTime;

    /**
     * 澄清补遗截止时间
     */
    @ApiModelProperty(value="澄清补遗截止时间")
    @TableField("CLARIFICATION_SUPPLEMENT_DEADLINE_TIME_")
    private LocalDateTime clarificationSupplementDeadlineTime;

    /**
     * 响应截止时间（报名结束时间）
     */
    @ApiModelProperty(value="响应截止时间（报名结束时间）")
    @TableField("RESPONSE_TIME_DEADLINE_")
    private LocalDateTime responseTimeDeadline;

    /**
     * 投标开始时间
     */
    @ApiModelProperty(value="投标开始时间")
    @TableField("BIDDING_START_TIME_")
    private LocalDateTime biddingStartTime;

    /**
     * 投标结束时间
     */
    @ApiModelProperty(value="投标结束时间")
    @TableField("BIDDING_END_TIME_")
    private LocalDateTime biddingEndTime;

    /**
     * 公告下架时间
     */
    @ApiModelProperty(value="公告下架时间")
    @TableField("NOTICE_OFF_TIME_")
    private LocalDateTime noticeOffTime;

    /**
     * 评标开始时间
     */
    @ApiModelProperty(value="评标开始时间")
    @TableField("EVALUATION_START_TIME_")
    private LocalDateTime evaluationStartTime;

    /**
     * 评标结束时间
     */
    @ApiModelProperty(value="评标结束时间")
    @TableField("EVALUATION_END_TIME_")
    private LocalDateTime evaluationEndTime;

    /**
     * 项目类型（1：标准采购申请，2：固定单价申请，3：其他），引用采购申请
     */
    @ApiModelProperty(value="项目类型（1：标准采购申请，2：固定单价申请，3：其他），引用采购申请")
    @TableField("APPLICATION_TYPE_")
    private Integer applicationType;

    /**
     * 报价模版ID
     */
    @ApiModelProperty(value="报价模版ID")
    @TableField("QUOTATION_TEMPLATE_")
    private String quotationTemplate;

    /**
     * 报价模版名称
     */
    @ApiModelProperty(value="报价模版名称")
    @TableField("QUOTATION_TEMPLATE_NAME_")
    private String quotationTemplateName;

    /**
     * 评标方法（1.最低价评标法，2.综合评标法）
     */
    @ApiModelProperty(value="评标方法（1.最低价评标法，2.综合评标法）")
    @TableField("EVALUATION_METHOD_")
    private Integer evaluationMethod;

    /**
     * 评标方式（1.以物料评标，2.以供应商评标）
     */
    @ApiModelProperty(value="评标方式（1.以物料评标，2.以供应商评标）")
    @TableField("EVALUATION_MODE_")
    private Integer evaluationMode;

    /**
     * 评标模版ID
     */
    @ApiModelProperty(value="评标模版ID")
    @TableField("EVALUATION_TEMPLATE_ID_")
    private String evaluationTemplateId;

    /**
     * 报价轮数（立项时设置可以进行几轮报价），默认1
     */
    @ApiModelProperty(value="报价轮数（立项时设置可以进行几轮报价），默认1")
    @TableField("QUOTATION_ROUNDS_")
    private Integer quotationRounds;

    /**
     * 报价轮次（当前第几轮报价），默认1
     */
    @ApiModelProperty(value="报价轮次（当前第几轮报价），默认1")
    @TableField("QUOTATION_ROUNDS_NUM_")
    private Integer quotationRoundsNum;

    /**
     * 新一轮报价原因
     */
    @ApiModelProperty(value="新一轮报价原因")
    @TableField("NEW_QUO_REASON_")
    private String newQuoReason;

    /**
     * 流标原因
     */
    @ApiModelProperty(value="流标原因")
    @TableField("FAIL_BID_REASON_")
    private String failBidReason;

    /**
     * 项目状态（2：已立项，3：已发布，4：未开标，5：已开标，6：已评标，7：已中标，8：流标，9：已发布成交公示，10：定标，11：已发布成交通知）
     */
    @ApiModelProperty(value="项目状态（2：已立项，3：已发布，4：未开标，5：已开标，6：已评标，7：已中标，8：流标，9：已发布成交公示，10：定标，11：已发布成交通知）")
    @TableField("BID_STATUS_")
    private Integer bidStatus;

    /**
     * 发布状态（0：草稿，1：审批中，2：已发布，3：已下架，4.审批驳回），默认0
     */
    @ApiModelProperty(value="发布状态（0：草稿，1：审批中，2：已发布，3：已下架，4.审批驳回），默认0")
    @TableField("RELEASE_STATUS_")
    private Integer releaseStatus;

    /**
     * 资格审查方式（1.资格后审招标，2.资格预审招标）
     */
    @ApiModelProperty(value="资格审查方式（1.资格后审招标，2.资格预审招标）")
    @TableField("QUALIFICATION_METHOD_")
    private Integer qualificationMethod;

    /**
     * 是否重复生成合同（0.否，1.是）
     */
    @ApiModelProperty(value="是否重复生成合同（0.否，1.是）")
    @TableField("GENERATE_DUPLICATE_CONTRACTS_")
    private Integer generateDuplicateContracts;

    /**
     * 中标结果有效期（天）
     */
    @ApiModelProperty(value="中标结果有效期（天）")
    @TableField("WIN_BID_VALIDITY")
    private Integer winBidValidity;

    /**
     * 备注
     */
    @ApiModelProperty(value="备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * 物料采购立项明细
     */
    @ApiModelProperty(value="物料采购立项明细")
    @TableField(exist = false)
    private List<MatApprovalDetails> detailsList;

    /**
     * 报价模版明细立项关联数据
     */
    @ApiModelProperty(value="报价模版明细立项关联数据")
    @TableField(exist = false)
    private List<QuotationTemplateDetailApproval> quotationTemplateDetailApprovalList;

    /**
     * 招标文件
     */
    @ApiModelProperty(value="招标文件")
    @TableField(exist = false)
    private TenderDocument zbDocument;

    /**
     * 补遗文件
     */
    @ApiModelProperty(value="补遗文件")
    @TableField(exist = false)
    private List<TenderDocument> byDocument;

    /**
     * 评标专家
     */
    @ApiModelProperty(value="评标专家")
    @TableField(exist = false)
    private List<ProjectEvaluationExpert> projectEvaluationExpertList;

    /**
     * 参与状态（1：已参与，2：审核中，3.待支付，4.已支付，5.已取消，6.审核未通过，0.未参与）
     */
    @ApiModelProperty(value="参与状态（1：已参与，2：审核中，3.待支付，4.已支付，5.已取消，6.审核未通过，0.未参与）")
    @TableField(exist = false)
    private Integer joinStatus;

    /**
     * 参与表ID
     */
    @ApiModelProperty(value="参与表ID")
    @TableField(exist = false)
    private String partId;

    /**
     * 报价数据集合
     */
    @ApiModelProperty(value="报价数据集合")
    @TableField(exist = false)
    private List<BizBiddingQuotation> quotationList;

    /**
     * 邀请供应商集合
     */
    @ApiModelProperty(value="邀请供应商集合")
    @TableField(exist = false)
    private List<ApprovalInviteVendor> approvalInviteVendorList;

    /**
     * 定标状态（0：未审批，1：定标审批中，2：已定标），默认0
     */
    @ApiModelProperty(value="定标状态（0：未审批，1：定标审批中，2：已定标），默认0")
    @TableField("CALIBRA_STATUS_")
    private Integer calibraStatus;

    /**
     * 成交通知发布状态（1.未发布，2.已发布（已确认），3.待确认，4：不同意），默认1
     */
    @ApiModelProperty(value="成交通知发布状态（1.未发布，2.已发布（已确认），3.待确认，4：不同意），默认1")
    @TableField("WIN_NOTICE_STATUS_")
    private Integer winNoticeStatus;

    /**
     * 成交公示发布状态（1.未发布，2.审核中，3.已发布），默认1
     */
    @ApiModelProperty(value="成交公示发布状态（1.未发布，2.审核中，3.已发布），默认1")
    @TableField("PUBLICITY_STATUS_")
    private Integer publicityStatus;

    /**
     * 投标文件是否必传（0：否，1：是），默认0
     */
    @ApiModelProperty(value="投标文件是否必传（0：否，1：是），默认0")
    @TableField("IS_BID_DOCUMENTS_UPLOAD_")
    private Integer isBidDocumentsUpload;

    /**
     * 份额分配数量（分为几份），默认1
     */
    @ApiModelProperty(value="份额分配数量（分为几份），默认1")
    @TableField("ALLOCATION_OF_SHARES_")
    private Integer allocationOfShares;

    /**
     * 第一分配率（%）
     */
    @ApiModelProperty(value="第一分配率（%）")
    @TableField("ALLOCATION_RATE1_")
    private BigDecimal allocationRate1;

    /**
     * 第二分配率（%）
     */
    @ApiModelProperty(value="第二分配率（%）")
    @TableField("ALLOCATION_RATE2_")
    private BigDecimal allocationRate2;

    /**
     * 第三分配率（%）
     */
    @ApiModelProperty(value="第三分配率（%）")
    @TableField("ALLOCATION_RATE3_")
    private BigDecimal allocationRate3;

    /**
     * 第四分配率（%）
     */
    @ApiModelProperty(value="第四分配率（%）")
    @TableField("ALLOCATION_RATE4_")
    private BigDecimal allocationRate4;

    /**
     * 第五分配率（%）
     */
    @ApiModelProperty(value="第五分配率（%）")
    @TableField("ALLOCATION_RATE5_")
    private BigDecimal allocationRate5;

    /**
     * 评标专家数量
     */
    @ApiModelProperty(value="评标专家数量")
    @TableField("EVALUATION_EXPERT_NUMBER_")
    private Integer evaluationExpertNumber;

    /**
     * 是否代采（0.否，1.是），默认0
     */
    @ApiModelProperty(value="是否代采（0.否，1.是），默认0")
    @TableField("IS_AGENCY_PROCURE_")
    private Integer isAgencyProcure;

    /**
     * 明细来源类型（1.采购申请引入，2.手工导入），默认1
     */
    @ApiModelProperty(value="明细来源类型（1.采购申请引入，2.手工导入），默认1")
    @TableField("DETAIL_SOURCE_TYPE_")
    private Integer detailSourceType;

    /**
     * 采购申请ID（关联采购申请表ID，多个,分隔）
     */
    @ApiModelProperty(value="采购申请ID（关联采购申请表ID，多个,分隔）")
    @TableField("PURCHASING_APPLICATION_ID_")
    private String purchasingApplicationId;

    /**
     * 立项_资质标签关联表集合
     */
    @ApiModelProperty(value="立项_资质标签关联表集合")
    @TableField(exist = false)
    private List<MatApprovalQualification> matApprovalQualificationList;


    /**
     * 报价模版明细集合
     */
    @ApiModelProperty(value="报价模版明细集合")
    @TableField(exist = false)
    private List<QuotationTemplateDetail> quotationTemplateDetailList;

    /**
     * 评标模版
     */
    @ApiModelProperty(value="评标模版")
    @TableField(exist = false)
    private BizEvaluationSystem evaTemplate;

    /**
     * 是否报价（0.未报价，1.已报价）
     */
    @ApiModelProperty(value="是否报价（0.未报价，1.已报价）")
    @TableField(exist = false)
    private Integer isQuo;

    /**
     * 成交通知发布时间
     */
    @ApiModelProperty(value="成交通知发布时间")
    @TableField("WIN_NOTICE_TIME_")
    private LocalDateTime winNoticeTime;

    /**
     * 成交有效期截止时间
     */
    @ApiModelProperty(value="成交有效期截止时间")
    @TableField("WIN_BID_VALIDITY_TIME_")
    private LocalDateTime winBidValidityTime;

    /**
     * 预算类型（1.有采购包或标段预算，2.仅有整体项目预算，3.有预估采购规模，4.无预算），默认4
     */
    @ApiModelProperty(value="预算类型（1.有采购包或标段预算，2.仅有整体项目预算，3.有预估采购规模，4.无预算），默认4")
    @TableField("FUND_TYPE_")
    private Integer fundType;

    /**
     * 采购包或标段预算/规模（元），明细最高限价总额，默认0
     */
    @ApiModelProperty(value="采购包或标段预算/规模（元），明细最高限价总额，默认0")
    @TableField("FUND_SCALE_")
    private BigDecimal fundScale;

    /**
     * 技术权重（技术总分）
     */
    @ApiModelProperty(value="技术权重（技术总分）")
    @TableField("TECHNICAL_WEIGHT_")
    private BigDecimal technicalWeight;

    /**
     * 商务权重（商务总分）
     */
    @ApiModelProperty(value="商务权重（商务总分）")
    @TableField("BUSINESS_WEIGHT_")
    private BigDecimal businessWeight;

    /**
     * 招标类型（1：物料，2：项目），默认2
     */
    @ApiModelProperty(value="招标类型（1：物料，2：项目），默认2")
    @TableField("NOTICE_TYPE_")
    private String noticeType;

    /**
     * 组织人账号
     */
    @ApiModelProperty(value="组织人账号")
    @TableField("NOTICE_RELEASE_USER_ACCOUNT_")
    private String noticeReleaseUserAccount;
}
