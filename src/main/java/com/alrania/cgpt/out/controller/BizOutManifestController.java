package com.alrania.cgpt.out.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.out.manager.BizOutManifestManager;
import com.alrania.cgpt.out.model.BizOutManifest;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 外协表控制器层
 */
@RestController
@RequestMapping("/bizOutManifest/v1/")
public class BizOutManifestController extends BaseController<BizOutManifestManager, BizOutManifest> {

}
