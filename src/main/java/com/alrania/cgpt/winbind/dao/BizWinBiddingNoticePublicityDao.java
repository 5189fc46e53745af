package com.alrania.cgpt.winbind.dao;

import com.alrania.cgpt.winbind.model.BizWinBiddingNoticePublicity;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 中标通知公示
 */
public interface BizWinBiddingNoticePublicityDao extends BaseMapper<BizWinBiddingNoticePublicity> {
}
