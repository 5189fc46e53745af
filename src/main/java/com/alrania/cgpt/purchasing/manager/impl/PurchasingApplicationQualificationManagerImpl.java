/*
 * Pages through purchase-application/qualification-tag link rows that are not logically deleted,
 * by adding a deletion condition to the caller's filter and handing the converted page and wrapper
 * to the mapper's paged query.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.purchasing.dao.PurchasingApplicationQualificationDao;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationQualificationManager;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationQualification;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 采购申请_资质标签关联表 服务实现类
 * </p>
 */
@Service
public class PurchasingApplicationQualificationManagerImpl extends BaseManagerImpl<PurchasingApplicationQualificationDao, PurchasingApplicationQualification> implements PurchasingApplicationQualificationManager {

    @Override
    public PageList<PurchasingApplicationQualification> queryAllByPage(QueryFilter<PurchasingApplicationQualification> queryFilter) {
        // The condition is added to the caller's own filter object, so reusing that filter
        // afterwards carries it along; the column is unqualified, unlike the aliased filters
        // elsewhere in this package.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<PurchasingApplicationQualification> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

}
