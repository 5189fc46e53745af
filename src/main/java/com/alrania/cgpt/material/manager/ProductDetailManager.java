/*
 * Declares paged querying of product details, adding only queryAllByPage to the generic
 * BaseManager operations.
 */
package com.alrania.cgpt.material.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.material.model.ProductDetail;

/**
 * Filter and page result share the ProductDetail type.
 */
public interface ProductDetailManager extends BaseManager<ProductDetail> {

    /**
     * query list
     *
     * @param productDetailQueryFilter query filter
     * @return PageList<ProductDetail>
     */
    PageList<ProductDetail> queryAllByPage(QueryFilter<ProductDetail> productDetailQueryFilter);


}
