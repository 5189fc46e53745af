/*
 * Mapper for approval qualification rows: BaseMapper gives CRUD, and one paged query filters by a
 * wrapper.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.MatApprovalQualification;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * (MatApprovalQualification)表数据库访问层
 */
public interface MatApprovalQualificationDao extends BaseMapper<MatApprovalQualification> {
    /**
     * The wrapper is bound as ew for the mapped SQL; the page argument selects the slice and
     * receives the paged result.
     */
    IPage<MatApprovalQualification> queryAllByPage(IPage<MatApprovalQualification> page, @Param("ew") Wrapper<MatApprovalQualification> queryWrapper);
}
