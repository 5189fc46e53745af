/*
 * MyBatis-Plus mapper for Product. It adds a wrapper-driven paged query, with the wrapper bound
 * under the parameter name ew, to BaseMapper's standard operations.
 */
package com.alrania.cgpt.material.dao;

import com.alrania.cgpt.material.model.Product;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

public interface ProductDao extends BaseMapper<Product> {
    IPage<Product> queryAllByPage(IPage<Product> page, @Param("ew") Wrapper<Product> wrapper);
}
