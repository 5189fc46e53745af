/*
 * Declares the QuotationTemplate service: paging, saving a template together with its details,
 * loading one by id, and removal by a list of ids.
 */
package com.alrania.cgpt.bidding.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.model.QuotationTemplate;

import java.util.List;

public interface QuotationTemplateManager  extends BaseManager<QuotationTemplate> {

    PageList<QuotationTemplate> queryAllByPage(QueryFilter<QuotationTemplate> queryFilter);

    void saveOrUpdateData(QuotationTemplate quotationTemplate);

    QuotationTemplate dataById(String id);

    void removeByIds(List<String> ids);
}
