/*
 * Service contract for BizSupplierOrg records. It offers a paged query plus two lookups that each
 * take one string id and return a list of linked BizSupplierType or BizQualificationLabel objects.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.alrania.cgpt.supplier.model.BizSupplierOrg;
import com.alrania.cgpt.supplier.model.BizSupplierType;

import java.util.List;

/**
 * <p>
 * 供应商库管理 服务类
 * </p>
 */
public interface BizSupplierOrgManager extends BaseManager<BizSupplierOrg> {

    PageList<BizSupplierOrg> queryAllByPage(QueryFilter<BizSupplierOrg> queryFilter);

    List<BizSupplierType> querySupplierType(String id);

    /**
     * The element type comes from the qualification model package, not the supplier model package.
     */
    List<BizQualificationLabel> queryQualification(String id);

}
