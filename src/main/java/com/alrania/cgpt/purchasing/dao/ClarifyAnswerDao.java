/*
 * Mapper for clarification answers: BaseMapper gives row CRUD, and one paged query filters rows by
 * a caller-built wrapper.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.ClarifyAnswer;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 答疑管理--答疑回复(ClarifyAnswer)表数据库访问层
 */
public interface ClarifyAnswerDao extends BaseMapper<ClarifyAnswer> {

    /**
     * The wrapper is bound as ew so the mapped SQL can read its conditions, and the page argument
     * picks the slice returned.
     */
    IPage<ClarifyAnswer> queryAllByPage(IPage<ClarifyAnswer> page, @Param("ew") Wrapper<ClarifyAnswer> queryWrapper);

}
