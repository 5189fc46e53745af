/*
 * Extends BaseManager for ClarifyQuestions with two paged queries over the same filter type and
 * one method that covers both insert and update.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.ClarifyQuestions;

/**
 * <p>
 * 系统-采购管理-提问表 服务类
 * </p>
 *
 */
public interface ClarifyQuestionsManager extends BaseManager<ClarifyQuestions> {

    PageList<ClarifyQuestions> queryAllByPage(QueryFilter<ClarifyQuestions> queryFilter);

    /**
     * Takes the same filter type as queryAllByPage and returns the same PageList type.
     */
    PageList<ClarifyQuestions> pageAndAnswer(QueryFilter<ClarifyQuestions> queryFilter);

    void saveOrUpdateEntity(ClarifyQuestions clarifyQuestions);
}
