/*
 * Spring service that pages the rows linking experts to evaluation types. It turns a QueryFilter
 * into a page request plus a query wrapper and hands both to the mapper's queryAllByPage.
 */
package com.alrania.cgpt.expert.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.expert.dao.BizExpertDatabaseEvaTypeDao;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseEvaTypeManager;
import com.alrania.cgpt.expert.model.BizExpertDatabaseEvaType;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 专家评标类型表 中间表
 * </p>
 */
@Service
public class BizExpertDatabaseEvaTypeManagerImpl extends BaseManagerImpl<BizExpertDatabaseEvaTypeDao, BizExpertDatabaseEvaType> implements BizExpertDatabaseEvaTypeManager {

    @Override
    public PageList<BizExpertDatabaseEvaType> queryAllByPage(QueryFilter<BizExpertDatabaseEvaType> queryFilter) {
    // The page bean supplies the paging part, and the filter together with this manager's entity
    // class builds the condition wrapper. Both go to the mapper in one call.
    IPage<BizExpertDatabaseEvaType> result = this.baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, this.currentModelClass()));
    // Wraps the mapper's IPage in the project's PageList type, so callers never handle the
    // MyBatis-Plus page directly.
    return new PageList<>(result);
    }
    
}
