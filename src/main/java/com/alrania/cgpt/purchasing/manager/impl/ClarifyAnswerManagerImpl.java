/*
 * Manages clarification answers stored through MyBatis-Plus, adding each answer's accessory
 * records on read and stamping the current operator on write. Both read paths load the answers
 * first, then call AccessoryService once per answer, keyed by the answer id, to fill its accessory
 * list. Saving stamps the operator and organisation from ContextUtil, persists the answer, then
 * links the incoming accessories to the answer's id and batch-saves them.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.purchasing.dao.ClarifyAnswerDao;
import com.alrania.cgpt.purchasing.manager.ClarifyAnswerManager;
import com.alrania.cgpt.purchasing.model.ClarifyAnswer;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 澄清问题解答表 服务实现类
 * </p>
 */
@Service
public class ClarifyAnswerManagerImpl extends BaseManagerImpl<ClarifyAnswerDao, ClarifyAnswer> implements ClarifyAnswerManager {

    /**
     * Loads and saves the attachments whose source id is an answer id.
     */
    @Autowired
    private AccessoryService accessoryService;

    @Override
    public PageList<ClarifyAnswer> queryAllByPage(QueryFilter<ClarifyAnswer> queryFilter) {
        // Runs the mapper's paged query with page settings and conditions built from the filter;
        // accessories are then added only to the records of this page, one lookup per record.
        IPage<ClarifyAnswer> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        List<ClarifyAnswer> records = result.getRecords();
        if (BeanUtils.isNotEmpty(records) && records.size() > 0) {
            for (ClarifyAnswer temp : records) {
                temp.setAccessoryList(accessoryService.getAccessoryBySourceId(temp.getId()));
            }
        }
        return new PageList<>(result);
    }

    /**
     * 根据问题id查询解答（含附件）
     *
     * @param questionId 问题ID
     * @return
     */
    @Override
    public List<ClarifyAnswer> getByQuestionId(String questionId) {
        // Selects every answer whose questions id equals the argument, with no paging.
        LambdaQueryWrapper<ClarifyAnswer> qw=new LambdaQueryWrapper<>();
        qw.eq(ClarifyAnswer::getQuestionsId,questionId);
        List<ClarifyAnswer> result = super.list(qw);
        if (BeanUtils.isNotEmpty(result) && result.size() > 0) {
            for (ClarifyAnswer temp : result) {
                temp.setAccessoryList(accessoryService.getAccessoryBySourceId(temp.getId()));
            }
        }
        return result;
    }

    @Override
    public void saveOrUpdateEntity(ClarifyAnswer entity) {
        List<Accessory> accessoryList = entity.getAccessoryList();
        entity.setOperateTime(LocalDateTime.now());
        // Requires a current user and group in context, since the group's fields are read below
        // without a null check.
        entity.setOperateId(ContextUtil.getCurrentUserId());
        entity.setOperateName(ContextUtil.getCurrentUserName());
        IGroup org = ContextUtil.getCurrentGroup();
        entity.setOperateOrgId(org.getGroupId());
        entity.setOperateOrgCode(org.getGroupCode());
        entity.setOperateOrgName(org.getName());
        // The entity is saved before the accessories so that a new answer already has its id when
        // each accessory takes it as its source id.
        super.saveOrUpdate(entity);
        // 保存附件信息
        if (BeanUtils.isNotEmpty(accessoryList) && accessoryList.size() > 0) {
            accessoryList.stream().forEach(s-> s.setSourceId(entity.getId()));
            accessoryService.saveBatch(accessoryList);
        }
    }
}
