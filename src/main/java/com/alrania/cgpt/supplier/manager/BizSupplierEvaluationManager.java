/*
 * Service contract for BizSupplierEvaluation records. It adds to BaseManager a paged query, a
 * detail lookup by string id, a combined save-or-update and a delete by a single string id.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.model.BizSupplierEvaluation;

/**
 * <p>
 * 供应商评估方案 服务类
 * </p>
 */
public interface BizSupplierEvaluationManager extends BaseManager<BizSupplierEvaluation> {


    /**
     * Takes the generic QueryFilter and returns one page as a PageList.
     */
    PageList<BizSupplierEvaluation> queryAllByPage(QueryFilter<BizSupplierEvaluation> queryFilter);

    /**
     * 查看详情
     *
     * @param id
     */
    BizSupplierEvaluation getDetailById(String id);


    /**
     * 保存入库数据
     * @param bizSupplierEvaluation
     */
    void saveOrUpdateEntity(BizSupplierEvaluation bizSupplierEvaluation);

    /**
     * 删除
     * @param id
     */
    void removeById(String id);

}
