package com.alrania.cgpt.out.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.out.dao.BizOutManifestDao;
import com.alrania.cgpt.out.manager.BizOutManifestManager;
import com.alrania.cgpt.out.model.BizOutManifest;

import org.springframework.stereotype.Service;

/**
 外协表Service接口实现
 */
@Service
public class BizOutManifestManagerImpl extends BaseManagerImpl<BizOutManifestDao, BizOutManifest> implements BizOutManifestManager {

}
