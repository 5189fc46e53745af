/*
 * MyBatis-Plus mapper for MaterialHierarchicalManagementRange that offers only the operations
 * inherited from BaseMapper.
 */
package com.alrania.cgpt.material.dao;

import com.alrania.cgpt.material.model.MaterialHierarchicalManagementRange;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface MaterialHierarchicalManagementRangeDao extends BaseMapper<MaterialHierarchicalManagementRange> {
}
