/*
 * Extends BaseManager for PurchasingApplication with two paged queries, saving, lookup and bulk
 * removal by id, and two status setters keyed by id strings. It also has a save path that takes a
 * hutool JSONObject and returns a Response.
 */
package com.alrania.cgpt.purchasing.manager;

import cn.hutool.json.JSONObject;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.foreignApi.vo.Response;
import com.alrania.cgpt.purchasing.model.PurchasingApplication;

import java.util.List;

/**
 * <p>
 * 系统-采购申请表 服务类
 * </p>
 *
 */
public interface PurchasingApplicationManager extends BaseManager<PurchasingApplication> {

    PageList<PurchasingApplication> curOrgData(QueryFilter<PurchasingApplication> queryFilter);

    PageList<PurchasingApplication> queryAllByPage(QueryFilter<PurchasingApplication> queryFilter);

    /**
     * Returns a String rather than nothing or the entity.
     */
    String saveOrUpdateEntity(PurchasingApplication purchasingApplication);

    PurchasingApplication getDataById(String id);

    void removeByIds(List<String> ids);

    void updateStatus(String id, String paStatus);

    void modifyStatusById(String businessKey, String processStatus);

    Response saveOrUpdateByApi(JSONObject data);
}
