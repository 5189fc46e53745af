/*
 * Maps evaluation detail rows, the per-indicator entries of a supplier evaluation, and adds a
 * paged query.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.SupplierEvaluationDetail;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 供应商评估明细（评估指标）(SupplierEvaluationDetail)表数据库访问层
 *

 */
public interface SupplierEvaluationDetailDao extends BaseMapper<SupplierEvaluationDetail> {

    /**
     * The filter for this paged query comes from the wrapper bound as ew.
     */
    IPage<SupplierEvaluationDetail> queryAllByPage(IPage<SupplierEvaluationDetail> page, @Param("ew") Wrapper<SupplierEvaluationDetail> wrapper);
}
