/*
 * Keeps one approval rule per purchasing company, each with detail rows naming approval-menu
 * aliases, and answers whether a project approval must go through process approval. Saving fills
 * defaults from the current group and rejects a second undeleted rule for the same company, then
 * replaces the detail rows. Deletion flags rules and their details in one transaction. isAuditing
 * reads the project's company, finds that company's undeleted rule and looks for the menu alias
 * among its undeleted details. It shares listDetails with getDetailById.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.entity.AutoFillModel;
import com.alrania.base.entity.BizModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.purchasing.dao.MatApprovalDao;
import com.alrania.cgpt.purchasing.dao.PurchasingRulesDao;
import com.alrania.cgpt.purchasing.manager.PurchasingRulesDetailManager;
import com.alrania.cgpt.purchasing.manager.PurchasingRulesManager;
import com.alrania.cgpt.purchasing.model.MatApproval;
import com.alrania.cgpt.purchasing.model.PurchasingRules;
import com.alrania.cgpt.purchasing.model.PurchasingRulesDetail;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 采购审批规则管理 服务实现类（每个采购公司一条规则，明细为规则适用的审批菜单别名）
 * </p>
 */
@Service
public class PurchasingRulesManagerImpl extends BaseManagerImpl<PurchasingRulesDao, PurchasingRules> implements PurchasingRulesManager {

    /** 审批规则：流程审批 */
    private static final int RULE_PROCESS = 1;
    /** 审批规则：跳过审批（默认） */
    private static final int RULE_SKIP = 2;

    /**
     * Used to replace details on save, flag them on delete and list them for reads.
     */
    @Autowired
    private PurchasingRulesDetailManager detailManager;
    /**
     * Read only to find which purchasing company a project approval belongs to.
     */
    @Autowired
    private MatApprovalDao matApprovalDao;

