/*
 * Service contract for BizEvaluationSystem records, with four paged queries driven by QueryFilter,
 * a combined save-or-update and a lookup by id. Results come back as PageList or the entity, not
 * as MyBatis-Plus pages.
 */
package com.alrania.cgpt.evaluation.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystem;

public interface BizEvaluationSystemManager extends BaseManager<BizEvaluationSystem> {
    // 分页查询
    PageList<BizEvaluationSystem> queryAllByPage(QueryFilter<BizEvaluationSystem> queryFilter);

    // 分页查询
    PageList<BizEvaluationSystem> pageDetail(QueryFilter<BizEvaluationSystem> queryFilter);

    PageList<BizEvaluationSystem> queryByPage(QueryFilter<BizEvaluationSystem> queryFilter);

    PageList<BizEvaluationSystem> queryByUseOrg(QueryFilter<BizEvaluationSystem> queryFilter);

    // 保存或更新
    void saveOrUpdateEntity(BizEvaluationSystem entity);

    // 通过数据id查询详情
    BizEvaluationSystem getDataById(String id);
}
