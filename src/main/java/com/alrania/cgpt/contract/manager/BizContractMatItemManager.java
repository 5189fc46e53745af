/*
 * Service interface for contract material items that adds one filtered paged query to the base
 * manager's operations.
 */
package com.alrania.cgpt.contract.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.contract.model.BizContractMatItem;

/**
 * <p>
 * 合同物料清单 服务类
 * </p>
 *
 */
public interface BizContractMatItemManager extends BaseManager<BizContractMatItem> {

    PageList<BizContractMatItem> queryAllByPage(QueryFilter<BizContractMatItem> bizContractMatItemQueryFilter);

}
