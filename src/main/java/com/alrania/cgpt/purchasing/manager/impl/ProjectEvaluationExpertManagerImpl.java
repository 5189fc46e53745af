/*
 * Service bean for the experts invited to evaluate a project, adding a paged, filter-based query
 * to the inherited BaseManagerImpl operations.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.dao.ProjectEvaluationExpertDao;
import com.alrania.cgpt.purchasing.manager.ProjectEvaluationExpertManager;
import com.alrania.cgpt.purchasing.model.ProjectEvaluationExpert;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 项目邀请评标专家表 服务实现类
 * </p>
 */
@Service
public class ProjectEvaluationExpertManagerImpl extends BaseManagerImpl<ProjectEvaluationExpertDao, ProjectEvaluationExpert> implements ProjectEvaluationExpertManager {

    @Override
    public PageList<ProjectEvaluationExpert> queryAllByPage(QueryFilter<ProjectEvaluationExpert> queryFilter) {
        // The filter's page bean becomes the MyBatis-Plus page and the filter itself becomes the
        // query conditions; records come back unchanged inside a PageList.
        IPage<ProjectEvaluationExpert> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

}
