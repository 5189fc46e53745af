package com.alrania.cgpt.contract.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.contract.manager.ContractItemManager;
import com.alrania.cgpt.contract.model.ContractItem;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 合同明细表 前端控制器
 *
 */
@RestController
@RequestMapping("/contractItem/v1/")
@Api(tags = "合同明细表")
@ApiGroup(group = "group_biz")
public class ContractItemController extends BaseController<ContractItemManager, ContractItem> {

}
