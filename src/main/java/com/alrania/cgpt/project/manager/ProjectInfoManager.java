/*
 * Service contract for project information. It adds two paged listings, lookup by id, bulk removal
 * by an id list and a combined save-or-update.
 */
package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.ProjectInfo;

import java.util.List;

/**
 * 【项目信息】;(【项目信息】)表服务接口
 *
 */
public interface ProjectInfoManager extends BaseManager<ProjectInfo> {

    PageList<ProjectInfo> queryAllByPage(QueryFilter<ProjectInfo> queryFilter);

    /**
     * A second paged listing with the same parameter and result types as queryAllByPage.
     */
    PageList<ProjectInfo> queryByPage(QueryFilter<ProjectInfo> queryFilter);

    ProjectInfo getDataById(String id);

    /**
     * Takes a list of id strings.
     */
    void removeByIds(List<String> ids);

    /**
     * Returns nothing, so callers must read any identifier the save assigns from the passed object
     * or reload it.
     */
    void saveOrUpdateEntity(ProjectInfo projectInfo);
}
