/*
 * Paged listing of registration project lines. The filter becomes a page and a query wrapper, and
 * the mapper's own paged query fills the result; all other operations come from the base manager.
 */
package com.alrania.cgpt.order.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.order.dao.BizUserApplicationProjectDetailsDao;
import com.alrania.cgpt.order.manager.BizUserApplicationProjectDetailsManager;
import com.alrania.cgpt.order.model.BizUserApplicationProjectDetails;

import org.springframework.stereotype.Service;

/**
 * 用户报名项目明细 服务实现类
 */
@Service
public class BizUserApplicationProjectDetailsManagerImpl extends BaseManagerImpl<BizUserApplicationProjectDetailsDao, BizUserApplicationProjectDetails> implements BizUserApplicationProjectDetailsManager {

    @Override
    public PageList<BizUserApplicationProjectDetails> queryAllByPage(QueryFilter<BizUserApplicationProjectDetails> queryFilter) {
        // The caller's filter goes through unchanged; no conditions are added here.
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }
}
