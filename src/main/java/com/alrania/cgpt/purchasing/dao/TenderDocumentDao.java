/*
 * Mapper for published tender documents: BaseMapper gives row CRUD, and one paged query filters by
 * a wrapper.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.TenderDocument;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 标书确认(发布标书)(TenderDocument)表数据库访问层
 */
public interface TenderDocumentDao extends BaseMapper<TenderDocument> {

    /**
     * ew exposes the wrapper's conditions to the mapped SQL; the page's current and size set the
     * slice.
     */
    IPage<TenderDocument> queryAllByPage(IPage<TenderDocument> page, @Param("ew") Wrapper<TenderDocument> queryWrapper);
}
