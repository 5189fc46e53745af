package com.alrania.cgpt.project.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.project.model.BizExpertDatabaseOrg3;

/**
 * @description: 专家单位库Manager
 **/
public interface BizExpertDatabaseOrg3Manager extends BaseManager<BizExpertDatabaseOrg3> {

}
