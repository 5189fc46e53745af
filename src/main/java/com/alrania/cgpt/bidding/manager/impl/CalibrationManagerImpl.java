/*
 * Pages non-deleted calibration records and awards a bid to one supplier. saveByCalibra first
 * settles the notice and company, taking them from a stored quotation when an id is given and from
 * the passed fields otherwise. It then asks the notice helper for the notice and its current
 * round, and loads that company's non-deleted quotations for that notice and round. Each one is
 * handed by id to the calibration detail manager's calibraZh. The whole award runs in one
 * transaction, so an exception from any step or any quotation rolls back all of it.
 */
package com.alrania.cgpt.bidding.manager.impl;

import com.alrania.base.entity.BizNoModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.bidding.dao.BizBiddingQuotationDao;
import com.alrania.cgpt.bidding.dao.CalibrationDao;
import com.alrania.cgpt.bidding.manager.CalibrationDetailManager;
import com.alrania.cgpt.bidding.manager.CalibrationManager;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.bidding.model.Calibration;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 定标管理 业务实现类
 */
@Service
public class CalibrationManagerImpl extends BaseManagerImpl<CalibrationDao, Calibration> implements CalibrationManager {

    @Autowired
    private BiddingNoticeHelper noticeHelper;
    @Autowired
    private BizBiddingQuotationDao quotationDao;
    @Autowired
    private CalibrationDetailManager calibrationDetailManager;

    @Override
    public PageList<Calibration> queryAllByPage(QueryFilter<Calibration> queryFilter) {
        // Only rows whose IS_DELE_ is "0" are paged, and the condition is added to the caller's
        // own QueryFilter object.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 定标到供应商：立项（noticeId）由报价公司（quotationCompanyId，或报价ID所属公司）中标其本轮报价的全部明细
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveByCalibra(BizBiddingQuotation quotation) {
        String noticeId = quotation.getNoticeId();
        String companyId = quotation.getQuotationCompanyId();
        // A quotation id takes priority: the notice and company sent in are replaced by the stored
        // quotation's values, so an id can't be paired with a different supplier.
        if (BeanUtils.isNotEmpty(quotation.getId())) {
            BizBiddingQuotation stored = quotationDao.selectById(quotation.getId());
            // A missing row and a soft-deleted one ("1") get the same not-found error.
            if (stored == null || "1".equals(stored.getIsDele())) {
                throw new BaseException("报价【" + quotation.getId() + "】不存在");
            }
            noticeId = stored.getNoticeId();
            companyId = stored.getQuotationCompanyId();
        }
        // Checked after the id lookup, so a stored quotation without a company also stops here.
        if (BeanUtils.isEmpty(companyId)) {
            throw new BaseException("请选择中标供应商");
        }
        // The helper supplies the notice id and round used in the query below; behaviour for an
        // unknown notice id depends on the helper.
        BiddingNoticeHelper.Notice notice = noticeHelper.notice(noticeId);
        LambdaQueryWrapper<BizBiddingQuotation> quoQW = new LambdaQueryWrapper<>();
        // Only the notice's current round is awarded. For example, if the round is 2, the
        // company's round-1 quotations are left untouched.
        quoQW.eq(BizBiddingQuotation::getNoticeId, notice.getId()).eq(BizBiddingQuotation::getQuotationCompanyId, companyId)
                .eq(BizBiddingQuotation::getQuotationRounds, notice.getRound()).eq(BizNoModel::getIsDele, "0");
        List<BizBiddingQuotation> quotations = quotationDao.selectList(quoQW);
        if (quotations.isEmpty()) {
            throw new BaseException("供应商【" + companyId + "】本轮没有报价，无法定标");
        }
        for (BizBiddingQuotation quo : quotations) {
            // Only the id is copied into a fresh object, so calibraZh gets no other field from the
            // loaded row.
            BizBiddingQuotation one = new BizBiddingQuotation();
            one.setId(quo.getId());
            calibrationDetailManager.calibraZh(one);
        }
    }
}
