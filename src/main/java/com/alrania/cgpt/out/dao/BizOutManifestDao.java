package com.alrania.cgpt.out.dao;

import com.alrania.cgpt.out.model.BizOutManifest;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 外协表Mapper接口
 */
public interface BizOutManifestDao extends BaseMapper<BizOutManifest> {

}
