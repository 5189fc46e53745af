/*
 * Entity base adding creator and updater audit columns. The fill attribute tells MyBatis-Plus when
 * MybatisPlusConfig fills each field: INSERT fields only when a row is inserted, INSERT_UPDATE
 * fields on insert and on every entity update.
 */
package com.alrania.base.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.time.LocalDateTime;

/**
 * 自动填充创建人、更新人信息的实体基类
 */
@Getter
@Setter
public abstract class AutoFillModel<T extends Model<?>> extends BaseModel<T> {

    private static final long serialVersionUID = 1L;

    /**
     * Filled from ContextUtil's current user on insert; strict fill keeps a value the caller
     * already set.
     */
    @ApiModelProperty("创建人ID")
    @TableField(value = "CREATE_BY_", fill = FieldFill.INSERT)
    private String createBy;

    @ApiModelProperty("创建人")
    @TableField(value = "CREATE_NAME_", fill = FieldFill.INSERT)
    private String createName;

    @ApiModelProperty("创建人所属公司ID")
    @TableField(value = "CREATE_ORG_ID_", fill = FieldFill.INSERT)
    private String createOrgId;

    @ApiModelProperty("创建时间")
    @TableField(value = "CREATE_TIME_", fill = FieldFill.INSERT)
    private LocalDateTime createTime;

    /**
     * Overwritten with the current user on every entity insert and update.
     */
    @ApiModelProperty("更新人ID")
    @TableField(value = "UPDATE_BY_", fill = FieldFill.INSERT_UPDATE)
    private String updateBy;

    @ApiModelProperty("更新人")
    @TableField(value = "UPDATE_NAME_", fill = FieldFill.INSERT_UPDATE)
    private String updateName;

    @ApiModelProperty("更新时间")
    @TableField(value = "UPDATE_TIME_", fill = FieldFill.INSERT_UPDATE)
    private LocalDateTime updateTime;
}
