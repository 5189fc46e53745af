/*
 * MyBatis-Plus mapper for BizMaterial. On top of BaseMapper's standard operations it adds one
 * paged query whose conditions come from a wrapper bound as ew.
 */
package com.alrania.cgpt.material.dao;

import com.alrania.cgpt.material.model.BizMaterial;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

public interface BizMaterialDao extends BaseMapper<BizMaterial> {
    IPage<BizMaterial> queryAllByPage(IPage<BizMaterial> page, @Param("ew") Wrapper<BizMaterial> wrapper);
}
