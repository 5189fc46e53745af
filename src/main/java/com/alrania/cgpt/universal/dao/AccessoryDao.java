/*
 * Persists Accessory records through the CRUD methods inherited from the MyBatis-Plus BaseMapper,
 * and adds one paged query.
 */
package com.alrania.cgpt.universal.dao;

import com.alrania.cgpt.universal.model.Accessory;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * @description 文件持久化层
 */
public interface AccessoryDao extends BaseMapper<Accessory> {

    /**
     * The wrapper is bound under the name "ew" so the mapped statement can read its conditions;
     * the page object carries the paging input and receives the results.
     */
    IPage<Accessory> queryByPageAndSourceID(IPage<Accessory> page,@Param("ew") Wrapper<Accessory> queryWrapper);
}
