/*
 * Extends BaseManager for PurchasingRules with a paged query, a lookup by id, a combined save,
 * bulk removal by an id list, and a yes-or-no check.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.PurchasingRules;

import java.util.List;

public interface PurchasingRulesManager extends BaseManager<PurchasingRules> {

    PageList<PurchasingRules> queryAllByPage(QueryFilter<PurchasingRules> queryFilter);

    PurchasingRules getDetailById(String id);

    void saveOrUpdateEntity(PurchasingRules purchasingRules);

    void removeDataByIds(List<String> ids);

    /**
     * Keyed by two id strings rather than one.
     */
    Boolean isAuditing(String matApprovalId, String categoryId);
}
