/*
 * Declares no members of its own; subclasses get BizModel's delete flag and audit fields.
 */
package com.alrania.base.entity;

import com.baomidou.mybatisplus.extension.activerecord.Model;

/**
 * 明细实体基类（逻辑删除标记与审计字段同业务实体基类）
 */
public abstract class BizNoModel<T extends Model<?>> extends BizModel<T> {

    private static final long serialVersionUID = 1L;
}
