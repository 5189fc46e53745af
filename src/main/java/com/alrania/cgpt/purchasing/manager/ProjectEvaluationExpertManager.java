/*
 * Extends BaseManager for ProjectEvaluationExpert, adding only a paged query from a QueryFilter of
 * that type to a PageList of it.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.ProjectEvaluationExpert;

/**
 * <p>
 * 系统-评审入围供应商专家信息表 服务类
 * </p>
 *
 */
public interface ProjectEvaluationExpertManager extends BaseManager<ProjectEvaluationExpert> {

    PageList<ProjectEvaluationExpert> queryAllByPage(QueryFilter<ProjectEvaluationExpert> queryFilter);
}
