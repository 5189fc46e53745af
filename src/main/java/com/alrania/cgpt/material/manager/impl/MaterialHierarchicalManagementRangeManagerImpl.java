/*
 * Reads and deletes the applying-enterprise rows attached to one or more hierarchical materials,
 * matching each row by its parent material id.
 */
package com.alrania.cgpt.material.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.material.dao.MaterialHierarchicalManagementRangeDao;
import com.alrania.cgpt.material.manager.MaterialHierarchicalManagementRangeManager;
import com.alrania.cgpt.material.model.MaterialHierarchicalManagementRange;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 物料分级管理应用企业
 */
@Service
public class MaterialHierarchicalManagementRangeManagerImpl extends BaseManagerImpl<MaterialHierarchicalManagementRangeDao, MaterialHierarchicalManagementRange> implements MaterialHierarchicalManagementRangeManager {

    /**
     * 分级物料的应用企业集合
     */
    @Override
    public List<MaterialHierarchicalManagementRange> queryListByMaterialHierarchicalId(String materialHierarchicalId) {
        LambdaQueryWrapper<MaterialHierarchicalManagementRange> qw = new LambdaQueryWrapper<>();
        // The list is ordered by sn, and rows with the same sn by creation time.
        qw.eq(MaterialHierarchicalManagementRange::getMaterialHierarchicalId, materialHierarchicalId)
                .orderByAsc(MaterialHierarchicalManagementRange::getSn)
                .orderByAsc(MaterialHierarchicalManagementRange::getCreateTime);
        return super.list(qw);
    }

    /**
     * 根据分级物料id删除其应用企业
     */
    @Override
    public void deleteByMaterialHierarchicalId(String materialHierarchicalId) {
        LambdaQueryWrapper<MaterialHierarchicalManagementRange> qw = new LambdaQueryWrapper<>();
        qw.eq(MaterialHierarchicalManagementRange::getMaterialHierarchicalId, materialHierarchicalId);
        // Removes every range row of this material in one statement.
        super.remove(qw);
    }

    /**
     * 根据分级物料id集合删除其应用企业
     */
    @Override
    public void deleteByMaterialHierarchicalIds(List<String> materialHierarchicalIds) {
        // A null or empty list returns early, so no IN condition with an empty list is ever built.
        if (BeanUtils.isEmpty(materialHierarchicalIds)) {
            return;
        }
        LambdaQueryWrapper<MaterialHierarchicalManagementRange> qw = new LambdaQueryWrapper<>();
        qw.in(MaterialHierarchicalManagementRange::getMaterialHierarchicalId, materialHierarchicalIds);
        super.remove(qw);
    }
}
