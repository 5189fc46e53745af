/*
 * Service contract for BizUserApplicationMatDetails: the BaseManager operations plus one paged
 * query that takes a QueryFilter and returns a PageList.
 */
package com.alrania.cgpt.order.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.order.model.BizUserApplicationMatDetails;

public interface BizUserApplicationMatDetailsManager extends BaseManager<BizUserApplicationMatDetails> {


    PageList<BizUserApplicationMatDetails> queryAllByPage(QueryFilter<BizUserApplicationMatDetails> queryFilter);
}
