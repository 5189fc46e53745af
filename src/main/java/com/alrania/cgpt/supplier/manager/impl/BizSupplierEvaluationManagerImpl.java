/*
 * Records scored evaluations of suppliers against the rating items defined for a supplier
 * category. saveOrUpdateEntity first resolves the admitted supplier and the category, then loads
 * the category's items, optionally limited to one dimension. It checks each submitted score
 * against its item, sums the scores into a total and maps the percentage of the full score to a
 * level. Finally it writes the evaluation, rebuilds its detail rows and copies the level onto the
 * admitted supplier, all in one transaction. Reads and deletion only filter or flag rows.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.supplier.dao.BizSupplierEvaluationDao;
import com.alrania.cgpt.supplier.manager.BizSupplierEnterpriseManager;
import com.alrania.cgpt.supplier.manager.BizSupplierEvaluationManager;
import com.alrania.cgpt.supplier.manager.BizSupplierTypeEvaluationManager;
import com.alrania.cgpt.supplier.manager.BizSupplierTypeManager;
import com.alrania.cgpt.supplier.manager.SupplierEvaluationDetailManager;
import com.alrania.cgpt.supplier.model.BizSupplierEnterprise;
import com.alrania.cgpt.supplier.model.BizSupplierEvaluation;
import com.alrania.cgpt.supplier.model.BizSupplierType;
import com.alrania.cgpt.supplier.model.BizSupplierTypeEvaluation;
import com.alrania.cgpt.supplier.model.SupplierEvaluationDetail;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 描述：供应商评价manager接口实现
 * 按供应商分类的评级标准逐项评分，总分为各项评分之和，级别按总分占满分的比例：
 * 90%及以上A级（1），80%及以上B级（2），60%及以上C级（3），其余D级（4）
 */
@Service
public class BizSupplierEvaluationManagerImpl extends BaseManagerImpl<BizSupplierEvaluationDao, BizSupplierEvaluation> implements BizSupplierEvaluationManager {

    @Autowired
    private BizSupplierTypeManager bizSupplierTypeManager;
    @Autowired
    private BizSupplierTypeEvaluationManager bizSupplierTypeEvaluationManager;
    @Autowired
    private SupplierEvaluationDetailManager supplierEvaluationDetailManager;
    /**
     * Read to resolve the admitted supplier, and written to store its new level.
     */
    @Autowired
    private BizSupplierEnterpriseManager bizSupplierEnterpriseManager;

