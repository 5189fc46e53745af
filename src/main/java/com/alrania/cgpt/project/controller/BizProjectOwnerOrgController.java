/*
 * Serves BizProjectOwnerOrg records under "/bizProjectOwnerOrg/v1/" and declares no endpoints of
 * its own, relying entirely on BaseController with BizProjectOwnerOrgManager.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.project.manager.BizProjectOwnerOrgManager;
import com.alrania.cgpt.project.model.BizProjectOwnerOrg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/bizProjectOwnerOrg/v1/")
public class BizProjectOwnerOrgController extends BaseController<BizProjectOwnerOrgManager, BizProjectOwnerOrg> {

}
