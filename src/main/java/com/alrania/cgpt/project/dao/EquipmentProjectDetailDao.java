/*
 * MyBatis-Plus mapper for equipment project registration detail rows. It adds one custom paged
 * query to the CRUD inherited from BaseMapper.
 */
package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.EquipmentProjectDetail;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 设备项目报名登记明细表;(设备项目报名登记明细表)表数据库访问层
 *
 */
public interface EquipmentProjectDetailDao extends BaseMapper<EquipmentProjectDetail> {


    /**
     * The "ew" binding is the name the mapped SQL uses to reach the caller's conditions.
     */
    IPage<EquipmentProjectDetail> queryAllByPage(IPage<EquipmentProjectDetail> iPage, @Param("ew") Wrapper<EquipmentProjectDetail> queryWrapper);


}
