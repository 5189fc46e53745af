package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.purchasing.manager.PurchasingApplicationRecordsManager;
import com.alrania.cgpt.purchasing.model.PurchasingApplicationRecords;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 采购申请合并记录表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/purchasingApplicationRecords/v1/")
@Api(tags = "采购申请合并记录表")
@ApiGroup(group = {"group_biz"})
public class PurchasingApplicationRecordsController extends BaseController<PurchasingApplicationRecordsManager, PurchasingApplicationRecords> {

}
