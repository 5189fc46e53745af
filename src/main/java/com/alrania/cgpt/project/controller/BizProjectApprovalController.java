/*
 * Exposes procurement approval records and keeps three kinds of child rows in step with each
 * record: org links in BizExpertDatabaseOrg3, keyed by PROJECT_APPROVAL_ID_, and material or
 * project detail rows keyed by NOTICE_ID_. The approval's noticeType picks the detail table: "1"
 * for material and "2" for project. saveOrUpdate first writes the parent, then deletes and
 * reinserts the children, so each request carries the full child set. selectOne reverses this,
 * loading the parent and then filling orgList and the matching detail list from those same keys.
 * The page, remove and updateStatus endpoints touch only the approval table.
 */
package com.alrania.cgpt.project.controller;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.project.manager.BizExpertDatabaseOrg3Manager;
import com.alrania.cgpt.project.manager.BizProjectApprovalManager;
import com.alrania.cgpt.project.manager.ProjectApprovalMatDetailsManager;
import com.alrania.cgpt.project.manager.ProjectApprovalProDetailsManager;
import com.alrania.cgpt.project.model.BizExpertDatabaseOrg3;
import com.alrania.cgpt.project.model.BizProjectApproval;
import com.alrania.cgpt.project.model.ProjectApprovalMatDetails;
import com.alrania.cgpt.project.model.ProjectApprovalProDetails;
import com.alrania.uc.manager.OrgManager;
import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/bizProjectApproval/v1/")
@Api(tags = "物料/项目采购立项")
@ApiGroup(group = "group_biz")
public class BizProjectApprovalController extends BaseController<BizProjectApprovalManager, BizProjectApproval> {

    /**
     * Writes and reads the link rows that tie an approval id to an org id; saveOrUpdate rebuilds
     * them and selectOne reads them.
     */
    @Autowired
    private BizExpertDatabaseOrg3Manager bizExpertDatabaseOrg3Manager;
    /**
     * Used only by selectOne, to turn linked org ids into full Org records.
     */
    @Autowired
    private OrgManager orgManager;
    /**
     * Supplies the next serial value that becomes the project number of a new approval.
     */
    @Autowired
    private SystemConfigFeignService service;

    /**
     * Material detail rows, used when noticeType is "1" and linked by NOTICE_ID_ equal to the
     * approval id.
     */
    @Autowired
    private ProjectApprovalMatDetailsManager projectApprovalMatDetailsManager;

    /**
     * Project detail rows, used when noticeType is "2" and linked the same way.
     */
    @Autowired
    private ProjectApprovalProDetailsManager projectApprovalProDetailsManager;

