package com.alrania.cgpt.expert.dao;

import com.alrania.cgpt.expert.model.BizExpertDatabaseExpertType;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 专家所属分类表 Mapper 接口
 * </p>
 *
 */
public interface BizExpertDatabaseExpertTypeDao extends BaseMapper<BizExpertDatabaseExpertType> {

}
