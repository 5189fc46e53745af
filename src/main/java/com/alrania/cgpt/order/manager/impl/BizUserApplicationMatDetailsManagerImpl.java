/*
 * Paged listing of registration material lines. The filter becomes a page and a query wrapper, and
 * the mapper's own paged query fills the result; all other operations come from the base manager.
 */
package com.alrania.cgpt.order.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.order.dao.BizUserApplicationMatDetailsDao;
import com.alrania.cgpt.order.manager.BizUserApplicationMatDetailsManager;
import com.alrania.cgpt.order.model.BizUserApplicationMatDetails;

import org.springframework.stereotype.Service;

/**
 * 用户报名物料明细 服务实现类
 */
@Service
public class BizUserApplicationMatDetailsManagerImpl extends BaseManagerImpl<BizUserApplicationMatDetailsDao, BizUserApplicationMatDetails> implements BizUserApplicationMatDetailsManager {

    @Override
    public PageList<BizUserApplicationMatDetails> queryAllByPage(QueryFilter<BizUserApplicationMatDetails> queryFilter) {
        // The caller's filter goes through unchanged; no conditions are added here.
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }
}
