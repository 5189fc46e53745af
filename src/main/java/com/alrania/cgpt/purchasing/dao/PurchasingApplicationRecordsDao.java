/*
 * Mapper for purchase application approval records: BaseMapper gives row CRUD, and one paged query
 * filters by a wrapper.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.PurchasingApplicationRecords;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 采购申请表--审批记录表(PurchasingApplicationRecords)表数据库访问层
 */
public interface PurchasingApplicationRecordsDao extends BaseMapper<PurchasingApplicationRecords> {

    /**
     * The wrapper is bound as ew so the mapped SQL can apply its conditions, and the page picks
     * which rows come back.
     */
    IPage<PurchasingApplicationRecords> queryAllByPage(IPage<PurchasingApplicationRecords> page, @Param("ew") Wrapper<PurchasingApplicationRecords> queryWrapper);


}
