/*
 * Exposes the purchase contract endpoints, each a thin wrapper that checks its input and delegates
 * to the contract manager inherited as baseService. Requests with an empty id or list get a
 * failure result before the manager is called. Listing endpoints return pages, and the
 * organisation-scoped listing first narrows the caller's filter to the current organisation. Draft
 * creation takes the local contract table id, while browse, send and batch download take the
 * third-party contract id. The signing callback is handed to a separate callback manager.
 */
package com.alrania.cgpt.contract.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.FieldRelation;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.contract.manager.BizContractManager;
import com.alrania.cgpt.contract.manager.ContractCallBackManager;
import com.alrania.cgpt.contract.model.BizContract;
import com.alrania.uc.api.impl.util.ContextUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 采购合同表  前端控制器
 *
 */
@RestController
@RequestMapping("/bizContract/v1/")
@Api(tags = "采购合同表")
@ApiGroup(group = "group_biz")
public class BizContractController extends BaseController<BizContractManager, BizContract> {
    @Autowired
    private UCFeignService ucFeignService;
    /**
     * Used only by signingCompleted; all other endpoints go through baseService.
     */
    @Autowired
    private ContractCallBackManager contractCallBackManager;

    /**
     * Returns every contract matching the caller's filter, with no organisation restriction added.
     */
    @PostMapping("/pageAll")
    @ApiOperation(value = "M-分页查询所有数据")
    public CommonResult<PageList<BizContract>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizContract> queryFilter) {
        PageList<BizContract> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * The vendor grouping happens inside the manager's pageVendorGroup; this endpoint only wraps
     * its page in a result.
     */
    @PostMapping("/pageVendorGroup")
    @ApiOperation(value = "M-分页查询供应商分组")
    public CommonResult<PageList<BizContract>> pageVendorGroup(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizContract> queryFilter) {
        PageList<BizContract> result = baseService.pageVendorGroup(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * 查询当前登录人企业所有数据
     */
    @PostMapping("/pageByOrg")
    @ApiOperation(value = "M-分页查询当前企业相关数据")
    public CommonResult<PageList<BizContract>> queryByOrg(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizContract> queryFilter) {
        // When the context has no organisation id, an empty successful page is returned instead of
        // running an unscoped query.
        String orgId = ContextUtil.getCurrentOrgId();
        if (BeanUtils.isEmpty(orgId)){
            return new CommonResult<>(true,"查询成功",new PageList<>(new ArrayList<>()));
        }
        /*
            归属物项分公司 or 合约单位
         */
        queryFilter.addFilter("MAT_COMPANY_ID_",orgId, QueryOP.EQUAL,FieldRelation.OR, "orgQuery");
        // Both conditions share the group orgQuery joined by OR, so organisation 42 sees contracts
        // with MAT_COMPANY_ID_ = 42 or VENDOR_ID_ = 42.
        queryFilter.addFilter("VENDOR_ID_",orgId, QueryOP.EQUAL,FieldRelation.OR, "orgQuery");
        PageList<BizContract> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/saveOrUpdateContr")
    @ApiOperation(value = "M-保存或更新合同")
    public CommonResult saveOrUpdateEntity(@RequestBody BizContract entity) {
        // The manager decides between insert and update and returns the record's id, which is
        // echoed back as the result data.
        String id = baseService.saveOrUpdateEntity(entity);
        return new CommonResult<>(true, "操作成功", id);
    }

    @PostMapping("/getById")
    @ApiOperation(value = "M-根据id查询")
    public CommonResult<BizContract> getDataById(@RequestParam("id") String id) {
        if (BeanUtils.isEmpty(id)) {
            return new CommonResult<>(false, "请选择数据");
        }
        BizContract result = baseService.getDetailById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/removeByIds")
    @ApiOperation(value = "M-根据id批量删除")
    public CommonResult remove(@RequestBody List<String> ids) {
        // A null or empty list fails early, so removeData is never called with nothing to delete.
        if (BeanUtils.isEmpty(ids) || ids.size() <= 0) {
            return new CommonResult<>(false, "请选择数据");
        }
        baseService.removeData(ids);
        return new CommonResult<>(true, "删除成功");
    }

    @PostMapping("/updateStatus")
    @ApiOperation(value = "M-根据id修改状态")
    public CommonResult updateStatus(@RequestParam("ids") String ids, @RequestParam("status") String status) {
        if (BeanUtils.isEmpty(ids)) {
            return new CommonResult<>(false, "请选择数据");
        }
        if (BeanUtils.isEmpty(status)) {
            return new CommonResult<>(false, "请传入状态");
        }
        // ids stays one string, passed unchanged to the manager, which is responsible for
        // splitting it into individual ids.
        baseService.updateStatusByIds(ids, status);
        return new CommonResult<>(true, "操作成功", ids);
    }

    @PostMapping("/browseContract")
    @ApiOperation(value = "M-浏览合同")
    public CommonResult browseContract(@ApiParam(name = "threeContrId", value = "第三方合同id") @RequestParam("threeContrId") String threeContrId) {
        if (BeanUtils.isEmpty(threeContrId)) {
            return new CommonResult<>(false, "请选择数据");
        }
        String result = baseService.browseContract(threeContrId);
        return new CommonResult<>(result);
    }

    @PostMapping("/downBatchContract")
    @ApiOperation(value = "M-批量下载合同")
    public CommonResult downBatchContract(@ApiParam(name = "threeContrIds", value = "第三方合同id集合") @RequestBody List<Long> threeContrIds, HttpServletResponse response) {
        if (BeanUtils.isEmpty(threeContrIds) || threeContrIds.size() <= 0) {
            return new CommonResult<>(false, "请选择数据");
        }
        // The servlet response is passed through so the manager can write the download into it.
        baseService.downBatchContract(threeContrIds, response);
        return new CommonResult<>("下载成功");
    }

    @PostMapping("/createContract")
    @ApiOperation(value = "M-生成电子合同草稿")
    public CommonResult createContract(@ApiParam(name = "id", value = "本地合同表id") @RequestParam("id") String id) throws Exception {
        if (BeanUtils.isEmpty(id)) {
            return new CommonResult<>(false, "请选择数据");
        }
        String result = baseService.createContract(id);
        return new CommonResult<>(result);
    }

    @PostMapping("/sendContract")
    @ApiOperation(value = "M-发起电子合同签订")
    public CommonResult sendContract(@ApiParam(name = "threeContrId", value = "第三方合同id") @RequestParam("threeContrId") String threeContrId) throws Exception {
        if (BeanUtils.isEmpty(threeContrId)) {
            return new CommonResult<>(false, "请选择数据");
        }
        // Starts signing for an existing third-party contract; exceptions from the manager
        // propagate unhandled.
        baseService.sendContract(threeContrId);
        return new CommonResult<>(true, "操作成功");
    }

    /**
     * The implicit params only document the callback fields in Swagger; binding comes from the
     * parameter names.
     */
    @ApiImplicitParams({
            @ApiImplicitParam(name = "contractId", value = "文件编号", dataType = "String"),
            @ApiImplicitParam(name = "sn", value = "文件自定义编号", dataType = "String"),
            @ApiImplicitParam(name = "status", value = "文件状态", dataType = "String"),
            @ApiImplicitParam(name = "type", value = "回调类型", dataType = "String"),
            @ApiImplicitParam(name = "contact", value = "联系方式", dataType = "String"),
            @ApiImplicitParam(name = "operatorName", value = "操作人姓名", dataType = "String"),
            @ApiImplicitParam(name = "operatorMobile", value = "操作人手机号", dataType = "String"),
            @ApiImplicitParam(name = "operatorNumber", value = "操作人员工编号", dataType = "String"),
            @ApiImplicitParam(name = "receiverNumber", value = "经办人员工编号", dataType = "String"),
            @ApiImplicitParam(name = "accessKey", value = "ak", dataType = "String"),
            @ApiImplicitParam(name = "secretKey", value = "sk", dataType = "String"),
    })
    @PostMapping("/signingCompleted")
    @ApiOperation(value = "M-签署完成（合同系统回调接口）")
    public void signingCompleted(String contractId,String sn,String status,String type,String contact,String operatorName,
                                   String operatorMobile,String operatorNumber,String receiverNumber,String accessKey,
                                   String secretKey) {
        // With no binding annotations, Spring fills each String from the request parameter of the
        // same name, leaving it null when absent; every field is forwarded unchanged with a fixed
        // trailing 1, and the void return leaves the caller only an HTTP status.
        contractCallBackManager.signingCompleted(contractId, sn, status, type, contact, operatorName, operatorMobile,
                                    operatorNumber, receiverNumber, accessKey, secretKey, 1);
    }
}
