/*
 * Pages through national material categories and always excludes logically deleted ones. It adds a
 * not-deleted condition to the filter, then passes the filter's page and conditions to the DAO's
 * paged query as a MyBatis-Plus page and wrapper.
 */
package com.alrania.cgpt.material.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.material.dao.YqcGovernmentCategoryDao;
import com.alrania.cgpt.material.manager.YqcGovernmentCategoryManager;
import com.alrania.cgpt.material.model.YqcGovernmentCategory;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 物料-国家品类
 */
@Service
public class YqcGovernmentCategoryManagerImpl  extends BaseManagerImpl<YqcGovernmentCategoryDao, YqcGovernmentCategory> implements YqcGovernmentCategoryManager {

    /**
    * 分页查询
    *
    * @param queryFilter 筛选条件
    * @return 查询结果
    */
    @Override
    public PageList<YqcGovernmentCategory> queryAllByPage(QueryFilter<YqcGovernmentCategory> queryFilter) {
        // The condition is added to the caller's own filter object, so the caller sees it after
        // the call.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<YqcGovernmentCategory> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()),
                convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

}
