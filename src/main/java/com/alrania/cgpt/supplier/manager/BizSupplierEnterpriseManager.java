/*
 * Service contract for BizSupplierEnterprise records, built on BaseManager. It has separate entry
 * points for a checked save, a temporary save, two paged queries, attachment upload, review-status
 * changes, detail lookup and a boolean-returning update.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.model.BizSupplierEnterprise;

/**
 * <p>
 * 供应商基本信息 服务类
 * </p>
 */
public interface BizSupplierEnterpriseManager extends BaseManager<BizSupplierEnterprise> {


    /**
     * 供应商入库（需要校验统一信用代码，和供应商是否已存在的）
     *
     * @param bizSupplierEnterprise
     */
    void saveOrUpdateEntity(BizSupplierEnterprise bizSupplierEnterprise);

    /**
     * 供应商临时入库
     *
     * @param bizSupplierEnterprise
     */
    void saveOrUpdateTempSupplier(BizSupplierEnterprise bizSupplierEnterprise);

    /**
     * 供应商查询（创建供应商按钮查询供应商用）
     *
     * @param queryFilter
     * @return
     */
    PageList<BizSupplierEnterprise> queryByPage(QueryFilter<BizSupplierEnterprise> queryFilter);

    /**
     * 供应商资质维护查询
     *
     * @param queryFilter
     * @return
     */
    PageList<BizSupplierEnterprise> queryQuaByPage(QueryFilter<BizSupplierEnterprise> queryFilter);


    /**
     * 供应商基本信息中描述信息中上传附件用
     */
    void uploadAccessory(BizSupplierEnterprise bizSupplierEnterprise);


    /**
     * The two overloads differ only in the extra rejectionReason argument, so callers with no
     * reason to record use this form.
     */
    void updateReviewStatus(String id, String reviewStatus);

    void updateReviewStatus(String id, String reviewStatus, String rejectionReason);

    /**
     * Returns a single BizSupplierEnterprise for one string id.
     */
    BizSupplierEnterprise getDetailById(String id);

    /**
     * Unlike the void save methods, this returns a boolean the caller can check.
     */
    boolean updateVo(BizSupplierEnterprise bizSupplierEnterprise);
}
