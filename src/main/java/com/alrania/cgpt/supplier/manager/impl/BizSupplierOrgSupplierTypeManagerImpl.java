/*
 * Manages the link rows between supplier organizations and supplier types, both methods matching
 * on the SUPPLIER_ORG_ID_ column. Resolving an organization's types reads its link rows, collects
 * their type ids and loads those types through the type manager; deletion removes all of an
 * organization's links.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.supplier.dao.BizSupplierOrgSupplierTypeDao;
import com.alrania.cgpt.supplier.manager.BizSupplierOrgSupplierTypeManager;
import com.alrania.cgpt.supplier.manager.BizSupplierTypeManager;
import com.alrania.cgpt.supplier.model.BizSupplierOrgSupplierType;
import com.alrania.cgpt.supplier.model.BizSupplierType;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
* 描述：供应商基本信息表-供应商类型关系（主要用于查询）manager接口实现
*/
@Service
public class BizSupplierOrgSupplierTypeManagerImpl extends BaseManagerImpl<BizSupplierOrgSupplierTypeDao, BizSupplierOrgSupplierType> implements BizSupplierOrgSupplierTypeManager {

    /**
     * Loads the supplier type records whose ids are collected from the link rows.
     */
    @Resource
    private  BizSupplierTypeManager bizSupplierTypeManager;

    @Override
    public List<BizSupplierType> getbyEnterpriseId(String enterpriseId) {
        QueryWrapper<BizSupplierOrgSupplierType> wrapper = new QueryWrapper<>();
        wrapper.eq("SUPPLIER_ORG_ID_", enterpriseId);
        List<BizSupplierOrgSupplierType> supplierTypes = list(wrapper);
        // With no link rows the method returns a new empty list and skips the id lookup.
        if (null != supplierTypes && !supplierTypes.isEmpty()) {
            // Example: link rows with type ids T1 and T2 lead to one listByIds call for both; ids
            // with no type row are simply absent from the result.
            List<String> typeIds = supplierTypes.stream().map(BizSupplierOrgSupplierType::getSupplierTypeId).collect(Collectors.toList());
            return bizSupplierTypeManager.listByIds(typeIds);
        }
        return new ArrayList<>();
    }

    @Override
    public void deleteByEnterpriseId(String enterpriseId) {
        QueryWrapper<BizSupplierOrgSupplierType> wrapper = new QueryWrapper<>();
        wrapper.eq("SUPPLIER_ORG_ID_", enterpriseId);
        // Removes every link row of the organization; if none match, nothing is deleted.
        remove(wrapper);
    }

}
