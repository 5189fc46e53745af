/*
 * Manages expert categories in biz_expert_type, where rows are soft-deleted by setting IS_DELE_
 * rather than removed. Paging shows only undeleted rows. Saving first gives a new category without
 * a code the next serial number. It then rejects a code or name that another undeleted category
 * already uses, and inserts or updates. Removal first checks, through the expert-to-category link
 * manager, that no listed category is still linked to an undeleted expert, and only then flags
 * every given id as deleted in one statement.
 */
package com.alrania.cgpt.expert.manager.impl;

import com.alrania.base.entity.BizModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.expert.dao.BizExpertTypeDao;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseExpertTypeManager;
import com.alrania.cgpt.expert.manager.BizExpertTypeManager;
import com.alrania.cgpt.expert.model.BizExpertDatabaseExpertType;
import com.alrania.cgpt.expert.model.BizExpertType;
import com.alrania.cgpt.utils.BizUtils;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 专家分类表 业务实现类
 * </p>
 */
@Service
public class BizExpertTypeManagerImpl extends BaseManagerImpl<BizExpertTypeDao, BizExpertType> implements BizExpertTypeManager {

    @Autowired
    private SystemConfigFeignService systemConfigFeignService;

    @Autowired
    private BizExpertDatabaseExpertTypeManager expertDatabaseExpertTypeManager;

    @Override
    public PageList<BizExpertType> queryAllByPage(QueryFilter<BizExpertType> queryFilter) {
        // This adds the condition to the caller's filter object itself, so deleted categories
        // never reach the page.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<BizExpertType> result = this.baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, this.currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public void saveOrUpdateEntity(BizExpertType entity) {
        // 新增：未填编码时取流水号
        if (BeanUtils.isEmpty(entity.getId()) && BeanUtils.isEmpty(entity.getCode())) {
            // Only a new record (no id) with a blank code gets a serial number, drawn from the
            // config service under key "cgpt_zjfl". An edited record with a blank code stays blank
            // and skips the code check below.
            entity.setCode(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_zjfl"));
        }
        // 编码、名称不能与其他未删除的专家分类重复
        if (BeanUtils.isNotEmpty(entity.getCode())) {
            LambdaQueryWrapper<BizExpertType> codeQW = new LambdaQueryWrapper<>();
            // Only undeleted rows count, so a deleted category's code can be reused. The ne
            // condition applies only when an id is present, so an edit does not collide with its
            // own row: editing category A while keeping its code 001 counts 0 rows and passes.
            codeQW.eq(BizExpertType::getCode, entity.getCode()).eq(BizModel::getIsDele, "0")
                    .ne(BeanUtils.isNotEmpty(entity.getId()), BizExpertType::getId, entity.getId());
            if (super.count(codeQW) > 0) {
                throw new BaseException("专家分类编码【" + entity.getCode() + "】已存在，请重新输入");
            }
        }
        if (BeanUtils.isNotEmpty(entity.getName())) {
            LambdaQueryWrapper<BizExpertType> nameQW = new LambdaQueryWrapper<>();
            // Same rule as the code check: undeleted rows only, excluding the record itself when
            // it already has an id.
            nameQW.eq(BizExpertType::getName, entity.getName()).eq(BizModel::getIsDele, "0")
                    .ne(BeanUtils.isNotEmpty(entity.getId()), BizExpertType::getId, entity.getId());
            if (super.count(nameQW) > 0) {
                throw new BaseException("专家分类名称【" + entity.getName() + "】已存在，请重新输入");
            }
        }
        // MyBatis-Plus inserts or updates depending on the id, after both uniqueness checks have
        // passed.
        super.saveOrUpdate(entity);
    }

    @Transactional
    @Override
    public void removeByIds(List<String> ids) {
        // A null or empty list returns before any query or update runs.
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        // Only ids that exist are loaded and checked, but the soft-delete update below still
        // covers every id passed in.
        List<BizExpertType> types = super.listByIds(ids);
        for (BizExpertType type : types) {
            // 分类下仍有未删除的专家，不能删除
            LambdaQueryWrapper<BizExpertDatabaseExpertType> usedQW = new LambdaQueryWrapper<>();
            usedQW.eq(BizExpertDatabaseExpertType::getExpertTypeId, type.getId())
                    .inSql(BizExpertDatabaseExpertType::getExpertDatabaseId, "select ID_ from biz_expert_database where IS_DELE_ = '0'");
            if (expertDatabaseExpertTypeManager.count(usedQW) > 0) {
                // The first category in use aborts the whole call, and nothing is flagged because
                // no update has run yet.
                throw new BaseException("专家分类【" + type.getName() + "】下存在专家，无法删除");
            }
        }
        LambdaUpdateWrapper<BizExpertType> deleUW = new LambdaUpdateWrapper<>();
        // This soft delete sets IS_DELE_ to '1' for all ids at once. Link rows in the
        // expert-to-category table are left as they are.
        deleUW.set(BizModel::getIsDele, "1").in(BizExpertType::getId, ids);
        super.update(deleUW);
    }
}
