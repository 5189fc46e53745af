/*
 * MyBatis-Plus mapper for BizEvaluationSystem that adds one paged query to BaseMapper's CRUD.
 */
package com.alrania.cgpt.evaluation.dao;

import com.alrania.cgpt.evaluation.model.BizEvaluationSystem;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

public interface BizEvaluationSystemDao extends BaseMapper<BizEvaluationSystem> {
    /**
     * With MyBatis-Plus paging, the IPage goes in with page number and size and comes back holding
     * the records, while "ew" exposes the wrapper's conditions to the SQL.
     */
    IPage<BizEvaluationSystem> queryAllByPage(IPage<BizEvaluationSystem> page, @Param("ew") Wrapper<BizEvaluationSystem> wrapper);
}
