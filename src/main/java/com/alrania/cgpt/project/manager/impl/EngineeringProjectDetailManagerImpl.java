/*
 * Spring service that pages through engineering project detail rows by handing a caller's filter
 * to the inherited mapper and returning its page as a PageList.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.dao.EngineeringProjectDetailDao;
import com.alrania.cgpt.project.manager.EngineeringProjectDetailManager;
import com.alrania.cgpt.project.model.EngineeringProjectDetail;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 工程类项目详情表 业务实现类
 *

 */
@Service
public class EngineeringProjectDetailManagerImpl extends BaseManagerImpl<EngineeringProjectDetailDao, EngineeringProjectDetail> implements EngineeringProjectDetailManager {
    @Override
    public PageList<EngineeringProjectDetail> queryAllByPage(QueryFilter<EngineeringProjectDetail> queryFilter) {
        // The page bean sets which page is fetched, and the filter's conditions become a wrapper
        // built for this manager's model class. A null queryFilter throws here, before any query
        // runs.
        IPage<EngineeringProjectDetail> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }
}
