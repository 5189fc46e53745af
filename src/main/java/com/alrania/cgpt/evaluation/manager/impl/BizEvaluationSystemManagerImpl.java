/*
 * Manages evaluation systems with their descriptions and use-organisations. Every query goes
 * through queryAllByPage, which adds the not-deleted condition. queryByPage narrows by preparing
 * organisation according to the user's role, and queryByUseOrg narrows to systems the current
 * organisation may use. pageDetail and getDataById fill each system's child lists through
 * fillDetail. saveOrUpdateEntity saves the system first, so a new system has its id, then replaces
 * the child rows it was given, all in one transaction.
 */
package com.alrania.cgpt.evaluation.manager.impl;

import com.alrania.base.feign.UCFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.evaluation.dao.BizEvaluationSystemDao;
import com.alrania.cgpt.evaluation.manager.BizEvaluationSystemDescriptionManager;
import com.alrania.cgpt.evaluation.manager.BizEvaluationSystemManager;
import com.alrania.cgpt.evaluation.manager.BizEvaluationSystemUseOrgManager;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystem;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystemDescription;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystemUseOrg;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 评标体系表 业务实现类
 * </p>
 */
@Service
public class BizEvaluationSystemManagerImpl extends BaseManagerImpl<BizEvaluationSystemDao, BizEvaluationSystem> implements BizEvaluationSystemManager {

    @Autowired
    private UCFeignService ucFeignService;

    @Autowired
    private BizEvaluationSystemDescriptionManager descriptionManager;

    @Autowired
    private BizEvaluationSystemUseOrgManager useOrgManager;

    @Override
    public PageList<BizEvaluationSystem> queryAllByPage(QueryFilter<BizEvaluationSystem> queryFilter) {
        // The condition is added to the caller's filter object itself.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<BizEvaluationSystem> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<BizEvaluationSystem> pageDetail(QueryFilter<BizEvaluationSystem> queryFilter) {
        // Detail filling runs three more queries for each row on the page, so its cost grows with
        // the page size.
        PageList<BizEvaluationSystem> result = this.queryAllByPage(queryFilter);
        for (BizEvaluationSystem system : result.getRows()) {
            fillDetail(system);
        }
        return result;
    }

    /**
     * 编制单位过滤：管理员、维护人查看所有，其他人只看本人所属组织编制的评标体系
     */
    @Override
    public PageList<BizEvaluationSystem> queryByPage(QueryFilter<BizEvaluationSystem> queryFilter) {
        // BizUtils decides from the user's org and roles whether to add a PREPARED_ORG_ID_
        // condition, before the shared paging runs.
        BizUtils.addFilterByUserOrgAndRole(queryFilter, ucFeignService, "PREPARED_ORG_ID_");
        return this.queryAllByPage(queryFilter);
    }

    /**
     * 使用单位过滤：只查当前登录公司可使用的评标体系
     */
    @Override
    public PageList<BizEvaluationSystem> queryByUseOrg(QueryFilter<BizEvaluationSystem> queryFilter) {
        String orgId = ContextUtil.getCurrentOrgId();
        LambdaQueryWrapper<BizEvaluationSystemUseOrg> useOrgQW = new LambdaQueryWrapper<>();
        // A missing current org id is queried as "", so it matches only use rows with that value.
        useOrgQW.eq(BizEvaluationSystemUseOrg::getOrgId, BeanUtils.isEmpty(orgId) ? "" : orgId).eq(BizEvaluationSystemUseOrg::getIsDele, "0");
        // distinct keeps a system that is linked several times from repeating in the IN list.
        List<String> systemIds = useOrgManager.list(useOrgQW).stream().map(BizEvaluationSystemUseOrg::getEvaluationSystemId).distinct().collect(Collectors.toList());
        if (systemIds.isEmpty()) {
            // An ID_ condition is still added when the org may use nothing, so the unfiltered list
            // of all systems is not returned.
            queryFilter.addFilter("ID_", "", QueryOP.EQUAL);
        } else {
            queryFilter.addFilter("ID_", systemIds, QueryOP.IN);
        }
        PageList<BizEvaluationSystem> result = this.queryAllByPage(queryFilter);
        // Each returned row is tagged with the current org id, which is null when there is none.
        result.getRows().forEach(system -> system.setUseOrgId(orgId));
        return result;
    }

