package com.alrania.cgpt.expert.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.expert.model.BizExpertDatabaseOrg;

/**
 * <p>
 * 专家库用户组织 中间表 服务类
 * </p>
 */
public interface BizExpertDatabaseOrgManager extends BaseManager<BizExpertDatabaseOrg> {

}
