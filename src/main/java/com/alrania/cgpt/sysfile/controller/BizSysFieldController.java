package com.alrania.cgpt.sysfile.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.sysfile.manager.BizSysFieldManager;
import com.alrania.cgpt.sysfile.model.BizSysField;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizSysField/v1/")
public class BizSysFieldController extends BaseController<BizSysFieldManager, BizSysField> {
}
