package com.alrania.uc.dao;

import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 组织 Mapper
 */
public interface OrgDao extends BaseMapper<Org> {
}
