/*
 * Mapper for approval records: BaseMapper gives CRUD, and several queries take a wrapper bound as
 * ew. One paged query runs per listing, an id lookup bypasses the SQL parser, and one query
 * returns an unpaged list of strings.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.MatApproval;
import com.baomidou.mybatisplus.annotation.SqlParser;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * (MatApproval)表数据库访问层
 */
public interface MatApprovalDao extends BaseMapper<MatApproval> {

    /**
     * filter = true tells MyBatis-Plus to skip its SQL parser chain for this statement, so
     * parser-added conditions are not attached to this lookup by id.
     */
    @SqlParser(filter = true)
    MatApproval getByIdNoTenantId(@Param("id") String id);
    IPage<MatApproval> queryAllByPage(IPage<MatApproval> page, @Param("ew") Wrapper<MatApproval> queryWrapper);

    /**
     * Paged like queryAllByPage, through its own mapped statement.
     */
    IPage<MatApproval> queryAndvalidityDate(IPage<MatApproval> page, @Param("ew") Wrapper<MatApproval> queryWrapper);

    /**
     * Takes no page, so every row matching the wrapper comes back as a string.
     */
    List<String> queryIds(@Param("ew")Wrapper<MatApproval> wrapper);

    /**
     * Paged query with the wrapper as ew; returns approval rows.
     */
    IPage<MatApproval> getSignData(IPage<MatApproval> page, @Param("ew") Wrapper<MatApproval> queryWrapper);

    /**
     * Same paged pattern as getSignData, through a separate mapped statement.
     */
    IPage<MatApproval> getQuoData(IPage<MatApproval> page, @Param("ew") Wrapper<MatApproval> queryWrapper);
}
