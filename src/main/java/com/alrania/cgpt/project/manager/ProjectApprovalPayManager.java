/*
 * Service contract for project approval payment details. It adds a single paged query to the
 * BaseManager operations.
 */
package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.ProjectApprovalPay;

/**
 * 【项目立项缴费详情】;(【项目立项缴费详情】)表服务接口
 *
 */
public interface ProjectApprovalPayManager extends BaseManager<ProjectApprovalPay> {

    /**
     * Takes a framework QueryFilter and returns a PageList.
     */
    PageList<ProjectApprovalPay> queryAllByPage(QueryFilter<ProjectApprovalPay> queryFilter);


}
