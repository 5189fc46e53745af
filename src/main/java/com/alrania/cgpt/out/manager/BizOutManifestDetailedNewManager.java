package com.alrania.cgpt.out.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.out.model.BizOutManifestDetailedNew;

/**
 外协清单明细表服务接口
 */
public interface BizOutManifestDetailedNewManager extends BaseManager<BizOutManifestDetailedNew> {

}
