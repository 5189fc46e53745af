/*
 * Service contract for win-bid notices: beyond BaseManager's generic operations it removes by an
 * id list, loads and saves notices with their related rows, changes status, pushes notices on, and
 * pages the vendor query.
 */
package com.alrania.cgpt.winbind.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.winbind.model.BizWinBiddingNotice;

import java.util.List;

/**
 * 中标通知
 */
public interface BizWinBiddingNoticeManager extends BaseManager<BizWinBiddingNotice> {

    /**
     * Accepts a list so several notices can be removed in one call.
     */
    void removeIdList(List<String> idList);

    /**
     * 根据id获取中标通知相关表数据
     */
    BizWinBiddingNotice getDetailById(String id);

    /**
     * 保存或更新中标通知
     */
    void saveOrUpdateEntity(BizWinBiddingNotice entity);

    /**
     * 修改中标通知主表相关表的中标记录表状态
     */
    void updateStatus(String id, Integer status);

    /**
     * 跳转中标通知微服务
     */
    void pushWinBidNotice(BizWinBiddingNotice entity);

    /**
     * 租户那边保存
     */
    void pushWinBidNoticePro(BizWinBiddingNotice entity);

    /**
     * Takes a QueryFilter and returns a PageList, unlike the mapper's method of the same name.
     */
    PageList<BizWinBiddingNotice> getWinBidVendor(QueryFilter<BizWinBiddingNotice> queryFilter);
}
