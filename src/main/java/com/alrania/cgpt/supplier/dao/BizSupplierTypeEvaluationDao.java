package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.BizSupplierTypeEvaluation;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 供应类型商评估(BizSupplierTypeEvaluation)表数据库访问层
 *

 */
public interface BizSupplierTypeEvaluationDao extends BaseMapper<BizSupplierTypeEvaluation> {

}
