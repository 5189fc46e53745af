/*
 * Service contract for notice detail rows: lookups and removal by pid, status updates by id, a
 * paged query and file import, added to BaseManager's generic operations.
 */
package com.alrania.cgpt.winbind.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.winbind.model.BizWinBiddingNoticeDetaile;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface BizWinBiddingNoticeDetaileManager extends BaseManager<BizWinBiddingNoticeDetaile> {

    List<BizWinBiddingNoticeDetaile> getByPid(String pid);

    /**
     * Removes by pid, so it acts on the group sharing that value rather than one row.
     */
    void removeByPid(String pid);

    void updateStatusById(String id, Integer status);

    /**
     * Takes a QueryFilter and returns a PageList instead of the raw page and wrapper the mapper
     * uses.
     */
    PageList<BizWinBiddingNoticeDetaile> queryJoinMasterByPage(QueryFilter<BizWinBiddingNoticeDetaile> queryFilter);

    /**
     * Builds detail objects from an uploaded file; it declares Exception, so read or parse
     * failures reach the caller.
     */
    List<BizWinBiddingNoticeDetaile> excelToData(MultipartFile file) throws Exception;

}
