package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.purchasing.model.PurchasingUnit;

/**
 * <p>
 * 系统-采购单位表 服务类
 * </p>
 *
 */
public interface PurchasingUnitManager extends BaseManager<PurchasingUnit> {

}
