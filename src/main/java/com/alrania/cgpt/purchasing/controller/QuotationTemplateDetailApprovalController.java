/*
 * Provides a single paged listing of links between quotation-template details and approvals. The
 * client QueryFilter goes unchanged to the inherited baseService's queryAllByPage, and the page is
 * wrapped in a success CommonResult.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.manager.QuotationTemplateDetailApprovalManager;
import com.alrania.cgpt.purchasing.model.QuotationTemplateDetailApproval;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 报价模版明细_立项关联表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/quotationTemplateDetailApproval/v1/")
@Api(tags = "报价模版明细_立项关联表")
@ApiGroup(group = {"group_biz"})
public class QuotationTemplateDetailApprovalController extends BaseController<QuotationTemplateDetailApprovalManager, QuotationTemplateDetailApproval> {

    /**
     * M-分页查询所有数据【不带过滤】
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<QuotationTemplateDetailApproval>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<QuotationTemplateDetailApproval> queryFilter) {
        // No scoping or validation is applied here, so the rows returned depend only on the body's
        // filter. A success flag is sent whatever the page holds, including an empty page; only an
        // exception from queryAllByPage prevents this response.
        PageList<QuotationTemplateDetailApproval> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }
}
