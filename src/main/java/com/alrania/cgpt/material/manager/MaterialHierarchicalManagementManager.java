/*
 * Declares queries over a hierarchy of material levels: a paged listing and a parent-id lookup
 * that both return view objects rather than entities, a count that takes an entity as its criteria
 * holder, and a walk from a child id up to all of its parents.
 */
package com.alrania.cgpt.material.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.material.model.MaterialHierarchicalManagement;
import com.alrania.cgpt.material.vo.MaterialHierarchicalManagementQueryVo;

import java.util.List;

/**
 * Paged queries take a filter over the entity type but hand back pages of
 * MaterialHierarchicalManagementQueryVo.
 */
public interface MaterialHierarchicalManagementManager extends BaseManager<MaterialHierarchicalManagement> {

    /**
     * 企业管理平台-层级管理
     *
     * @param materialHierarchicalManagementQueryFilter query filter
     * @return PageList<MaterialHierarchicalManagementQueryVo>
     */
    PageList<MaterialHierarchicalManagementQueryVo> queryAllByPage(QueryFilter<MaterialHierarchicalManagement> materialHierarchicalManagementQueryFilter);

    /**
     * 企业管理平台-层级管理 根据父节点查询名称
     *
     * @param parentId 父节点Id
     * @return List<MaterialHierarchicalManagementQueryVo>
     */
    List<MaterialHierarchicalManagementQueryVo> queryAllByParentId(String parentId);

    /**
     * 企业管理平台-层级管理 根据父节点 物料大类 查询数量
     */
    int countByMatId(MaterialHierarchicalManagement materialHierarchicalManagement);

    /**
     * 企业管理平台-层级管理 根据子节点id查询所有的父节点
     */
    List<MaterialHierarchicalManagement> getParentById(String id);

}
