/*
 * Manages supplier evaluation indicators: a batch reorder writes new sort numbers to many records
 * in one transaction, and the save call delegates to the base insert-or-update.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.supplier.dao.BizSupplierTypeEvaluationDao;
import com.alrania.cgpt.supplier.manager.BizSupplierTypeEvaluationManager;
import com.alrania.cgpt.supplier.model.BizSupplierTypeEvaluation;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import java.util.HashMap;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
*
 * 描述：SRM供应商管理-供应商评价指标管理manager接口实现
*/
@Service
public class BizSupplierTypeEvaluationManagerImpl extends BaseManagerImpl<BizSupplierTypeEvaluationDao, BizSupplierTypeEvaluation> implements BizSupplierTypeEvaluationManager {

    @Override
    @Transactional
    public boolean updateSequence(HashMap<String, Object> params) {
        // A null map fails here with IllegalArgumentException before any update runs.
        Assert.notNull(params, "参数不能为空！");
        for (String key : params.keySet()) {
            UpdateWrapper<BizSupplierTypeEvaluation> updateWrapper = new UpdateWrapper<>();
            // Each key is a record ID_ and its value the new SN_; for {"a":1,"b":2} two updates
            // run, and an empty map runs none.
            updateWrapper.set("SN_", params.get(key)).eq("ID_", key);
            update(updateWrapper);
        }
        // Returns true even when an id matches no row; a runtime failure rolls back the earlier
        // updates in the same transaction.
        return true;
    }

    @Override
    public void saveOrUpdateEntity(BizSupplierTypeEvaluation entity) {
        super.saveOrUpdate(entity);
    }

}
