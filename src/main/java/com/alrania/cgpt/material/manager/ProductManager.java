package com.alrania.cgpt.material.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.material.model.Product;

import java.util.List;

/**
 * Manager for products. updateStatusByIds takes a single productId string, while removeData takes
 * a list of ids.
 */
public interface ProductManager extends BaseManager<Product> {

    /**
     * 货品--查询
     *
     * @param productQueryFilter query filter
     * @return PageList<Product>
     */
    PageList<Product> queryAllByPage(QueryFilter<Product> productQueryFilter);

    /**
     * 货品--保存
     *
     * @param entity Product
     */
    void saveOrUpdateEntity(Product entity);

    /**
     * 货品--状态更新
     *
     * @param productId Product_id
     */
    void updateStatusByIds(String productId, String status);

    /**
     * 货品--删除
     *
     * @param productId Product_id
     */
    void removeData(List<String> productId);

    /**
     * 查询详情
     */
    Product getDataById(String id);
}
