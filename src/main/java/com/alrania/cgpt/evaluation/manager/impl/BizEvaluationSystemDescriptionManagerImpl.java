/*
 * Reads evaluation-system descriptions. selectBySysId is a plain lookup by system id. getEvaScore
 * loads the evaluation system, rejects a missing or soft-deleted one, and attaches its
 * descriptions joined with the current user's scores for the given notice, organisation and notice
 * detail.
 */
package com.alrania.cgpt.evaluation.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.evaluation.dao.BizEvaluationSystemDao;
import com.alrania.cgpt.evaluation.dao.BizEvaluationSystemDescriptionDao;
import com.alrania.cgpt.evaluation.manager.BizEvaluationSystemDescriptionManager;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystem;
import com.alrania.cgpt.evaluation.model.BizEvaluationSystemDescription;
import com.alrania.uc.api.impl.util.ContextUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 评标体系明细表 业务实现类
 * </p>
 */
@Service
public class BizEvaluationSystemDescriptionManagerImpl extends BaseManagerImpl<BizEvaluationSystemDescriptionDao, BizEvaluationSystemDescription> implements BizEvaluationSystemDescriptionManager {

    @Autowired
    private BizEvaluationSystemDao evaluationSystemDao;

    @Override
    public List<BizEvaluationSystemDescription> selectBySysId(String sysId) {
        return baseMapper.selectBySysId(sysId);
    }

    /**
     * 评标体系及其明细，明细带当前登录人对该报价公司的评分
     */
    @Override
    public BizEvaluationSystem getEvaScore(BizEvaluationSystemDescription param) {
        // The param object is not a stored row; it only carries the system, notice, org and
        // notice-detail ids used here.
        BizEvaluationSystem result = evaluationSystemDao.selectById(param.getEvaluationSystemId());
        // A missing system and a deleted one ("1") get the same error.
        if (BeanUtils.isEmpty(result) || "1".equals(result.getIsDele())) {
            throw new BaseException("评标体系不存在或已删除");
        }
        // The scorer id always comes from the login context, so a caller cannot ask for another
        // user's scores through param.
        result.setDescriptionList(baseMapper.selectBySysIdAndScore(param.getEvaluationSystemId(), param.getNoticeId(), param.getOrgId(),
                param.getNoticeDetailId(), ContextUtil.getCurrentUserId()));
        return result;
    }
}
