/*
 * MyBatis-Plus mapper for project information rows. It adds one custom paged query to the CRUD
 * inherited from BaseMapper.
 */
package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.ProjectInfo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 【项目信息】;(【项目信息】)表数据库访问层
 *
 */
public interface ProjectInfoDao extends BaseMapper<ProjectInfo> {


    /**
     * Conditions arrive through the "ew" binding, and paging through iPage.
     */
    IPage<ProjectInfo> queryAllByPage(IPage<ProjectInfo> iPage, @Param("ew") Wrapper<ProjectInfo> queryWrapper);


}
