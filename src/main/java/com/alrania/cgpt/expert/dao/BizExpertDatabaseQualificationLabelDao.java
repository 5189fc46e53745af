/*
 * Mapper for the table linking experts to qualifications. Besides CRUD, it looks up one expert's
 * labels.
 */
package com.alrania.cgpt.expert.dao;

import com.alrania.cgpt.expert.model.BizExpertDatabaseQualificationLabel;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 专家资质信息表 Mapper 接口
 * </p>
 *
 */
public interface BizExpertDatabaseQualificationLabelDao extends BaseMapper<BizExpertDatabaseQualificationLabel> {

    /**
     * Returns BizQualificationLabel rows rather than link rows, and the statement reads the
     * argument by the name expertId.
     */
    List<BizQualificationLabel> getQualificationByExpertId(@Param("expertId") String expertId);
}