    /**
     * No rollbackFor is given, so Spring rolls back only on unchecked exceptions and errors.
     */
    @Transactional
    @Override
    public void saveOrUpdateEntity(BizEvaluationSystem entity) {
        // The defaults apply only to new records, and only to fields left empty.
        if (BeanUtils.isEmpty(entity.getId())) {
            // 新增：编制单位为当前登录公司，编制时间为当前时间
            if (BeanUtils.isEmpty(entity.getPreparedOrgId())) {
                entity.setPreparedOrgId(ContextUtil.getCurrentOrgId());
            }
            if (BeanUtils.isEmpty(entity.getPreparedTime())) {
                entity.setPreparedTime(LocalDateTime.now());
            }
        }
        // This must run before the child rows, because a new system gets its id here and the
        // children use entity.getId().
        super.saveOrUpdate(entity);

        // 评标明细：替换原明细，按顺序编排序号
        List<BizEvaluationSystemDescription> descriptionList = entity.getDescriptionList();
        // A null list leaves the existing descriptions alone. An empty list deletes them all and
        // saves nothing.
        if (descriptionList != null) {
            LambdaQueryWrapper<BizEvaluationSystemDescription> descriptionQW = new LambdaQueryWrapper<>();
            descriptionManager.remove(descriptionQW.eq(BizEvaluationSystemDescription::getEvaluationSystemId, entity.getId()));
            for (int i = 0; i < descriptionList.size(); i++) {
                BizEvaluationSystemDescription description = descriptionList.get(i);
                description.setEvaluationSystemId(entity.getId());
                // The number comes from the list position. For example, [a with sn 5, b, c] is
                // saved as 5, 2, 3.
                if (BeanUtils.isEmpty(description.getSn())) {
                    description.setSn(i + 1);
                }
            }
            // Unlike use-org rows below, descriptions keep any id they were sent with.
            descriptionManager.saveOrUpdateBatch(descriptionList);
        }
        // 使用单位：替换原使用单位
        List<BizEvaluationSystemUseOrg> useOrgList = entity.getUseOrgList();
        if (useOrgList != null) {
            LambdaQueryWrapper<BizEvaluationSystemUseOrg> useOrgQW = new LambdaQueryWrapper<>();
            useOrgManager.remove(useOrgQW.eq(BizEvaluationSystemUseOrg::getEvaluationSystemId, entity.getId()));
            useOrgList.forEach(useOrg -> {
                // Ids are cleared so that every use-org row is inserted as a new record.
                useOrg.setId(null);
                useOrg.setEvaluationSystemId(entity.getId());
            });
            useOrgManager.saveBatch(useOrgList);
        }
    }

    @Override
    public BizEvaluationSystem getDataById(String id) {
        // Returns null for an unknown id instead of throwing.
        BizEvaluationSystem result = super.getById(id);
        if (BeanUtils.isEmpty(result)) {
            return null;
        }
        fillDetail(result);
        return result;
    }

    /**
     * 填充评标明细、使用单位及其组织信息
     */
    private void fillDetail(BizEvaluationSystem system) {
        system.setDescriptionList(descriptionManager.selectBySysId(system.getId()));
        LambdaQueryWrapper<BizEvaluationSystemUseOrg> useOrgQW = new LambdaQueryWrapper<>();
        // Only non-deleted links are put in useOrgList.
        useOrgQW.eq(BizEvaluationSystemUseOrg::getEvaluationSystemId, system.getId()).eq(BizEvaluationSystemUseOrg::getIsDele, "0");
        system.setUseOrgList(useOrgManager.list(useOrgQW));
        // orgs is a second, joined view of the same links, loaded through the use-org manager's
        // getUseOrgList. The "a." prefix must match that query's table alias.
        QueryFilter<BizEvaluationSystemUseOrg> orgFilter = new QueryFilter<>();
        orgFilter.addFilter("a.EVALUATION_SYSTEM_ID_", system.getId(), QueryOP.EQUAL);
        orgFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        system.setOrgs(useOrgManager.getUseOrgList(orgFilter));
    }
}
