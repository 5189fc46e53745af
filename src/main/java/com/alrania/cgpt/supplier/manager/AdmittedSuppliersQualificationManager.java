package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.model.AdmittedSuppliersQualification;

/**
 * <p>
 * 合格供应商备选资质库 服务类
 * </p>
 */
public interface AdmittedSuppliersQualificationManager extends BaseManager<AdmittedSuppliersQualification> {

    /**
     * 查询对象
     * @param queryFilter
     * @return
     */
    PageList<AdmittedSuppliersQualification> queryAllByPage(QueryFilter<AdmittedSuppliersQualification> queryFilter);

}
