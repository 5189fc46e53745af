/*
 * Service contract for BizSupplierOrgQualificationLabel link rows, offering two paged queries that
 * take the same filter type.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.alrania.cgpt.supplier.model.BizSupplierOrgQualificationLabel;

/**
 * <p>
 * 供应商关联资质标签 服务类
 * </p>
 *
 */
public interface BizSupplierOrgQualificationLabelManager extends BaseManager<BizSupplierOrgQualificationLabel> {
    PageList<BizSupplierOrgQualificationLabel> queryByPage(QueryFilter<BizSupplierOrgQualificationLabel> queryFilter);

    /**
     * The filter is typed on the link rows, but the pages hold BizQualificationLabel objects, so
     * callers get label records rather than link rows.
     */
    PageList<BizQualificationLabel> queryQualificationPage(QueryFilter<BizSupplierOrgQualificationLabel> queryFilter);
}
