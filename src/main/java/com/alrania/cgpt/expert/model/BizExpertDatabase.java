/*
 * Maps one row of biz_expert_database, holding an expert's personal details, to a MyBatis-Plus
 * entity whose accessors come from Lombok. Each scalar field is bound to the column named in its
 * TableField. The four collection fields are marked exist = false, so the table mapping neither
 * reads nor writes them and callers must fill them from their own link tables. Because
 * EqualsAndHashCode uses callSuper = false, equality compares only the fields declared here, and
 * inherited fields such as the deletion flag play no part.
 */
package com.alrania.cgpt.expert.model;

import com.alrania.base.entity.BizModel;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;
import java.util.List;

/**
 * <p>
 * 专家库信息表（专家个人基本信息，立项评标专家表由此复制）
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizExpertDatabase对象", description = "专家库信息表")
@TableName("biz_expert_database")
public class BizExpertDatabase extends BizModel<BizExpertDatabase> {

    /**
     * Fixed so serialized instances stay compatible while the class keeps this value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID lets MyBatis-Plus generate the key on insert when this field is null.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("专家姓名")
    @TableField("FULLNAME_")
    private String fullname;

    @ApiModelProperty("专家编号")
    @TableField("USER_NUMBER_")
    private String userNumber;

    @ApiModelProperty("性别（男，女，未知）")
    @TableField("SEX_")
    private String sex;

    @ApiModelProperty("出生日期")
    @TableField("BIRTHDAY_")
    private LocalDate birthday;

    @ApiModelProperty("国家")
    @TableField("COUNTRY_")
    private String country;

    @ApiModelProperty("民族")
    @TableField("NATION_")
    private String nation;

    /**
     * Holds the two-digit dictionary code listed in the property text, not its label.
     */
    @ApiModelProperty("政治面貌（使用字典：01中共党员，02中共预备党员，03共青团员，04民革党员，05民盟盟员，06民建会员，07民进会员，08农工党党员，09致公党党员，10九三学社社员，11台盟盟员，12无党派人士，13群众）")
    @TableField("POLITICAL_OUTLOOK_")
    private String politicalOutlook;

    @ApiModelProperty("身份证号")
    @TableField("ID_CARD_")
    private String idCard;

    @ApiModelProperty("工作单位")
    @TableField("ORG_NAME_")
    private String orgName;

    @ApiModelProperty("工作地址")
    @TableField("ADDRESS_")
    private String address;

    @ApiModelProperty("参加工作时间")
    @TableField("ENTRY_DATE_")
    private LocalDate entryDate;

    /**
     * Holds the dictionary code "1" or "2", not the label.
     */
    @ApiModelProperty("专家类型（使用字典：1：内部专家，2：外部专家）")
    @TableField("TYPE_")
    private String type;

    @ApiModelProperty("职务")
    @TableField("DUTIES_")
    private String duties;

    @ApiModelProperty("执业资质")
    @TableField("PROFESSIONAL_QUALIFICATIONS_")
    private String professionalQualifications;

    @ApiModelProperty("学历")
    @TableField("EDUCATION_")
    private String education;

    @ApiModelProperty("学位")
    @TableField("ACADEMIC_DEGREE_")
    private String academicDegree;

    @ApiModelProperty("健康状况")
    @TableField("HEALTH_CONDITION_")
    private String healthCondition;

    @ApiModelProperty("办公电话")
    @TableField("PHONE_")
    private String phone;

    @ApiModelProperty("手机号码")
    @TableField("MOBILE_")
    private String mobile;

    @ApiModelProperty("QQ")
    @TableField("QQ_")
    private String qq;

    @ApiModelProperty("MSN")
    @TableField("MSN_")
    private String msn;

    @ApiModelProperty("邮箱")
    @TableField("EMAIL_")
    private String email;

    /**
     * The four area fields are stored side by side as plain values; nothing in this class keeps
     * the id, name and path fields consistent with each other.
     */
    @ApiModelProperty("所属行政区划_ID（关联行政区划表）")
    @TableField("SYS_AREAS_ID_")
    private String sysAreasId;

    @ApiModelProperty("所属行政区划_NAME（关联行政区划表）")
    @TableField("SYS_AREAS_NAME_")
    private String sysAreasName;

    @ApiModelProperty("所属行政区划_全路径ID（关联行政区划表）")
    @TableField("SYS_AREAS_ID_PATH_")
    private String sysAreasIdPath;

    @ApiModelProperty("属行政区划_全路径名称（关联行政区划表）")
    @TableField("SYS_AREAS_NAME_PATH_")
    private String sysAreasNamePath;

    @ApiModelProperty("门户账号")
    @TableField("ACCOUNT_")
    private String account;

    @ApiModelProperty("简历")
    @TableField("BIOGRAPHICAL_NOTES_")
    private String biographicalNotes;

    /**
     * Stores only the attachment's URL string, not the file content.
     */
    @ApiModelProperty("照片附件URL")
    @TableField("PHOTO_")
    private String photo;

    /**
     * Not a column; callers fill it from BizExpertDatabaseEvaType rows.
     */
    @ApiModelProperty("专家评标类型集合")
    @TableField(exist = false)
    private List<BizExpertDatabaseEvaType> evaTypeList;

    /**
     * Not a column. The matching link rows are what BizExpertTypeManagerImpl counts to refuse
     * deleting a category that is still in use.
     */
    @ApiModelProperty("专家所属分类集合")
    @TableField(exist = false)
    private List<BizExpertDatabaseExpertType> expertTypeList;

    /**
     * Not a column; holds BizExpertDatabaseOrg rows that give this expert's evaluation scope.
     */
    @ApiModelProperty("评标范围（组织）集合")
    @TableField(exist = false)
    private List<BizExpertDatabaseOrg> orgList;

    /**
     * Not a column; holds qualification labels from the qualification module.
     */
    @ApiModelProperty("资质库集合")
    @TableField(exist = false)
    private List<BizQualificationLabel> qualificationLabelList;
}
