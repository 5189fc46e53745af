/*
 * MyBatis-Plus mapper for ProductDetail. Besides BaseMapper's standard operations it declares
 * queryAllByPage, which takes a page and a condition wrapper bound as ew and returns a page of
 * ProductDetail.
 */
package com.alrania.cgpt.material.dao;

import com.alrania.cgpt.material.model.ProductDetail;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

public interface ProductDetailDao extends BaseMapper<ProductDetail> {
    IPage<ProductDetail> queryAllByPage(IPage<ProductDetail> page, @Param("ew") Wrapper<ProductDetail> wrapper);
}
