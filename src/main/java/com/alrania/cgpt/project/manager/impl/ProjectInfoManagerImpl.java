/*
 * Manages project applications with soft deletion through an IS_DELE_ flag, together with their
 * detail rows and attachments, and keeps the business status of the referenced project ledger in
 * step. Saving does several steps in order: it fills defaults for a new application, copies the
 * code and name from the ledger when they are blank, and saves. It then replaces the detail rows,
 * syncs the attachments and recounts references for the ledger involved. Deleting soft-deletes the
 * applications and their details, then recounts each affected ledger through
 * refreshLedgerBizStatus. That method counts non-deleted applications and project approvals that
 * point at a ledger.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.entity.BizModel;
import com.alrania.base.entity.BizNoModel;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.feign.UCFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.project.dao.ProjectApprovalDao;
import com.alrania.cgpt.project.dao.ProjectInfoDao;
import com.alrania.cgpt.project.manager.ProjectInfoDetailManager;
import com.alrania.cgpt.project.manager.ProjectInfoManager;
import com.alrania.cgpt.project.manager.ProjectLedgerManager;
import com.alrania.cgpt.project.model.ProjectApproval;
import com.alrania.cgpt.project.model.ProjectInfo;
import com.alrania.cgpt.project.model.ProjectInfoDetail;
import com.alrania.cgpt.project.model.ProjectLedger;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDate;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 项目基本信息（项目申请） 业务实现类
 */
@Service
public class ProjectInfoManagerImpl extends BaseManagerImpl<ProjectInfoDao, ProjectInfo> implements ProjectInfoManager {

    /**
     * Source of the serial number for new application numbers, drawn under the key cgpt_xmsq.
     */
    @Autowired
    private SystemConfigFeignService systemConfigFeignService;
    /**
     * Passed to the org and role filter in queryByPage.
     */
    @Autowired
    private UCFeignService ucFeignService;
    @Autowired
    private ProjectInfoDetailManager projectInfoDetailManager;
    @Autowired
    private ProjectLedgerManager projectLedgerManager;
    @Autowired
    private AccessoryService accessoryService;
    /**
     * Used directly to count project approvals that reference a ledger when recomputing its
     * business status.
     */
    @Autowired
    private ProjectApprovalDao projectApprovalDao;

    @Override
    public PageList<ProjectInfo> queryAllByPage(QueryFilter<ProjectInfo> queryFilter) {
        // Adds the not-deleted condition to the caller's filter object itself, so the filter is
        // changed for any later use.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<ProjectInfo> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<ProjectInfo> queryByPage(QueryFilter<ProjectInfo> queryFilter) {
        // 当前公司（采购单位）的数据，管理员查看所有
        BizUtils.addFilterByUserOrgAndRoleBusiness(queryFilter, ucFeignService, "PURCHASING_ORG_ID_");
        // Delegating here means the org-restricted query also gets the IS_DELE_ = 0 condition.
        return queryAllByPage(queryFilter);
    }

    @Override
    public ProjectInfo getDataById(String id) {
        ProjectInfo result = super.getById(id);
        if (BeanUtils.isEmpty(result)) {
            return null;
        }
        LambdaQueryWrapper<ProjectInfoDetail> detailQW = new LambdaQueryWrapper<>();
        // Only detail rows not soft-deleted are attached to the result.
        detailQW.eq(ProjectInfoDetail::getProjectInfoId, id).eq(BizNoModel::getIsDele, "0");
        result.setDetailList(projectInfoDetailManager.list(detailQW));
        // Attachments are looked up with the application id as their source id.
        result.setAccessoryList(accessoryService.getAccessoryBySourceId(id));
        return result;
    }

    @Override
    @Transactional
    public void removeByIds(List<String> ids) {
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        // Loaded before the soft delete so that each application's ledger id is still known for
        // the recount below.
        List<ProjectInfo> infos = super.listByIds(ids);
        LambdaUpdateWrapper<ProjectInfo> deleUW = new LambdaUpdateWrapper<>();
        deleUW.set(BizModel::getIsDele, "1").in(ProjectInfo::getId, ids);
        super.update(deleUW);
        LambdaUpdateWrapper<ProjectInfoDetail> detailUW = new LambdaUpdateWrapper<>();
        // Detail rows are soft-deleted by parent id, matching the same id list as the
        // applications.
        detailUW.set(BizNoModel::getIsDele, "1").in(ProjectInfoDetail::getProjectInfoId, ids);
        projectInfoDetailManager.update(detailUW);
        // 引用的项目台账不再被其他项目申请引用时，恢复为未制单
        for (ProjectInfo info : infos) {
            // Runs after the soft delete, so the deleted applications no longer count. For
            // example, if ledger L is referenced by applications A and B and only A is deleted, B
            // still counts and L stays at 2.
            refreshLedgerBizStatus(info.getProjectLedgerId());
        }
    }

