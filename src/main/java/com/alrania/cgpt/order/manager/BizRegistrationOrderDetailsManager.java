/*
 * Service contract for registration order detail rows: the BaseManager operations, plus a paged
 * query driven by a QueryFilter and a method returning a list of details for a given order id.
 */
package com.alrania.cgpt.order.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.order.model.BizRegistrationOrderDetails;

import java.util.List;

public interface BizRegistrationOrderDetailsManager  extends BaseManager<BizRegistrationOrderDetails> {


    PageList<BizRegistrationOrderDetails> queryAllByPage(QueryFilter<BizRegistrationOrderDetails> queryFilter);

    List<BizRegistrationOrderDetails> getListByOrderId(String id);
}
