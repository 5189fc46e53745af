/*
 * Service contract for engineering project registration details. It adds a single paged query to
 * the BaseManager operations.
 */
package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.EngineeringProjectDetail;

/**
 * 工程项目报名登记明细表;(工程项目报名登记明细表)表服务接口
 *
 */
public interface EngineeringProjectDetailManager extends BaseManager<EngineeringProjectDetail> {

    /**
     * Returns the framework's PageList rather than a MyBatis-Plus IPage, so callers never touch
     * mapper types.
     */
    PageList<EngineeringProjectDetail> queryAllByPage(QueryFilter<EngineeringProjectDetail> queryFilter);


}
