/*
 * Spring service implementing the publicity manager with no code of its own; every operation comes
 * from BaseManagerImpl, bound to the publicity mapper and entity.
 */
package com.alrania.cgpt.winbind.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.winbind.dao.BizWinBiddingNoticePublicityDao;
import com.alrania.cgpt.winbind.manager.BizWinBiddingNoticePublicityManager;
import com.alrania.cgpt.winbind.model.BizWinBiddingNoticePublicity;

import org.springframework.stereotype.Service;

/**
 * Registers it as a bean so callers can inject it through the interface.
 */
@Service
public class BizWinBiddingNoticePublicityManagerImpl extends BaseManagerImpl<BizWinBiddingNoticePublicityDao, BizWinBiddingNoticePublicity>
        implements BizWinBiddingNoticePublicityManager {
}
