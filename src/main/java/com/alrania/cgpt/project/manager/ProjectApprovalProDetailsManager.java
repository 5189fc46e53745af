/*
 * Service contract for ProjectApprovalProDetails: generic BaseManager operations plus one paged
 * query.
 */
package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.ProjectApprovalProDetails;

public interface ProjectApprovalProDetailsManager extends BaseManager<ProjectApprovalProDetails> {
    /**
     * Paging and query conditions both arrive in the single QueryFilter.
     */
    PageList<ProjectApprovalProDetails> queryAllByPage(QueryFilter<ProjectApprovalProDetails> queryFilter);

}
