/*
 * Service contract for BizDeliveryAddress records. It inherits BaseManager's generic operations
 * and adds a single-entity save-or-update and a paged query driven by a QueryFilter.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.model.BizDeliveryAddress;

/**
 * <p>
 * 供应商送货地址 服务类
 * </p>
 *
 */
public interface BizDeliveryAddressManager extends BaseManager<BizDeliveryAddress> {
    void saveOrUpdateEntity(BizDeliveryAddress bizDeliveryAddress);

    PageList<BizDeliveryAddress> queryByPage(QueryFilter<BizDeliveryAddress> queryFilter);
}
