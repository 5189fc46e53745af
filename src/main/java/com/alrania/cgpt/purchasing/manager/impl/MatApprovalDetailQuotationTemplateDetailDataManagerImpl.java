/*
 * Service bean for the edited quotation template detail result records, adding a paged query to
 * the CRUD operations inherited from BaseManagerImpl.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.dao.MatApprovalDetailQuotationTemplateDetailDataDao;
import com.alrania.cgpt.purchasing.manager.MatApprovalDetailQuotationTemplateDetailDataManager;
import com.alrania.cgpt.purchasing.model.MatApprovalDetailQuotationTemplateDetailData;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 编辑报价单据模板详情结果表 服务实现类
 * </p>
 */
@Service
public class MatApprovalDetailQuotationTemplateDetailDataManagerImpl extends BaseManagerImpl<MatApprovalDetailQuotationTemplateDetailDataDao, MatApprovalDetailQuotationTemplateDetailData> implements MatApprovalDetailQuotationTemplateDetailDataManager {

    @Override
    public PageList<MatApprovalDetailQuotationTemplateDetailData> queryAllByPage(QueryFilter<MatApprovalDetailQuotationTemplateDetailData> queryFilter) {
        // Delegates to the mapper's own queryAllByPage, passing the page built from the filter's
        // page bean and the conditions built from the filter for this model class, then wraps the
        // page as a PageList.
        IPage<MatApprovalDetailQuotationTemplateDetailData> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }


}
