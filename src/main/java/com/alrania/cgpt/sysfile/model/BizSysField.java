/*
 * Maps one row of biz_sys_field, pairing a field code with its display name; MyBatis-Plus assigns
 * the string key on insert when it is left empty.
 */
package com.alrania.cgpt.sysfile.model;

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
 * 系统字段表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizSysField对象", description = "系统字段表")
@TableName("biz_sys_field")
public class BizSysField extends BizNoModel<BizSysField> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Code and name are plain columns, and nothing here enforces that a code is unique.
     */
    @ApiModelProperty("字段编码")
    @TableField("FIELD_CODE_")
    private String fieldCode;

    @ApiModelProperty("字段名称")
    @TableField("FIELD_NAME_")
    private String fieldName;
}