    @Override
    @Transactional
    public void saveOrUpdateEntity(ProjectInfo projectInfo) {
        // Stays null for inserts. On update it holds the ledger referenced before this save, so a
        // ledger switch can be detected at the end.
        String oldLedgerId = null;
        if (BeanUtils.isEmpty(projectInfo.getId())) {
            // 新增：申请单编号自动生成，默认草稿，编制人、编制日期、采购单位取当前登录人
            projectInfo.setApplicationNum(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_xmsq"));
            if (BeanUtils.isEmpty(projectInfo.getStatus())) {
                // Status defaults to 1 (draft) only when the request gives none.
                projectInfo.setStatus(1);
            }
            if (BeanUtils.isEmpty(projectInfo.getPreparedUserId())) {
                projectInfo.setPreparedUserId(ContextUtil.getCurrentUserId());
                projectInfo.setPreparedUserName(ContextUtil.getCurrentUserName());
            }
            if (BeanUtils.isEmpty(projectInfo.getPreparedDate())) {
                projectInfo.setPreparedDate(LocalDate.now());
            }
            IGroup org = ContextUtil.getCurrentGroup();
            // Purchasing org is filled from the current login group only when the request has none
            // and a group exists.
            if (BeanUtils.isEmpty(projectInfo.getPurchasingOrgId()) && org != null) {
                projectInfo.setPurchasingOrgId(org.getGroupId());
                projectInfo.setPurchasingOrgCode(org.getGroupCode());
                projectInfo.setPurchasingOrgName(org.getName());
            }
        } else {
            // Read before saving so that the previous ledger id is captured before it can be
            // overwritten.
            ProjectInfo old = super.getById(projectInfo.getId());
            oldLedgerId = old == null ? null : old.getProjectLedgerId();
        }
        // 由项目台账引入时带出项目编号、名称与类型
        if (BeanUtils.isNotEmpty(projectInfo.getProjectLedgerId())) {
            ProjectLedger ledger = projectLedgerManager.getById(projectInfo.getProjectLedgerId());
            if (ledger != null) {
                if (BeanUtils.isEmpty(projectInfo.getProjectCode())) {
                    projectInfo.setProjectCode(ledger.getProjectCode());
                }
                if (BeanUtils.isEmpty(projectInfo.getProjectName())) {
                    projectInfo.setProjectName(ledger.getProjectName());
                }
            }
        }
        // On insert this assigns the id, which the detail rows and attachments below depend on.
        super.saveOrUpdate(projectInfo);
        // 修改时请求可能只带部分字段，引用的项目台账取保存后的申请
        String ledgerId = super.getById(projectInfo.getId()).getProjectLedgerId();

        // 明细：删除原明细后重新保存，关联本申请及项目台账
        List<ProjectInfoDetail> detailList = projectInfo.getDetailList();
        // A null list leaves existing details untouched. An empty list removes them all and saves
        // nothing.
        if (detailList != null) {
            LambdaQueryWrapper<ProjectInfoDetail> oldQW = new LambdaQueryWrapper<>();
            oldQW.eq(ProjectInfoDetail::getProjectInfoId, projectInfo.getId());
            projectInfoDetailManager.remove(oldQW);
            for (ProjectInfoDetail detail : detailList) {
                detail.setProjectInfoId(projectInfo.getId());
                if (BeanUtils.isEmpty(detail.getProjectLedgerId())) {
                    // A detail without its own ledger id inherits the application's ledger as
                    // reread after saving.
                    detail.setProjectLedgerId(ledgerId);
                }
                if (BeanUtils.isEmpty(detail.getStatus())) {
                    // A detail's status defaults to 1 when absent.
                    detail.setStatus(1);
                }
            }
            // Rows that carry an id are updated and rows without one are inserted.
            projectInfoDetailManager.saveOrUpdateBatch(detailList);
        }
        // 附件：关联本申请，不在本次列表中的原附件删除
        BizUtils.saveAccessories(accessoryService, projectInfo.getId(), projectInfo.getAccessoryList());
        // 项目台账制单状态
        refreshLedgerBizStatus(ledgerId);
        // When the application moved from ledger L1 to L2, L2 was set above and L1 is recomputed
        // here. L1 falls back to 1 if nothing else references it.
        if (BeanUtils.isNotEmpty(oldLedgerId) && !oldLedgerId.equals(ledgerId)) {
            refreshLedgerBizStatus(oldLedgerId);
        }
    }

    /**
     * 项目台账业务状态：有未删除的项目申请或项目立项引用时为已制单（2），否则为未制单（1）；项目立项保存、删除时也用
     */
    public void refreshLedgerBizStatus(String ledgerId) {
        // An application with no ledger leaves every ledger unchanged.
        if (BeanUtils.isEmpty(ledgerId)) {
            return;
        }
        LambdaQueryWrapper<ProjectInfo> infoQW = new LambdaQueryWrapper<>();
        infoQW.eq(ProjectInfo::getProjectLedgerId, ledgerId).eq(BizModel::getIsDele, "0");
        LambdaQueryWrapper<ProjectApproval> approvalQW = new LambdaQueryWrapper<>();
        approvalQW.eq(ProjectApproval::getProjectLedgerId, ledgerId).eq(BizModel::getIsDele, "0");
        // One non-deleted reference of either kind is enough to mark the ledger as used.
        boolean used = super.count(infoQW) > 0 || projectApprovalDao.selectCount(approvalQW) > 0;
        LambdaUpdateWrapper<ProjectLedger> ledgerUW = new LambdaUpdateWrapper<>();
        // Only the bizStatus column of the one ledger row is updated.
        ledgerUW.set(ProjectLedger::getBizStatus, used ? 2 : 1).eq(ProjectLedger::getId, ledgerId);
        projectLedgerManager.update(ledgerUW);
    }
}
