package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.project.dao.BizProjectOwnerOrgDao;
import com.alrania.cgpt.project.manager.BizProjectOwnerOrgManager;
import com.alrania.cgpt.project.model.BizProjectOwnerOrg;

import org.springframework.stereotype.Service;

/**
 * @description: 业主单位
 **/
@Service
public class BizProjectOwnerOrgManagerImpl extends BaseManagerImpl
        <BizProjectOwnerOrgDao, BizProjectOwnerOrg> implements BizProjectOwnerOrgManager {

}
