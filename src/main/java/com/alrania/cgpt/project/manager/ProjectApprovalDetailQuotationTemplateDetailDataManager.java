/*
 * Service contract for the template field data attached to quotation detail lines. It adds a
 * single paged query to the BaseManager operations.
 */
package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.ProjectApprovalDetailQuotationTemplateDetailData;

/**
 * 【采购项目报价明细对应的模版字段相关数据】;(【采购项目报价明细对应的模版字段相关数据】)表服务接口
 *
 */
public interface ProjectApprovalDetailQuotationTemplateDetailDataManager extends BaseManager<ProjectApprovalDetailQuotationTemplateDetailData> {

    /**
     * The implementation turns the generic QueryFilter into the mapper's paged call and returns a
     * framework PageList.
     */
    PageList<ProjectApprovalDetailQuotationTemplateDetailData> queryAllByPage(QueryFilter<ProjectApprovalDetailQuotationTemplateDetailData> queryFilter);
}
