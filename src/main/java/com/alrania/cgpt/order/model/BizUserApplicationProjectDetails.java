/*
 * Maps one row that links a participation record to a project approval (noticeId) and to one of
 * that approval's detail lines. The id is assigned on insert, and Lombok's equals and hashCode
 * ignore inherited fields.
 */
package com.alrania.cgpt.order.model;

import com.alrania.base.entity.BizNoModel;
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
 * 用户报名项目明细表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizUserApplicationProjectDetails对象", description = "用户报名项目明细表")
@TableName("biz_user_application_project_details")
public class BizUserApplicationProjectDetails extends BizNoModel<BizUserApplicationProjectDetails> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "参与报名ID（关联参与报名表ID）")
    @TableField("USER_PARTICIPATION_ID_")
    private String userParticipationId;

    @ApiModelProperty(value = "立项ID")
    @TableField("NOTICE_ID_")
    private String noticeId;

    /**
     * Both the approval id and the detail line id are stored, so rows can be filtered by approval
     * without going through the detail line.
     */
    @ApiModelProperty(value = "立项明细ID（关联项目采购立项明细表ID）")
    @TableField("NOTICE_DETAIL_ID_")
    private String noticeDetailId;
}
