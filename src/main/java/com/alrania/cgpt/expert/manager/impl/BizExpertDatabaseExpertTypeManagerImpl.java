package com.alrania.cgpt.expert.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.expert.dao.BizExpertDatabaseExpertTypeDao;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseExpertTypeManager;
import com.alrania.cgpt.expert.model.BizExpertDatabaseExpertType;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 专家库分类中间表 服务类
 * </p>
 */
@Service
public class BizExpertDatabaseExpertTypeManagerImpl extends BaseManagerImpl<BizExpertDatabaseExpertTypeDao, BizExpertDatabaseExpertType> implements BizExpertDatabaseExpertTypeManager {

}
