package com.alrania.cgpt.expert.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.expert.model.BizExpertDatabaseEvaType;

/**
 * <p>
 * 专家评标类型表 中间表
 * </p>
 */
public interface BizExpertDatabaseEvaTypeManager extends BaseManager<BizExpertDatabaseEvaType> {

    /**
     * 分页查询专家评标类型表 中间表
     *
     * @param queryFilter 搜索条件
     * @return 响应数据
     */
    PageList<BizExpertDatabaseEvaType> queryAllByPage(QueryFilter<BizExpertDatabaseEvaType> queryFilter);
}
