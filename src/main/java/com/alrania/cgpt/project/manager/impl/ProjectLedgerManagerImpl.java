/*
 * Maintains project ledgers, each with three kinds of detail list (equipment, service and
 * engineering), using soft deletion. Project codes must be unique among non-deleted ledgers.
 * Saving fills defaults for a new ledger, rejects a duplicate code and saves the ledger, then
 * replaces each supplied detail list with the ledger id and code stamped on every row. Deletion
 * refuses any ledger whose business status is 2, which marks it as referenced by applications or
 * approvals. Otherwise it soft-deletes the ledgers and all three kinds of detail. getDataById
 * returns a ledger with its non-deleted details of each kind.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.entity.BizModel;
import com.alrania.base.entity.BizNoModel;
import com.alrania.base.exception.BaseException;
import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.project.dao.ProjectLedgerDao;
import com.alrania.cgpt.project.manager.EngineeringProjectDetailManager;
import com.alrania.cgpt.project.manager.EquipmentProjectDetailManager;
import com.alrania.cgpt.project.manager.ProjectLedgerManager;
import com.alrania.cgpt.project.manager.ServiceProjectDetailManager;
import com.alrania.cgpt.project.model.EngineeringProjectDetail;
import com.alrania.cgpt.project.model.EquipmentProjectDetail;
import com.alrania.cgpt.project.model.ProjectLedger;
import com.alrania.cgpt.project.model.ServiceProjectDetail;
import com.alrania.cgpt.utils.BizUtils;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 项目台账 业务实现类
 */
@Service
public class ProjectLedgerManagerImpl extends BaseManagerImpl<ProjectLedgerDao, ProjectLedger> implements ProjectLedgerManager {

    /**
     * Source of generated project codes, drawn under the key cgpt_xmtz.
     */
    @Autowired
    private SystemConfigFeignService systemConfigFeignService;
    @Autowired
    private EquipmentProjectDetailManager equipmentProjectDetailManager;
    @Autowired
    private ServiceProjectDetailManager serviceProjectDetailManager;
    @Autowired
    private EngineeringProjectDetailManager engineeringProjectDetailManager;

