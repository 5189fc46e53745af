package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.purchasing.dao.PurchasingUnitDao;
import com.alrania.cgpt.purchasing.manager.PurchasingUnitManager;
import com.alrania.cgpt.purchasing.model.PurchasingUnit;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 采购申请明细——库存关联实体表 服务实现类
 * </p>
 */
@Service
public class PurchasingUnitManagerImpl extends BaseManagerImpl<PurchasingUnitDao, PurchasingUnit> implements PurchasingUnitManager {

}
