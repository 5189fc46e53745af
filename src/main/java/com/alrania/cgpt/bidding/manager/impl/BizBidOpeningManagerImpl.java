/*
 * Returns opening records page by page, excluding soft-deleted rows, through the mapper's standard
 * selectPage.
 */
package com.alrania.cgpt.bidding.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.bidding.dao.BizBidOpeningDao;
import com.alrania.cgpt.bidding.manager.BizBidOpeningManager;
import com.alrania.cgpt.bidding.model.BizBidOpening;

import org.springframework.stereotype.Service;

/**
 * 开标记录（开标、流标、开启新一轮报价的操作记录，由立项开标时写入） 业务实现类
 */
@Service
public class BizBidOpeningManagerImpl extends BaseManagerImpl<BizBidOpeningDao, BizBidOpening> implements BizBidOpeningManager {

    @Override
    public PageList<BizBidOpening> queryAllByPage(QueryFilter<BizBidOpening> queryFilter) {
        // The soft-delete condition is added to the caller's filter object, so it remains on that
        // filter after the call.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return new PageList<>(baseMapper.selectPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }
}
