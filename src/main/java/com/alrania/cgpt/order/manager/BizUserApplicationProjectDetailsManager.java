/*
 * Service contract for BizUserApplicationProjectDetails: the BaseManager operations plus a paged
 * query that turns a QueryFilter into a PageList.
 */
package com.alrania.cgpt.order.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.order.model.BizUserApplicationProjectDetails;

public interface BizUserApplicationProjectDetailsManager  extends BaseManager<BizUserApplicationProjectDetails> {


    PageList<BizUserApplicationProjectDetails> queryAllByPage(QueryFilter<BizUserApplicationProjectDetails> queryFilter);
}
