package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.project.model.BizProjectOwnerOrg;

/**
 * @description: 项目信息-业主单位
 **/
public interface BizProjectOwnerOrgManager extends BaseManager<BizProjectOwnerOrg> {
}
