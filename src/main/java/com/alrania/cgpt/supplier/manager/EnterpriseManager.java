/*
 * Service contract for Enterprise records that also returns Org objects from the uc model. It has
 * two paged Org queries driven by an Enterprise QueryFilter, a paged Enterprise query, a direct
 * save, and two JSON-driven saves that answer with a Response.
 */
package com.alrania.cgpt.supplier.manager;

import cn.hutool.json.JSONObject;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.foreignApi.vo.Response;
import com.alrania.cgpt.supplier.model.Enterprise;
import com.alrania.uc.model.Org;

/**
 * <p>
 * 企业信息 服务类
 * </p>
 *
 */
public interface EnterpriseManager extends BaseManager<Enterprise> {

    /**
     * 查询未被占用的机构信息
     * @param queryFilter
     * @return
     */
    PageList<Org> queryOrgNoOccupy(QueryFilter<Enterprise> queryFilter);

    /**
     *查询所有的机构信息
     * @param queryFilter
     * @return
     */
    PageList<Org> queryAllOrg(QueryFilter<Enterprise> queryFilter);

    /**
     * 分页查询企业信息
     * @param queryFilter
     * @return
     */
    PageList<Enterprise> queryByPage(QueryFilter<Enterprise> queryFilter);

    void saveOrUpdateEntity(Enterprise organization);

    Response saveOrUpdateByApi(JSONObject enterprise);

    Response saveOrUpdateUserByApi(JSONObject user);

    /**
     * Takes an id and a code together and returns a single Enterprise.
     */
    Enterprise getByOrgIdOrCode(String id, String code);

    Enterprise getByCodeOrHisCode(String code);
}