    /**
     * Paging and filtering are left to baseService, and the child lists are not filled on these
     * rows.
     */
    @PostMapping("/page")
    @ApiOperation(value = "S-分页查询数据")
    public CommonResult<PageList<BizProjectApproval>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizProjectApproval> queryFilter) {
        PageList<BizProjectApproval> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * Deletes only the approval rows with these ids; org links and detail rows are not touched
     * here.
     */
    @PostMapping(value = "/remove")
    @ApiOperation(value = "S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }

    /**
     * Treats the request as the complete state of an approval, replacing its org links and the
     * detail rows for its noticeType.
     */
    @PostMapping(value = "/saveOrUpdate")
    @ApiOperation(value = "S-添加或修改")
    public CommonResult saveOrUpdate(@RequestBody BizProjectApproval entity) {
        // project number comes from the system serial-number service
        if (StrUtil.isBlank(entity.getId())) {
            // The response is parsed as a JSON object, and its "value" field becomes the project
            // number; this runs only when the id is blank, so an update keeps its existing number.
            String nextIdByAlias = service.getNextIdByAlias("cgpt_zjkgl");
            JSONObject jsonObject = new JSONObject(nextIdByAlias);
            Object value = jsonObject.get("value");
            String projectNumber = value.toString();
            entity.setProjectNumber(projectNumber);
        }
        // The parent is saved before any child writes because every child row is keyed by
        // entity.getId() as read after this call.
        baseService.saveOrUpdate(entity);
        // All existing org links for this approval are removed first, so a null or empty orgList
        // leaves the approval with no links.
        UpdateWrapper<BizExpertDatabaseOrg3> wrapper=new UpdateWrapper<>();
        wrapper.eq("PROJECT_APPROVAL_ID_",entity.getId());
        bizExpertDatabaseOrg3Manager.remove(wrapper);
        List<Org> orgList = entity.getOrgList();
        if (orgList != null && orgList.size()>0){
            // One link row is saved per org in the request.
            for (Org org : orgList){
                BizExpertDatabaseOrg3 org3=new BizExpertDatabaseOrg3();
                org3.setOrgId(org.getId());
                org3.setProjectApprovalId(entity.getId());
                bizExpertDatabaseOrg3Manager.save(org3);
            }
        }
        // A noticeType other than "1" or "2" leaves both detail tables unchanged, and only the
        // chosen table is replaced, so rows of the other type for this id stay in place.
        if (entity.getNoticeType().equals("1")){
            UpdateWrapper<ProjectApprovalMatDetails> wrapper1=new UpdateWrapper<>();
            wrapper1.eq("NOTICE_ID_",entity.getId());
            projectApprovalMatDetailsManager.remove(wrapper1);
            List<ProjectApprovalMatDetails> matDetailsList = entity.getMatDetailsList();
            // Stamps each incoming detail with the approval id so the batch insert links it to
            // this parent.
            for (ProjectApprovalMatDetails model : matDetailsList){
                model.setNoticeId(entity.getId());
            }
            projectApprovalMatDetailsManager.saveBatch(matDetailsList);
        }else if (entity.getNoticeType().equals("2")){
            UpdateWrapper<ProjectApprovalProDetails> wrapper2=new UpdateWrapper<>();
            wrapper2.eq("NOTICE_ID_",entity.getId());
            projectApprovalProDetailsManager.remove(wrapper2);
            List<ProjectApprovalProDetails> proDetailsList = entity.getProDetailsList();
            for (ProjectApprovalProDetails model : proDetailsList){
                model.setNoticeId(entity.getId());
            }
            projectApprovalProDetailsManager.saveBatch(proDetailsList);
        }
        return new CommonResult(true, "操作成功");
    }

    /**
     * Rebuilds what saveOrUpdate stores: the approval, then its orgs, then the one detail list
     * that matches its noticeType.
     */
    @PostMapping(value = "/selectOne")
    @ApiOperation(value = "S-查询详情")
    public CommonResult<BizProjectApproval> selectOne(@RequestParam String id) {
        BizProjectApproval result = baseService.getById(id);
        QueryWrapper<BizExpertDatabaseOrg3> wrapper=new QueryWrapper<>();
        wrapper.eq("PROJECT_APPROVAL_ID_",id);
        List<BizExpertDatabaseOrg3> list = bizExpertDatabaseOrg3Manager.list(wrapper);
        List<String> orgIds=new ArrayList<>();
        for (BizExpertDatabaseOrg3 org3 : list){
            orgIds.add(org3.getOrgId());
        }
        List<Org> orgs=new ArrayList<>();
        // With no link rows the org query is skipped and orgList is set to an empty list.
        if (orgIds != null && orgIds.size()>0){
            QueryWrapper<Org> orgWrapper=new QueryWrapper<>();
            orgWrapper.in("id_",orgIds);
            orgs = orgManager.list(orgWrapper);
        }
        result.setOrgList(orgs);
        // Only the list for the stored noticeType is filled; the other one is left as getById
        // returned it.
        if (result.getNoticeType().equals("1")){
            QueryWrapper<ProjectApprovalMatDetails> matWrapper=new QueryWrapper<>();
            matWrapper.eq("NOTICE_ID_",result.getId());
            List<ProjectApprovalMatDetails> matDetails = projectApprovalMatDetailsManager.list(matWrapper);
            result.setMatDetailsList(matDetails);
        }else if (result.getNoticeType().equals("2")){
            QueryWrapper<ProjectApprovalProDetails> proWrapper=new QueryWrapper<>();
            proWrapper.eq("NOTICE_ID_",result.getId());
            List<ProjectApprovalProDetails> proDetails = projectApprovalProDetailsManager.list(proWrapper);
            result.setProDetailsList(proDetails);
        }
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * Sets status_ to whatever string is sent, without checking its value, and changes no other
     * column; the response carries no data.
     */
    @PostMapping(value = "/updateStatus")
    @ApiOperation(value = "S-修改发布状态")
    public CommonResult<BizProjectApproval> updateStatus(@RequestParam String id, @RequestParam String status) {
        UpdateWrapper<BizProjectApproval> wrapper=new UpdateWrapper<>();
        wrapper.eq("id_",id).set("status_",status);
        baseService.update(wrapper);
        return new CommonResult<>(true, "修改成功");
    }

}
