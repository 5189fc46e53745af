/*
 * Pages and exports historical quotation records, delegating each request to the history manager.
 * /page first lets BizUtils add conditions to the filter, keyed on the QUOTATION_COMPANY_ID_
 * column, using the user-center client. /pageAll and the export pass the filter through as
 * received.
 */
package com.alrania.cgpt.bidding.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.manager.BizBiddingQuotationHistoryManager;
import com.alrania.cgpt.bidding.model.BizBiddingQuotationHistory;
import com.alrania.cgpt.utils.BizUtils;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 历史报价表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizBiddingQuotationHistory/v1/")
public class BizBiddingQuotationHistoryController extends BaseController<BizBiddingQuotationHistoryManager, BizBiddingQuotationHistory> {

    /**
     * Used only by /page, where it is handed to BizUtils together with the filter.
     */
    @Autowired
    UCFeignService ucFeignService;

    /**
     * M-分页查询数据
     *
     * @param queryFilter
     * @return
     */
    @PostMapping(value = "/page")
    @ApiOperation("M-分页查询数据")
    public CommonResult<PageList<BizBiddingQuotationHistory>> queryByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizBiddingQuotationHistory> queryFilter) {
        // Mutates queryFilter in place before the query runs, adding conditions on
        // QUOTATION_COMPANY_ID_ based on the current user's organisation and role.
        BizUtils.addFilterByUserOrgAndRole(queryFilter, ucFeignService, "QUOTATION_COMPANY_ID_");
        PageList<BizBiddingQuotationHistory> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<PageList<BizBiddingQuotationHistory>>(true, "查询成功", result);
    }

    /**
     * M-分页查询所有数据
     *
     * @param queryFilter
     * @return
     */
    @PostMapping(value = "/pageAll")
    @ApiOperation("M-分页查询所有数据")
    public CommonResult<PageList<BizBiddingQuotationHistory>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizBiddingQuotationHistory> queryFilter) {
        // Makes the same manager call as /page without the organisation step, so the result is
        // whatever the caller's filter alone selects.
        PageList<BizBiddingQuotationHistory> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<PageList<BizBiddingQuotationHistory>>(true, "查询成功", result);
    }

    /**
     * M-导出数据到Excel
     * 参数说明：查询器只使到了query组传参，其他都可以不要
     * @param queryFilter
     * @param response
     * @return
     * @throws IOException
     */
    @PostMapping(value = "/exportDataToExcel")
    @ApiOperation(value = "M-导出数据到Excel", notes = "参数说明：查询器只使到了query组传参，其他都可以不要")
    public CommonResult exportDataToExcel(@ApiParam(name="queryFilter",value ="通用查询器")@RequestBody QueryFilter<BizBiddingQuotationHistory> queryFilter, HttpServletResponse response) throws IOException {
        // Exports with the filter as given; no organisation conditions are added here, unlike
        // /page.
        baseService.exportDataToExcel(queryFilter,response);
        return new CommonResult("导出成功");
    }

}
