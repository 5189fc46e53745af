/*
 * MyBatis-Plus mapper for YqcGovernmentCategory rows. queryAllByPage takes the page to fill and a
 * condition wrapper, which the mapped statement receives under the name ew.
 */
package com.alrania.cgpt.material.dao;

import com.alrania.cgpt.material.model.YqcGovernmentCategory;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

public interface YqcGovernmentCategoryDao extends BaseMapper<YqcGovernmentCategory> {
    IPage<YqcGovernmentCategory> queryAllByPage(IPage<YqcGovernmentCategory> page, @Param("ew") Wrapper<YqcGovernmentCategory> wrapper);
}
