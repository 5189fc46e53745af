/*
 * Serves paged queries for admitted-supplier qualification certificates, with the other
 * persistence operations inherited from the generic base manager; the query runs through a custom
 * mapper statement rather than the base query method.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.dao.AdmittedSuppliersQualificationDao;
import com.alrania.cgpt.supplier.manager.AdmittedSuppliersQualificationManager;
import com.alrania.cgpt.supplier.model.AdmittedSuppliersQualification;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 描述：认定供应商资格证书manager接口实现
 */
@Service
public class AdmittedSuppliersQualificationManagerImpl extends BaseManagerImpl<AdmittedSuppliersQualificationDao, AdmittedSuppliersQualification> implements AdmittedSuppliersQualificationManager {


    /**
     * Converts the filter's page bean into a page object and its conditions into a query wrapper
     * for the entity class, then wraps the mapper's page result as a PageList, adding no
     * conditions of its own.
     */
    @Override
    public PageList<AdmittedSuppliersQualification> queryAllByPage(QueryFilter<AdmittedSuppliersQualification> queryFilter) {
        IPage<AdmittedSuppliersQualification> result = baseMapper.queryAllByPage(this.convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }
}
