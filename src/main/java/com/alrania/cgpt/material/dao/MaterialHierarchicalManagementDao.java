/*
 * MyBatis-Plus mapper for MaterialHierarchicalManagement whose two custom queries return
 * MaterialHierarchicalManagementQueryVo rows instead of the entity.
 */
package com.alrania.cgpt.material.dao;

import com.alrania.cgpt.material.model.MaterialHierarchicalManagement;
import com.alrania.cgpt.material.vo.MaterialHierarchicalManagementQueryVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MaterialHierarchicalManagementDao extends BaseMapper<MaterialHierarchicalManagement> {
    /**
     * The page argument is typed to the entity, but the returned page holds view objects, so
     * callers read its records as MaterialHierarchicalManagementQueryVo.
     */
    IPage<MaterialHierarchicalManagementQueryVo> queryAllByPage(IPage<MaterialHierarchicalManagement> page, @Param("ew") Wrapper<MaterialHierarchicalManagement> wrapper);

    List<MaterialHierarchicalManagementQueryVo> queryAllByParentId(@Param("parentId") String parentId);
}
