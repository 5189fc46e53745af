/*
 * Spring service for the table that links experts to qualifications. Its one custom lookup returns
 * the qualification labels themselves for a given expert, not the link rows.
 */
package com.alrania.cgpt.expert.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.expert.dao.BizExpertDatabaseQualificationLabelDao;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseQualificationLabelManager;
import com.alrania.cgpt.expert.model.BizExpertDatabaseQualificationLabel;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 专家信息库_资质信息表 中间表 服务类
 * </p>
 */
@Service
public class BizExpertDatabaseQualificationLabelManagerImpl extends BaseManagerImpl<BizExpertDatabaseQualificationLabelDao, BizExpertDatabaseQualificationLabel> implements BizExpertDatabaseQualificationLabelManager {

    @Override
    public List<BizQualificationLabel> getByExpertId(String expertId) {
        // Hands the id straight to the mapper's getQualificationByExpertId without checking it.
        // Filtering, ordering and the result for an unknown or null id are all decided by that
        // query.
        return this.baseMapper.getQualificationByExpertId(expertId);
    }

}
