/*
 * Provides one read-only endpoint that pages through quotation template detail rows. The POST body
 * is bound to a QueryFilter and handed unchanged to the inherited baseService. The resulting page
 * is wrapped in a successful CommonResult. No create, update or delete route is declared here.
 */
package com.alrania.cgpt.bidding.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.manager.QuotationTemplateDetailManager;
import com.alrania.cgpt.bidding.model.QuotationTemplateDetail;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 报价模版明细表(TS_QUOTATION_TEMPLATE_DETAIL) 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/quotationTemplateDetail/v1/")
@Api(tags = "报价模版明细")
@ApiGroup(group = "group_biz")
public class QuotationTemplateDetailController extends BaseController<QuotationTemplateDetailManager, QuotationTemplateDetail> {
    /**
     * M-分页查询数据
     *
     * @param queryFilter 查询对象封装
     * @return commonResult<PageList < QuotationTemplateDetail>>
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<QuotationTemplateDetail>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<QuotationTemplateDetail> queryFilter) {
        // All filtering and paging choices come from the request body. The controller adds no
        // conditions of its own, so an empty filter gets whatever the service returns for no
        // conditions.
        PageList<QuotationTemplateDetail> result = this.baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }
}
