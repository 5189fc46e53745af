/*
 * Maps one row of biz_clarify_answer: an answer to a clarification question, linked to the
 * question by questionsId and to a procurement approval by projectApprovalId plus its type code.
 * The operator and organisation fields, together with operateTime, record who answered and when.
 * Lombok's @Data generates the accessors, equals, hashCode and toString. MyBatis-Plus maps each
 * field to the column named in its TableField annotation. The attachment list is not a column, so
 * it takes no part in inserts, updates or selects on this table.
 */
package com.alrania.cgpt.purchasing.model;

import com.alrania.base.entity.BizNoModel;
import com.alrania.cgpt.universal.model.Accessory;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * 澄清回答对象
 * </p>
 *
 */
@Data
@ApiModel(value = "ClarifyAnswer对象", description = "澄清回答，有附件")
@TableName("biz_clarify_answer")
public class ClarifyAnswer extends BizNoModel<ClarifyAnswer> {

    /**
     * Fixed serialization version, so serialized forms stay compatible while the field set is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the key when an entity is inserted with a null id; a
     * value set beforehand is kept.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;
    /**
     * 提问记录ID
     */
    @ApiModelProperty(value = "提问记录ID（澄清提问表ID）")
    @TableField("QUESTIONS_ID_")
    private String questionsId;

    /**
     * 立项类型（1.物资，2.项目）
     */
    @ApiModelProperty(value = "立项类型（1.物资，2.项目）")
    @TableField("PROJECT_APPROVAL_TYPE_")
    private Integer projectApprovalType;

    /**
     * 采购立项ID
     */
    @ApiModelProperty(value = "采购立项ID（关联采购立项表ID）")
    @TableField("PROJECT_APPROVAL_ID_")
    private String projectApprovalId;


    /**
     * 描述
     */
    @ApiModelProperty(value = "描述")
    @TableField("DESCRIBE_")
    private String describe;

    /**
     * 操作人ID
     */
    @ApiModelProperty(value = "操作人ID")
    @TableField("OPERATE_ID_")
    private String operateId;

    /**
     * 操作人姓名
     */
    @ApiModelProperty(value = "操作人姓名")
    @TableField("OPERATE_NAME_")
    private String operateName;

    /**
     * 操作企业ID
     */
    @ApiModelProperty(value = "操作企业ID")
    @TableField("OPERATE_ORG_ID_")
    private String operateOrgId;

    /**
     * 操作企业编号
     */
    @ApiModelProperty(value = "操作企业编号")
    @TableField("OPERATE_ORG_CODE_")
    private String operateOrgCode;

    /**
     * 操作企业名称
     */
    @ApiModelProperty(value = "操作企业名称")
    @TableField("OPERATE_ORG_NAME_")
    private String operateOrgName;

    /**
     * 回答时间
     */
    @ApiModelProperty(value = "回答时间")
    @TableField("OPERATE_TIME_")
    private LocalDateTime operateTime;

    /**
     * Because exist = false, this list stays null after a plain query and is not saved with the
     * row, so callers must load and persist attachments on their own.
     */
    @ApiModelProperty(value = "附件集合")
    @TableField(exist = false)
    private List<Accessory> accessoryList;
}
