/*
 * Service for deal-notice detail rows: it reads and removes the details of one notice, sets status
 * in bulk, pages details joined with their notice, and imports details from Excel. Rows link to
 * their notice through WIN_NOTICE_ID_, and IS_DELE_ "0" marks a live row. The read and join
 * queries filter on that flag, but removeByPid does not. The notice service calls getByPid,
 * removeByPid and update from its save, status and delete flows.
 */
package com.alrania.cgpt.winbind.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.winbind.dao.BizWinBiddingNoticeDetaileDao;
import com.alrania.cgpt.winbind.manager.BizWinBiddingNoticeDetaileManager;
import com.alrania.cgpt.winbind.model.BizWinBiddingNoticeDetaile;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import org.jeecgframework.poi.excel.ExcelImportUtil;
import org.jeecgframework.poi.excel.entity.ImportParams;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 成交通知明细 服务实现类
 */
@Service
public class BizWinBiddingNoticeDetaileManagerImpl extends BaseManagerImpl<BizWinBiddingNoticeDetaileDao, BizWinBiddingNoticeDetaile> implements BizWinBiddingNoticeDetaileManager {

    /** 状态：已确认 */
    private static final int STATUS_CONFIRMED = 1;

    @Override
    public List<BizWinBiddingNoticeDetaile> getByPid(String pid) {
        LambdaQueryWrapper<BizWinBiddingNoticeDetaile> wrapper = new LambdaQueryWrapper<>();
        // Only live details (IS_DELE_ "0") of the given notice are returned.
        wrapper.eq(BizWinBiddingNoticeDetaile::getWinNoticeId, pid).eq(BizWinBiddingNoticeDetaile::getIsDele, "0");
        return super.list(wrapper);
    }

    @Override
    public void removeByPid(String pid) {
        LambdaQueryWrapper<BizWinBiddingNoticeDetaile> wrapper = new LambdaQueryWrapper<>();
        // The only condition is WIN_NOTICE_ID_, with no IS_DELE_ check, so rows of this notice
        // already flagged deleted are removed as well. Saving a notice calls this before
        // re-inserting its detail list.
        wrapper.eq(BizWinBiddingNoticeDetaile::getWinNoticeId, pid);
        super.remove(wrapper);
    }

    /**
     * @param id 以逗号分隔的明细ID；确认时记确认时间
     */
    @Override
    public void updateStatusById(String id, Integer status) {
        LambdaUpdateWrapper<BizWinBiddingNoticeDetaile> wrapper = new LambdaUpdateWrapper<>();
        // The status is set on every ID in the list, and CONFIRM_TIME_ is stamped with now only
        // when status is 1. For example, "a,b" with status 1 updates rows a and b and stamps both.
        // The id must not be null, because split is called on it.
        wrapper.set(BizWinBiddingNoticeDetaile::getStatus, status)
                .set(Integer.valueOf(STATUS_CONFIRMED).equals(status), BizWinBiddingNoticeDetaile::getConfirmTime, LocalDateTime.now())
                .in(BizWinBiddingNoticeDetaile::getId, Arrays.asList(id.split(",")));
        super.update(wrapper);
    }

    /**
     * 明细联查成交通知（采购公司、供应商、立项类型、是否代采），只查未删除的；条件列名带表别名 a（明细）、b（成交通知）
     */
    @Override
    public PageList<BizWinBiddingNoticeDetaile> queryJoinMasterByPage(QueryFilter<BizWinBiddingNoticeDetaile> queryFilter) {
        // Both aliases are filtered, which keeps out live details that belong to deleted notices
        // as well as deleted details.
        queryFilter.addFilter("a.IS_DELE_", "0", QueryOP.EQUAL);
        queryFilter.addFilter("b.IS_DELE_", "0", QueryOP.EQUAL);
        // The page bean becomes the IPage, and the remaining filters become the wrapper applied to
        // the mapper's join query.
        return new PageList<>(baseMapper.queryJoinMasterByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * Excel 按列标题（企业物料编号、物料名称、数量等）读为成交通知明细
     */
    @Override
    public List<BizWinBiddingNoticeDetaile> excelToData(MultipartFile file) throws Exception {
        // Default ImportParams are used, and the whole file is read into a list; an unreadable or
        // unparsable stream raises an exception.
        return ExcelImportUtil.importExcel(file.getInputStream(), BizWinBiddingNoticeDetaile.class, new ImportParams());
    }
}
