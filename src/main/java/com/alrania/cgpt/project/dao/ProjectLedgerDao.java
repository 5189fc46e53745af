/*
 * MyBatis-Plus mapper for project ledger rows. It adds one custom paged query to the CRUD
 * inherited from BaseMapper.
 */
package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.ProjectLedger;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 【项目台账】;(项目台账)表数据库访问层
 *
 */
public interface ProjectLedgerDao extends BaseMapper<ProjectLedger> {


    /**
     * The paged query reaches its conditions through the "ew" binding.
     */
    IPage<ProjectLedger> queryAllByPage(IPage<ProjectLedger> iPage, @Param("ew") Wrapper<ProjectLedger> queryWrapper);


}
