/*
 * Serves BizUserParticipation records under "/bizUserParticipation/v1/" and declares no endpoints
 * of its own, relying entirely on BaseController with BizUserParticipationManager.
 */
package com.alrania.cgpt.project.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.cgpt.project.manager.BizUserParticipationManager;
import com.alrania.cgpt.project.model.BizUserParticipation;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/bizUserParticipation/v1/")
public class BizUserParticipationController extends BaseController<BizUserParticipationManager, BizUserParticipation> {

}
