/*
 * REST endpoints for admission configurations, built on the generic base controller and
 * AdmissionConfigManager. Single and batch saves share the manager's saveOrUpdateEntity overloads,
 * and every write answers with a fixed success result. The plain page query is scoped to the
 * caller's current organization through ContextUtil, and it returns an empty page when there is
 * none. The qualification-category page query and the id lookup go straight to the manager without
 * that filter.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.supplier.manager.AdmissionConfigManager;
import com.alrania.cgpt.supplier.model.AdmissionConfig;
import com.alrania.uc.util.ContextUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：准入配置 控制器类
 * </pre>
 */
@RestController
@RequestMapping("/admissionConfig/v1/")
@Api(tags = {"准入配置"})
@ApiGroup(group = {"group_biz"})
public class AdmissionConfigController extends BaseController<AdmissionConfigManager, AdmissionConfig> {

    @Autowired
    UCFeignService ucFeignService;

    /**
     * 保存或更新数据
     *
     * @param entity 实体类
     * @return CommonResult
     */
    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation(value = "保存或更新数据")
    public CommonResult saveOrUpdateEntity(@RequestBody AdmissionConfig entity) {
        // The manager decides between insert and update. Any failure surfaces as an exception,
        // because the result here is always a fixed success.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult<>(true, "操作成功");
    }

    /**
     * 批量保存或更新数据
     *
     * @param data 实体集合
     * @return CommonResult
     */
    @PostMapping("/saveOrUpdateList")
    @ApiOperation(value = "批量保存或更新数据")
    public CommonResult saveOrUpdateList(@RequestBody List<AdmissionConfig> data) {
        // The list goes to the collection overload of saveOrUpdateEntity, so the batch shares the
        // single-save rules.
        baseService.saveOrUpdateEntity(data);
        return new CommonResult<>(true, "操作成功");
    }

    @PostMapping("/removeByIds")
    @ApiOperation(value = "根据id删除数据")
    public CommonResult removeByIds(@RequestParam("ids") String ids) {
        // The raw ids parameter is passed through unchanged, and the manager's removeByIds decides
        // how to split it.
        baseService.removeByIds(ids);
        return new CommonResult (true, "操作成功");
    }

    /**
     * 分页查询数据(按当前企业过滤)
     *
     * @param queryFilter 查询条件
     * @return PageList<AdmissionConfig>
     */
    @PostMapping("/queryByPage")
    @ApiOperation(value = "分页查询数据")
    public PageList<AdmissionConfig> queryByPage(@RequestBody QueryFilter<AdmissionConfig> queryFilter) {
        // Rows are limited to the caller's current organization. Without one, a default PageList
        // is returned and no query runs.
        String enterpriseId = ContextUtil.getCurrentOrgId();
        if (BeanUtils.isEmpty(enterpriseId)) {
            return new PageList<>();
        }
        // The filter is added on top of the caller's own conditions. For example, a request from
        // organization "E1" only sees rows whose ENTERPRISE_ID_ equals "E1".
        queryFilter.addFilter("ENTERPRISE_ID_", enterpriseId, QueryOP.EQUAL);
        PageList<AdmissionConfig> result = baseService.queryByPage(queryFilter);
        return result;
    }

    /**
     * 分页查询数据（包含资质分类）
     *
     * @param queryFilter 查询条件
     * @return PageList<AdmissionConfig>
     */
    @PostMapping("/queryQuaCategory")
    @ApiOperation(value = "分页查询数据（包含资质分类）")
    public PageList<AdmissionConfig> queryQuaCategory(@RequestBody QueryFilter<AdmissionConfig> queryFilter) {
        // No organization filter is added here, so scoping depends entirely on the caller's filter
        // and the manager's query.
        PageList<AdmissionConfig> result = baseService.queryQuaCategory(queryFilter);
        return result;
    }

    /**
     * M-根据id查询
     *
     * @param id id
     * @return CommonResult
     */
    @PostMapping("/getDetailById")
    @ApiOperation(value = "M-根据id查询")
    public CommonResult<AdmissionConfig> getDetailById (@RequestParam("id") String id) {
        // A missing id still returns success, with whatever getDataById yields as the data.
        AdmissionConfig result = baseService.getDataById(id);
        return new CommonResult<>(true, "查询成功", result);
    }
}
