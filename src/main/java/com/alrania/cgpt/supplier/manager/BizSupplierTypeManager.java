/*
 * Service contract for BizSupplierType records, adding a paged query, a combined save-or-update,
 * bulk removal by ids and a bulk sequence update.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.model.BizSupplierType;

import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * 供应商类型维护 服务类
 * </p>
 *
 */
public interface BizSupplierTypeManager extends BaseManager<BizSupplierType> {

    PageList<BizSupplierType> queryAllByPage(QueryFilter<BizSupplierType> queryFilter);

    void saveOrUpdateEntity(BizSupplierType bizSupplierCategory);

    /**
     * Takes the ids as a List, whereas DataSharingManager.removeByIds takes one String.
     */
    void removeByIds(List<String> ids );

    /**
     * 批量修改顺序号
     *
     * @param params
     */
    boolean updateSequence(HashMap<String, Object> params);
}
