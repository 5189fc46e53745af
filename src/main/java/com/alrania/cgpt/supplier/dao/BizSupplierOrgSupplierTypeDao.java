package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.BizSupplierOrgSupplierType;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 供应商类型机构管理(BizSupplierOrgSupplierType)表数据库访问层
 *

 */
public interface BizSupplierOrgSupplierTypeDao extends BaseMapper<BizSupplierOrgSupplierType> {

}
