/*
 * Service contract for the links between participations and qualification labels. It offers a
 * paged listing of the link rows and a paged listing of the labels selected through those links.
 */
package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.model.UserParticipationQualificationLabel;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;

/**
 * 参与报名资质信息关联表;(UserParticipationQualificationLabel)表服务接口
 *
 */
public interface UserParticipationQualificationLabelManager extends BaseManager<UserParticipationQualificationLabel> {

    /**
     * Filters and returns link rows.
     */
    PageList<UserParticipationQualificationLabel> queryAllByPage(QueryFilter<UserParticipationQualificationLabel> queryFilter);

    /**
     * Filters on link-row fields but returns pages of BizQualificationLabel.
     */
    PageList<BizQualificationLabel> queryQualificationPage(QueryFilter<UserParticipationQualificationLabel> queryFilter);
}
