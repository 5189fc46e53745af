/*
 * Service contract for ProjectApprovalMatDetails: generic BaseManager operations plus one paged
 * query.
 */
package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.ProjectApprovalMatDetails;

public interface ProjectApprovalMatDetailsManager extends BaseManager<ProjectApprovalMatDetails> {

    /**
     * Paging and query conditions both arrive in the single QueryFilter.
     */
    PageList<ProjectApprovalMatDetails> queryAllByPage(QueryFilter<ProjectApprovalMatDetails> queryFilter);

}
