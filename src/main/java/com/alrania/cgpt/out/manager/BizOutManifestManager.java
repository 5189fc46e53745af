package com.alrania.cgpt.out.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.out.model.BizOutManifest;

/**
 外协表服务接口
 */
public interface BizOutManifestManager extends BaseManager<BizOutManifest> {

}
