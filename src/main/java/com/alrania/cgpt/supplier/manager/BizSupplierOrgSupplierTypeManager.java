/*
 * Service contract for BizSupplierOrgSupplierType link rows keyed by an enterprise id. One method
 * reads the linked BizSupplierType list and the other deletes by that id.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.supplier.model.BizSupplierOrgSupplierType;
import com.alrania.cgpt.supplier.model.BizSupplierType;

import java.util.List;

/**
 * <p>
 * 供应商关联供应商类别 服务类
 * </p>
 *
 */
public interface BizSupplierOrgSupplierTypeManager extends BaseManager<BizSupplierOrgSupplierType> {
    List<BizSupplierType> getbyEnterpriseId(String enterpriseId);

    void deleteByEnterpriseId(String enterpriseId);
}
