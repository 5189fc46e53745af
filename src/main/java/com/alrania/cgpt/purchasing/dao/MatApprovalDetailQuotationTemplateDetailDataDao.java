/*
 * Mapper for supplier quotation data rows: BaseMapper handles single-row CRUD, and one paged query
 * filters by a caller-built wrapper.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.MatApprovalDetailQuotationTemplateDetailData;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 询比价供应商报价数据(MatApprovalDetailQuotationTemplateDetailData)表数据库访问层
 */
public interface MatApprovalDetailQuotationTemplateDetailDataDao extends BaseMapper<MatApprovalDetailQuotationTemplateDetailData> {
    /**
     * With MyBatis-Plus pagination, the page's current and size set the slice, and the same page
     * object carries back the records and total; ew exposes the wrapper's conditions to the mapped
     * SQL.
     */
    IPage<MatApprovalDetailQuotationTemplateDetailData> queryAllByPage(IPage<MatApprovalDetailQuotationTemplateDetailData> page, @Param("ew") Wrapper<MatApprovalDetailQuotationTemplateDetailData> queryWrapper);

}
