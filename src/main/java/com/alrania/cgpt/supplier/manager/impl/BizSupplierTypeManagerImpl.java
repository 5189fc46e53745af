/*
 * Manages supplier categories with soft deletion: lists show only rows whose IS_DELE_ is '0', and
 * removal sets that flag. Saving rejects a category code already used by another undeleted
 * category, and assigns the next sort number when none was sent. In the same transaction it
 * rewrites the category's evaluation standards as a whole through
 * BizSupplierTypeEvaluationManager. Sort numbers can be reassigned in bulk from an id-to-number
 * map, and the next number is computed over undeleted categories only.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.supplier.dao.BizSupplierTypeDao;
import com.alrania.cgpt.supplier.manager.BizSupplierTypeEvaluationManager;
import com.alrania.cgpt.supplier.manager.BizSupplierTypeManager;
import com.alrania.cgpt.supplier.model.BizSupplierType;
import com.alrania.cgpt.supplier.model.BizSupplierTypeEvaluation;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 描述：供应商模块-供应商分类表manager接口实现
 */
@Service
public class BizSupplierTypeManagerImpl extends BaseManagerImpl<BizSupplierTypeDao, BizSupplierType> implements BizSupplierTypeManager {

    @Autowired
    private BizSupplierTypeEvaluationManager bizSupplierTypeEvaluationManager;

    @Override
    public PageList<BizSupplierType> queryAllByPage(QueryFilter<BizSupplierType> queryFilter) {
        // The condition is added to the caller's filter object itself, so a reused QueryFilter
        // keeps it.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<BizSupplierType> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 保存分类及其评级标准：分类编码不可重复，排序号为空时取下一个排序号
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateEntity(BizSupplierType entity) {
        LambdaQueryWrapper<BizSupplierType> qw = new LambdaQueryWrapper<>();
        // The ne condition applies only when an id is present, so on update the record's own row
        // is left out of the duplicate count. Deleted categories never block reuse of a code.
        qw.eq(BizSupplierType::getCategoryCode, entity.getCategoryCode())
                .eq(BizSupplierType::getIsDele, "0")
                .ne(BeanUtils.isNotEmpty(entity.getId()), BizSupplierType::getId, entity.getId());
        if (super.count(qw) > 0) {
            throw new BaseException("【" + entity.getCategoryCode() + "】供应商分类编码已存在，请重新输入");
        }
        if (BeanUtils.isEmpty(entity.getSn())) {
            // An empty map is passed, so the only condition is the IS_DELE_ = '0' that the
            // overridden getNextSequence below adds.
            entity.setSn(getNextSequence(new HashMap<>()));
        }
        // The category is saved before its evaluations so that entity.getId() below refers to the
        // stored row when the evaluations are linked to it.
        super.saveOrUpdate(entity);

        // 评级标准随分类整体保存（先删后存）
        List<BizSupplierTypeEvaluation> evaluations = entity.getBizSupplierTypeEvaluationLists();
        // A null list leaves the stored evaluations untouched. An empty list deletes them all and
        // saves none.
        if (evaluations != null) {
            LambdaQueryWrapper<BizSupplierTypeEvaluation> evaQW = new LambdaQueryWrapper<>();
            evaQW.eq(BizSupplierTypeEvaluation::getSupplierTypeId, entity.getId());
            bizSupplierTypeEvaluationManager.remove(evaQW);
            for (int i = 0; i < evaluations.size(); i++) {
                BizSupplierTypeEvaluation evaluation = evaluations.get(i);
                // Clearing the id makes saveBatch insert new rows rather than target the rows just
                // removed. A missing sn takes the 1-based list position, e.g. the third item with
                // no sn gets 3.
                evaluation.setId(null);
                evaluation.setSupplierTypeId(entity.getId());
                if (BeanUtils.isEmpty(evaluation.getSn())) {
                    evaluation.setSn(i + 1);
                }
            }
            if (!evaluations.isEmpty()) {
                bizSupplierTypeEvaluationManager.saveBatch(evaluations);
            }
        }
    }

    /**
     * 逻辑删除分类，并删除其评级标准
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByIds(List<String> ids) {
        // A null or empty id list returns at once, before any update or remove is built.
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        LambdaUpdateWrapper<BizSupplierType> uw = new LambdaUpdateWrapper<>();
        uw.set(BizSupplierType::getIsDele, "1").in(BizSupplierType::getId, ids);
        // Categories are only flagged as deleted here, while their evaluations are removed through
        // the evaluation manager. Both steps share one transaction, so an exception in either
        // rolls back both.
        super.update(uw);
        LambdaQueryWrapper<BizSupplierTypeEvaluation> evaQW = new LambdaQueryWrapper<>();
        evaQW.in(BizSupplierTypeEvaluation::getSupplierTypeId, ids);
        bizSupplierTypeEvaluationManager.remove(evaQW);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateSequence(HashMap<String, Object> params) {
        Assert.notNull(params, "参数不能为空！");
        // Each key is a category id and its value becomes that row's SN_, one UPDATE per entry,
        // e.g. {"a":1,"b":2} runs two updates. An id matching no row changes nothing, and the
        // method returns true whenever no exception is thrown.
        for (String key : params.keySet()) {
            UpdateWrapper<BizSupplierType> updateWrapper = new UpdateWrapper<>();
            updateWrapper.set("SN_", params.get(key)).eq("ID_", key);
            update(updateWrapper);
        }
        return true;
    }

    /**
     * 下一个排序号：只算未删除的分类
     */
    @Override
    public Integer getNextSequence(Map<String, Object> params) {
        // The caller's map is copied so that adding IS_DELE_ does not change it. A caller-supplied
        // IS_DELE_ is overwritten with '0'.
        Map<String, Object> conditions = new HashMap<>(params);
        conditions.put("IS_DELE_", "0");
        return super.getNextSequence(conditions);
    }
}
