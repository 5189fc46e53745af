package com.alrania.cgpt.out.dao;

import com.alrania.cgpt.out.model.BizOutManifestDetailedNew;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 外协清单明细表Mapper接口
 */
public interface BizOutManifestDetailedNewDao extends BaseMapper<BizOutManifestDetailedNew> {

}
