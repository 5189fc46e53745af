/*
 * Mapper for quotation template detail approval rows: BaseMapper supplies CRUD, and one paged
 * query filters by a caller-built wrapper.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.QuotationTemplateDetailApproval;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 物料询比价报价模板明细流程表(QuotationTemplateDetailApproval)表数据库访问层
 */
public interface QuotationTemplateDetailApprovalDao extends BaseMapper<QuotationTemplateDetailApproval> {
    /**
     * The wrapper goes in as ew for the mapped SQL's conditions, and the page argument selects and
     * receives the paged slice.
     */
    IPage<QuotationTemplateDetailApproval> queryAllByPage(IPage<QuotationTemplateDetailApproval> page, @Param("ew") Wrapper<QuotationTemplateDetailApproval> queryWrapper);

}
