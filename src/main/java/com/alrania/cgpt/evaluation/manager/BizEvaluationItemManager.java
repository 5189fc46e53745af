/*
 * Service contract for evaluation items that extends BaseManager with a paged query and a
 * selectTree list.
 */
package com.alrania.cgpt.evaluation.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.evaluation.model.BizEvaluationItem;

import java.util.List;

public interface BizEvaluationItemManager extends BaseManager<BizEvaluationItem> {

    // 分页查询
    PageList<BizEvaluationItem> queryAllByPage(QueryFilter<BizEvaluationItem> queryFilter);

    /**
     * It takes no arguments, so no caller filter narrows its result.
     */
    List<BizEvaluationItem> selectTree();
}
