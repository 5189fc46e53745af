/*
 * Stores qualification admission configurations, with their required qualifications as child rows.
 * saveOrUpdateEntity validates the child list and fills defaults for a new configuration. It
 * writes the header before replacing the children, because the children need the header id; the
 * list overload repeats this per item. Reads attach the live children through
 * AdmissionConfigQualificationManager. Deletion refuses any configuration still referenced by a
 * non-deleted admitted supplier, and every removal here is logical, setting isDele to "1".
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.supplier.dao.AdmissionConfigDao;
import com.alrania.cgpt.supplier.manager.AdmissionConfigManager;
import com.alrania.cgpt.supplier.manager.AdmissionConfigQualificationManager;
import com.alrania.cgpt.supplier.manager.BizSupplierEnterpriseManager;
import com.alrania.cgpt.supplier.model.AdmissionConfig;
import com.alrania.cgpt.supplier.model.AdmissionConfigQualification;
import com.alrania.cgpt.supplier.model.BizSupplierEnterprise;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 描述：准入配置主表（资质准入配置）manager接口实现，资质要求随主表保存
 */
@Service
public class AdmissionConfigManagerImpl extends BaseManagerImpl<AdmissionConfigDao, AdmissionConfig> implements AdmissionConfigManager {

    @Autowired
    private SystemConfigFeignService systemConfigFeignService;
    /**
     * Owns the child rows; its queryByPage already restricts results to non-deleted rows.
     */
    @Autowired
    private AdmissionConfigQualificationManager admissionConfigQualificationManager;
    /**
     * Consulted only when deleting, to find admitted suppliers that still use a configuration.
     */
    @Autowired
    private BizSupplierEnterpriseManager bizSupplierEnterpriseManager;

