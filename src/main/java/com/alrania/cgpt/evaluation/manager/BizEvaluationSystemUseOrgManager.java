/*
 * Service contract for BizEvaluationSystemUseOrg records, whose one added method turns a
 * QueryFilter into a list of Org objects.
 */
package com.alrania.cgpt.evaluation.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystemUseOrg;
import com.alrania.uc.model.Org;

import java.util.List;

public interface BizEvaluationSystemUseOrgManager extends BaseManager<BizEvaluationSystemUseOrg> {
    List<Org> getUseOrgList(QueryFilter<BizEvaluationSystemUseOrg> queryFilter);
}
