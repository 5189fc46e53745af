/*
 * Stores supplier blacklist entries with attachments. A new entry gets defaults for purchaser,
 * start date, expiry and status before it is saved. Attachments are handed over only after the
 * save, so the entry id is known. getDataById returns the entry together with the attachments
 * whose source id is that id.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.supplier.dao.BizSupplierOrgBlacklistDao;
import com.alrania.cgpt.supplier.manager.BizSupplierOrgBlacklistManager;
import com.alrania.cgpt.supplier.model.BizSupplierOrgBlacklist;
import com.alrania.cgpt.universal.service.AccessoryService;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IGroup;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 描述：供应商黑名单manager接口实现（本表有附件）
 */
@Service
public class BizSupplierOrgBlacklistManagerImpl extends BaseManagerImpl<BizSupplierOrgBlacklistDao, BizSupplierOrgBlacklist> implements BizSupplierOrgBlacklistManager {

    /** 附件服务（文件管理模块提供） */
    @Autowired
    private AccessoryService accessoryService;

    @Override
    public PageList<BizSupplierOrgBlacklist> queryAllByPage(QueryFilter<BizSupplierOrgBlacklist> queryFilter) {
        // Adds a non-deleted filter to the caller's own QueryFilter.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<BizSupplierOrgBlacklist> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 保存黑名单：新增时采购商默认当前公司，加入时间默认今天，到期时间默认两年后，默认启用；附件挂在黑名单记录上
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateEntity(BizSupplierOrgBlacklist entity) {
        if (BeanUtils.isEmpty(entity.getId())) {
            // The defaults apply only to a new entry; updates keep whatever the caller sends.
            if (BeanUtils.isEmpty(entity.getPurchaserOrgId())) {
                IGroup org = ContextUtil.getCurrentGroup();
                if (org != null) {
                    entity.setPurchaserOrgId(org.getGroupId());
                    entity.setPurchaserCode(org.getGroupCode());
                    entity.setPurchaserName(org.getName());
                }
            }
            if (entity.getBlacklistStartDate() == null) {
                entity.setBlacklistStartDate(LocalDate.now());
            }
            // The expiry is two years after the start date, whether that date was given or
            // defaulted. A leap-day start lands on the last valid day of the month, as
            // LocalDate.plusYears does.
            if (entity.getBlacklistExpireDate() == null) {
                entity.setBlacklistExpireDate(entity.getBlacklistStartDate().plusYears(2));
            }
            if (entity.getBlacklistStatus() == null) {
                entity.setBlacklistStatus(0);
            }
        }
        super.saveOrUpdate(entity);
        // Runs on updates too, with the entity's current attachment list and its saved id.
        BizUtils.replaceAccessories(accessoryService, entity.getId(), entity.getAccessoryList());
    }

    @Override
    public BizSupplierOrgBlacklist getDataById(String id) {
        // A null result is returned as is, with no attachment lookup.
        BizSupplierOrgBlacklist result = super.getById(id);
        if (result != null) {
            result.setAccessoryList(accessoryService.getAccessoryBySourceId(id));
        }
        return result;
    }
}
