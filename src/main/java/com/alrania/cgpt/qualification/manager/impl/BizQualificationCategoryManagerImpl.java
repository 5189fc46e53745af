/*
 * Maintains qualification categories: saving with checks that code and name are unique, paging
 * undeleted ones, and soft deletion that is refused while a category is still in use.
 * saveOrUpdateEntity checks uniqueness through countOthers, saves, and then rewrites the category
 * code and name stored on matching qualification labels. removeByIds checks every category before
 * marking any as deleted, so one category in use stops the whole batch.
 */
package com.alrania.cgpt.qualification.manager.impl;

import com.alrania.base.entity.BizModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.qualification.dao.BizQualificationCategoryDao;
import com.alrania.cgpt.qualification.manager.BizQualificationCategoryManager;
import com.alrania.cgpt.qualification.manager.BizQualificationLabelManager;
import com.alrania.cgpt.qualification.model.BizQualificationCategory;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.alrania.cgpt.supplier.dao.AdmissionConfigQualificationDao;
import com.alrania.cgpt.supplier.model.AdmissionConfigQualification;
import com.alrania.cgpt.utils.BizUtils;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 资质类别 业务实现类
 * </p>
 */
@Service
public class BizQualificationCategoryManagerImpl extends BaseManagerImpl<BizQualificationCategoryDao, BizQualificationCategory> implements BizQualificationCategoryManager {

    @Autowired
    private SystemConfigFeignService systemConfigFeignService;

    /**
     * Injected lazily, so the label manager is resolved on first use rather than when this bean is
     * created.
     */
    @Lazy
    @Autowired
    private BizQualificationLabelManager qualificationLabelManager;

    @Autowired
    private AdmissionConfigQualificationDao admissionConfigQualificationDao;

    @Transactional
    @Override
    public void saveOrUpdateEntity(BizQualificationCategory entity) {
        BizQualificationCategory old = null;
        // An empty id means a new category; otherwise the stored record must exist and is kept to
        // find labels by their old code.
        if (BeanUtils.isEmpty(entity.getId())) {
            // 新增：未填编码时取流水号
            if (BeanUtils.isEmpty(entity.getCode())) {
                entity.setCode(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_zzlx"));
            }
        } else {
            old = super.getById(entity.getId());
            if (BeanUtils.isEmpty(old)) {
                throw new BaseException("资质类型不存在或已删除");
            }
        }
        // 编码、名称不能与其他未删除的资质类型重复
        if (BeanUtils.isNotEmpty(entity.getCode()) && countOthers(entity.getId(), BizQualificationCategory::getCode, entity.getCode()) > 0) {
            throw new BaseException("资质类型编码【" + entity.getCode() + "】已存在，请重新输入");
        }
        if (BeanUtils.isNotEmpty(entity.getName()) && countOthers(entity.getId(), BizQualificationCategory::getName, entity.getName()) > 0) {
            throw new BaseException("资质类型名称【" + entity.getName() + "】已存在，请重新输入");
        }
        super.saveOrUpdate(entity);

        // 修改：资质库中冗余的资质类型编码、名称随之更新
        if (old != null && BeanUtils.isNotEmpty(old.getCode()) && BeanUtils.isNotEmpty(entity.getCode()) && BeanUtils.isNotEmpty(entity.getName())) {
            LambdaUpdateWrapper<BizQualificationLabel> labelUW = new LambdaUpdateWrapper<>();
            labelUW.set(BizQualificationLabel::getQualificationTypeCode, entity.getCode())
                    .set(BizQualificationLabel::getQualificationTypeName, entity.getName())
                    .eq(BizQualificationLabel::getQualificationTypeCode, old.getCode())
                    .eq(BizModel::getIsDele, "0");
            qualificationLabelManager.update(labelUW);
        }
    }

    @Override
    public PageList<BizQualificationCategory> queryAllByPage(QueryFilter<BizQualificationCategory> queryFilter) {
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<BizQualificationCategory> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Transactional
    @Override
    public void removeByIds(List<String> ids) {
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        // Ids with no record are skipped in the checks but still included in the deletion update.
        List<BizQualificationCategory> categories = super.listByIds(ids);
        for (BizQualificationCategory category : categories) {
            // 资质库中仍有该类型的资质，不能删除
            LambdaQueryWrapper<BizQualificationLabel> labelQW = new LambdaQueryWrapper<>();
            // Labels refer to a category by code, while admission configs refer to it by id.
            labelQW.eq(BizQualificationLabel::getQualificationTypeCode, category.getCode()).eq(BizModel::getIsDele, "0");
            if (qualificationLabelManager.count(labelQW) > 0) {
                throw new BaseException("资质类型【" + category.getName() + "】已被资质库使用，无法删除");
            }
            // 供应商准入配置仍要求该类型的资质，不能删除
            LambdaQueryWrapper<AdmissionConfigQualification> configQW = new LambdaQueryWrapper<>();
            configQW.eq(AdmissionConfigQualification::getQualificationCategoryId, category.getId())
                    .eq(AdmissionConfigQualification::getIsDele, "0");
            if (admissionConfigQualificationDao.selectCount(configQW) > 0) {
                throw new BaseException("资质类型【" + category.getName() + "】已被准入配置使用，无法删除");
            }
        }
        // One update marks all ids deleted, reached only after every category passed both checks.
        LambdaUpdateWrapper<BizQualificationCategory> deleUW = new LambdaUpdateWrapper<>();
        deleUW.set(BizModel::getIsDele, "1").in(BizQualificationCategory::getId, ids);
        super.update(deleUW);
    }

    /**
     * 统计除自身外某列取某值的未删除资质类型数量
     */
    private int countOthers(String id, SFunction<BizQualificationCategory, ?> column, String value) {
        LambdaQueryWrapper<BizQualificationCategory> qw = new LambdaQueryWrapper<>();
        // The id exclusion is added only when an id is present, so a new category is compared with
        // all undeleted ones.
        qw.eq(column, value).eq(BizModel::getIsDele, "0").ne(BeanUtils.isNotEmpty(id), BizQualificationCategory::getId, id);
        return super.count(qw);
    }
}
