/*
 * MyBatis-Plus mapper for user participation rows. It adds a paged query, an unpaged filtered list
 * and a fixed no-refund lookup.
 */
package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.UserParticipation;
import com.baomidou.mybatisplus.annotation.SqlParser;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 【用户参与】;(【用户参与】)表数据库访问层
 *
 */
public interface UserParticipationDao extends BaseMapper<UserParticipation> {


    IPage<UserParticipation> queryAllByPage(IPage<UserParticipation> iPage, @Param("ew") Wrapper<UserParticipation> queryWrapper);

    /**
     * filter=true exempts this statement from MyBatis-Plus SQL-parser plugins, so those plugins
     * add no conditions of their own here.
     */
    @SqlParser(filter=true)
    List<UserParticipation> queryList(@Param("ew")Wrapper<UserParticipation> queryWrapper);

    /**
     * Takes no arguments, so its selection rules are fixed in the mapped SQL.
     */
    List<UserParticipation> getNoRefundData();
}
