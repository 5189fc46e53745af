/*
 * MyBatis-Plus mapper for notice detail rows, adding two paged queries to BaseMapper's generic
 * CRUD calls, each filtered by a caller-built wrapper.
 */
package com.alrania.cgpt.winbind.dao;

import com.alrania.cgpt.winbind.model.BizWinBiddingNoticeDetaile;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

public interface BizWinBiddingNoticeDetaileDao extends BaseMapper<BizWinBiddingNoticeDetaile> {

    /**
     * Fills the given page with detail rows matching the wrapper, which is bound as "ew" for the
     * mapped SQL.
     */
    IPage<BizWinBiddingNoticeDetaile> queryAllByPage(IPage<BizWinBiddingNoticeDetaile> page, @Param(value = "ew") Wrapper<BizWinBiddingNoticeDetaile> queryWrapper);

    /**
     * A second paged query over detail rows with the same page-and-wrapper contract as
     * queryAllByPage.
     */
    IPage<BizWinBiddingNoticeDetaile> queryJoinMasterByPage(IPage<BizWinBiddingNoticeDetaile> page, @Param(value = "ew") Wrapper<BizWinBiddingNoticeDetaile> queryWrapper);

}
