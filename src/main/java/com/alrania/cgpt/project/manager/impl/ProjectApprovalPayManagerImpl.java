/*
 * Spring service for paged lookups of project payment request rows: the filter is turned into a
 * page and a wrapper for the inherited mapper, whose page comes back as a PageList.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.dao.ProjectApprovalPayDao;
import com.alrania.cgpt.project.manager.ProjectApprovalPayManager;
import com.alrania.cgpt.project.model.ProjectApprovalPay;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 项目请款表 业务实现类
 *

 */
@Service
public class ProjectApprovalPayManagerImpl extends BaseManagerImpl<ProjectApprovalPayDao, ProjectApprovalPay> implements ProjectApprovalPayManager {
    @Override
    public PageList<ProjectApprovalPay> queryAllByPage(QueryFilter<ProjectApprovalPay> queryFilter) {
        // Both arguments come from the same queryFilter, so a null filter fails with a
        // NullPointerException before the mapper is called.
        IPage<ProjectApprovalPay> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }
}
