/*
 * MyBatis-Plus mapper for expert records that adds one paged query to the inherited CRUD methods.
 */
package com.alrania.cgpt.expert.dao;

import com.alrania.cgpt.expert.model.BizExpertDatabase;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 专家库 Mapper 接口
 * </p>
 *
 */
public interface BizExpertDatabaseDao extends BaseMapper<BizExpertDatabase> {

    /**
     * The wrapper is bound as ew so the statement can embed its conditions. The page argument
     * supplies the limits and receives the rows.
     */
    IPage<BizExpertDatabase> queryAllByPage(IPage<BizExpertDatabase> page, @Param("ew") Wrapper<BizExpertDatabase> queryWrapper);
}
