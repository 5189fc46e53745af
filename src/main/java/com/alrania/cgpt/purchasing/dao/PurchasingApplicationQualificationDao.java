/*
 * Mapper for supplier registration rows: BaseMapper supplies single-row CRUD, and one paged query
 * filters by a caller-built wrapper.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.PurchasingApplicationQualification;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 供应商报名(PurchasingApplicationQualification)表数据库访问层
 */
public interface PurchasingApplicationQualificationDao extends BaseMapper<PurchasingApplicationQualification> {
    /**
     * ew makes the wrapper's conditions visible to the mapped SQL; the page argument's current and
     * size choose the slice returned.
     */
    IPage<PurchasingApplicationQualification> queryAllByPage(IPage<PurchasingApplicationQualification> page, @Param("ew") Wrapper<PurchasingApplicationQualification> queryWrapper);
}
