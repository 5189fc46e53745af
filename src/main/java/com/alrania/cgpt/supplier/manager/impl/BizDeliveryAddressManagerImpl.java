/*
 * Saves delivery addresses while keeping the default flag consistent across the current
 * organization's addresses with isDele "0", and serves paged address queries. New records get a
 * code from the serial-number service before saving. When a record asks to be the default, the
 * organization's other defaults are cleared first; when it does not, it is promoted only if the
 * organization has no default yet.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.feign.SystemConfigFeignService;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.supplier.dao.BizDeliveryAddressDao;
import com.alrania.cgpt.supplier.manager.BizDeliveryAddressManager;
import com.alrania.cgpt.supplier.model.BizDeliveryAddress;
import com.alrania.cgpt.utils.BizUtils;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
*
* 描述：供应商模块-送货地址信息表manager接口实现
*/
@Service
public class BizDeliveryAddressManagerImpl extends BaseManagerImpl<BizDeliveryAddressDao, BizDeliveryAddress> implements BizDeliveryAddressManager {

    /**
     * Used only to draw the next serial number for addresses that have no id yet.
     */
    @Autowired
    private SystemConfigFeignService systemConfigFeignService;
    @Override
    public void saveOrUpdateEntity(BizDeliveryAddress entity) {
        LambdaQueryWrapper<BizDeliveryAddress> qw;
        // An empty id marks a new record; existing records keep the code they already have.
        if (BeanUtils.isEmpty(entity.getId())) {
            entity.setCode(BizUtils.getNextSerialNumber(systemConfigFeignService, "shdz_dzbm"));
        }
        // A null or 0 flag means the caller did not ask for default, while any other value, such
        // as 1, takes the else branch.
        if (BeanUtils.isEmpty(entity.getDefaultStatus()) || entity.getDefaultStatus().equals(0)) {
            // no default address yet for this org: make this one the default
            qw = new LambdaQueryWrapper<>();
            qw.eq(BizDeliveryAddress::getEnterpriseId, ContextUtil.getCurrentOrgId());
            qw.eq(BizDeliveryAddress::getDefaultStatus, 1);
            qw.eq(BizDeliveryAddress::getIsDele, "0");
            // The count uses the session's current organization id, not the entity's own
            // enterpriseId, and only rows with isDele "0" are counted.
            if (super.count(qw) == 0) {
                entity.setDefaultStatus(1);
            }
        } else {
            // Clears the flag on every default of the organization before saving, so after
            // saveOrUpdate the entity is the only default; if the entity was already the default
            // it is cleared here too and restored by the save.
            LambdaUpdateWrapper<BizDeliveryAddress> uw = new LambdaUpdateWrapper<>();
            uw.set(BizDeliveryAddress::getDefaultStatus, 0)
                    .eq(BizDeliveryAddress::getEnterpriseId, ContextUtil.getCurrentOrgId())
                    .ne(BizDeliveryAddress::getDefaultStatus, 0)
                    .eq(BizDeliveryAddress::getIsDele, "0");
            super.update(uw);
        }
        super.saveOrUpdate(entity);
    }
    @Override
    public PageList<BizDeliveryAddress> queryByPage(QueryFilter<BizDeliveryAddress> queryFilter) {
        // Delegates to the generic filtered query with no added conditions.
        return super.query(queryFilter);
    }
}
