/*
 * Serves paged queries over supplier organizations and lookups of one supplier's types and
 * qualification labels, each delegating to a custom mapper statement.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.alrania.cgpt.supplier.dao.BizSupplierOrgDao;
import com.alrania.cgpt.supplier.manager.BizSupplierOrgManager;
import com.alrania.cgpt.supplier.model.BizSupplierOrg;
import com.alrania.cgpt.supplier.model.BizSupplierType;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 描述：供应商模块-供应商基本信息表manager接口实现
 */
@Service
public class BizSupplierOrgManagerImpl extends BaseManagerImpl<BizSupplierOrgDao, BizSupplierOrg> implements BizSupplierOrgManager {


    @Override
    public PageList<BizSupplierOrg> queryAllByPage(QueryFilter<BizSupplierOrg> queryFilter) {
        // Adds the is_dele_ = 0 condition to the caller's filter object itself, so the passed
        // filter is changed, before it is converted into page and wrapper objects.
        queryFilter.addFilter("is_dele_",0,QueryOP.EQUAL);
        return new PageList<>(baseMapper.queryAllByPage(this.convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public List<BizSupplierType> querySupplierType(String supplierId) {
        // Results come straight from the mapper statement keyed by supplier id, with no further
        // filtering here.
        return this.baseMapper.querySupplierType(supplierId);
    }
    /**
     * 获取资质标签
     * @param supplierId
     * @return
     */
    @Override
    public List<BizQualificationLabel> queryQualification(String supplierId) {
        return this.baseMapper.queryQualification(supplierId);
    }
}
