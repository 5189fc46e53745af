package com.alrania.cgpt.material.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.material.model.PlatMaterial;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * Manager for platform-owned materials. updateMatStatus sets useStatus, and updateMatCategory
 * applies one categoryCode to all given ids. Export writes to the HttpServletResponse and can
 * throw IOException.
 */
public interface PlatMaterialManager extends BaseManager<PlatMaterial> {

    /**
     * 物品目录-平台自有物资
     *
     * @param platMaterialQueryFilter query filter
     * @return PageList<PlatMaterial>
     */
    PageList<PlatMaterial> queryAllByPage(QueryFilter<PlatMaterial> platMaterialQueryFilter);

    /**
     * @title updateMatStatus
     * @description 更新物料使用状态
     */
    void updateMatStatus(List<String> ids, String useStatus);

    /**
     * @title updateMatCategory
     * @description 更新物料分类
     */
    void updateMatCategory(List<String> ids, String categoryCode);

    /**
     * 物品目录--平台自有物资--导出
     *
     * @param platMaterialQueryFilter queryFilter
     * @param response                HttpServletResponse
     */
    void exportExcelData(QueryFilter<PlatMaterial> platMaterialQueryFilter, HttpServletResponse response) throws IOException;
}
