package com.alrania.cgpt.sysfile.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.sysfile.model.BizSysField;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface BizSysFieldManager extends BaseManager<BizSysField> {
}
