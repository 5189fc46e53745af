/*
 * Mapper for quotation template detail rows with BaseMapper CRUD and two paged queries. Each query
 * takes a page and a condition wrapper bound under the name ew.
 */
package com.alrania.cgpt.bidding.dao;

import com.alrania.cgpt.bidding.model.QuotationTemplateDetail;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 报价模版明细表(TS_QUOTATION_TEMPLATE_DETAIL) Mapper 接口
 * </p>
 *
 */
public interface QuotationTemplateDetailDao extends BaseMapper<QuotationTemplateDetail> {
    /**
     * 分页信息
     *
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<QuotationTemplateDetail> queryAllByPage(IPage<QuotationTemplateDetail> page, @Param(value = "ew") Wrapper<QuotationTemplateDetail> queryWrapper);
    /**
     * Takes the same parameters as queryAllByPage, so callers choose between the two mapped
     * statements by method name alone. The wrapper conditions apply to whichever one runs.
     */
    IPage<QuotationTemplateDetail> queryQuoValueByPage(IPage<QuotationTemplateDetail> page, @Param(value = "ew") Wrapper<QuotationTemplateDetail> queryWrapper);
}
