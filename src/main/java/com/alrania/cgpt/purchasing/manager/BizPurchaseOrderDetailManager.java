/*
 * Extends BaseManager for BizPurchaseOrderDetail with two operations keyed by a single order id
 * string.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.purchasing.model.BizPurchaseOrderDetail;

import java.util.List;

/**
 * <p>
 * 系统-采购单明细表 服务类
 * </p>
 *
 */
public interface BizPurchaseOrderDetailManager extends BaseManager<BizPurchaseOrderDetail> {

    List<BizPurchaseOrderDetail> getListByOrderId(String id);

    /**
     * Returns nothing, so callers get no count of removed rows.
     */
    void delByOrderId(String orderId);

}
