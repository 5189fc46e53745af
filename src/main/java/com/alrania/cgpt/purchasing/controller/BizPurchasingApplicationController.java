/*
 * REST endpoints for purchase applications that, beyond the inherited BaseController operations,
 * assemble and persist an application together with three child collections keyed by
 * PURCHASING_APPLICATION_ID_. selectOne reads the parent, its project detail rows, its application
 * detail rows and its organization links, then resolves those links to Org records. saveOrUpdate
 * saves the parent inside one transaction, deletes every existing child row for that id and
 * rebuilds all three collections from the request body.
 */
package com.alrania.cgpt.purchasing.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.purchasing.manager.BizExpertDatabaseOrg2Manager;
import com.alrania.cgpt.purchasing.manager.BizPurchasingApplicationDetailsManager;
import com.alrania.cgpt.purchasing.manager.BizPurchasingApplicationManager;
import com.alrania.cgpt.purchasing.manager.BizPurchasingProjectDetailsManager;
import com.alrania.cgpt.purchasing.model.BizExpertDatabaseOrg2;
import com.alrania.cgpt.purchasing.model.BizPurchasingApplication;
import com.alrania.cgpt.purchasing.model.BizPurchasingApplicationDetails;
import com.alrania.cgpt.purchasing.model.BizPurchasingProjectDetails;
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
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 采购申请 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizPurchasingApplication/v1/")
@Api(tags = "采购申请")
@ApiGroup(group = "group_biz")
public class BizPurchasingApplicationController extends BaseController<BizPurchasingApplicationManager, BizPurchasingApplication> {

    /**
     * Supplies the BizPurchasingProjectDetails rows, which are sent and returned as detailsList.
     */
    @Autowired
    private BizPurchasingProjectDetailsManager bizPurchasingProjectDetailsManager;

    /**
     * The field carries the same name as its type, so the calls below that use
     * BizExpertDatabaseOrg2Manager go through this injected instance.
     */
    @Autowired
    private BizExpertDatabaseOrg2Manager BizExpertDatabaseOrg2Manager;

    /**
     * Supplies the BizPurchasingApplicationDetails rows, which are sent and returned as
     * projectInfoList.
     */
    @Autowired
    private BizPurchasingApplicationDetailsManager bizPurchasingApplicationDetailsManager;

    /**
     * Only used to turn stored org ids back into full Org records for the detail view.
     */
    @Autowired
    private OrgManager orgManager;

    @PostMapping("/page")
    @ApiOperation("S-分页查询数据")
    public CommonResult<PageList<BizPurchasingApplication>> queryAllByPage(@ApiParam(name = "queryfilter", value = "通用查询器") @RequestBody QueryFilter<BizPurchasingApplication> queryFilter){
        // Paging and filtering are entirely whatever the QueryFilter in the body asks for; the
        // child lists are not filled here.
        PageList<BizPurchasingApplication> result = baseService.queryAllByPage(queryFilter);
        return new CommonResult(true, "查询成功", result);
    }

    @PostMapping("/remove")
    @ApiOperation("S-批量删除")
    public CommonResult remove(@RequestParam List<String> ids) {
        // Deletes only the application rows; the three child tables keyed by
        // PURCHASING_APPLICATION_ID_ are not touched by this endpoint.
        baseService.removeByIds(ids);
        return new CommonResult(true, "删除成功");
    }

