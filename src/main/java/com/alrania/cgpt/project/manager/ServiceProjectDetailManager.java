package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.ServiceProjectDetail;

/**
 * 服务项目报名登记明细表;(服务项目报名登记明细表)表服务接口
 *
 */
public interface ServiceProjectDetailManager extends BaseManager<ServiceProjectDetail> {

    /**
     * Page number, size and conditions all arrive in the QueryFilter; one PageList page is
     * returned.
     */
    PageList<ServiceProjectDetail> queryAllByPage(QueryFilter<ServiceProjectDetail> queryFilter);


}
