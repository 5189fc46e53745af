/*
 * Spring service for paged reads of service project detail rows. It maps a query filter onto the
 * inherited mapper's paged query and wraps the page it gets back.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.dao.ServiceProjectDetailDao;
import com.alrania.cgpt.project.manager.ServiceProjectDetailManager;
import com.alrania.cgpt.project.model.ServiceProjectDetail;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 服务类项目详情表 业务实现类
 *

 */
@Service
public class ServiceProjectDetailManagerImpl extends BaseManagerImpl<ServiceProjectDetailDao, ServiceProjectDetail> implements ServiceProjectDetailManager {
    @Override
    public PageList<ServiceProjectDetail> queryAllByPage(QueryFilter<ServiceProjectDetail> queryFilter) {
        // The page bean becomes the page request and the filter conditions a wrapper typed to
        // ServiceProjectDetail. Passing a null queryFilter throws before any query runs.
        IPage<ServiceProjectDetail> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }
}
