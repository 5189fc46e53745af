/*
 * Data access for violation record detail rows: the base manager's operations plus a lookup of the
 * detail rows under one parent record.
 */
package com.alrania.cgpt.violate.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.violate.model.BizViolateRecordDetail;

import java.util.List;

public interface BizViolateRecordDetailManager extends BaseManager<BizViolateRecordDetail> {

    /***
     * 根据父节点ID获取违约记录明细
     * @param id
     * @return
     */
    List<BizViolateRecordDetail> getByPid(String id);
}
