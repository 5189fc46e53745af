/*
 * MyBatis-Plus mapper for expert evaluation-type rows that adds a custom paged query to the
 * inherited CRUD methods.
 */
package com.alrania.cgpt.expert.dao;

import com.alrania.cgpt.expert.model.BizExpertDatabaseEvaType;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 专家评标类型 Mapper 接口
 * </p>
 *
 */
public interface BizExpertDatabaseEvaTypeDao extends BaseMapper<BizExpertDatabaseEvaType> {

    /**
     * Binding the wrapper as ew lets the mapped statement reference its conditions, and the IPage
     * argument carries the page limits and receives the results.
     */
    IPage<BizExpertDatabaseEvaType> queryAllByPage(IPage<BizExpertDatabaseEvaType> page, @Param("ew") Wrapper<BizExpertDatabaseEvaType> queryWrapper);
}
