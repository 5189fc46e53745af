/*
 * Service contract for BizSupplierTypeEvaluation records, adding a bulk sequence update driven by
 * a HashMap of parameters and a combined save-or-update.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.supplier.model.BizSupplierTypeEvaluation;

import java.util.HashMap;

/**
 * <p>
 * 供应商类别关联评估方案 服务类
 * </p>
 *
 */
public interface BizSupplierTypeEvaluationManager extends BaseManager<BizSupplierTypeEvaluation> {

    /**
     * 批量修改顺序号
     *
     * @param params
     */
    boolean updateSequence(HashMap<String, Object> params);

    void saveOrUpdateEntity(BizSupplierTypeEvaluation bizSupplierTypeEvaluation);
}
