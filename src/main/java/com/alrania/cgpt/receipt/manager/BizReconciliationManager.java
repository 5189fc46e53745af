/*
 * Extends the base manager for BizReconciliation with detail lookup, bulk removal, saving, status
 * changes and a push by ids.
 */
package com.alrania.cgpt.receipt.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.receipt.model.BizReconciliation;

import java.util.List;

public interface BizReconciliationManager extends BaseManager<BizReconciliation> {

    BizReconciliation getDetail(String id);


    void removeByIds(List<String> ids);

    String saveVo(BizReconciliation bizReconciliation);

    void updateStatus(String id, Integer type);

    void pushToZfpt(List<String> ids);
}
