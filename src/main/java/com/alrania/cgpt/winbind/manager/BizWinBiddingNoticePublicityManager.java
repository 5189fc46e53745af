package com.alrania.cgpt.winbind.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.winbind.model.BizWinBiddingNoticePublicity;

/**
 * 中标通知公示
 */
public interface BizWinBiddingNoticePublicityManager extends BaseManager<BizWinBiddingNoticePublicity> {
}
