/*
 * Spring service answering paged queries over the requisition list rows of project approval
 * details. The caller's QueryFilter is split into a page request and a condition wrapper, the
 * inherited mapper runs its queryAllByPage, and the returned IPage is wrapped in a PageList.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.dao.ProjectApprovalDetailQuotationTemplateDetailDataDao;
import com.alrania.cgpt.project.manager.ProjectApprovalDetailQuotationTemplateDetailDataManager;
import com.alrania.cgpt.project.model.ProjectApprovalDetailQuotationTemplateDetailData;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 辅助功能-项目请购详表-材料请购清单 业务实现类
 *

 */
@Service
public class ProjectApprovalDetailQuotationTemplateDetailDataManagerImpl extends BaseManagerImpl<ProjectApprovalDetailQuotationTemplateDetailDataDao, ProjectApprovalDetailQuotationTemplateDetailData> implements ProjectApprovalDetailQuotationTemplateDetailDataManager {
    @Override
    public PageList<ProjectApprovalDetailQuotationTemplateDetailData> queryAllByPage(QueryFilter<ProjectApprovalDetailQuotationTemplateDetailData> queryFilter) {
        // The page bean decides which page is fetched. The wrapper is built against this manager's
        // model class, so the filter's conditions apply to
        // ProjectApprovalDetailQuotationTemplateDetailData.
        IPage<ProjectApprovalDetailQuotationTemplateDetailData> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        // The IPage is wrapped as returned, with no records filtered or changed after the mapper
        // call.
        return new PageList<>(result);
    }
}
