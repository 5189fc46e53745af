package com.alrania.cgpt.supplier.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.supplier.manager.BizSupplierOrgSupplierTypeManager;
import com.alrania.cgpt.supplier.model.BizSupplierOrgSupplierType;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：企业供应商类型关联表 接口处理类
 * </pre>
 */

@RestController
@RequestMapping("/bizSupplierOrgSupplierType/v1/" )
public class BizSupplierOrgSupplierTypeController extends BaseController<BizSupplierOrgSupplierTypeManager, BizSupplierOrgSupplierType> {

}
