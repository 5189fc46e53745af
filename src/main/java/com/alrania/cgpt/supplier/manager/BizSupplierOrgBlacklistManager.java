/*
 * Service contract for BizSupplierOrgBlacklist records, adding a paged query, a combined
 * save-or-update and a lookup by string id to BaseManager.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.model.BizSupplierOrgBlacklist;

/**
 * <p>
 * 供应商黑名单记录表 服务类
 * </p>
 *
 */
public interface BizSupplierOrgBlacklistManager extends BaseManager<BizSupplierOrgBlacklist> {
    PageList<BizSupplierOrgBlacklist> queryAllByPage(QueryFilter<BizSupplierOrgBlacklist> queryFilter);

    void saveOrUpdateEntity(BizSupplierOrgBlacklist entity);

    /**
     * Returns one record for the given string id.
     */
    BizSupplierOrgBlacklist getDataById(String id);
}
