/*
 * MyBatis-Plus mapper for project approval payment rows. It adds one custom paged query to the
 * CRUD inherited from BaseMapper.
 */
package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.ProjectApprovalPay;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 【项目立项缴费详情】;(【项目立项缴费详情】)表数据库访问层
 *
 */
public interface ProjectApprovalPayDao extends BaseMapper<ProjectApprovalPay> {


    /**
     * The caller's conditions reach the mapped SQL through the "ew" binding.
     */
    IPage<ProjectApprovalPay> queryAllByPage(IPage<ProjectApprovalPay> iPage, @Param("ew") Wrapper<ProjectApprovalPay> queryWrapper);


}
