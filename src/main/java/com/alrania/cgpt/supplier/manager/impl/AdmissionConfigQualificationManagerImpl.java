/*
 * Pages requirement rows through the mapper, always excluding deleted ones, and lists the
 * qualification categories of a configuration.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.qualification.model.BizQualificationCategory;
import com.alrania.cgpt.supplier.dao.AdmissionConfigQualificationDao;
import com.alrania.cgpt.supplier.manager.AdmissionConfigQualificationManager;
import com.alrania.cgpt.supplier.model.AdmissionConfigQualification;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 描述：准入配置资质要求关联表manager接口实现（带准入配置的企业与资质类型信息）
 */
@Service
public class AdmissionConfigQualificationManagerImpl extends BaseManagerImpl<AdmissionConfigQualificationDao, AdmissionConfigQualification> implements AdmissionConfigQualificationManager {

    @Override
    public PageList<AdmissionConfigQualification> queryByPage(QueryFilter<AdmissionConfigQualification> queryFilter) {
        // The column carries the alias a, matching how the mapper query names the requirement
        // table; AdmissionConfigManagerImpl filters and sorts with the same prefix.
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<AdmissionConfigQualification> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * Delegates directly to the mapper with the configuration id.
     */
    @Override
    public List<BizQualificationCategory> getQualificationCategoryByConfigId(String id) {
        return baseMapper.getQualificationCategoryByConfigId(id);
    }
}
