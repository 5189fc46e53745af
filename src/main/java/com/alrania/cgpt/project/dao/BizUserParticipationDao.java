package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.BizUserParticipation;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * @description: 项目信息-用户参与关系
 **/
public interface BizUserParticipationDao extends BaseMapper<BizUserParticipation> {

}
