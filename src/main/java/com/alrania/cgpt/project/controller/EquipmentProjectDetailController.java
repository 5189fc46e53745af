/*
 * Exposes equipment project detail records under /equipmentProjectDetail/v1/, with
 * BaseController's inherited endpoints plus a paging query. queryAllByPage passes the request's
 * QueryFilter as is to the manager's queryAllByPage and returns the resulting PageList.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.manager.EquipmentProjectDetailManager;
import com.alrania.cgpt.project.model.EquipmentProjectDetail;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设备项目明细表控制器
 */
@RestController
@RequestMapping("/equipmentProjectDetail/v1/")
@Api(tags = {"设备项目明细表"})
@ApiGroup(group = {"group_biz"})
public class EquipmentProjectDetailController extends BaseController<EquipmentProjectDetailManager, EquipmentProjectDetail> {

    // Spring joins the class prefix and this path into /equipmentProjectDetail/v1/pageAll.
    @PostMapping("/pageAll")
    @ApiOperation("M-分页查询所有数据")
    public CommonResult<PageList<EquipmentProjectDetail>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器")@RequestBody QueryFilter<EquipmentProjectDetail> queryFilter){
        PageList<EquipmentProjectDetail> result = baseService.queryAllByPage(queryFilter);
        // The success flag is fixed at true, so a failure in the manager reaches the client only
        // as a thrown exception, never as a false result.
        return new CommonResult<>(true, "查询成功", result);
    }
}
