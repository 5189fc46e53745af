/*
 * Mapper for purchase application detail rows: BaseMapper gives CRUD, and one paged query filters
 * by a wrapper.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.PurchasingApplicationDetails;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * (PurchasingApplicationDetails)表数据库访问层
 */
public interface PurchasingApplicationDetailsDao extends BaseMapper<PurchasingApplicationDetails> {
    /**
     * The wrapper is bound as ew for the mapped SQL's conditions; the page sets the slice and
     * carries back records and total.
     */
    IPage<PurchasingApplicationDetails> queryAllByPage(IPage<PurchasingApplicationDetails> page,
            @Param("ew") Wrapper<PurchasingApplicationDetails> queryWrapper);
}
