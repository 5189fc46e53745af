/*
 * Service for ProjectApprovalMatDetails: generic manager operations plus a paged query over rows
 * not marked deleted.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.project.dao.ProjectApprovalMatDetailsDao;
import com.alrania.cgpt.project.manager.ProjectApprovalMatDetailsManager;
import com.alrania.cgpt.project.model.ProjectApprovalMatDetails;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

@Service
public class ProjectApprovalMatDetailsManagerImpl extends BaseManagerImpl<ProjectApprovalMatDetailsDao, ProjectApprovalMatDetails> implements ProjectApprovalMatDetailsManager {

    @Override
    public PageList<ProjectApprovalMatDetails> queryAllByPage(QueryFilter<ProjectApprovalMatDetails> queryFilter) {
        // Must run before convert2Wrapper below, which turns the filter into the wrapper; a row
        // with is_dele_ 1 is then excluded.
        queryFilter.addFilter("is_dele_", 0, QueryOP.EQUAL);
        // Paging comes from the filter's page bean and the conditions from the same filter, and
        // the mapper's page is returned wrapped in a PageList.
        IPage<ProjectApprovalMatDetails> materialIPage = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(materialIPage);
    }


}
