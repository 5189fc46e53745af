/*
 * Manages expert records together with four kinds of linked rows: evaluation types, categories,
 * organisations and qualification labels. Saving gives a new expert a serial number, allows only
 * one non-deleted expert per ID card, and saves the expert to get its id. It then replaces each
 * child list it was given, adding new qualification labels to the label library first.
 * getDetailById loads the same four lists back, and removeByIds marks experts deleted instead of
 * removing rows.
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
import com.alrania.cgpt.expert.dao.BizExpertDatabaseDao;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseEvaTypeManager;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseExpertTypeManager;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseManager;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseOrgManager;
import com.alrania.cgpt.expert.manager.BizExpertDatabaseQualificationLabelManager;
import com.alrania.cgpt.expert.model.BizExpertDatabase;
import com.alrania.cgpt.expert.model.BizExpertDatabaseEvaType;
import com.alrania.cgpt.expert.model.BizExpertDatabaseExpertType;
import com.alrania.cgpt.expert.model.BizExpertDatabaseOrg;
import com.alrania.cgpt.expert.model.BizExpertDatabaseQualificationLabel;
import com.alrania.cgpt.qualification.manager.BizQualificationLabelManager;
import com.alrania.cgpt.qualification.model.BizQualificationLabel;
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
 * 专家库信息表 业务实现类
 * </p>
 */
@Service
public class BizExpertDatabaseManagerImpl extends BaseManagerImpl<BizExpertDatabaseDao, BizExpertDatabase> implements BizExpertDatabaseManager {

    @Autowired
    private SystemConfigFeignService systemConfigFeignService;

    @Autowired
    private BizExpertDatabaseEvaTypeManager evaTypeManager;

    @Autowired
    private BizExpertDatabaseExpertTypeManager expertTypeManager;

    @Autowired
    private BizExpertDatabaseOrgManager orgManager;

    @Autowired
    private BizExpertDatabaseQualificationLabelManager expertQualificationLabelManager;

    @Autowired
    private BizQualificationLabelManager qualificationLabelManager;

    @Override
    public PageList<BizExpertDatabase> queryAllByPage(QueryFilter<BizExpertDatabase> queryFilter) {
        // The condition is added to the caller's filter object itself.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<BizExpertDatabase> result = this.baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, this.currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public BizExpertDatabase getDetailById(String id) {
        BizExpertDatabase result = super.getById(id);
        // Returns null for an unknown id instead of throwing.
        if (BeanUtils.isEmpty(result)) {
            return null;
        }
        // 评标类型、所属分类、评标范围、资质
        LambdaQueryWrapper<BizExpertDatabaseEvaType> evaTypeQW = new LambdaQueryWrapper<>();
        // Only evaluation types are filtered by the deletion flag; the other three lists are
        // loaded without it.
        evaTypeQW.eq(BizExpertDatabaseEvaType::getExpertDatabaseId, id).eq(BizExpertDatabaseEvaType::getIsDele, "0");
        result.setEvaTypeList(evaTypeManager.list(evaTypeQW));
        LambdaQueryWrapper<BizExpertDatabaseExpertType> expertTypeQW = new LambdaQueryWrapper<>();
        expertTypeQW.eq(BizExpertDatabaseExpertType::getExpertDatabaseId, id);
        result.setExpertTypeList(expertTypeManager.list(expertTypeQW));
        LambdaQueryWrapper<BizExpertDatabaseOrg> orgQW = new LambdaQueryWrapper<>();
        orgQW.eq(BizExpertDatabaseOrg::getExpertDatabaseId, id);
        result.setOrgList(orgManager.list(orgQW));
        // Labels are read through the link manager's getByExpertId, not through a wrapper.
        result.setQualificationLabelList(expertQualificationLabelManager.getByExpertId(id));
        return result;
    }

