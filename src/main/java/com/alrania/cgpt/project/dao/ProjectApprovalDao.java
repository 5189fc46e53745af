/*
 * MyBatis-Plus mapper for project approval rows. On top of the BaseMapper CRUD, it adds three
 * paged queries and an id lookup, each filtered by a caller-built wrapper bound as "ew".
 */
package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.ProjectApproval;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 【项目立项表】;(项目立项表)表数据库访问层
 *
 */
public interface ProjectApprovalDao extends BaseMapper<ProjectApproval> {


    IPage<ProjectApproval> queryAllByPage(IPage<ProjectApproval> iPage, @Param("ew") Wrapper<ProjectApproval> queryWrapper);


    /**
     * Returns only the matching ids, as strings, with no paging.
     */
    List<String> queryIds(@Param("ew") Wrapper<ProjectApproval> queryWrapper);

    /**
     * A separate paged statement for sign-up data, taking the same kind of wrapper.
     */
    IPage<ProjectApproval> getSignData(IPage<ProjectApproval> iPage, @Param("ew") Wrapper<ProjectApproval> queryWrapper);

    /**
     * A separate paged statement for quotation data, taking the same kind of wrapper.
     */
    IPage<ProjectApproval> getQuoData(IPage<ProjectApproval> iPage, @Param("ew") Wrapper<ProjectApproval> queryWrapper);
}
