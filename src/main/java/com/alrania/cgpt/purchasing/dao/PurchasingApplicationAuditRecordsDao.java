/*
 * Mapper for purchase application audit records: BaseMapper supplies row CRUD, and one paged query
 * filters rows through a caller-built wrapper.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.PurchasingApplicationAuditRecords;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 申购审核流程记录(PurchasingApplicationAuditRecords)表数据库访问层
 */
public interface PurchasingApplicationAuditRecordsDao extends BaseMapper<PurchasingApplicationAuditRecords> {

    /**
     * The wrapper is bound under the name ew so the mapped SQL can read its conditions; the page
     * decides which slice comes back.
     */
    IPage<PurchasingApplicationAuditRecords> queryAllByPage(IPage<PurchasingApplicationAuditRecords> page, @Param("ew") Wrapper<PurchasingApplicationAuditRecords> queryWrapper);

}
