/*
 * Pages the participation-qualification link rows, and pages the qualification library rows
 * reached through those links. Both go through mapper queries built from the same QueryFilter, and
 * neither adds a not-deleted condition.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.dao.UserParticipationQualificationLabelDao;
import com.alrania.cgpt.project.manager.UserParticipationQualificationLabelManager;
import com.alrania.cgpt.project.model.UserParticipationQualificationLabel;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 参与报名资质信息关联表 业务实现类
 */
@Service
public class UserParticipationQualificationLabelManagerImpl extends BaseManagerImpl<UserParticipationQualificationLabelDao, UserParticipationQualificationLabel> implements UserParticipationQualificationLabelManager {

    @Override
    public PageList<UserParticipationQualificationLabel> queryAllByPage(QueryFilter<UserParticipationQualificationLabel> queryFilter) {
        // Plain paging on the link table with the filter as given.
        IPage<UserParticipationQualificationLabel> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 参与报名关联的资质（条件列用别名 a. 为关联表，q. 为资质库）
     */
    @Override
    public PageList<BizQualificationLabel> queryQualificationPage(QueryFilter<UserParticipationQualificationLabel> queryFilter) {
        // The filter is typed on the link entity but the rows come back as BizQualificationLabel.
        // Condition columns must carry the a. or q. prefix to land on the intended table.
        IPage<BizQualificationLabel> result = baseMapper.queryQualificationPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }
}
