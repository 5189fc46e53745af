/*
 * MyBatis-Plus mapper for PlatMaterial. BaseMapper supplies the standard operations, and
 * queryAllByPage takes a page plus a condition wrapper bound under the name ew.
 */
package com.alrania.cgpt.material.dao;

import com.alrania.cgpt.material.model.PlatMaterial;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

public interface PlatMaterialDao extends BaseMapper<PlatMaterial> {
    IPage<PlatMaterial> queryAllByPage(IPage<PlatMaterial> page, @Param("ew") Wrapper<PlatMaterial> wrapper);
}