    @PostMapping("/selectOne")
    @ApiOperation("S-查询详情")
    public CommonResult<BizPurchasingApplication> selectOne(@RequestParam String id){
        // The three child queries below all filter by this same id on PURCHASING_APPLICATION_ID_.
        BizPurchasingApplication result = (BizPurchasingApplication) baseService.getById(id);
        QueryWrapper<BizPurchasingProjectDetails> wrapper1 = new QueryWrapper();
        List<BizPurchasingProjectDetails> list1 = bizPurchasingProjectDetailsManager.list(wrapper1.eq("PURCHASING_APPLICATION_ID_",id));
        QueryWrapper<BizPurchasingApplicationDetails> wrapper2 = new QueryWrapper();
        List<BizPurchasingApplicationDetails> list2 = bizPurchasingApplicationDetailsManager.list(wrapper2.eq("PURCHASING_APPLICATION_ID_",id));
        QueryWrapper<BizExpertDatabaseOrg2> wrapper3 = new QueryWrapper();
        // These link rows hold only org ids; they are collected and resolved to Org records below.
        List<BizExpertDatabaseOrg2> list = BizExpertDatabaseOrg2Manager.list(wrapper3.eq("PURCHASING_APPLICATION_ID_",id));
        List<String> orgIds = new ArrayList<>();
        for (BizExpertDatabaseOrg2 bizExpertDatabaseOrg2 : list) {
            orgIds.add(bizExpertDatabaseOrg2.getOrgId());
        }
        QueryWrapper<Org> wrapper4 = new QueryWrapper<>();
        List<Org> orgs = new ArrayList<>();
        // Skips the Org lookup when there are no links, so no empty IN list is ever sent, and orgs
        // then stays an empty list.
        if(orgIds !=null && orgIds.size()>0){
             orgs = orgManager.list(wrapper4.in("id_",orgIds));
        }

        // Note the crossover: detailsList receives the project detail rows and projectInfoList
        // receives the application detail rows.
        result.setDetailsList(list1);
        result.setProjectInfoList(list2);
        result.setOrgList(orgs);
        return new CommonResult(true,"查询成功",result);
    }

    @PostMapping("/saveOrUpdate")
    @ApiOperation("S-新增或修改")
    @Transactional(rollbackFor = Exception.class)
    public CommonResult<BizPurchasingApplication> saveOrUpdate(@RequestBody BizPurchasingApplication entity) {
        // The child lists are taken from the body before the parent save; they are not stored by
        // the parent save itself.
        List<BizPurchasingProjectDetails> detailsList = entity.getDetailsList();
        List<Org> orgList = entity.getOrgList();
        List<BizPurchasingApplicationDetails> projectInfoList = entity.getProjectInfoList();
        // Children are written after this call and are keyed by entity.getId() as read once this
        // save has run.
        baseService.saveOrUpdate(entity);
        //删除对应的数据
        UpdateWrapper<BizPurchasingProjectDetails> wrapper1 = new UpdateWrapper<>();
        UpdateWrapper<BizExpertDatabaseOrg2> wrapper2 = new UpdateWrapper<>();
        UpdateWrapper<BizPurchasingApplicationDetails> wrapper3 = new UpdateWrapper<>();
        // Delete-then-reinsert: every child row for the application is removed first, so a null or
        // empty list in the request leaves that collection empty.
        bizPurchasingProjectDetailsManager.remove(wrapper1.eq("PURCHASING_APPLICATION_ID_",entity.getId()));
        BizExpertDatabaseOrg2Manager.remove(wrapper2.eq("PURCHASING_APPLICATION_ID_",entity.getId()));
        bizPurchasingApplicationDetailsManager.remove(wrapper3.eq("PURCHASING_APPLICATION_ID_",entity.getId()));
        // Example: with two details, no orgs and a null projectInfoList, the two detail rows are
        // re-inserted with this application id and the other two tables end up with no rows for
        // it.
        if(detailsList != null && detailsList.size()>0){
            for (BizPurchasingProjectDetails detail : detailsList) {
                detail.setPurchasingApplicationId(entity.getId());
            }
            bizPurchasingProjectDetailsManager.saveBatch(detailsList);
        }
        // Only each Org's id is kept, one link row per entry; if the same org is listed twice, two
        // link rows are saved.
        if(orgList !=null && orgList.size()>0){
            for (Org org : orgList) {
                BizExpertDatabaseOrg2 bizExpertDatabaseOrg2 = new BizExpertDatabaseOrg2();
                bizExpertDatabaseOrg2.setPurchasingApplicationId(entity.getId());
                bizExpertDatabaseOrg2.setOrgId(org.getId());
                BizExpertDatabaseOrg2Manager.save(bizExpertDatabaseOrg2);
            }
        }
        // Because of rollbackFor, an exception anywhere up to here rolls back the parent save and
        // the deletes together.
        if(projectInfoList != null && projectInfoList.size()>0){
            for (BizPurchasingApplicationDetails projectInfo : projectInfoList) {
                projectInfo.setPurchasingApplicationId(entity.getId());
            }
            bizPurchasingApplicationDetailsManager.saveBatch(projectInfoList);
        }
        // The response carries no data, so the caller has to query again to see generated ids.
        return new CommonResult(true, "操作成功");
    }
}
