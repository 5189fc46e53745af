/*
 * Spring service for BiddingQuotationTemplateDetailData that adds one paged query on top of
 * BaseManagerImpl, passing a converted page and wrapper to the DAO's queryAllByPage and wrapping
 * the IPage result in a PageList.
 */
package com.alrania.cgpt.bidding.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.dao.BiddingQuotationTemplateDetailDataDao;
import com.alrania.cgpt.bidding.manager.BiddingQuotationTemplateDetailDataManager;
import com.alrania.cgpt.bidding.model.BiddingQuotationTemplateDetailData;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

@Service
public class BiddingQuotationTemplateDetailDataManagerImpl extends BaseManagerImpl<BiddingQuotationTemplateDetailDataDao, BiddingQuotationTemplateDetailData> implements BiddingQuotationTemplateDetailDataManager {

    @Override
    public PageList<BiddingQuotationTemplateDetailData> queryAllByPage(QueryFilter<BiddingQuotationTemplateDetailData> queryFilter) {
        // Unlike QuotationTemplateManagerImpl, adds no IS_DELE_ condition before converting the
        // filter.
        IPage<BiddingQuotationTemplateDetailData> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter,currentModelClass()));
        return new PageList<>(result);
    }
}
