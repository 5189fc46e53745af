/*
 * MyBatis-Plus mapper for BizMaterialCategory. It inherits the standard single-table operations
 * from BaseMapper and declares two custom statements: an unpaged list and a paged query driven by
 * a condition wrapper.
 */
package com.alrania.cgpt.material.dao;

import com.alrania.cgpt.material.model.BizMaterialCategory;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BizMaterialCategoryDao extends BaseMapper<BizMaterialCategory> {
    List<BizMaterialCategory> queryAll1();

    IPage<BizMaterialCategory> queryAllByPage(IPage<BizMaterialCategory> page, @Param("ew") Wrapper<BizMaterialCategory> wrapper);
}
