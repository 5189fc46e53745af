/*
 * Extends BaseManager for ClarifyAnswer with a filtered paged query, one method that covers both
 * insert and update, and a lookup by question id.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.model.ClarifyAnswer;

import java.util.List;

/**
 * <p>
 * 系统-采购管理-答疑表 服务类
 * </p>
 *
 */
public interface ClarifyAnswerManager extends BaseManager<ClarifyAnswer> {

    PageList<ClarifyAnswer> queryAllByPage(QueryFilter<ClarifyAnswer> queryFilter);

    void saveOrUpdateEntity(ClarifyAnswer clarifyAnswer);

    /**
     * Returns a List rather than one record, so one question id can match several answers.
     */
    List<ClarifyAnswer> getByQuestionId(String questionId);
}
