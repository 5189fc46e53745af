/*
 * MyBatis-Plus mapper for expert categories that adds a paged query to the inherited CRUD methods.
 */
package com.alrania.cgpt.expert.dao;

import com.alrania.cgpt.expert.model.BizExpertType;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 专家分类表 Mapper 接口
 * </p>
 *
 */
public interface BizExpertTypeDao extends BaseMapper<BizExpertType> {

    /**
     * Follows the same pattern as the other paged mappers: conditions come through the ew wrapper
     * and limits through the page.
     */
    IPage<BizExpertType> queryAllByPage(IPage<BizExpertType> page, @Param("ew") Wrapper<BizExpertType> queryWrapper);
}
