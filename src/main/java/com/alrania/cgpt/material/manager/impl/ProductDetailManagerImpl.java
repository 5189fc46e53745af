/*
 * Pages through product-line details. The filter's page settings and conditions become a
 * MyBatis-Plus page and query wrapper for the DAO's own paged query, and the page it returns is
 * wrapped as a PageList.
 */
package com.alrania.cgpt.material.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.material.dao.ProductDetailDao;
import com.alrania.cgpt.material.manager.ProductDetailManager;
import com.alrania.cgpt.material.model.ProductDetail;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 产品线详情
 */
@Service
public class ProductDetailManagerImpl  extends BaseManagerImpl<ProductDetailDao, ProductDetail> implements ProductDetailManager {

    /**
    * 分页查询
    *
    * @param queryFilter 筛选条件
    * @return 查询结果
    */
    @Override
    public PageList<ProductDetail> queryAllByPage(QueryFilter<ProductDetail> queryFilter) {
        IPage<ProductDetail> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()),
                convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

}