    /**
     * 保存准入配置：新增时生成编码，企业默认当前公司；资质要求整体保存（先删后存），同一资质类型不可重复，是否必传默认是
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateEntity(AdmissionConfig entity) {
        List<AdmissionConfigQualification> qualificationList = entity.getQualificationList();
        // Duplicates are rejected before anything is written. Set.add returns false on a repeat,
        // so categories A, B, A fail on the third entry, and two entries with a null category also
        // clash.
        if (qualificationList != null) {
            Set<String> categoryIds = new HashSet<>();
            for (AdmissionConfigQualification qua : qualificationList) {
                if (!categoryIds.add(qua.getQualificationCategoryId())) {
                    // The message shows the entry's name, or its category id when the name is
                    // empty.
                    String name = BeanUtils.isNotEmpty(qua.getName()) ? qua.getName() : qua.getQualificationCategoryId();
                    throw new BaseException("资质类型【" + name + "】重复，请勿重复添加");
                }
            }
        }
        // Only a new configuration gets a code from the "cgpt_zrpz" sequence. It also takes the
        // current company, but only when no enterprise was given and a current group is present.
        if (BeanUtils.isEmpty(entity.getId())) {
            entity.setCode(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_zrpz"));
            if (BeanUtils.isEmpty(entity.getEnterpriseId())) {
                IGroup org = ContextUtil.getCurrentGroup();
                if (org != null) {
                    entity.setEnterpriseId(org.getGroupId());
                    entity.setEnterpriseCode(org.getGroupCode());
                    entity.setEnterpriseName(org.getName());
                }
            }
        }
        super.saveOrUpdate(entity);
        // A null list leaves existing requirements untouched, while an empty list soft-deletes
        // them all and saves nothing.
        if (qualificationList != null) {
            removeQualifications(Arrays.asList(entity.getId()));
            for (AdmissionConfigQualification qua : qualificationList) {
                // Clearing the id makes every entry a fresh insert, even one that came from an
                // earlier read, since its old row has just been flagged deleted. isDele is cleared
                // so no caller value is written.
                qua.setId(null);
                qua.setIsDele(null);
                qua.setAdmissionConfigId(entity.getId());
                // A requirement with no necessary flag is saved as 1.
                if (qua.getNecessaryStatus() == null) {
                    qua.setNecessaryStatus(1);
                }
            }
            // saveBatch is skipped for an empty list.
            if (!qualificationList.isEmpty()) {
                admissionConfigQualificationManager.saveBatch(qualificationList);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateEntity(List<AdmissionConfig> list) {
        if (BeanUtils.isEmpty(list)) {
            return;
        }
        list.forEach(this::saveOrUpdateEntity);
    }

    /**
     * 逻辑删除准入配置及其资质要求；已被准入供应商使用的配置不能删除
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByIds(String ids) {
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        // Splits on commas, trims each piece and drops blanks, so " a, ,b" becomes [a, b].
        List<String> idList = Arrays.stream(ids.split(",")).map(String::trim).filter(BeanUtils::isNotEmpty).collect(Collectors.toList());
        // Ids that match no row are skipped by listByIds. Every found configuration is checked
        // before any update, so one blocked id stops the whole batch.
        for (AdmissionConfig config : super.listByIds(idList)) {
            LambdaQueryWrapper<BizSupplierEnterprise> qw = new LambdaQueryWrapper<>();
            qw.eq(BizSupplierEnterprise::getAdmissionConfigId, config.getId()).eq(BizSupplierEnterprise::getIsDele, "0");
            if (bizSupplierEnterpriseManager.count(qw) > 0) {
                throw new BaseException("准入配置【" + config.getCode() + "】已被准入供应商使用，无法删除");
            }
        }
        LambdaUpdateWrapper<AdmissionConfig> uw = new LambdaUpdateWrapper<>();
        uw.set(AdmissionConfig::getIsDele, "1").in(AdmissionConfig::getId, idList);
        // Child rows are flagged after the headers, in the same transaction.
        super.update(uw);
        removeQualifications(idList);
    }

    @Override
    public PageList<AdmissionConfig> queryByPage(QueryFilter<AdmissionConfig> queryFilter) {
        // Adds a non-deleted filter to the caller's own QueryFilter object.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<AdmissionConfig> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 分页查询准入配置，每条带其资质要求（含资质类型编码、名称、文件限制）
     */
    @Override
    public PageList<AdmissionConfig> queryQuaCategory(QueryFilter<AdmissionConfig> queryFilter) {
        PageList<AdmissionConfig> result = queryByPage(queryFilter);
        // Runs one extra query for each row on the returned page.
        result.getRows().forEach(s -> s.setQualificationList(listQualifications(s.getId())));
        return result;
    }

    @Override
    public AdmissionConfig getDataById(String id) {
        AdmissionConfig result = super.getById(id);
        if (result != null) {
            result.setQualificationList(listQualifications(id));
        }
        return result;
    }

    private List<AdmissionConfigQualification> listQualifications(String configId) {
        QueryFilter<AdmissionConfigQualification> filter = new QueryFilter<>();
        filter.addFilter("a.ADMISSION_CONFIG_ID_", configId, QueryOP.EQUAL);
        // A page size of -1 turns off paging, so every requirement of the configuration is
        // returned, ordered by id.
        filter.getPageBean().setPageSize(-1);
        FieldSort sort = new FieldSort();
        sort.setProperty("a.ID_");
        filter.getSorter().add(sort);
        return admissionConfigQualificationManager.queryByPage(filter).getRows();
    }

    private void removeQualifications(List<String> configIds) {
        LambdaUpdateWrapper<AdmissionConfigQualification> uw = new LambdaUpdateWrapper<>();
        uw.set(AdmissionConfigQualification::getIsDele, "1")
                .in(AdmissionConfigQualification::getAdmissionConfigId, configIds)
                .eq(AdmissionConfigQualification::getIsDele, "0");
        admissionConfigQualificationManager.update(uw);
    }
}
