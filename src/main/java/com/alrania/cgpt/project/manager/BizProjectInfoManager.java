package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.BizProjectInfo;

/**
 * @description: 项目信息-基本信息
 **/
public interface BizProjectInfoManager extends BaseManager<BizProjectInfo> {

    /**
     * 分页查询
     * @param queryFilter
     * @return
     */
    PageList<BizProjectInfo> queryAllByPage(QueryFilter<BizProjectInfo> queryFilter);
}
