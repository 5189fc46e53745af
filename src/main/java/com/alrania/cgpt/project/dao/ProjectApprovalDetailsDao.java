/*
 * MyBatis-Plus mapper for project approval detail rows. It adds two custom paged queries to the
 * CRUD inherited from BaseMapper.
 */
package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.ProjectApprovalDetails;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 【采购项目明细】;(项目立项明细表)表数据库访问层
 *
 */
public interface ProjectApprovalDetailsDao extends BaseMapper<ProjectApprovalDetails> {


    /**
     * The general paged listing, with conditions supplied through "ew".
     */
    IPage<ProjectApprovalDetails> queryAllByPage(IPage<ProjectApprovalDetails> iPage, @Param("ew") Wrapper<ProjectApprovalDetails> queryWrapper);

    /**
     * A second paged statement, for quotation views, with the same parameter shape but its own
     * mapped SQL.
     */
    IPage<ProjectApprovalDetails> quoDataQuery(IPage<ProjectApprovalDetails> iPage, @Param("ew") Wrapper<ProjectApprovalDetails> queryWrapper);
}
