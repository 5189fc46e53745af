/*
 * Exposes REST endpoints under /product/v1/ that read and change Product rows through the
 * inherited baseService, a ProductManager. The two paging endpoints make the same manager call and
 * differ only in scoping. /page adds an organisation condition taken from the caller's context,
 * while /pageAll passes the client's filter through unchanged. The status, delete and lookup
 * endpoints check their arguments for emptiness first and return a failed CommonResult instead of
 * calling the manager.
 */
package com.alrania.cgpt.material.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.material.manager.ProductManager;
import com.alrania.cgpt.material.model.Product;
import com.alrania.uc.api.impl.util.ContextUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/product/v1/")
@Api(tags = "产品管理表")
@ApiGroup(group = {"group_biz"})
public class ProductController extends BaseController<ProductManager, Product> {
    @Autowired
    UCFeignService ucFeignService;

    /**
     * 分页查询数据
     *
     * @param queryFilter
     * @return com.alrania.base.model.CommonResult<com.alrania.base.query.PageList<com.alrania.cgpt.material.model.Product>>
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询数据")
    public CommonResult<PageList<Product>> queryByPage(@RequestBody QueryFilter<Product> queryFilter) {
        // 获取当前用户所属组织
        String orgId = ContextUtil.getCurrentOrgId();
        // With no current organisation the endpoint returns success with an empty page instead of
        // running the query, because skipping the condition below would return every
        // organisation's products.
        if (BeanUtils.isEmpty(orgId)) {
            return new CommonResult<>(true, "查询成功", new PageList<>(new ArrayList<>()));
        }
        // Appends an equality condition on column ORG_ID_ to whatever conditions the client
        // already sent; the QueryFilter object itself is modified before it is handed to the
        // manager.
        queryFilter.addFilter("ORG_ID_",orgId, QueryOP.EQUAL);
        PageList<Product> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 分页查询所有数据
     *
     * @param queryFilter
     * @return com.alrania.base.model.CommonResult<com.alrania.base.query.PageList<com.alrania.cgpt.material.model.Product>>
     */
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<Product>> queryAllByPage(@RequestBody QueryFilter<Product> queryFilter) {
        // Same manager call as /page but with no organisation condition, so the result covers
        // matching rows from all organisations.
        PageList<Product> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 保存或更新数据
     *
     * @param entity
     * @return com.alrania.base.model.CommonResult
     */
    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation(value = "M-保存或更新数据")
    public CommonResult saveOrUpdateEntity(@RequestBody Product entity) {
        // ProductManager decides whether this inserts or updates; the endpoint reports success
        // whenever the call returns without throwing.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult<>(true,"操作成功");
    }

    /**
     * 根据id修改状态
     *
     * @param ids
     * @param status
     * @return com.alrania.base.model.CommonResult
     */
    @PostMapping("/updateStatus")
    @ApiOperation(value = "M-根据id修改状态")
    public CommonResult updateStatus(@RequestParam(value = "ids") String ids, @RequestParam(value = "status") String status){
        // Both checks run before any update, so a request missing either parameter changes
        // nothing; on success the ids string is echoed back as the result data.
        if(BeanUtils.isEmpty(ids)) return new CommonResult(false, "请选择数据");
        if(BeanUtils.isEmpty(status)) return new CommonResult(false, "请传入状态");
        baseService.updateStatusByIds(ids,status);
        return new CommonResult<>(true,"操作成功",ids);
    }

    /**
     * 根据id批量删除
     *
     * @param ids
     * @return com.alrania.base.model.CommonResult
     */
    @PostMapping("/removeByIds")
    @ApiOperation(value = "M-根据id批量删除")
    public CommonResult remove(@RequestBody List<String> ids){
        // A null or empty list is rejected before removeData, so the manager never receives an
        // empty id list from this endpoint.
        if (BeanUtils.isEmpty(ids) || ids.size() <= 0)
            return new CommonResult<>(false, "请选择数据");
        baseService.removeData(ids);
        return new CommonResult<>(true, "删除成功");
    }

    /**
     * 根据id查询
     *
     * @param id
     * @return com.alrania.base.model.CommonResult
     */
    @PostMapping("/getDataById")
    @ApiOperation(value = "M-根据id查询")
    public CommonResult getDataById(@RequestParam(value = "id") String id){
        if(BeanUtils.isEmpty(id)) return new CommonResult(false, "请选择数据");
        Product result = baseService.getDataById(id);
        return new CommonResult<>(true,"操作成功",result);
    }
}
