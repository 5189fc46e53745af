package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.qualification.model.BizQualificationCategory;
import com.alrania.cgpt.supplier.model.AdmissionConfigQualification;

import java.util.List;

/**
 * <p>
 * 准入配置关联资质 服务类
 * </p>
 */
public interface AdmissionConfigQualificationManager extends BaseManager<AdmissionConfigQualification> {

    /**
     * 分页查询列表
     *
     * @param queryFilter
     * @return
     */
    PageList<AdmissionConfigQualification> queryByPage(QueryFilter<AdmissionConfigQualification> queryFilter);

    /**
     * 根据配置id查询资质类别
     * @param id
     * @return
     */
    List<BizQualificationCategory> getQualificationCategoryByConfigId(String id);
}
