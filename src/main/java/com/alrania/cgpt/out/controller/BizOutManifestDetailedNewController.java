package com.alrania.cgpt.out.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.out.manager.BizOutManifestDetailedNewManager;
import com.alrania.cgpt.out.model.BizOutManifestDetailedNew;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 外协清单明细表控制器层
 */
@RestController
@RequestMapping("/bizOutManifestDetailedNew/v1/")
public class BizOutManifestDetailedNewController extends BaseController<BizOutManifestDetailedNewManager, BizOutManifestDetailedNew> {

}
