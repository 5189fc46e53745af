package com.alrania.cgpt.expert.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.expert.model.BizExpertDatabaseQualificationLabel;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;

import java.util.List;

/**
 * <p>
 * 专家信息库_资质信息表 中间表 服务类
 * </p>
 */
public interface BizExpertDatabaseQualificationLabelManager extends BaseManager<BizExpertDatabaseQualificationLabel> {

    /**
     * 根据专家ID查询关联的资质信息
     *
     * @param expertId 专家ID
     */
    List<BizQualificationLabel> getByExpertId(String expertId);
}
