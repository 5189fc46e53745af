/*
 * Pages supplier-to-qualification link records in two ways: as the link rows themselves, or as the
 * qualification records they point to. Each method turns the QueryFilter into a MyBatis-Plus page
 * and query wrapper, passes both to a mapper query, and wraps the returned IPage in a PageList, so
 * callers get the same paging shape.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.alrania.cgpt.supplier.dao.BizSupplierOrgQualificationLabelDao;
import com.alrania.cgpt.supplier.manager.BizSupplierOrgQualificationLabelManager;
import com.alrania.cgpt.supplier.model.BizSupplierOrgQualificationLabel;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 描述：准入供应商资质信息表（准入供应商_资质库中间表）manager接口实现
 */
@Service
public class BizSupplierOrgQualificationLabelManagerImpl extends BaseManagerImpl<BizSupplierOrgQualificationLabelDao, BizSupplierOrgQualificationLabel> implements BizSupplierOrgQualificationLabelManager {

    @Override
    public PageList<BizSupplierOrgQualificationLabel> queryByPage(QueryFilter<BizSupplierOrgQualificationLabel> queryFilter) {
        // No IS_DELE_ condition is added here, unlike queryQualificationPage, so any deletion
        // filtering must come from the caller's filter or the mapper query.
        IPage<BizSupplierOrgQualificationLabel> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 关联的资质库（未删除的）
     */
    @Override
    public PageList<BizQualificationLabel> queryQualificationPage(QueryFilter<BizSupplierOrgQualificationLabel> queryFilter) {
        // The condition is added to the caller's filter object itself, so a reused QueryFilter
        // keeps it. The b. prefix must match a table alias in the mapper's queryQualificationPage
        // SQL.
        queryFilter.addFilter("b.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<BizQualificationLabel> result = baseMapper.queryQualificationPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }
}
