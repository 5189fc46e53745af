/*
 * Mapper for clarification questions: BaseMapper gives row CRUD, and one paged query filters by a
 * caller-built wrapper.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.ClarifyQuestions;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 答疑管理--答疑问题(ClarifyQuestions)表数据库访问层
 */
public interface ClarifyQuestionsDao extends BaseMapper<ClarifyQuestions> {


    /**
     * The wrapper goes in as ew for the mapped SQL's conditions; the page's current and size pick
     * which rows come back.
     */
    IPage<ClarifyQuestions> queryAllByPage(IPage<ClarifyQuestions> page, @Param("ew") Wrapper<ClarifyQuestions> queryWrapper);

}
