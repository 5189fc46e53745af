package com.alrania.cgpt.expert.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.expert.model.BizExpertDatabaseExpertType;

/**
 * <p>
 * 专家库分类中间表 服务类
 * </p>
 */
public interface BizExpertDatabaseExpertTypeManager extends BaseManager<BizExpertDatabaseExpertType> {
}
