/*
 * MyBatis-Plus mapper for BizEvaluationSystemDescription rows that adds two list lookups keyed by
 * sysId to BaseMapper's CRUD.
 */
package com.alrania.cgpt.evaluation.dao;

import com.alrania.cgpt.evaluation.model.BizEvaluationSystemDescription;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BizEvaluationSystemDescriptionDao extends BaseMapper<BizEvaluationSystemDescription> {
    List<BizEvaluationSystemDescription> selectBySysId(@Param("sysId") String sysId);

    List<BizEvaluationSystemDescription> selectBySysIdAndScore(@Param("sysId") String sysId, @Param("noticeId") String noticeId, @Param("orgId") String orgId, @Param("noticeDetailId")String noticeDetailId, @Param("operaterId") String operaterId);
}
