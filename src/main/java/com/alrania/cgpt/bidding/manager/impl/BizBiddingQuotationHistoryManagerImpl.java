/*
 * Copies quotation rows into quotation-history rows, one at a time or as a batch, and reads the
 * history back as a filtered page or as a full Excel export. toHistory is the single mapping that
 * both save paths use. Both reading paths add the soft-delete filter and go through the mapper's
 * queryAllByPage.
 */
package com.alrania.cgpt.bidding.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.exception.BaseException;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.bidding.dao.BizBiddingQuotationHistoryDao;
import com.alrania.cgpt.bidding.manager.BizBiddingQuotationHistoryManager;
import com.alrania.cgpt.bidding.model.BizBiddingQuotation;
import com.alrania.cgpt.bidding.model.BizBiddingQuotationHistory;
import com.alrania.cgpt.utils.BizUtil;
import com.alrania.poi.util.ExcelUtil;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.jeecgframework.poi.excel.ExcelExportUtil;
import org.springframework.stereotype.Service;

/**
 * 报价历史记录：每次报价留一条，带立项明细的物料信息 业务实现类
 */
@Service
public class BizBiddingQuotationHistoryManagerImpl extends BaseManagerImpl<BizBiddingQuotationHistoryDao, BizBiddingQuotationHistory> implements BizBiddingQuotationHistoryManager {

    @Override
    public boolean saveByQuo(BizBiddingQuotation quotation) {
        // Each call builds a new history object, so every quotation saved this way adds a history
        // row and never changes an existing one.
        return super.save(toHistory(quotation));
    }

    @Override
    public boolean saveByQuoList(List<BizBiddingQuotation> quotationList) {
        // Each quotation in the list becomes its own history row, and the rows are written
        // together by saveBatch.
        return super.saveBatch(quotationList.stream().map(this::toHistory).collect(Collectors.toList()));
    }

    /**
     * 报价记录转为历史记录，批次号即报价批次号
     */
    private BizBiddingQuotationHistory toHistory(BizBiddingQuotation quo) {
        // Only quotation fields are copied, and no id is set, so the row is stored as a new
        // history entry. The quotation batch number is stored in the history's auction batch
        // field.
        BizBiddingQuotationHistory his = new BizBiddingQuotationHistory();
        his.setQuotationRounds(quo.getQuotationRounds());
        his.setAuctionBacthNum(quo.getQuotationBacthNum());
        his.setNoticeId(quo.getNoticeId());
        his.setNoticeType(quo.getNoticeType());
        his.setQuotationNum(quo.getQuotationNum());
        his.setNoticeDetailedId(quo.getNoticeDetailedId());
        his.setQuotationUserPhone(quo.getQuotationUserPhone());
        his.setQuotationUserId(quo.getQuotationUserId());
        his.setQuotationUserName(quo.getQuotationUserName());
        his.setQuotationUserAccount(quo.getQuotationUserAccount());
        his.setQuotationCompanyId(quo.getQuotationCompanyId());
        his.setQuotationCompanyCode(quo.getQuotationCompanyCode());
        his.setQuotationCompanyName(quo.getQuotationCompanyName());
        his.setIsTax(quo.getIsTax());
        his.setQuotationTime(quo.getQuotationTime());
        his.setQuotationTimer(quo.getQuotationTimer());
        his.setTenderExplain(quo.getTenderExplain());
        his.setQuotationMethod(quo.getQuotationMethod());
        his.setMatNum(quo.getMatNum());
        his.setQuotationPrice(quo.getQuotationPrice());
        his.setQuotationAmount(quo.getQuotationAmount());
        his.setTaxRate(quo.getTaxRate());
        return his;
    }

    @Override
    public PageList<BizBiddingQuotationHistory> queryAllByPage(QueryFilter<BizBiddingQuotationHistory> queryFilter) {
        // The soft-delete condition is added to the caller's filter before the wrapper is built
        // from it.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 按查询条件导出全部历史报价（不分页）
     */
    @Override
    public void exportDataToExcel(QueryFilter<BizBiddingQuotationHistory> queryFilter, HttpServletResponse response) throws IOException {
        String fileName = "报价历史记录-导出结果";
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        // In MyBatis-Plus a page size of -1 means no limit, so every row matching the filter is
        // exported.
        List<BizBiddingQuotationHistory> data = baseMapper.queryAllByPage(new Page<>(1, -1), convert2Wrapper(queryFilter, currentModelClass())).getRecords();
        // An empty result is reported as an error before any workbook is built or anything is
        // written to the response.
        if (data.isEmpty()) {
            throw new BaseException("没有要导出的数据！");
        }
        // The sheet layout comes from the export annotations on BizBiddingQuotationHistory.
        Workbook workbook = ExcelExportUtil.exportExcel(BizUtil.getExportParams(fileName), BizBiddingQuotationHistory.class, data);
        // The workbook is written to the HTTP response as an .xlsx download named after the export
        // title.
        ExcelUtil.downloadExcel(workbook, fileName + ".xlsx", response);
    }
}
