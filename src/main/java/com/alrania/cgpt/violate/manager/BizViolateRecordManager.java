/*
 * Violation record operations beyond the base manager: building a view object for one record,
 * rejecting an application from view data, and setting handling status and type by id.
 */
package com.alrania.cgpt.violate.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.violate.model.BizViolateRecord;
import com.alrania.cgpt.violate.vo.ViolateRecordVo;

public interface BizViolateRecordManager extends BaseManager<BizViolateRecord> {

    /***
     * 采购人/招标代理查看 违约详细信息
     * @param id
     * @return
     */
    ViolateRecordVo getDetail(String id);

    /***
     * 驳回违约申请
     * @param violateRecordVo
     */
    void refuse(ViolateRecordVo violateRecordVo);

    /***
     * 修改处理状态
     */
    public void updateHandleStatus(String id,Integer handleStatus, Integer handleType);

}
