package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.BizExpertDatabaseOrg3;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * @description: 专家单位库dao
 **/
public interface BizExpertDatabaseOrg3Dao extends BaseMapper<BizExpertDatabaseOrg3> {

}
