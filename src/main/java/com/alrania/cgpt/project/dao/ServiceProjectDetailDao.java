/*
 * MyBatis-Plus mapper for service project registration detail rows. It adds one custom paged query
 * to the CRUD inherited from BaseMapper.
 */
package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.ServiceProjectDetail;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 服务项目报名登记明细表;(服务项目报名登记明细表)表数据库访问层
 *
 */
public interface ServiceProjectDetailDao extends BaseMapper<ServiceProjectDetail> {


    /**
     * The "ew" binding is the name the mapped SQL uses to reach the caller's conditions.
     */
    IPage<ServiceProjectDetail> queryAllByPage(IPage<ServiceProjectDetail> iPage, @Param("ew") Wrapper<ServiceProjectDetail> queryWrapper);


}