    @Transactional
    @Override
    public void saveOrUpdateEntity(BizExpertDatabase entity) {
        // 新增：未填专家编号时取流水号
        if (BeanUtils.isEmpty(entity.getId()) && BeanUtils.isEmpty(entity.getUserNumber())) {
            // Only new experts with no number get one; an update that clears the number keeps it
            // empty. "cgpt_zjbh" is the serial-rule key passed to the config service.
            entity.setUserNumber(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_zjbh"));
        }
        // 同一身份证号只能有一位未删除的专家
        if (BeanUtils.isNotEmpty(entity.getIdCard())) {
            LambdaQueryWrapper<BizExpertDatabase> idCardQW = new LambdaQueryWrapper<>();
            // An empty ID card skips this check. On an update, ne leaves the expert's own row out
            // of the count, so re-saving an expert with an unchanged card does not count as a
            // duplicate.
            idCardQW.eq(BizExpertDatabase::getIdCard, entity.getIdCard()).eq(BizModel::getIsDele, "0")
                    .ne(BeanUtils.isNotEmpty(entity.getId()), BizExpertDatabase::getId, entity.getId());
            // The duplicate check fails before anything is written.
            if (super.count(idCardQW) > 0) {
                throw new BaseException("身份证号【" + entity.getIdCard() + "】的专家已存在");
            }
        }
        // This must come before the child lists, because a new expert gets its id here.
        super.saveOrUpdate(entity);
        String expertId = entity.getId();

        // 明细集合：传入的集合替换原有数据，并关联本专家
        if (entity.getEvaTypeList() != null) {
            // A null list leaves the existing rows untouched. An empty list deletes them all. Ids
            // are cleared so every row is inserted new.
            LambdaQueryWrapper<BizExpertDatabaseEvaType> qw = new LambdaQueryWrapper<>();
            evaTypeManager.remove(qw.eq(BizExpertDatabaseEvaType::getExpertDatabaseId, expertId));
            entity.getEvaTypeList().forEach(s -> {
                s.setId(null);
                s.setExpertDatabaseId(expertId);
            });
            evaTypeManager.saveBatch(entity.getEvaTypeList());
        }
        if (entity.getExpertTypeList() != null) {
            LambdaQueryWrapper<BizExpertDatabaseExpertType> qw = new LambdaQueryWrapper<>();
            expertTypeManager.remove(qw.eq(BizExpertDatabaseExpertType::getExpertDatabaseId, expertId));
            entity.getExpertTypeList().forEach(s -> {
                s.setId(null);
                s.setExpertDatabaseId(expertId);
            });
            expertTypeManager.saveBatch(entity.getExpertTypeList());
        }
        if (entity.getOrgList() != null) {
            LambdaQueryWrapper<BizExpertDatabaseOrg> qw = new LambdaQueryWrapper<>();
            orgManager.remove(qw.eq(BizExpertDatabaseOrg::getExpertDatabaseId, expertId));
            entity.getOrgList().forEach(s -> {
                s.setId(null);
                s.setExpertDatabaseId(expertId);
            });
            orgManager.saveBatch(entity.getOrgList());
        }
        if (entity.getQualificationLabelList() != null) {
            LambdaQueryWrapper<BizExpertDatabaseQualificationLabel> qw = new LambdaQueryWrapper<>();
            // Only the link rows are deleted and recreated; the labels themselves stay in the
            // library.
            expertQualificationLabelManager.remove(qw.eq(BizExpertDatabaseQualificationLabel::getExpertDatabaseId, expertId));
            // A label that already has an id is linked as-is. The link below uses label.getId(),
            // so the label save must set the id on the passed object.
            for (BizQualificationLabel label : entity.getQualificationLabelList()) {
                // 新资质存入资质库，来源为专家
                if (BeanUtils.isEmpty(label.getId())) {
                    // The expert's id and name are stored as the label's member.
                    label.setQualificationForm(2);
                    label.setQualificationMemberId(expertId);
                    label.setQualificationMember(entity.getFullname());
                    qualificationLabelManager.saveOrUpdateEntity(label);
                }
                BizExpertDatabaseQualificationLabel link = new BizExpertDatabaseQualificationLabel();
                link.setExpertDatabaseId(expertId);
                link.setQualificationLabelId(label.getId());
                // One insert per label rather than a batch.
                expertQualificationLabelManager.save(link);
            }
        }
    }

    @Override
    public void removeByIds(List<String> ids) {
        // A null or empty list does nothing.
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        LambdaUpdateWrapper<BizExpertDatabase> deleUW = new LambdaUpdateWrapper<>();
        // Soft delete: only the flag is set to "1", and the experts' child rows are left
        // unchanged.
        deleUW.set(BizModel::getIsDele, "1").in(BizExpertDatabase::getId, ids);
        super.update(deleUW);
    }
}
