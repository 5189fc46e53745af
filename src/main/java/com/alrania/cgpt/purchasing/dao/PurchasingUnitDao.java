package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.PurchasingUnit;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * (PurchasingUnit)表数据库访问层
 */
public interface PurchasingUnitDao extends BaseMapper<PurchasingUnit> {


}
