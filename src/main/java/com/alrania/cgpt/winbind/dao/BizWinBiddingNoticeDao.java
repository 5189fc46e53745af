/*
 * MyBatis-Plus mapper for win-bid notices: BaseMapper supplies the generic CRUD calls, and two
 * paged queries are added, each filled into a caller-supplied page and filtered by a caller-built
 * wrapper.
 */
package com.alrania.cgpt.winbind.dao;

import com.alrania.cgpt.winbind.model.BizWinBiddingNotice;
import com.alrania.cgpt.winbind.model.BizWinBiddingNoticeDetaile;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 中标通知
 */
public interface BizWinBiddingNoticeDao extends BaseMapper<BizWinBiddingNotice> {

    /**
     * Pages detail rows rather than notice rows; the wrapper is bound under the name "ew" so the
     * mapped SQL can reference its conditions.
     */
    IPage<BizWinBiddingNoticeDetaile> queryAllByPage(IPage<BizWinBiddingNoticeDetaile> page, @Param(value = "ew") Wrapper<BizWinBiddingNoticeDetaile> queryWrapper);

    /**
     * Same page-and-wrapper pattern, but returns notice rows.
     */
    IPage<BizWinBiddingNotice> getWinBidVendor(IPage<BizWinBiddingNotice> page, @Param(value = "ew") Wrapper<BizWinBiddingNotice> queryWrapper);

}
