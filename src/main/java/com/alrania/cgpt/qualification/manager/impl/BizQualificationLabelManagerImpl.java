/*
 * Manages qualification records that are soft-deleted rather than removed. Paged queries only see
 * rows whose IS_DELE_ is "0", and removal sets the flag to "1". Saving does four things in order:
 * it fills defaults for new records, rejects a qualification code already held by another live
 * record, copies the type name from the matching category, and links the submitted attachments to
 * the record's id. Reads by id attach the stored attachment list.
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
import com.alrania.cgpt.qualification.dao.BizQualificationLabelDao;
import com.alrania.cgpt.qualification.manager.BizQualificationCategoryManager;
import com.alrania.cgpt.qualification.manager.BizQualificationLabelManager;
import com.alrania.cgpt.qualification.model.BizQualificationCategory;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.alrania.cgpt.universal.service.AccessoryService;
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
 * 资质库 业务实现类
 * </p>
 */
@Service
public class BizQualificationLabelManagerImpl extends BaseManagerImpl<BizQualificationLabelDao, BizQualificationLabel> implements BizQualificationLabelManager {

    @Autowired
    private SystemConfigFeignService systemConfigFeignService;

    @Autowired
    private BizQualificationCategoryManager qualificationCategoryManager;

    @Autowired
    private AccessoryService accessoryService;

    @Override
    public PageList<BizQualificationLabel> queryAllByPage(QueryFilter<BizQualificationLabel> queryFilter) {
        // The not-deleted condition is added on top of the caller's own filter, so the conditions
        // they sent still apply.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<BizQualificationLabel> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Transactional
    @Override
    public String saveOrUpdateEntity(BizQualificationLabel entity) {
        // A blank id marks an insert. Only then are the code and approval status defaulted, so
        // edits keep whatever values they carry.
        if (BeanUtils.isEmpty(entity.getId())) {
            // 新增：资质编码为空就自动生成，审批状态默认草稿
            if (BeanUtils.isEmpty(entity.getQualificationCode())) {
                entity.setQualificationCode(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_zzbm"));
            }
            if (BeanUtils.isEmpty(entity.getApprovalStatus())) {
                entity.setApprovalStatus(1);
            }
        }
        // This check runs for both inserts and edits. On an edit the record's own id is excluded
        // by the ne condition, so a record may keep its own code. Example: saving record A with
        // code Q1 passes when only A holds Q1, and fails when live record B also holds Q1.
        if (BeanUtils.isNotEmpty(entity.getQualificationCode())) {
            LambdaQueryWrapper<BizQualificationLabel> codeQW = new LambdaQueryWrapper<>();
            codeQW.eq(BizQualificationLabel::getQualificationCode, entity.getQualificationCode()).eq(BizModel::getIsDele, "0")
                    .ne(BeanUtils.isNotEmpty(entity.getId()), BizQualificationLabel::getId, entity.getId());
            if (super.count(codeQW) > 0) {
                throw new BaseException("资质编码【" + entity.getQualificationCode() + "】已存在，请重新输入");
            }
        }
        // 资质类型名称按资质类型编码取
        if (BeanUtils.isNotEmpty(entity.getQualificationTypeCode()) && BeanUtils.isEmpty(entity.getQualificationTypeName())) {
            // The name is looked up only when a type code is given and no name was sent. If
            // several live categories share the code, the first one returned is used. If none
            // match, the name stays blank and no error is raised.
            LambdaQueryWrapper<BizQualificationCategory> categoryQW = new LambdaQueryWrapper<>();
            categoryQW.eq(BizQualificationCategory::getCode, entity.getQualificationTypeCode()).eq(BizModel::getIsDele, "0");
            List<BizQualificationCategory> categories = qualificationCategoryManager.list(categoryQW);
            if (!categories.isEmpty()) {
                entity.setQualificationTypeName(categories.get(0).getName());
            }
        }
        // The id is read after this save, so a new record's attachments are bound to the id the
        // save assigned.
        super.saveOrUpdate(entity);

        // 保存附件：附件关联到本资质，不在本次列表中的原附件解除
        BizUtils.saveAccessories(accessoryService, entity.getId(), entity.getAccessoryList());
        return entity.getId();
    }

    @Override
    public BizQualificationLabel getDataById(String qualificationId) {
        // Soft-deleted rows are not filtered here, so a removed record can still be read by id.
        // Null is returned only when no row exists at all.
        BizQualificationLabel result = super.getById(qualificationId);
        if (BeanUtils.isEmpty(result)) {
            return null;
        }
        result.setAccessoryList(accessoryService.getAccessoryBySourceId(qualificationId));
        return result;
    }

    @Override
    public void removeByIds(List<String> ids) {
        // A null or empty list returns without issuing any update.
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        LambdaUpdateWrapper<BizQualificationLabel> deleUW = new LambdaUpdateWrapper<>();
        deleUW.set(BizModel::getIsDele, "1").in(BizQualificationLabel::getId, ids);
        super.update(deleUW);
    }

    @Override
    public void updateApprovalStatusById(String id, String status) {
        LambdaUpdateWrapper<BizQualificationLabel> statusUW = new LambdaUpdateWrapper<>();
        // The status string is parsed with Integer.valueOf, so a non-numeric value throws
        // NumberFormatException before any row is touched.
        statusUW.set(BizQualificationLabel::getApprovalStatus, Integer.valueOf(status))
                .eq(BizQualificationLabel::getId, id).eq(BizModel::getIsDele, "0");
        // update returns false when no live row has this id, and that case becomes an error naming
        // the id.
        if (!super.update(statusUW)) {
            throw new BaseException("资质【" + id + "】不存在或已删除");
        }
    }
}
