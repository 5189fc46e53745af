/*
 * Spring service that implements BizEvaluationSystemUseOrgManager on top of BaseManagerImpl, which
 * supplies baseMapper and the filter conversion used here.
 */
package com.alrania.cgpt.evaluation.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.evaluation.dao.BizEvaluationSystemUseOrgDao;
import com.alrania.cgpt.evaluation.manager.BizEvaluationSystemUseOrgManager;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystemUseOrg;
import com.alrania.uc.model.Org;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务实现类
 * 评标体系使用单位信息
 * </p>
 *
 */
@Service
public class BizEvaluationSystemUseOrgManagerImpl extends BaseManagerImpl<BizEvaluationSystemUseOrgDao, BizEvaluationSystemUseOrg> implements BizEvaluationSystemUseOrgManager {

    @Override
    public List<Org> getUseOrgList(QueryFilter<BizEvaluationSystemUseOrg> queryFilter) {
        // Converts the QueryFilter into a MyBatis-Plus wrapper for the current model class, then
        // hands it to the DAO, whose parameter is bound as "ew". No page is passed, so every
        // matching Org comes back.
        return baseMapper.getUseOrgList(convert2Wrapper(queryFilter,currentModelClass()));
    }
}