    @Override
    public PageList<ProjectLedger> queryAllByPage(QueryFilter<ProjectLedger> queryFilter) {
        // Changes the caller's filter so that soft-deleted ledgers are left out.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<ProjectLedger> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    @Transactional
    public void saveOrUpdateEntity(ProjectLedger entity) {
        if (BeanUtils.isEmpty(entity.getId())) {
            // 新增：项目编号为空时自动生成，业务状态未制单，项目状态立项
            if (BeanUtils.isEmpty(entity.getProjectCode())) {
                entity.setProjectCode(BizUtils.getNextSerialNumber(systemConfigFeignService, "cgpt_xmtz"));
            }
            if (BeanUtils.isEmpty(entity.getBizStatus())) {
                // New ledgers start at business status 1 (not yet referenced) and project status
                // 1.
                entity.setBizStatus(1);
            }
            if (BeanUtils.isEmpty(entity.getProjectStatus())) {
                entity.setProjectStatus(1);
            }
        }
        // 项目编号唯一
        LambdaQueryWrapper<ProjectLedger> codeQW = new LambdaQueryWrapper<>();
        // The id exclusion applies only when an id is present, so an update does not clash with
        // its own row. For example, when ledger X is saved again with its unchanged code P001, X's
        // row is excluded and the count is 0.
        codeQW.eq(ProjectLedger::getProjectCode, entity.getProjectCode()).eq(BizModel::getIsDele, "0")
                .ne(BeanUtils.isNotEmpty(entity.getId()), ProjectLedger::getId, entity.getId());
        // The check runs before anything is written, so a duplicate leaves the ledger and its
        // details unchanged.
        if (super.count(codeQW) > 0) {
            throw new BaseException("项目编号【" + entity.getProjectCode() + "】已存在，请重新输入");
        }
        // An insert assigns the id here, and the detail rows read it right after.
        super.saveOrUpdate(entity);

        // 明细：删除原明细后按台账重新保存
        String ledgerId = entity.getId();
        String ledgerCode = entity.getProjectCode();
        // Each list is handled only when non-null: null keeps the existing rows, and empty removes
        // them. The three blocks follow the same remove, stamp and save order.
        if (entity.getEquipmentDetailList() != null) {
            // The old rows are removed by ledger id before saving, and each new row gets both the
            // id and the current code, so details follow a changed project code.
            equipmentProjectDetailManager.remove(new LambdaQueryWrapper<EquipmentProjectDetail>().eq(EquipmentProjectDetail::getProjectLedgerId, ledgerId));
            entity.getEquipmentDetailList().forEach(s -> {
                s.setProjectLedgerId(ledgerId);
                s.setProjectLedgerCode(ledgerCode);
            });
            equipmentProjectDetailManager.saveOrUpdateBatch(entity.getEquipmentDetailList());
        }
        if (entity.getServiceDetailList() != null) {
            serviceProjectDetailManager.remove(new LambdaQueryWrapper<ServiceProjectDetail>().eq(ServiceProjectDetail::getProjectLedgerId, ledgerId));
            entity.getServiceDetailList().forEach(s -> {
                s.setProjectLedgerId(ledgerId);
                s.setProjectLedgerCode(ledgerCode);
            });
            serviceProjectDetailManager.saveOrUpdateBatch(entity.getServiceDetailList());
        }
        if (entity.getEngineeringDetailList() != null) {
            engineeringProjectDetailManager.remove(new LambdaQueryWrapper<EngineeringProjectDetail>().eq(EngineeringProjectDetail::getProjectLedgerId, ledgerId));
            entity.getEngineeringDetailList().forEach(s -> {
                s.setProjectLedgerId(ledgerId);
                s.setProjectLedgerCode(ledgerCode);
            });
            engineeringProjectDetailManager.saveOrUpdateBatch(entity.getEngineeringDetailList());
        }
    }

    @Override
    @Transactional
    public void removeByIds(List<String> ids) {
        // An empty or null id list returns with no change.
        if (BeanUtils.isEmpty(ids)) {
            return;
        }
        // 已制单的项目已被项目申请或立项引用，不能删除
        for (ProjectLedger ledger : super.listByIds(ids)) {
            // Written this way, a null bizStatus counts as not 2. Every ledger is checked before
            // any update, so a single referenced ledger aborts the whole batch.
            if (Integer.valueOf(2).equals(ledger.getBizStatus())) {
                throw new BaseException("项目【" + ledger.getProjectCode() + "】已制单，无法删除");
            }
        }
        LambdaUpdateWrapper<ProjectLedger> deleUW = new LambdaUpdateWrapper<>();
        deleUW.set(BizModel::getIsDele, "1").in(ProjectLedger::getId, ids);
        super.update(deleUW);
        // Details of all three kinds are soft-deleted by the ledger ids, not by their own ids.
        equipmentProjectDetailManager.update(new LambdaUpdateWrapper<EquipmentProjectDetail>()
                .set(BizNoModel::getIsDele, "1").in(EquipmentProjectDetail::getProjectLedgerId, ids));
        serviceProjectDetailManager.update(new LambdaUpdateWrapper<ServiceProjectDetail>()
                .set(BizNoModel::getIsDele, "1").in(ServiceProjectDetail::getProjectLedgerId, ids));
        engineeringProjectDetailManager.update(new LambdaUpdateWrapper<EngineeringProjectDetail>()
                .set(BizNoModel::getIsDele, "1").in(EngineeringProjectDetail::getProjectLedgerId, ids));
    }

    @Override
    public ProjectLedger getDataById(String id) {
        // Returns null when no ledger has that id.
        ProjectLedger result = super.getById(id);
        if (BeanUtils.isEmpty(result)) {
            return null;
        }
        // Each detail list is filtered to non-deleted rows of this ledger.
        result.setEquipmentDetailList(equipmentProjectDetailManager.list(new LambdaQueryWrapper<EquipmentProjectDetail>()
                .eq(EquipmentProjectDetail::getProjectLedgerId, id).eq(BizNoModel::getIsDele, "0")));
        result.setServiceDetailList(serviceProjectDetailManager.list(new LambdaQueryWrapper<ServiceProjectDetail>()
                .eq(ServiceProjectDetail::getProjectLedgerId, id).eq(BizNoModel::getIsDele, "0")));
        result.setEngineeringDetailList(engineeringProjectDetailManager.list(new LambdaQueryWrapper<EngineeringProjectDetail>()
                .eq(EngineeringProjectDetail::getProjectLedgerId, id).eq(BizNoModel::getIsDele, "0")));
        return result;
    }
}
