package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.project.model.BizUserParticipation;

/**
 * @description: yonghu
 **/
public interface BizUserParticipationManager extends BaseManager<BizUserParticipation> {

}
