/*
 * Lists purchasing approval rule details in pages through three POST endpoints, all delegating to
 * the inherited baseService. /page uses the manager's queryByPage, while /pageAll and
 * /pageAllByOrg use queryAllByPage. /pageAllByOrg first narrows the client filter to the current
 * user's organisation, read from ContextUtil.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.purchasing.manager.PurchasingRulesDetailManager;
import com.alrania.cgpt.purchasing.model.PurchasingRulesDetail;
import com.alrania.uc.api.impl.util.ContextUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 采购审批规则明细 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/purchasingRulesDetail/v1")
@Api(tags = "采购审批规则明细")
@ApiGroup(group = {"group_biz"})
public class PurchasingRulesDetailController extends BaseController<PurchasingRulesDetailManager, PurchasingRulesDetail> {

    /**
     * M-分页查询所有数据
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/page")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<PurchasingRulesDetail>> queryByPage(@RequestBody QueryFilter<PurchasingRulesDetail> queryFilter) {
        // This route calls queryByPage, not queryAllByPage, so its rows can differ from /pageAll
        // for the same filter.
        PageList<PurchasingRulesDetail> result = baseService.queryByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * M-分页查询所有数据【不带过滤】(联查主表企业信息)
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据（联查主表企业信息）")
    public CommonResult<PageList<PurchasingRulesDetail>> queryAllByPage(@RequestBody QueryFilter<PurchasingRulesDetail> queryFilter) {
        // The client filter is used as sent, with no organisation condition.
        PageList<PurchasingRulesDetail>result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * M-分页查询当前公司所有数据(联查主表企业信息)
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/pageAllByOrg")
    @ApiOperation(value = "M-分页查询当前公司所有数据（联查主表企业信息）")
    public CommonResult<PageList<PurchasingRulesDetail>> pageAllByOrg(@RequestBody QueryFilter<PurchasingRulesDetail> queryFilter) {
        String orgId = ContextUtil.getCurrentOrgId();
        // Without an organisation the method returns an empty page and never queries. A caller
        // with no org context therefore gets no rows rather than the unscoped listing.
        if (BeanUtils.isEmpty(orgId)){
            return new CommonResult<>(true, "查询成功",new PageList<>(new ArrayList<>()));
        }
        // The column carries a b. prefix, so this condition only fits a query whose SQL gives the
        // table holding PROCURE_ORG_ID_ the alias b. It must be added before queryAllByPage runs
        // to take effect.
        queryFilter.addFilter("b.PROCURE_ORG_ID_", orgId, QueryOP.EQUAL);
        PageList<PurchasingRulesDetail>result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

}
