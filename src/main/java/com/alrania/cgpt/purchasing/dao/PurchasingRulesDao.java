/*
 * Mapper for purchasing rule definitions: BaseMapper gives CRUD, and one paged query filters by a
 * caller-built wrapper.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.PurchasingRules;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 规则定义表(采购)(PurchasingRules)表数据库访问层
 */
public interface PurchasingRulesDao extends BaseMapper<PurchasingRules> {
    /**
     * ew passes the wrapper's conditions to the mapped SQL; the page sets current and size.
     */
    IPage<PurchasingRules> queryAllByPage(IPage<PurchasingRules> page, @Param("ew") Wrapper<PurchasingRules> queryWrapper);


}
