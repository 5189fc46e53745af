/*
 * MyBatis-Plus mapper for project information detail rows. It adds one custom paged query to the
 * CRUD inherited from BaseMapper.
 */
package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.ProjectInfoDetail;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 【项目信息的明细数据】;(【项目信息的明细数据】)表数据库访问层
 *
 */
public interface ProjectInfoDetailDao extends BaseMapper<ProjectInfoDetail> {


    /**
     * The mapped SQL reads the caller's conditions through the "ew" binding.
     */
    IPage<ProjectInfoDetail> queryAllByPage(IPage<ProjectInfoDetail> iPage, @Param("ew") Wrapper<ProjectInfoDetail> queryWrapper);


}
