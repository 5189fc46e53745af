/*
 * Manages a tree of hierarchical materials linked by parentId. Paging returns undeleted nodes,
 * each with its list of applying enterprises loaded from the range manager. Children are read
 * through a mapper query. A count supports checking for a duplicate material under the same parent
 * and supplier. getParentById walks up the tree from a node and returns its ancestors with the
 * root first.
 */
package com.alrania.cgpt.material.manager.impl;

import com.alrania.base.entity.BizModel;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.material.dao.MaterialHierarchicalManagementDao;
import com.alrania.cgpt.material.manager.MaterialHierarchicalManagementManager;
import com.alrania.cgpt.material.manager.MaterialHierarchicalManagementRangeManager;
import com.alrania.cgpt.material.model.MaterialHierarchicalManagement;
import com.alrania.cgpt.material.vo.MaterialHierarchicalManagementQueryVo;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 物料分级管理
 */
@Service
public class MaterialHierarchicalManagementManagerImpl extends BaseManagerImpl<MaterialHierarchicalManagementDao, MaterialHierarchicalManagement> implements MaterialHierarchicalManagementManager {

    @Autowired
    private MaterialHierarchicalManagementRangeManager rangeManager;

    /**
     * 分页查询分级物料（带出物料信息与应用企业集合）
     *
     * @param queryFilter 筛选条件（列名加别名 a.）
     * @return 查询结果
     */
    @Override
    public PageList<MaterialHierarchicalManagementQueryVo> queryAllByPage(QueryFilter<MaterialHierarchicalManagement> queryFilter) {
        // The "a." alias matches the mapper's aliased table, and the condition is added to the
        // caller's filter object.
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        IPage<MaterialHierarchicalManagementQueryVo> result = baseMapper.queryAllByPage(
                convert2IPage(queryFilter.getPageBean()),
                convert2Wrapper(queryFilter, currentModelClass()));
        // Runs one range query per row on the page to fill its enterprise list.
        for (MaterialHierarchicalManagementQueryVo vo : result.getRecords()) {
            vo.setMaterialHierarchicalManagementRangelList(rangeManager.queryListByMaterialHierarchicalId(vo.getId()));
        }
        return new PageList<>(result);
    }

    /**
     * 不分页查询下级分级物料
     *
     * @param parentId 父节点ID
     */
    @Override
    public List<MaterialHierarchicalManagementQueryVo> queryAllByParentId(String parentId) {
        // Delegates to the mapper; no deletion condition is added here.
        return baseMapper.queryAllByParentId(parentId);
    }

    /**
     * 同一父节点下（同一创建企业）相同物料的数量
     */
    @Override
    public int countByMatId(MaterialHierarchicalManagement entity) {
        LambdaQueryWrapper<MaterialHierarchicalManagement> qw = new LambdaQueryWrapper<>();
        // A blank parentId matches root nodes through IS NULL, and the supplier condition applies
        // only when a supplier is given. For example, material M with no parent and supplier S
        // counts undeleted roots holding M for S.
        qw.eq(MaterialHierarchicalManagement::getMatId, entity.getMatId())
                .eq(BeanUtils.isNotEmpty(entity.getParentId()), MaterialHierarchicalManagement::getParentId, entity.getParentId())
                .isNull(BeanUtils.isEmpty(entity.getParentId()), MaterialHierarchicalManagement::getParentId)
                .eq(BeanUtils.isNotEmpty(entity.getSupplierId()), MaterialHierarchicalManagement::getSupplierId, entity.getSupplierId())
                .eq(BizModel::getIsDele, "0");
        return super.count(qw);
    }

    /**
     * 根据id逐级向上查询所有父节点，顶级在前
     */
    @Override
    public List<MaterialHierarchicalManagement> getParentById(String id) {
        // The starting node is not included. Each loop adds the current node to visited before
        // moving to its parent, and a missing parent ends the walk.
        List<MaterialHierarchicalManagement> parents = new ArrayList<>();
        Set<String> visited = new HashSet<>();
        MaterialHierarchicalManagement node = super.getById(id);
        // For C under B under A: B is added, then A, and A has no parent, so the list reverses to
        // [A, B]. In a cycle, visited.add fails on the first repeat, which stops the loop.
        while (node != null && BeanUtils.isNotEmpty(node.getParentId()) && visited.add(node.getId())) {
            node = super.getById(node.getParentId());
            if (node != null) {
                parents.add(node);
            }
        }
        Collections.reverse(parents);
        return parents;
    }
}
