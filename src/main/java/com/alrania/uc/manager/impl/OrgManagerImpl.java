package com.alrania.uc.manager.impl;

import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.manager.OrgManager;
import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 组织服务实现
 */
@Service
public class OrgManagerImpl extends ServiceImpl<OrgDao, Org> implements OrgManager {
}
