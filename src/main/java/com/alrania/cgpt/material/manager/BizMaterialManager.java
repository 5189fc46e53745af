/*
 * Declares material operations beyond the BaseManager basics: paged listing, Excel export written
 * to an HTTP response, batch moves to a category, batch status changes, and create-or-update from
 * a JSON payload.
 */
package com.alrania.cgpt.material.manager;

import cn.hutool.json.JSONObject;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.foreignApi.vo.Response;
import com.alrania.cgpt.material.model.BizMaterial;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

public interface BizMaterialManager extends BaseManager<BizMaterial> {

    /**
     * 企业管理平台-物资目录管理-物资参数配置列表Page查询
     *
     * @param bizMaterialQueryFilter query filter
     * @return PageList<BizMaterial>
     */
    PageList<BizMaterial> queryAllByPage(QueryFilter<BizMaterial> bizMaterialQueryFilter);

    /**
     * @param queryFilter queryFilter
     * @param response    HttpServletResponse
     */
    void exportExcelData(QueryFilter<BizMaterial> queryFilter, HttpServletResponse response) throws IOException;

    /**
     * Every id in the list is given the same category code.
     */
    void updateMatCategory(List<String> ids, String categoryCode);
    /**
     * @title updateMatStatus
     * @description 更新物料状态
     */
    void updateMatStatus(List<String> ids, String status);

    /**
     * Returns a Response for the API caller rather than void like the other writes.
     */
    Response saveOrUpdateByApi(JSONObject jsonObject);
}
