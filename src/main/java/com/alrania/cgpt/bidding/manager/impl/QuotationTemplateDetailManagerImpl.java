/*
 * Pages quotation template details in two ways: plain rows, or rows joined with the values
 * suppliers entered per round. Both methods add the same deletion condition to the caller's
 * filter, then convert it to a page and a query wrapper for the matching mapper query.
 */
package com.alrania.cgpt.bidding.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.bidding.dao.QuotationTemplateDetailDao;
import com.alrania.cgpt.bidding.manager.QuotationTemplateDetailManager;
import com.alrania.cgpt.bidding.model.QuotationTemplateDetail;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 报价模版明细 业务实现类
 */
@Service
public class QuotationTemplateDetailManagerImpl extends BaseManagerImpl<QuotationTemplateDetailDao, QuotationTemplateDetail> implements QuotationTemplateDetailManager {

    @Override
    public PageList<QuotationTemplateDetail> queryAllByPage(QueryFilter<QuotationTemplateDetail> queryFilter) {
        // NOT_EQUAL "1" rather than EQUAL "0", so rows whose flag holds any value other than "1"
        // stay in the result.
        queryFilter.addFilter("IS_DELE_", "1", QueryOP.NOT_EQUAL);
        IPage<QuotationTemplateDetail> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 报价模版明细带供应商各轮报价填写的参数值（按立项明细、报价公司查询：NOTICE_DETAILED_ID_、QUOTATION_COMPANY_ID_）
     */
    @Override
    public PageList<QuotationTemplateDetail> queryQuoValueByPage(QueryFilter<QuotationTemplateDetail> queryFilter) {
        // Same deletion rule as queryAllByPage; the two methods differ only in which mapper query
        // runs.
        queryFilter.addFilter("IS_DELE_", "1", QueryOP.NOT_EQUAL);
        IPage<QuotationTemplateDetail> result = baseMapper.queryQuoValueByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }
}
