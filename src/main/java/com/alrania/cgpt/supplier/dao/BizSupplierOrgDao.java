/*
 * Maps supplier organisations, with a paged query and two lookups that return a supplier's types
 * and qualification labels.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.alrania.cgpt.supplier.model.BizSupplierOrg;
import com.alrania.cgpt.supplier.model.BizSupplierType;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 供应商机构表(BizSupplierOrg)表数据库访问层
 *

 */
public interface BizSupplierOrgDao extends BaseMapper<BizSupplierOrg> {

    IPage<BizSupplierOrg> queryAllByPage(IPage<BizSupplierOrg> page, @Param("ew") Wrapper<BizSupplierOrg> wrapper);

    /**
     * The supplier id is bound under the name ew, so the statement must reference ew, not
     * supplierId, to read it.
     */
    List<BizSupplierType> querySupplierType(@Param("ew") String supplierId);

    /**
     * Uses the same binding as querySupplierType, with the supplier id named ew, and returns the
     * qualification labels for that supplier.
     */
    List<BizQualificationLabel> queryQualification(@Param("ew") String supplierId);
}
