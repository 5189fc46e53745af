/*
 * MyBatis-Plus mapper for BizEvaluationSystemUseOrg with one extra query.
 */
package com.alrania.cgpt.evaluation.dao;

import com.alrania.cgpt.evaluation.model.BizEvaluationSystemUseOrg;
import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BizEvaluationSystemUseOrgDao extends BaseMapper<BizEvaluationSystemUseOrg> {

    /**
     * It filters with a wrapper typed to the use-org entity but returns Org objects, so the SQL
     * must yield columns that map onto Org.
     */
    List<Org> getUseOrgList(@Param("ew") Wrapper<BizEvaluationSystemUseOrg> wrapper);
}
