package com.alrania.cgpt.out.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.out.dao.BizOutManifestDetailedNewDao;
import com.alrania.cgpt.out.manager.BizOutManifestDetailedNewManager;
import com.alrania.cgpt.out.model.BizOutManifestDetailedNew;

import org.springframework.stereotype.Service;

/**
 外协清单明细表Service接口实现
 */
@Service
public class BizOutManifestDetailedNewManagerImpl extends BaseManagerImpl<BizOutManifestDetailedNewDao, BizOutManifestDetailedNew> implements BizOutManifestDetailedNewManager {

}
