package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.BizProjectApproval;

/**
 * @description: 项目信息-可研批复信息表
 **/
public interface BizProjectApprovalManager extends BaseManager<BizProjectApproval> {
    /**
     * 分页查询
     * @param queryFilter	查询参数
     * @return
     */
    PageList<BizProjectApproval> queryAllByPage(QueryFilter<BizProjectApproval> queryFilter);
}
