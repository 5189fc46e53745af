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
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 描述：供应商模块-供应商基本信息表manager接口实现
 */
@Service
public class BizSupplierOrgManagerImpl extends BaseManagerImpl<BizSupplierOrgDao, BizSupplierOrg> implements BizSupplierOrgManager {


    @Override
    public PageList<BizSupplierOrg> queryAllByPage(QueryFilter<BizSupplierOrg> queryFilter) {
        queryFilter.addFilter("is_dele_",0,QueryOP.EQUAL);
        IPage<BizSupplierOrg> Ipage = baseMapper.queryAllByPage(this.convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(Ipage);
    }

    @Override
    public List<BizSupplierType> querySupplierType(String supplierId) {
        List<BizSupplierType> list = this.baseMapper.querySupplierType(supplierId);
        return  list;
    }
    /**
     * 获取资质标签
     * @param supplierId
     * @return
     */
    @Override
    public List<BizQualificationLabel> queryQualification(String supplierId) {
        List<BizQualificationLabel> list = this.baseMapper.queryQualification(supplierId);
        return list;
    }
}