    @Override
    public PageList<BizSupplierEvaluation> queryAllByPage(QueryFilter<BizSupplierEvaluation> queryFilter) {
        // Adds a non-deleted filter to the caller's own QueryFilter.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<BizSupplierEvaluation> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 详情：评价及其评分明细
     */
    @Override
    public BizSupplierEvaluation getDetailById(String id) {
        // A null result from the mapper is returned without loading details; otherwise the details
        // come back ordered by id.
        BizSupplierEvaluation result = baseMapper.getDetailById(id);
        if (result != null) {
            result.setDetailList(supplierEvaluationDetailManager.list(new LambdaQueryWrapper<SupplierEvaluationDetail>()
                    .eq(SupplierEvaluationDetail::getSupplierEvaluationId, id).orderByAsc(SupplierEvaluationDetail::getId)));
        }
        return result;
    }

    /**
     * 保存评价：评分明细须是该分类（同一评分方）的评级标准，评分在0到分值之间；
     * 计算总分与级别，记评分人、评分企业与评分时间；评分明细整体保存（先删后存），准入供应商的级别随之更新
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateEntity(BizSupplierEvaluation entity) {
        BizSupplierEnterprise admitted = null;
        // With an admitted supplier id, the supplier id, code and name are copied from that
        // record, replacing any values the caller sent. A missing or deleted record stops the
        // save.
        if (BeanUtils.isNotEmpty(entity.getAdmittedSupplierId())) {
            admitted = bizSupplierEnterpriseManager.getById(entity.getAdmittedSupplierId());
            if (admitted == null || "1".equals(admitted.getIsDele())) {
                throw new BaseException("准入供应商不存在");
            }
            entity.setSupplierId(admitted.getSupplierId());
            entity.setSupplierCode(admitted.getSupplierCode());
            entity.setSupplierName(admitted.getSupplierName());
        }
        // The category is mandatory: an empty id, a missing row or a deleted row all fail here.
        BizSupplierType type = BeanUtils.isEmpty(entity.getSupplierTypeId()) ? null : bizSupplierTypeManager.getById(entity.getSupplierTypeId());
        if (type == null || "1".equals(type.getIsDele())) {
            throw new BaseException("供应商分类不存在");
        }
        entity.setCategoryCode(type.getCategoryCode());
        entity.setCategoryName(type.getCategoryName());

        LambdaQueryWrapper<BizSupplierTypeEvaluation> itemQW = new LambdaQueryWrapper<>();
        // When a dimension is given, both the full score and the allowed items are limited to that
        // dimension.
        itemQW.eq(BizSupplierTypeEvaluation::getSupplierTypeId, type.getId())
                .eq(entity.getEvaluationDimension() != null, BizSupplierTypeEvaluation::getEvaluationDimension, entity.getEvaluationDimension());
        List<BizSupplierTypeEvaluation> items = bizSupplierTypeEvaluationManager.list(itemQW);
        // Items with no score count as 0. A category whose items add up to 0 cannot be rated,
        // which also prevents a division by zero below.
        int fullScore = items.stream().mapToInt(s -> s.getEvaluationScore() == null ? 0 : s.getEvaluationScore()).sum();
        if (fullScore <= 0) {
            throw new BaseException("供应商分类【" + type.getCategoryName() + "】未设置评级标准");
        }
        // Keyed by item id so that each submitted detail can be matched to its item.
        Map<String, BizSupplierTypeEvaluation> itemMap = items.stream().collect(Collectors.toMap(BizSupplierTypeEvaluation::getId, Function.identity()));

        // A null list is treated as empty, giving a total of 0 and level "4".
        List<SupplierEvaluationDetail> details = entity.getDetailList() == null ? new ArrayList<>() : entity.getDetailList();
        int total = 0;
        for (SupplierEvaluationDetail detail : details) {
            BizSupplierTypeEvaluation item = itemMap.get(detail.getSupplierTypeEvaluationId());
            if (item == null) {
                throw new BaseException("评分项目不属于供应商分类【" + type.getCategoryName() + "】的评级标准");
            }
            // An item with no score accepts only 0. A null submitted score is taken as 0 and
            // written back.
            int max = item.getEvaluationScore() == null ? 0 : item.getEvaluationScore();
            int score = detail.getScore() == null ? 0 : detail.getScore();
            if (score < 0 || score > max) {
                throw new BaseException("评分项目【" + item.getEvaluationItem() + "】的评分应在0到" + max + "之间");
            }
            detail.setScore(score);
            // Copies the item's dimension, type, text, standard and maximum into the detail, so
            // each stored detail carries them.
            detail.setEvaluationDimension(item.getEvaluationDimension());
            detail.setEvaluationType(item.getEvaluationType());
            detail.setEvaluationItem(item.getEvaluationItem());
            detail.setEvaluationStandard(item.getEvaluationStandard());
            detail.setEvaluationScore(item.getEvaluationScore());
            // Items without a submitted detail simply add nothing to the total.
            total += score;
        }
        entity.setScore(total);
        // The percentage is an integer and is truncated. Items of 30, 30 and 40 (full score 100)
        // scored 28, 25 and 30 give 83, which is level "2". A total of 179 out of 200 gives 89,
        // which is level "2" rather than "1".
        entity.setLevel(levelOf(total * 100 / fullScore));

        // The scorer, scoring company and time are overwritten on every save, including updates.
        entity.setScoreUserId(ContextUtil.getCurrentUserId());
        entity.setScoreUserAccount(ContextUtil.getCurrentUserAccount());
        entity.setScoreUserName(ContextUtil.getCurrentUserName());
        IGroup org = ContextUtil.getCurrentGroup();
        if (org != null) {
            entity.setScoreOrgId(org.getGroupId());
            entity.setScoreOrgCode(org.getGroupCode());
            entity.setScoreOrgName(org.getName());
        }
        entity.setScoreTime(LocalDateTime.now());
        super.saveOrUpdate(entity);

        // Existing detail rows are removed and the submitted ones inserted fresh with their ids
        // cleared, so the stored details match the list.
        supplierEvaluationDetailManager.remove(new LambdaQueryWrapper<SupplierEvaluationDetail>()
                .eq(SupplierEvaluationDetail::getSupplierEvaluationId, entity.getId()));
        for (SupplierEvaluationDetail detail : details) {
            detail.setId(null);
            detail.setSupplierEvaluationId(entity.getId());
        }
        if (!details.isEmpty()) {
            supplierEvaluationDetailManager.saveBatch(details);
        }

        // Only an evaluation tied to an admitted supplier updates that supplier's level.
        if (admitted != null) {
            LambdaUpdateWrapper<BizSupplierEnterprise> uw = new LambdaUpdateWrapper<>();
            uw.set(BizSupplierEnterprise::getLevel, entity.getLevel()).eq(BizSupplierEnterprise::getId, admitted.getId());
            bizSupplierEnterpriseManager.update(uw);
        }
    }

    /**
     * 逻辑删除
     */
    @Override
    public void removeById(String id) {
        // Only the evaluation row is flagged; its detail rows are left as they are.
        LambdaUpdateWrapper<BizSupplierEvaluation> uw = new LambdaUpdateWrapper<>();
        uw.set(BizSupplierEvaluation::getIsDele, "1").eq(BizSupplierEvaluation::getId, id);
        super.update(uw);
    }

    /**
     * 供应商级别（字典：1：A级，2：B级，3：C级，4：D级）
     */
    private static String levelOf(int percent) {
        // The thresholds are inclusive: exactly 90 gives "1", 89 gives "2" and 59 gives "4".
        if (percent >= 90) {
            return "1";
        }
        if (percent >= 80) {
            return "2";
        }
        if (percent >= 60) {
            return "3";
        }
        return "4";
    }
}
