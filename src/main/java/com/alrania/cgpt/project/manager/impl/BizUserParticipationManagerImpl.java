package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.project.dao.BizUserParticipationDao;
import com.alrania.cgpt.project.manager.BizUserParticipationManager;
import com.alrania.cgpt.project.model.BizUserParticipation;

import org.springframework.stereotype.Service;

/**
 * @description: 用户参与关系
 **/
@Service
public class BizUserParticipationManagerImpl  extends BaseManagerImpl
        <BizUserParticipationDao, BizUserParticipation> implements BizUserParticipationManager {

}
