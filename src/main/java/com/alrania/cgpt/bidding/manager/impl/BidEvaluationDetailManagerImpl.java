/*
 * Spring service for BidEvaluationDetail whose only custom method pages through the DAO's own
 * queryAllByPage; everything else comes from BaseManagerImpl and its baseMapper.
 */
package com.alrania.cgpt.bidding.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.dao.BidEvaluationDetailDao;
import com.alrania.cgpt.bidding.manager.BidEvaluationDetailManager;
import com.alrania.cgpt.bidding.model.BidEvaluationDetail;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

@Service
public class BidEvaluationDetailManagerImpl extends BaseManagerImpl<BidEvaluationDetailDao, BidEvaluationDetail> implements BidEvaluationDetailManager {

    @Override
    public PageList<BidEvaluationDetail> queryAllByPage(QueryFilter<BidEvaluationDetail> queryFilter) {
        // The filter's page bean becomes the IPage and the filter itself becomes a wrapper for the
        // current model class; no condition is added here, so rows are whatever the filter and DAO
        // query select.
        IPage<BidEvaluationDetail> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter,currentModelClass()));
        return new PageList<>(result);
    }
}
