package com.alrania.cgpt.expert.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.expert.dao.BizExpertDatabaseOrgDao;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseOrgManager;
import com.alrania.cgpt.expert.model.BizExpertDatabaseOrg;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 专家库用户组织 中间表 服务类
 * </p>
 */
@Service
public class BizExpertDatabaseOrgManagerImpl extends BaseManagerImpl<BizExpertDatabaseOrgDao, BizExpertDatabaseOrg> implements BizExpertDatabaseOrgManager {

}
