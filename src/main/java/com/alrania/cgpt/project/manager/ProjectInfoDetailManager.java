/*
 * Service contract for project information detail rows. It adds a single paged query to the
 * BaseManager operations.
 */
package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.ProjectInfoDetail;

/**
 * 【项目信息的明细数据】;(【项目信息的明细数据】)表服务接口
 *
 */
public interface ProjectInfoDetailManager extends BaseManager<ProjectInfoDetail> {

    /**
     * Takes a framework QueryFilter and returns a PageList.
     */
    PageList<ProjectInfoDetail> queryAllByPage(QueryFilter<ProjectInfoDetail> queryFilter);


}
