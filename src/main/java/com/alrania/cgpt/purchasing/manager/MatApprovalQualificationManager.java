/*
 * Extends BaseManager for MatApprovalQualification with one added paged query that takes a
 * QueryFilter of that type and returns a PageList of it.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.MatApprovalQualification;

/**
 * <p>
 * 系统-采购申请资审表 服务类
 * </p>
 *
 */
public interface MatApprovalQualificationManager extends BaseManager<MatApprovalQualification> {

    PageList<MatApprovalQualification> queryAllByPage(QueryFilter<MatApprovalQualification> queryFilter);
}
