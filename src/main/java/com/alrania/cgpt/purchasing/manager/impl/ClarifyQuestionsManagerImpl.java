/*
 * Manages clarification questions, adding each question's accessories on read and, in
 * pageAndAnswer, its answers from ClarifyAnswerManager. Both read paths run one paged mapper query
 * and then issue per-record lookups, so a page of n questions costs n accessory lookups, plus n
 * answer queries in pageAndAnswer, each of which adds one accessory lookup per answer. Saving
 * stamps the operator and group from ContextUtil, persists the question, then links and
 * batch-saves the incoming accessories.
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.purchasing.dao.ClarifyQuestionsDao;
import com.alrania.cgpt.purchasing.manager.ClarifyAnswerManager;
import com.alrania.cgpt.purchasing.manager.ClarifyQuestionsManager;
import com.alrania.cgpt.purchasing.model.ClarifyQuestions;
import com.alrania.cgpt.universal.model.Accessory;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 澄清问题提问表 服务实现类
 * </p>
 */
@Service
public class ClarifyQuestionsManagerImpl extends BaseManagerImpl<ClarifyQuestionsDao, ClarifyQuestions> implements ClarifyQuestionsManager {

    @Autowired
    private AccessoryService accessoryService;
    /**
     * Supplies each question's answers, already carrying their own accessories, for pageAndAnswer.
     */
    @Autowired
    private ClarifyAnswerManager answerManager;

    @Override
    public PageList<ClarifyQuestions> queryAllByPage(QueryFilter<ClarifyQuestions> queryFilter) {
        // Same paged mapper query as pageAndAnswer, but only accessories are filled in; the answer
        // list is not set here.
        IPage<ClarifyQuestions> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        List<ClarifyQuestions> records = result.getRecords();
        if (BeanUtils.isNotEmpty(records) && records.size() > 0) {
            for (ClarifyQuestions temp : records) {
                temp.setAccessoryList(accessoryService.getAccessoryBySourceId(temp.getId()));
            }
        }
        return new PageList<>(result);
    }

    @Override
    public PageList<ClarifyQuestions> pageAndAnswer(QueryFilter<ClarifyQuestions> queryFilter) {
        IPage<ClarifyQuestions> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        List<ClarifyQuestions> records = result.getRecords();
        if (BeanUtils.isNotEmpty(records) && records.size() > 0) {
            for (ClarifyQuestions temp : records) {
                temp.setAccessoryList(accessoryService.getAccessoryBySourceId(temp.getId()));
                // Example: a page of 10 questions with 2 answers each makes 10 accessory lookups,
                // 10 answer queries and 20 answer-accessory lookups.
                temp.setAnswerList(answerManager.getByQuestionId(temp.getId()));
            }
        }
        return new PageList<>(result);
    }

    @Override
    public void saveOrUpdateEntity(ClarifyQuestions entity) {
        List<Accessory> accessoryList = entity.getAccessoryList();
        entity.setOperateTime(LocalDateTime.now());
        entity.setOperateId(ContextUtil.getCurrentUserId());
        entity.setOperateName(ContextUtil.getCurrentUserName());
        // Needs a current group in context; its id, code and name are copied without a null check.
        IGroup org = ContextUtil.getCurrentGroup();
        entity.setOperateOrgId(org.getGroupId());
        entity.setOperateOrgCode(org.getGroupCode());
        entity.setOperateOrgName(org.getName());
        // Saving first gives a new question its id, which every accessory below then receives as
        // its source id.
        super.saveOrUpdate(entity);
        // 保存附件信息
        if (BeanUtils.isNotEmpty(accessoryList) && accessoryList.size() > 0) {
            accessoryList.stream().forEach(s-> s.setSourceId(entity.getId()));
            accessoryService.saveBatch(accessoryList);
        }
    }

}
