/*
 * Mapper for purchase application rows: BaseMapper gives CRUD, and one paged query filters by a
 * caller-built wrapper.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.PurchasingApplication;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 申购流程节点表(PurchasingApplication)表数据库访问层
 */
public interface PurchasingApplicationDao extends BaseMapper<PurchasingApplication> {
    /**
     * ew carries the wrapper's conditions into the mapped SQL, while the page argument selects
     * current and size.
     */
    IPage<PurchasingApplication> queryAllByPage(IPage<PurchasingApplication> page, @Param("ew") Wrapper<PurchasingApplication> queryWrapper);
}
