/*
 * Service bean for material approval qualification records that adds a filter-driven paged query
 * to the inherited BaseManagerImpl operations.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.dao.MatApprovalQualificationDao;
import com.alrania.cgpt.purchasing.manager.MatApprovalQualificationManager;
import com.alrania.cgpt.purchasing.model.MatApprovalQualification;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 物料审批资质信息 服务实现类
 * </p>
 */
@Service
public class MatApprovalQualificationManagerImpl extends BaseManagerImpl<MatApprovalQualificationDao, MatApprovalQualification> implements MatApprovalQualificationManager {

    @Override
    public PageList<MatApprovalQualification> queryAllByPage(QueryFilter<MatApprovalQualification> queryFilter) {
        // Page settings and conditions both come from the filter; the mapper's page is returned
        // inside a PageList with its records unchanged.
        IPage<MatApprovalQualification> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

}
