/*
 * Maps supplier evaluation records, offering a paged list query and a detail lookup by id.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.BizSupplierEvaluation;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 供应商评估(BizSupplierEvaluation)表数据库访问层
 *

 */
public interface BizSupplierEvaluationDao extends BaseMapper<BizSupplierEvaluation> {

    /**
     * Conditions come from the wrapper bound as ew, and the page argument limits the rows.
     */
    IPage<BizSupplierEvaluation> queryAllByPage(IPage<BizSupplierEvaluation> page, @Param("ew") Wrapper<BizSupplierEvaluation> wrapper);

    /**
     * Detail lookup for one evaluation, keyed by a String id bound as id and separate from the
     * inherited selectById.
     */
    BizSupplierEvaluation getDetailById(@Param("id") String id);
}
