/*
 * Service contract for equipment project registration details. It adds a single paged query to the
 * BaseManager operations.
 */
package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.EquipmentProjectDetail;

/**
 * 设备项目报名登记明细表;(设备项目报名登记明细表)表服务接口
 *
 */
public interface EquipmentProjectDetailManager extends BaseManager<EquipmentProjectDetail> {

    /**
     * Takes the framework filter and returns a PageList, keeping callers free of MyBatis-Plus
     * paging types.
     */
    PageList<EquipmentProjectDetail> queryAllByPage(QueryFilter<EquipmentProjectDetail> queryFilter);


}
