/*
 * MyBatis-Plus mapper for engineering project registration detail rows. It adds one custom paged
 * query to the CRUD inherited from BaseMapper.
 */
package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.EngineeringProjectDetail;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 工程项目报名登记明细表;(工程项目报名登记明细表)表数据库访问层
 *
 */
public interface EngineeringProjectDetailDao extends BaseMapper<EngineeringProjectDetail> {


    /**
     * The wrapper is bound under the name "ew" so the mapped SQL can splice in its conditions.
     */
    IPage<EngineeringProjectDetail> queryAllByPage(IPage<EngineeringProjectDetail> iPage, @Param("ew") Wrapper<EngineeringProjectDetail> queryWrapper);


}
