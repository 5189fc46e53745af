/*
 * Serves paged queries over supplier evaluation detail rows via a custom mapper statement,
 * inheriting all other persistence operations from the generic base manager.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.dao.SupplierEvaluationDetailDao;
import com.alrania.cgpt.supplier.manager.SupplierEvaluationDetailManager;
import com.alrania.cgpt.supplier.model.SupplierEvaluationDetail;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
*
 * 描述：供应商结果评价详情子表服务实现类
*/
@Service
public class SupplierEvaluationDetailManagerImpl extends BaseManagerImpl<SupplierEvaluationDetailDao, SupplierEvaluationDetail> implements SupplierEvaluationDetailManager {


    /**
     * Passes the filter's paging and conditions unchanged to the mapper, so any restriction must
     * already be in the filter; the returned page is wrapped as a PageList.
     */
    @Override
    public PageList<SupplierEvaluationDetail> queryAllByPage(QueryFilter<SupplierEvaluationDetail> queryFilter) {
        IPage<SupplierEvaluationDetail> result = baseMapper.queryAllByPage(this.convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }



}
