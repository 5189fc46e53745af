package com.alrania.cgpt.expert.dao;

import com.alrania.cgpt.expert.model.BizExpertDatabaseOrg;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 评标范围表 Mapper 接口
 * </p>
 *
 */
public interface BizExpertDatabaseOrgDao extends BaseMapper<BizExpertDatabaseOrg> {

}
