/*
 * Spring service that returns project info detail rows one page at a time by converting the
 * caller's filter and calling the inherited mapper's paged query.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.dao.ProjectInfoDetailDao;
import com.alrania.cgpt.project.manager.ProjectInfoDetailManager;
import com.alrania.cgpt.project.model.ProjectInfoDetail;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 项目表 业务实现类
 *

 */
@Service
public class ProjectInfoDetailManagerImpl extends BaseManagerImpl<ProjectInfoDetailDao, ProjectInfoDetail> implements ProjectInfoDetailManager {
    @Override
    public PageList<ProjectInfoDetail> queryAllByPage(QueryFilter<ProjectInfoDetail> queryFilter) {
        // The wrapper is built for this manager's model class, so the filter's conditions target
        // ProjectInfoDetail. The page bean fixes which page is read.
        IPage<ProjectInfoDetail> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }
}
