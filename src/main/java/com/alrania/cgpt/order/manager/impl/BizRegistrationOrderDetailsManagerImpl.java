/*
 * Service for the detail lines of a registration order. It offers paged listing through the
 * mapper's own query, and lookup of every line belonging to one order, which the order service
 * uses when loading an order.
 */
package com.alrania.cgpt.order.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.order.dao.BizRegistrationOrderDetailsDao;
import com.alrania.cgpt.order.manager.BizRegistrationOrderDetailsManager;
import com.alrania.cgpt.order.model.BizRegistrationOrderDetails;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 订单交易明细 服务实现类
 */
@Service
public class BizRegistrationOrderDetailsManagerImpl extends BaseManagerImpl<BizRegistrationOrderDetailsDao, BizRegistrationOrderDetails> implements BizRegistrationOrderDetailsManager {

    @Override
    public PageList<BizRegistrationOrderDetails> queryAllByPage(QueryFilter<BizRegistrationOrderDetails> queryFilter) {
        // The filter is turned into a page and a query wrapper and handed to the mapper's custom
        // paged query.
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 订单的明细
     *
     * @param id 订单ID
     */
    @Override
    public List<BizRegistrationOrderDetails> getListByOrderId(String id) {
        LambdaQueryWrapper<BizRegistrationOrderDetails> wrapper = new LambdaQueryWrapper<>();
        // Matches on the order's id, not its order number; an unknown id returns an empty list.
        wrapper.eq(BizRegistrationOrderDetails::getRegistrationOrderId, id);
        return super.list(wrapper);
    }
}
