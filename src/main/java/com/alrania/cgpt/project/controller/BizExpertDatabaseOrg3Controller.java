/*
 * Serves BizExpertDatabaseOrg3 records under "/bizExpertDatabaseOrg3/v1/" and declares no
 * endpoints of its own, so everything it exposes comes from BaseController bound to
 * BizExpertDatabaseOrg3Manager.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.project.manager.BizExpertDatabaseOrg3Manager;
import com.alrania.cgpt.project.model.BizExpertDatabaseOrg3;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/bizExpertDatabaseOrg3/v1/")
public class BizExpertDatabaseOrg3Controller extends BaseController<BizExpertDatabaseOrg3Manager, BizExpertDatabaseOrg3> {

}
