/*
 * Serves material library records through POST endpoints under /bizMaterial/v1/, forwarding each
 * request to the inherited baseService manager and wrapping the result in a CommonResult. The
 * paged reads differ only in scoping. One lets BizUtils add conditions, one restricts rows to the
 * current organization's company code and its historical code, and one applies the caller's filter
 * unchanged. Saving enforces a unique code per company for materials of type 2. The batch category
 * and status updates reject a missing or empty id list before reaching the manager.
 */
package com.alrania.cgpt.material.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.FieldRelation;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.material.manager.BizMaterialManager;
import com.alrania.cgpt.material.model.BizMaterial;
import com.alrania.cgpt.supplier.manager.EnterpriseManager;
import com.alrania.cgpt.supplier.model.Enterprise;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.model.IGroup;
import com.alrania.uc.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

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
 * 物料处理器
 */
@RestController
@RequestMapping("/bizMaterial/v1/")
@Api(tags = "企业物料库")
@ApiGroup(group = "group_biz")
public class BizMaterialController  extends BaseController<BizMaterialManager, BizMaterial> {

    @Autowired
    private UCFeignService ucFeignService;
    /**
     * Finds the current organization's enterprise in pageCurOrgData and is also handed to BizUtils
     * for the scoped page query.
     */
    @Autowired
    private EnterpriseManager enterpriseManager;

    @PostMapping("/page")
    @ApiOperation("M-分页查询数据")
    public CommonResult<PageList<BizMaterial>> queryByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizMaterial> queryFilter){
        // The helper receives the filter, the company code column name and both services, and can
        // add conditions before the page is read, so results may be narrowed for the current
        // caller.
        BizUtils.addFilterByHisOrgCodeAndRole(queryFilter, ucFeignService, "MAT_COMPANY_CODE_",enterpriseManager);
        PageList<BizMaterial> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @ApiOperation("M-分页查询当前公司数据")
    @PostMapping("/pageCurOrgData")
    public CommonResult<PageList<BizMaterial>> pageCurOrgData(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizMaterial> queryFilter) {
        IGroup org = ContextUtil.getCurrentGroup();
        // Without a current organization there is nothing to match on, so an empty page is
        // returned instead of querying.
        if(BeanUtils.isEmpty(org)){
            return new CommonResult<>(true, "查询成功", new PageList<>());
        }
        Enterprise enterprise = enterpriseManager.getByOrgIdOrCode(org.getGroupId(),org.getGroupCode());
        // Both company code conditions share the OR relation in the orgQuery group, so a row
        // matches either code; for current code A and historical code B, rows with code A or B are
        // returned.
        queryFilter.addFilter("MAT_COMPANY_CODE_", org.getGroupCode(), QueryOP.EQUAL, FieldRelation.OR,"orgQuery");
        // The historical code is added only when an enterprise is found and has one; otherwise
        // only the current group code is matched.
        if(BeanUtils.isNotEmpty(enterprise)&&BeanUtils.isNotEmpty(enterprise.getHistoryCompanyCode())){
            queryFilter.addFilter("MAT_COMPANY_CODE_", enterprise.getHistoryCompanyCode(), QueryOP.EQUAL, FieldRelation.OR,"orgQuery");
        }
        PageList<BizMaterial> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true,"查询成功",result);
    }

    @PostMapping("/pageAll")
    @ApiOperation("M-分页查询所有数据")
    public CommonResult<PageList<BizMaterial>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizMaterial> queryFilter){
        // No company scoping is added here, so the caller's filter alone decides the rows.
        PageList<BizMaterial> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/selectOne")
    @ApiOperation("M-根据id查询详情")
    public CommonResult<BizMaterial> selectOne(@RequestParam("id") String id){
        BizMaterial result = baseService.getById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/save")
    @ApiOperation("M-添加或修改物料")
    public CommonResult save(@RequestBody BizMaterial material){
        String message = "操作成功";
        // Integer.valueOf(2).equals also handles a null type, which simply skips the duplicate
        // check.
        if(Integer.valueOf(2).equals(material.getMatType())) {
            LambdaQueryWrapper<BizMaterial> wrapper = new LambdaQueryWrapper<>();
            // Counts other type 2 materials with the same code in the same company. The ne
            // condition is added only when an id is present, so an update ignores its own row:
            // updating record 7 with code X in company C skips record 7, while a new record with
            // code X fails if any such row exists.
            wrapper.eq(BizMaterial::getMatType, 2)
                    .eq(BizMaterial::getMatCode,material.getMatCode())
                    .eq(BizMaterial::getMatCompanyId,material.getMatCompanyId())
                    .ne(BeanUtils.isNotEmpty(material.getId()),BizMaterial::getId,material.getId());
            long count = baseService.count(wrapper);
            if(count > 0) {
                throw new BaseException("企业下已存在相同设备编号，请修改后重试");
            }
        }
        // Runs only after the duplicate check passes; saveOrUpdate chooses between insert and
        // update.
        baseService.saveOrUpdate(material);
        return new CommonResult<>(true, message);
    }

    @PostMapping("/remove")
    @ApiOperation("S-批量删除物料")
    public CommonResult remove(@RequestParam List<String> ids) {
        // The ids are removed without any admin check in this controller.
        baseService.removeByIds(ids);
        return new CommonResult<>(true, "删除成功");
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
    public CommonResult exportExcelData(@ApiParam(name = "queryFilter", value = "通用查询器") @RequestBody QueryFilter<BizMaterial> queryFilter
            , HttpServletResponse response) throws Exception {
        baseService.exportExcelData(queryFilter, response);
        return new CommonResult("导出成功");
    }

    @PostMapping("/updateMatCategory")
    @ApiOperation("M-根据id集合修改物料分类")
    public CommonResult updateMatCategory(@RequestBody List<String> ids, @RequestParam String categoryCode) {
        // A null or empty id list is rejected with BaseException before any update is attempted.
        if(BeanUtils.isEmpty(ids) || ids.size()<=0) {
            throw new BaseException("请选择物料");
        }
        baseService.updateMatCategory(ids, categoryCode);
        return new CommonResult<>(true, "操作成功");
    }

    @PostMapping("/updateMatStatus")
    @ApiOperation("M-修改物料状态")
    public CommonResult updateMatStatus(@RequestBody List<String> ids, @RequestParam String status) {
        // Same guard as updateMatCategory: no ids means an exception rather than a no-op update.
        if(BeanUtils.isEmpty(ids)||ids.size()<=0) {
            throw new BaseException("请选择物料");
        }
        baseService.updateMatStatus(ids, status);
        return new CommonResult<>(true, "操作成功");
    }
}
