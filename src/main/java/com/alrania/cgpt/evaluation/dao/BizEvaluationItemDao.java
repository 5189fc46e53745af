/*
 * MyBatis-Plus mapper for BizEvaluationItem: BaseMapper gives single-table CRUD, and two extra
 * queries are declared without SQL annotations.
 */
package com.alrania.cgpt.evaluation.dao;

import com.alrania.cgpt.evaluation.model.BizEvaluationItem;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BizEvaluationItemDao extends BaseMapper<BizEvaluationItem> {
    /**
     * The wrapper is bound as "ew", the name MyBatis-Plus SQL uses to reach the wrapper's
     * conditions.
     */
    IPage<BizEvaluationItem> queryAllByPage(IPage<BizEvaluationItem> page, @Param("ew") Wrapper<BizEvaluationItem> wrapper);

    List<BizEvaluationItem> queryAll1();

}
