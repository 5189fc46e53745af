/*
 * Mapper for rule definition detail rows: BaseMapper gives CRUD, and two paged queries take a
 * wrapper bound as ew.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.PurchasingRulesDetail;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 规则定义表明细(PurchasingRulesDetail)表数据库访问层
 */
public interface PurchasingRulesDetailDao extends BaseMapper<PurchasingRulesDetail> {
    /**
     * Both paged queries share one signature but run separate mapped statements, so the same
     * wrapper can yield different rows.
     */
    IPage<PurchasingRulesDetail> queryByPage(IPage<PurchasingRulesDetail> page, @Param("ew") Wrapper<PurchasingRulesDetail> queryWrapper);

    /**
     * Paged by current and size from the page argument, filtered through ew.
     */
    IPage<PurchasingRulesDetail> queryAllByPage(IPage<PurchasingRulesDetail> page, @Param("ew") Wrapper<PurchasingRulesDetail> queryWrapper);
}
