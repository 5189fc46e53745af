/*
 * Declares access to the range records attached to a hierarchy level, keyed by that level's id:
 * listing them, and deleting them either for one level or for several levels in one call.
 */
package com.alrania.cgpt.material.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.material.model.MaterialHierarchicalManagementRange;

import java.util.List;

/**
 * Both delete methods remove by the level id used as the foreign key, not by the range record's
 * own id.
 */
public interface MaterialHierarchicalManagementRangeManager extends BaseManager<MaterialHierarchicalManagementRange> {

    /**
     * 企业管理平台-层级管理-数据权限
     *
     * @param materialHierarchicalId 层级管理id
     * @return List<MaterialHierarchicalManagementRange>
     */
    List<MaterialHierarchicalManagementRange> queryListByMaterialHierarchicalId(String materialHierarchicalId);

    /**
     * 企业管理平台-层级管理-数据权限  根据外键删除
     *
     * @param materialHierarchicalId 层级管理id
     */
    void deleteByMaterialHierarchicalId(String materialHierarchicalId);

    /**
     * 企业管理平台-层级管理-数据权限  根据外键删除
     *
     * @param materialHierarchicalIds 层级管理id集合
     */
    void deleteByMaterialHierarchicalIds(List<String> materialHierarchicalIds);
}
