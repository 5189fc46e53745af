/*
 * Offers paged listing, save-or-update, lookup by id and bulk delete for quotation templates, all
 * as POST endpoints. Every handler makes a single call on the inherited baseService. It wraps what
 * it gets in a CommonResult whose success flag is set only after that call returns. The list and
 * save handlers read JSON bodies, while lookup and delete read request parameters instead.
 */
package com.alrania.cgpt.bidding.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.bidding.manager.QuotationTemplateManager;
import com.alrania.cgpt.bidding.model.QuotationTemplate;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 报价模版表(TS_QUOTATION_TEMPLATE) 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/quotationTemplate/v1/")
@Api(tags = "报价模版")
@ApiGroup(group = "group_biz")
public class QuotationTemplateController extends BaseController<QuotationTemplateManager, QuotationTemplate> {
    /**
     * M-分页查询数据
     *
     * @param queryFilter 查询对象封装
     * @return commonResult<PageList < QuotationTemplate>>
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<QuotationTemplate>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<QuotationTemplate> queryFilter) {
        PageList<QuotationTemplate> result = this.baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * M-保存或更新数据
     *
     * @param data
     * @return
     */
    @PostMapping("/saveOrUpdateData")
    @ApiOperation(value = "M-保存或更新数据")
    public CommonResult saveOrUpdateData(@RequestBody QuotationTemplate data) {
        // Whether this inserts or updates is left to saveOrUpdateData. The controller sends the
        // same success message either way.
        this.baseService.saveOrUpdateData(data);
        return new CommonResult(true, "操作成功");
    }

    /**
     * M-根据ID查询详情
     *
     * @param id 主键ID
     * @return QuotationTemplate
     */
    @PostMapping("/dataById")
    @ApiOperation(value = "M-根据ID查询详情")
    public CommonResult<QuotationTemplate> dataById(@RequestParam("id") String id) {
        // The id comes from a request parameter even though the method is POST. Spring rejects a
        // request without id before this line runs, since the parameter is required by default.
        QuotationTemplate result = this.baseService.dataById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * M-根据id集合删除
     * @param ids id集合
     * @return
     */
    @PostMapping("/remove")
    @ApiOperation(value = "M-根据id集合删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        // Spring binds ids from repeated parameters or from one comma-separated value, so ids=a,b
        // arrives as a two-element list.
        this.baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }
}
