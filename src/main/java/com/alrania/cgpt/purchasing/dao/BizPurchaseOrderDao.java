/*
 * Mapper for purchase orders: BaseMapper supplies single-table CRUD, and two paged queries run
 * mapped SQL that reads the conditions of a caller-built Wrapper passed under the name ew.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.BizPurchaseOrder;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * (BizPurchaseOrder)表数据库访问层
 */
public interface BizPurchaseOrderDao extends BaseMapper<BizPurchaseOrder> {
    /**
     * 公司筛选
     */
    IPage<BizPurchaseOrder> pageMatCompanyGroup(IPage<BizPurchaseOrder> page,
            @Param("ew") Wrapper<BizPurchaseOrder> queryWrapper);

    /**
     * Follows the same paging and wrapper rules as pageMatCompanyGroup, but runs its own mapped
     * statement.
     */
    IPage<BizPurchaseOrder> queryAllByPage(IPage<BizPurchaseOrder> page, @Param("ew") Wrapper<BizPurchaseOrder> queryWrapper);
}
