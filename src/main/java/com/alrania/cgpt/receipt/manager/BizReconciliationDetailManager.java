/*
 * Extends the base manager for BizReconciliationDetail with listing and removal of the rows that
 * share a given pid.
 */
package com.alrania.cgpt.receipt.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.receipt.model.BizReconciliationDetail;

import java.util.List;

public interface BizReconciliationDetailManager extends BaseManager<BizReconciliationDetail> {

    List<BizReconciliationDetail> getByPid(String pid);

    void removeByPid(String pid);
}
