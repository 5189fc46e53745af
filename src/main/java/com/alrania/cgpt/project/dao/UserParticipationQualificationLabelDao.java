/*
 * MyBatis-Plus mapper for the link rows between participations and qualification labels. It adds
 * two paged queries to the CRUD inherited from BaseMapper.
 */
package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.UserParticipationQualificationLabel;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 参与报名资质信息关联表;(UserParticipationQualificationLabel)表数据库访问层
 *
 */
public interface UserParticipationQualificationLabelDao extends BaseMapper<UserParticipationQualificationLabel> {


    /**
     * A paged query over the link rows themselves.
     */
    IPage<UserParticipationQualificationLabel> queryAllByPage(IPage<UserParticipationQualificationLabel> iPage, @Param("ew") Wrapper<UserParticipationQualificationLabel> queryWrapper);

    /**
     * Pages and filters on the link entity's types, yet returns BizQualificationLabel records, so
     * its mapped SQL yields label data selected through link-table conditions.
     */
    IPage<BizQualificationLabel> queryQualificationPage(IPage<UserParticipationQualificationLabel> iPage, @Param("ew") Wrapper<UserParticipationQualificationLabel> queryWrapper);
}
