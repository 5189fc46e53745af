/*
 * Exposes one paging endpoint under /productDetail/v1/ that passes the client's QueryFilter to
 * ProductDetailManager.queryAllByPage and wraps the resulting page in a successful CommonResult.
 */
package com.alrania.cgpt.material.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.material.manager.ProductDetailManager;
import com.alrania.cgpt.material.model.ProductDetail;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/productDetail/v1/")
@Api(tags = "产品物料明细表")
@ApiGroup(group = {"group_biz"})
public class ProductDetailController extends BaseController<ProductDetailManager, ProductDetail> {

    /**
     * 分页查询数据
     *
     * @param queryFilter
     * @return com.alrania.base.model.CommonResult<com.alrania.base.query.PageList<com.alrania.cgpt.material.model.ProductDetail>>
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<ProductDetail>> queryByPage(@RequestBody QueryFilter<ProductDetail> queryFilter) {
        // Unlike the product /page endpoint, no organisation condition is added here, so the page
        // holds every detail row that matches the client's filter.
        PageList<ProductDetail> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }
}
