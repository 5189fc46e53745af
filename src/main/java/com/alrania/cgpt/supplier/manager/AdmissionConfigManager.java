package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.model.AdmissionConfig;

import java.util.List;

/**
 * <p>
 * 准入配置主表 服务类
 * </p>
 */
public interface AdmissionConfigManager extends BaseManager<AdmissionConfig> {


    /**
     * 保存入库
     *
     * @param admissionConfig
     */
    void saveOrUpdateEntity(AdmissionConfig admissionConfig);

    /**
     * 批量入库
     * @param list
     */
    void saveOrUpdateEntity(List<AdmissionConfig> list);
    /**
     * 批量删除
     * @param ids
     */
    void removeByIds(String ids);

    /**
     * 分页查询列表
     *
     * @param queryFilter
     * @return
     */
    PageList<AdmissionConfig> queryByPage(QueryFilter<AdmissionConfig> queryFilter);

    /**
     * 关联分页查询
     *
     * @param queryFilter
     * @return
     */
    PageList<AdmissionConfig> queryQuaCategory(QueryFilter<AdmissionConfig> queryFilter);

    /**
     * 根据id进行查询
     *
     * @param id
     * @return
     */
    AdmissionConfig getDataById(String id);

}
