/*
 * Mapper for project evaluation experts: BaseMapper gives CRUD, and one paged query takes a
 * caller-built wrapper.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.ProjectEvaluationExpert;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * (ProjectEvaluationExpert)表数据库访问层
 */
public interface ProjectEvaluationExpertDao extends BaseMapper<ProjectEvaluationExpert> {
    /**
     * ew exposes the wrapper's conditions to the mapped SQL, and the page sets current and size
     * for the slice.
     */
    IPage<ProjectEvaluationExpert> queryAllByPage(IPage<ProjectEvaluationExpert> page, @Param("ew") Wrapper<ProjectEvaluationExpert> queryWrapper);

}
