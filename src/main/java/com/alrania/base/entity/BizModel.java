/*
 * Adds the logical delete flag and an abstract id, so shared code can read and set keys on any
 * business entity.
 */
package com.alrania.base.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import io.swagger.annotations.ApiModelProperty;

/**
 * 业务实体基类（逻辑删除标记）
 */
public abstract class BizModel<T extends Model<?>> extends AutoFillModel<T> {

    private static final long serialVersionUID = 1L;

    /**
     * Set to "0" on insert by the fill handler. Logical deletes in the bid document manager set
     * "1", and its queries filter on "0".
     */
    @ApiModelProperty("是否删除（0否 1是）")
    @TableField(value = "IS_DELE_", fill = FieldFill.INSERT)
    private String isDele;

    public abstract String getId();

    public abstract void setId(String id);

    public String getIsDele() {
        return isDele;
    }

    public void setIsDele(String isDele) {
        this.isDele = isDele;
    }
}
