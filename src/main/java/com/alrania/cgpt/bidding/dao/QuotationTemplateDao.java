package com.alrania.cgpt.bidding.dao;

import com.alrania.cgpt.bidding.model.QuotationTemplate;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 报价模版表(TS_QUOTATION_TEMPLATE) Mapper 接口
 * </p>
 *
 */
public interface QuotationTemplateDao extends BaseMapper<QuotationTemplate> {
    /**
     * 分页信息
     *
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<QuotationTemplate> queryAllByPage(IPage<QuotationTemplate> page, @Param(value = "ew") Wrapper<QuotationTemplate> queryWrapper);
}