    @Override
    public PageList<PurchasingRules> queryAllByPage(QueryFilter<PurchasingRules> queryFilter) {
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<PurchasingRules> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PurchasingRules getDetailById(String id) {
        // Returns null when no row matches. Otherwise it attaches only undeleted details, oldest
        // first.
        PurchasingRules result = super.getById(id);
        if (result != null) {
            result.setPurchasingRulesDetailList(listDetails(id));
        }
        return result;
    }

    /**
     * 保存规则：采购公司默认当前公司，审批规则默认跳过审批；一个采购公司只能有一条规则；明细按规则重新保存
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateEntity(PurchasingRules entity) {
        // Defaults apply only to new rules (empty id). An update never picks up the current group
        // or a default rule, so blank fields stay blank.
        if (BeanUtils.isEmpty(entity.getId())) {
            IGroup org = ContextUtil.getCurrentGroup();
            // Company fields are copied only when none was supplied and a current group exists.
            // With no group, the rule is saved without a company and skips the uniqueness check
            // below.
            if (BeanUtils.isEmpty(entity.getProcureOrgId()) && org != null) {
                entity.setProcureOrgId(org.getGroupId());
                entity.setProcureOrgCode(org.getGroupCode());
                entity.setProcureOrgName(org.getName());
            }
            if (BeanUtils.isEmpty(entity.getApprovalRules())) {
                entity.setApprovalRules(RULE_SKIP);
            }
        }
        if (BeanUtils.isNotEmpty(entity.getProcureOrgId())) {
            LambdaQueryWrapper<PurchasingRules> sameOrgQW = new LambdaQueryWrapper<>();
            // The ne condition is added only when an id exists, so an update does not count
            // itself. For example, updating rule X of company C counts only other undeleted rules
            // of C. Rules already flagged deleted never block a new one.
            sameOrgQW.eq(PurchasingRules::getProcureOrgId, entity.getProcureOrgId()).eq(BizModel::getIsDele, "0")
                    .ne(BeanUtils.isNotEmpty(entity.getId()), PurchasingRules::getId, entity.getId());
            if (super.count(sameOrgQW) > 0) {
                // Falls back to the company id for the message when no name is set.
                String name = BeanUtils.isNotEmpty(entity.getProcureOrgName()) ? entity.getProcureOrgName() : entity.getProcureOrgId();
                throw new BaseException("采购公司【" + name + "】已有审批规则，请勿重复添加");
            }
        }
        // Saved before the details because they are keyed by entity.getId(), which a new rule has
        // only after insert.
        super.saveOrUpdate(entity);
        List<PurchasingRulesDetail> details = entity.getPurchasingRulesDetailList();
        // A null list leaves existing details untouched. An empty list removes them all and
        // inserts nothing.
        if (details != null) {
            detailManager.remove(new LambdaQueryWrapper<PurchasingRulesDetail>().eq(PurchasingRulesDetail::getPurchasingRulesId, entity.getId()));
            details.forEach(s -> {
                // Ids are cleared so every detail is inserted as a new row instead of targeting a
                // row just removed.
                s.setId(null);
                s.setPurchasingRulesId(entity.getId());
            });
            detailManager.saveBatch(details);
        }
    }

    /**
     * 逻辑删除规则及其明细
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDataByIds(List<String> ids) {
        // A null or empty list is a no-op, so no unconditioned update is issued.
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        LambdaUpdateWrapper<PurchasingRules> rulesUW = new LambdaUpdateWrapper<>();
        rulesUW.set(BizModel::getIsDele, "1").in(PurchasingRules::getId, ids);
        super.update(rulesUW);
        LambdaUpdateWrapper<PurchasingRulesDetail> detailUW = new LambdaUpdateWrapper<>();
        // Details are flagged by parent rule id in the same transaction, so a failure in either
        // update rolls back both.
        detailUW.set(BizModel::getIsDele, "1").in(PurchasingRulesDetail::getPurchasingRulesId, ids);
        detailManager.update(detailUW);
    }

    /**
     * 立项的采购公司在该审批菜单上是否要走流程审批：公司的规则为流程审批且其明细含该菜单别名时为是，
     * 没有规则、规则为跳过审批或菜单不在规则内时为否
     *
     * @param matApprovalId 立项ID
     * @param categoryId    审批菜单别名
     */
    @Override
    public Boolean isAuditing(String matApprovalId, String categoryId) {
        MatApproval matApproval = matApprovalDao.selectById(matApprovalId);
        // A missing project, or one without a company, means no process approval.
        if (matApproval == null || BeanUtils.isEmpty(matApproval.getProcureOrgId())) {
            return false;
        }
        LambdaQueryWrapper<PurchasingRules> rulesQW = new LambdaQueryWrapper<>();
        rulesQW.eq(PurchasingRules::getProcureOrgId, matApproval.getProcureOrgId()).eq(BizModel::getIsDele, "0");
        // The false argument makes getOne return the first match instead of throwing when several
        // undeleted rules share the company.
        PurchasingRules rules = super.getOne(rulesQW, false);
        // Comparing via Integer.valueOf avoids unboxing a null rule value. A null value, or a
        // value of 2, returns false.
        if (rules == null || !Integer.valueOf(RULE_PROCESS).equals(rules.getApprovalRules())) {
            return false;
        }
        // A null categoryId never matches, so the result is false even when details exist.
        return listDetails(rules.getId()).stream().anyMatch(s -> categoryId != null && categoryId.equals(s.getApprovalMenuAlias()));
    }

    private List<PurchasingRulesDetail> listDetails(String rulesId) {
        LambdaQueryWrapper<PurchasingRulesDetail> detailQW = new LambdaQueryWrapper<>();
        // Only undeleted details are returned, ordered by creation time, oldest first.
        detailQW.eq(PurchasingRulesDetail::getPurchasingRulesId, rulesId).eq(BizModel::getIsDele, "0").orderByAsc(AutoFillModel::getCreateTime);
        return detailManager.list(detailQW);
    }
}
