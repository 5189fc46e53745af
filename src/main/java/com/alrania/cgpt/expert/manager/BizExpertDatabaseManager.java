/*
 * Declares the service contract for expert-database records on top of the generic BaseManager
 * operations. It covers paged listing through a QueryFilter, lookup of a single record by string
 * id, a combined insert-or-update, and batch removal by a list of ids.
 */
package com.alrania.cgpt.expert.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.expert.model.BizExpertDatabase;

import java.util.List;

/**
 * <p>
 * 专家库信息表 服务类
 * </p>
 */
public interface BizExpertDatabaseManager extends BaseManager<BizExpertDatabase> {

    /**
     * 分页查询专家库信息表
     *
     * @param queryFilter 搜索条件
     * @return 响应数据
     */
    PageList<BizExpertDatabase> queryAllByPage(QueryFilter<BizExpertDatabase> queryFilter);

    BizExpertDatabase getDetailById(String id);

    void saveOrUpdateEntity(BizExpertDatabase entity);

    void removeByIds(List<String> ids);
}
