/*
 * Service contract for project ledger entries. It adds a paged listing, a combined save-or-update,
 * bulk removal by an id list and lookup by id.
 */
package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.ProjectLedger;

import java.util.List;

/**
 * 【项目台账】;(项目台账)表服务接口
 *
 */
public interface ProjectLedgerManager extends BaseManager<ProjectLedger> {

    PageList<ProjectLedger> queryAllByPage(QueryFilter<ProjectLedger> queryFilter);

    /**
     * Returns void, so any result of the save must be read from the passed entity.
     */
    void saveOrUpdateEntity(ProjectLedger entity);

    /**
     * Takes a list of id strings.
     */
    void removeByIds(List<String> ids);

    ProjectLedger getDataById(String id);
}
