/*
 * Declares a paged query over YqcGovernmentCategory records, on top of the operations inherited
 * from BaseManager.
 */
package com.alrania.cgpt.material.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.material.model.YqcGovernmentCategory;

/**
 * Only one method is added beyond what BaseManager supplies.
 */
public interface YqcGovernmentCategoryManager extends BaseManager<YqcGovernmentCategory> {

    /**
     * @title queryAllByPage
     * @description 云企采-物资采购目录查询
     */
    PageList<YqcGovernmentCategory> queryAllByPage(QueryFilter<YqcGovernmentCategory> governmentCategoryQueryFilter);
}
