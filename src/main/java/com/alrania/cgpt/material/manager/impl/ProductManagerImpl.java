/*
 * Manages products and their material detail rows in the product detail table. Saving fills
 * default values, stores the product, and then replaces its details as a whole set. Deleting
 * removes the details and then the products, in one transaction. Loading by id attaches the
 * details sorted by creation time.
 */
package com.alrania.cgpt.material.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.material.dao.ProductDao;
import com.alrania.cgpt.material.manager.ProductDetailManager;
import com.alrania.cgpt.material.manager.ProductManager;
import com.alrania.cgpt.material.model.Product;
import com.alrania.cgpt.material.model.ProductDetail;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 产品（货品）及其物料明细
 */
@Service
public class ProductManagerImpl extends BaseManagerImpl<ProductDao, Product> implements ProductManager {

    @Autowired
    private ProductDetailManager productDetailManager;

    /**
     * 分页查询
     *
     * @param queryFilter 筛选条件
     * @return 查询结果
     */
    @Override
    public PageList<Product> queryAllByPage(QueryFilter<Product> queryFilter) {
        // The condition is added to the caller's filter, so only undeleted products are paged.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<Product> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()),
                convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 保存产品：所属组织默认当前组织，新增默认启用；明细按产品id整体替换
     */
    @Override
    @Transactional
    public void saveOrUpdateEntity(Product entity) {
        // A blank org is filled with the current user's org on both insert and update.
        if (BeanUtils.isEmpty(entity.getOrgId())) {
            entity.setOrgId(ContextUtil.getCurrentOrgId());
        }
        // Only a new product without a status starts enabled (1).
        if (BeanUtils.isEmpty(entity.getId()) && BeanUtils.isEmpty(entity.getStatus())) {
            entity.setStatus(1);
        }
        // Saving comes first so a new product has its id before details are linked to it.
        super.saveOrUpdate(entity);

        List<ProductDetail> detailList = entity.getDetailList();
        // A null list leaves the existing details alone, while an empty list deletes them all. A
        // non-empty list replaces them: two old rows and three new ones leave three rows.
        if (detailList != null) {
            LambdaQueryWrapper<ProductDetail> detailQW = new LambdaQueryWrapper<>();
            detailQW.eq(ProductDetail::getProductId, entity.getId());
            productDetailManager.remove(detailQW);
            if (detailList.size() > 0) {
                detailList.forEach(detail -> {
                    // Clearing ids makes saveBatch insert fresh rows even when the caller sent
                    // existing ids.
                    detail.setId(null);
                    detail.setProductId(entity.getId());
                });
                productDetailManager.saveBatch(detailList);
            }
        }
    }

    /**
     * 修改状态
     *
     * @param productIds 产品id，多个以逗号分隔
     * @param status     状态（0：禁用，1：启用）
     */
    @Override
    @Transactional
    public void updateStatusByIds(String productIds, String status) {
        LambdaUpdateWrapper<Product> productUW = new LambdaUpdateWrapper<>();
        // The ids are split on commas with no trimming, so "a, b" gives "a" and " b".
        productUW.set(Product::getStatus, status).in(Product::getId, Arrays.asList(productIds.split(",")));
        super.update(productUW);
    }

    /**
     * 删除产品及其物料明细
     */
    @Override
    @Transactional
    public void removeData(List<String> productIds) {
        LambdaQueryWrapper<ProductDetail> detailQW = new LambdaQueryWrapper<>();
        detailQW.in(ProductDetail::getProductId, productIds);
        // Details are removed first, and both deletes share the transaction, so a failure keeps
        // both.
        productDetailManager.remove(detailQW);
        super.removeByIds(productIds);
    }

    /**
     * 查询产品及其物料明细
     */
    @Override
    public Product getDataById(String id) {
        Product product = super.getById(id);
        // A missing product returns null without running the detail query.
        if (product != null) {
            LambdaQueryWrapper<ProductDetail> detailQW = new LambdaQueryWrapper<>();
            detailQW.eq(ProductDetail::getProductId, id).orderByAsc(ProductDetail::getCreateTime);
            product.setDetailList(productDetailManager.list(detailQW));
        }
        return product;
    }
}
