/*
 * Extends BaseManager for TenderDocument with an overloaded Boolean check and two paged queries.
 * It also has a release-status setter, bulk removal by an id list and a bulk upload of document
 * records.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.TenderDocument;

import java.util.List;

/**
 * <p>
 * 系统-采购管理-招标文件表 服务类
 * </p>
 *
 */
public interface TenderDocumentManager extends BaseManager<TenderDocument> {
    /**
     * 查询该项目是否开启招标机制
     * @param id
     * @return
     */
    Boolean queryConfirmStatus(String id);

    /**
     * Overloads the id-based check, taking a QueryFilter instead of a single id string and
     * returning the same Boolean.
     */
    Boolean queryConfirmStatus(QueryFilter<TenderDocument> queryFilter);

    PageList<TenderDocument> queryAllByPage(QueryFilter<TenderDocument> queryFilter);

    PageList<TenderDocument> pageAccessory(QueryFilter<TenderDocument> queryFilter);

    /**
     * 招标文件是否发布
     * @param id
     * @param status
     */
    void modifyReleaseStatus(String id, String status);

    /***
     * 删除
     * @param ids
     */
    void removeByIds(List<String> ids);

    void uploadByDoc(List<TenderDocument> tenderDocumentList);

}
