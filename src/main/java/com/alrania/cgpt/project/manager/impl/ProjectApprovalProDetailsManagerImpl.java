/*
 * Service for ProjectApprovalProDetails: generic manager operations plus a paged query restricted
 * to rows whose is_dele_ is 0.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.project.dao.ProjectApprovalProDetailsDao;
import com.alrania.cgpt.project.manager.ProjectApprovalProDetailsManager;
import com.alrania.cgpt.project.model.ProjectApprovalProDetails;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

@Service
public class ProjectApprovalProDetailsManagerImpl extends BaseManagerImpl<ProjectApprovalProDetailsDao,ProjectApprovalProDetails>  implements ProjectApprovalProDetailsManager {

    @Override
    public PageList<ProjectApprovalProDetails> queryAllByPage(QueryFilter<ProjectApprovalProDetails> queryFilter) {
        // Placed before the wrapper is built so the condition reaches the query; without it, rows
        // with is_dele_ 1 would be listed too.
        queryFilter.addFilter("is_dele_", 0, QueryOP.EQUAL);
        // One mapper call fetches the page using both the page bean and the converted conditions.
        IPage<ProjectApprovalProDetails> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

}
