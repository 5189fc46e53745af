/*
 * Maps table biz_user_participation_qualification_label, where each row links one participation
 * record to one qualification library entry. Lombok generates the accessors, and equals and
 * hashCode ignore superclass fields.
 */
package com.alrania.cgpt.project.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 参与报名资质信息关联表，参与报名_资质库中间表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "UserParticipationQualificationLabel对象", description = "参与报名资质信息关联表，参与报名_资质库中间表")
@TableName("biz_user_participation_qualification_label")
public class UserParticipationQualificationLabel extends BaseModel<UserParticipationQualificationLabel> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the id on insert when it is null.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Stored in column USER_PARTICIPATION_ID_, one side of the link.
     */
    @ApiModelProperty("参与报名ID（关联参与报名表ID）")
    @TableField("USER_PARTICIPATION_ID_")
    private String userParticipationId;

    /**
     * Stored in column QUALIFICATION_LABEL_ID_, the other side of the link.
     */
    @ApiModelProperty("资质库ID（关联资质库表ID）")
    @TableField("QUALIFICATION_LABEL_ID_")
    private String qualificationLabelId;
}
