/*
 * Runs paged queries over quotation template detail approval records. It builds a page request
 * from the filter's page bean and a query wrapper from the filter's conditions, makes one mapper
 * call, and wraps the resulting page in a PageList.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.dao.QuotationTemplateDetailApprovalDao;
import com.alrania.cgpt.purchasing.manager.QuotationTemplateDetailApprovalManager;
import com.alrania.cgpt.purchasing.model.QuotationTemplateDetailApproval;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 报价模板明细Manager实现
 */
@Service
public class QuotationTemplateDetailApprovalManagerImpl extends BaseManagerImpl<QuotationTemplateDetailApprovalDao, QuotationTemplateDetailApproval> implements QuotationTemplateDetailApprovalManager {

        @Override
        public PageList<QuotationTemplateDetailApproval> queryAllByPage(QueryFilter<QuotationTemplateDetailApproval> queryFilter){
            // The wrapper is built against the current model class, so filter conditions are
            // matched to this entity's columns.
            IPage<QuotationTemplateDetailApproval> result = this.baseMapper.queryAllByPage(this.convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
            return new PageList<>(result);
        }

}
