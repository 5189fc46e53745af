/*
 * Extends BaseManager for BizPurchaseOrder with filtered paged queries, a single-record lookup by
 * id, bulk removal by an id list, saving, and a status change on one order.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.BizPurchaseOrder;

import java.util.List;

/**
 * <p>
 * 系统-采购订单表 服务类
 * </p>
 *
 */
public interface BizPurchaseOrderManager extends BaseManager<BizPurchaseOrder> {

    PageList<BizPurchaseOrder> queryAllByPage(QueryFilter<BizPurchaseOrder> queryFilter);

    BizPurchaseOrder getDetailById(String id);

    void removeData(List<String> ids);

    void saveVo(BizPurchaseOrder bizPurchaseOrderVo);

    void confirmOrder(String orderId, String status);

    /**
     * Takes the same filter and PageList types as queryAllByPage, so one built filter can drive
     * either paged view.
     */
    PageList<BizPurchaseOrder> pageMatCompanyGroup(QueryFilter<BizPurchaseOrder> queryFilter);
}
