/*
 * Service bean for the purchasing status records of applications, adding a filter-based paged
 * query to the inherited BaseManagerImpl operations.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.dao.PurchasingApplicationRecordsDao;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationRecordsManager;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationRecords;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 申请单采购状态记录 服务实现类
 * </p>
 */
@Service
public class PurchasingApplicationRecordsManagerImpl extends BaseManagerImpl<PurchasingApplicationRecordsDao, PurchasingApplicationRecords> implements PurchasingApplicationRecordsManager {

    @Override
    public PageList<PurchasingApplicationRecords> queryAllByPage(QueryFilter<PurchasingApplicationRecords> queryFilter) {
        // Uses the mapper's queryAllByPage with the page and conditions derived from the filter
        // for this model class; the page is wrapped in a PageList without extra loading.
        IPage<PurchasingApplicationRecords> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

}
