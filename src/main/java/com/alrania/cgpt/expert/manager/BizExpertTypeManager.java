/*
 * Declares the service contract for expert types on top of BaseManager. It covers paged listing
 * through a QueryFilter, a combined insert-or-update of one entity, and batch removal by a list of
 * string ids.
 */
package com.alrania.cgpt.expert.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.expert.model.BizExpertType;

import java.util.List;

/**
 * <p>
 * 专家分类表 服务类
 * </p>
 */
public interface BizExpertTypeManager extends BaseManager<BizExpertType> {

    /**
     * 分页查询专家分类表
     *
     * @param queryFilter 搜索条件
     * @return 响应数据
     */
    PageList<BizExpertType> queryAllByPage(QueryFilter<BizExpertType> queryFilter);

    void saveOrUpdateEntity(BizExpertType entity);

    void removeByIds(List<String> ids);
}
