package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.project.dao.BizExpertDatabaseOrg3Dao;
import com.alrania.cgpt.project.manager.BizExpertDatabaseOrg3Manager;
import com.alrania.cgpt.project.model.BizExpertDatabaseOrg3;

import org.springframework.stereotype.Service;

/**
 * @description: 专家单位库Manager实现
 **/
@Service
public class BizExpertDatabaseOrg3ManagerImpl extends BaseManagerImpl
        <BizExpertDatabaseOrg3Dao, BizExpertDatabaseOrg3>  implements BizExpertDatabaseOrg3Manager {

}
