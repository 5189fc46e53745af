/*
 * Pages contract material-list rows by converting the caller's filter into a page and a query
 * wrapper for the mapper's queryAllByPage.
 */
package com.alrania.cgpt.contract.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.contract.dao.BizContractMatItemDao;
import com.alrania.cgpt.contract.manager.BizContractMatItemManager;
import com.alrania.cgpt.contract.model.BizContractMatItem;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 合同物料清单 服务实现类
 * </p>
 *
 */
@Service
public class BizContractMatItemManagerImpl extends BaseManagerImpl<BizContractMatItemDao, BizContractMatItem> implements BizContractMatItemManager {

    @Override
    public PageList<BizContractMatItem> queryAllByPage(QueryFilter<BizContractMatItem> queryFilter) {
        // No deleted-flag condition is added here, so deleted rows appear unless the caller's
        // filter or the mapper query removes them.
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }
}
