/*
 * Declares the BidDocuments service over BaseManager: paging, save-or-update, an Integer sign
 * status, removal by one ids string, and sendDocSign, which may throw any exception.
 */
package com.alrania.cgpt.bidding.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.model.BidDocuments;

public interface BidDocumentsManager  extends BaseManager<BidDocuments> {

    PageList<BidDocuments> queryAllByPage(QueryFilter<BidDocuments> queryFilter);

    void saveOrUpdateEntity(BidDocuments bidDocuments);

    Integer getAllSignStatus(BidDocuments bidDocuments);

    void removeByIds(String ids);

    String sendDocSign(String id) throws Exception;
}
