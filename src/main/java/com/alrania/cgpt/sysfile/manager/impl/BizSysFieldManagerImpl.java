package com.alrania.cgpt.sysfile.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.sysfile.dao.BizSysFieldDao;
import com.alrania.cgpt.sysfile.manager.BizSysFieldManager;
import com.alrania.cgpt.sysfile.model.BizSysField;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class BizSysFieldManagerImpl extends BaseManagerImpl<BizSysFieldDao, BizSysField> implements BizSysFieldManager {
}
