/*
 * Maps one row of biz_expert_type, an expert category with a generated key, a code and a name,
 * reached through the inherited BizModel soft-delete flag.
 */
package com.alrania.cgpt.expert.model;

import com.alrania.base.entity.BizModel;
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
 * 专家分类表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizExpertType对象", description = "专家分类表")
@TableName("biz_expert_type")
public class BizExpertType extends BizModel<BizExpertType> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * BizExpertTypeManagerImpl fills this with a serial number when it is blank on insert, and
     * keeps it unique among undeleted categories.
     */
    @ApiModelProperty("专家分类编码")
    @TableField("CODE_")
    private String code;

    /**
     * BizExpertTypeManagerImpl keeps this unique among undeleted categories.
     */
    @ApiModelProperty("专家分类名称")
    @TableField("NAME_")
    private String name;
}
