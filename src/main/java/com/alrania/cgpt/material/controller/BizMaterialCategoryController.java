/*
 * Exposes material category operations as POST endpoints under /bizMaterialCategory/v1/. Each
 * endpoint is a thin wrapper that passes its request data to the inherited baseService manager and
 * wraps the outcome in a CommonResult. Tree reads, paged reads, saves, status changes and export
 * go straight through with no checks here. Only batch delete consults the user-center client
 * first, and it skips the removal when the caller is not an admin.
 */
package com.alrania.cgpt.material.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.material.manager.BizMaterialCategoryManager;
import com.alrania.cgpt.material.model.BizMaterialCategory;
import com.alrania.cgpt.utils.BizUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 物料分类处理器
 *
 */
@RestController
@RequestMapping("/bizMaterialCategory/v1/")
@Api(tags = "物料分类")
@ApiGroup(group = "group_biz")
public class BizMaterialCategoryController extends BaseController<BizMaterialCategoryManager, BizMaterialCategory> {

    /**
     * User-center client, used only to decide whether the caller is an admin before a batch
     * delete.
     */
    @Autowired
    private UCFeignService ucFeignService;

    /**
     * 查询物料分类树结构
     *
     * @return  物料分类列表
     */
    @PostMapping("/selectTree")
    @ApiOperation(value = "M-查询物料分类树结构", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<List<BizMaterialCategory>> queryOrganization(){
        // The whole tree comes from the manager's selectTree; this endpoint applies no filter or
        // paging.
        List<BizMaterialCategory> result = baseService.selectTree();
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/pageAll")
    @ApiOperation("M-分页查询所有数据")
    public CommonResult<PageList<BizMaterialCategory>> queryByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizMaterialCategory> queryFilter){
        // The caller's query filter is passed on as is, so the page is not narrowed by company or
        // role here.
        PageList<BizMaterialCategory> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 查询企业授权物料分类树结构
     *
     * @return  物料分类列表
     */
    @PostMapping("/getEnterpriseCategoryTree")
    @ApiOperation(value = "M-查询企业授权物料分类树结构", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<List<BizMaterialCategory>> getEnterpriseCategoryTree(){
        // The no-argument overload is used, so the manager, not the request, decides which
        // enterprise's authorized tree is returned.
        List<BizMaterialCategory> result = baseService.getEnterpriseCategoryTree();
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 根据企业编码查询授权物料分类树结构
     *
     * @return  物料分类列表
     */
    @PostMapping("/getEnterpriseCategoryTreeByCode")
    @ApiOperation(value = "M-根据企业编码查询授权物料分类树结构", notes = "参数说明：通用查询器", httpMethod = "POST")
    public CommonResult<List<BizMaterialCategory>> getEnterpriseCategoryTreeByCode(@RequestParam("companyCode") String companyCode){
        // Same kind of tree as getEnterpriseCategoryTree, but for the enterprise named by the
        // required companyCode parameter.
        List<BizMaterialCategory> result = baseService.getEnterpriseCategoryTree(companyCode);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/saveCategory")
    @ApiOperation("M-添加或修改物料分类")
    public CommonResult<List<BizMaterialCategory>> saveCategory(@RequestBody BizMaterialCategory category) {
        // Whether the category is inserted or updated is left to saveOrUpdateEntity; the reply
        // carries only a message, no data.
        baseService.saveOrUpdateEntity(category);
        return new CommonResult<>(true, "操作成功");
    }

    @PostMapping("/updateYqcCategory")
    @ApiOperation("M-更新渝企采分类")
    public CommonResult<List<BizMaterialCategory>> updateYqcCategory(@RequestBody BizMaterialCategory category) {
        baseService.updateYqcCategory(category);
        return new CommonResult<>(true, "操作成功");
    }

    /**
     * 删除物料分类，仅管理员可操作
     */
    @PostMapping("/deletCategory")
    @ApiOperation("M-批量删除物料分类")
    public CommonResult<List<BizMaterialCategory>> deletCategory(@RequestParam List<String> ids) {
        // The success flag in the reply is true in both branches, so only this message tells a
        // caller whether the ids were actually removed.
        String message = "删除成功";
        if(!BizUtils.isAdmin(ucFeignService)){
            message = "无权限，删除失败";
        }else{
            baseService.removeByIds(ids);
        }
        return new CommonResult<>(true, message);
    }

    @PostMapping("/updateStatus")
    @ApiOperation("M-修改物料分类状态")
    public CommonResult updateStatus(@RequestBody List<String> ids, @RequestParam String status) {
        // The ids list and status string are handed on unchecked, so an empty list still reaches
        // the manager.
        baseService.updateStatus(ids, status);
        return new CommonResult<>(true, "操作成功");
    }

    /**
     * 导出数据
     *
     * @param queryFilter 查询参数
     * @param response    响应
     * @throws Exception 导出异常
     */
    @PostMapping("/exportExcelData")
    @ApiOperation(value = "M-导出数据到Excel", notes = "参数说明：查询器只使到了query组传参，其他都可以不要")
    public CommonResult exportExcelData(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<BizMaterialCategory> queryFilter
            , HttpServletResponse response) throws Exception {
        // The manager receives the servlet response so the export can be written to it directly;
        // this method only passes the filter through.
        baseService.exportExcelData(queryFilter, response);
        return new CommonResult("导出成功");
    }

}
