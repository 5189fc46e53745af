/*
 * Offers one POST endpoint that pages through the data rows linking quotation records to quotation
 * template details. The client's QueryFilter travels as the JSON body to the inherited baseService
 * manager, whose PageList comes back wrapped in a successful CommonResult; nothing is checked or
 * transformed in between.
 */
package com.alrania.cgpt.bidding.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.manager.BiddingQuotationTemplateDetailDataManager;
import com.alrania.cgpt.bidding.model.BiddingQuotationTemplateDetailData;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 报价记录_报价模版明细关联数据表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/biddingQuotationTemplateDetailData/v1/")
@Api(tags = "报价记录_报价模版明细关联数据表")
@ApiGroup(group = "group_biz")
public class BiddingQuotationTemplateDetailDataController extends BaseController<BiddingQuotationTemplateDetailDataManager, BiddingQuotationTemplateDetailData> {
	@PostMapping("/page")
	@ApiOperation(value = "M-分页查询数据")
	public CommonResult<PageList<BiddingQuotationTemplateDetailData>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BiddingQuotationTemplateDetailData> queryFilter) {
		// There is no null check here: Spring rejects a missing or malformed body while binding
		// it, and any exception from the manager propagates uncaught.
		PageList<BiddingQuotationTemplateDetailData> result = this.baseService.queryAllByPage(queryFilter);
		return new CommonResult(true, "查询成功", result);
	}
}
