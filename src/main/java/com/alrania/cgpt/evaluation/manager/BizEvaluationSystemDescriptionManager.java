/*
 * Service contract for evaluation system description rows that adds a lookup by sysId and
 * getEvaScore.
 */
package com.alrania.cgpt.evaluation.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystem;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystemDescription;

import java.util.List;

public interface BizEvaluationSystemDescriptionManager extends BaseManager<BizEvaluationSystemDescription> {
    List<BizEvaluationSystemDescription> selectBySysId(String sysId);

    /**
     * It takes a description object as the query input and returns a whole BizEvaluationSystem
     * rather than a description.
     */
    BizEvaluationSystem getEvaScore(BizEvaluationSystemDescription bizEvaluationSystemDescription);
}
