/*
 * REST endpoints for delivery addresses, built on the generic base controller and
 * BizDeliveryAddressManager. Saving delegates insert or update to the manager and always answers
 * success. The paged query is scoped to the caller's current organization. Without an
 * organization, it returns an empty page that echoes the requested paging instead of querying.
 */
package com.alrania.cgpt.supplier.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.supplier.manager.BizDeliveryAddressManager;
import com.alrania.cgpt.supplier.model.BizDeliveryAddress;
import com.alrania.uc.util.ContextUtil;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：送货地址管理 控制器类
 * </pre>
 */
@RestController
@RequestMapping("/bizDeliveryAddress/v1")
@Api(tags = {"送货地址管理"})
@ApiGroup(group = {"group_biz"})
public class BizDeliveryAddressController extends BaseController<BizDeliveryAddressManager, BizDeliveryAddress> {


    /**
     * 保存或更新数据
     *
     * @param entity 实体类
     * @return CommonResult
     */
    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation(value = "保存或更新数据")
    public CommonResult saveOrUpdateEntity(@RequestBody BizDeliveryAddress entity) {
        // Failures surface only as exceptions from the manager, since the result is fixed.
        baseService.saveOrUpdateEntity(entity);
        return new CommonResult<>(true, "操作成功");
    }

    /**
     * 分页查询数据(要根据当前公司过滤)
     *
     * @param queryFilter 查询条件
     * @return PageList<BizDeliveryAddress>
     */
    @PostMapping("/queryByPageOrg")
    @ApiOperation(value = "分页查询数据（当前公司过滤）")
    public PageList<BizDeliveryAddress> queryByPage(@RequestBody QueryFilter<BizDeliveryAddress> queryFilter) {
        // Without an organization, the empty page keeps the requested page number, page size and
        // total flag. For example, page 2 with size 10 comes back as an empty page 2 of size 10.
        // This assumes the filter carries a PageBean.
        String enterpriseId = ContextUtil.getCurrentOrgId();
        if (BeanUtils.isEmpty(enterpriseId)) {
            PageBean pageBean = queryFilter.getPageBean();
            return new PageList<>(new Page<>(pageBean.getPage(), pageBean.getPageSize(), pageBean.showTotal()));
        }
        // With an organization, the ENTERPRISE_ID_ condition is added to the caller's conditions,
        // and the manager's query method runs the paged search.
        queryFilter.addFilter("ENTERPRISE_ID_", enterpriseId, QueryOP.EQUAL);
        PageList<BizDeliveryAddress> result = baseService.query(queryFilter);
        return result;
    }


}
