/*
 * Reads and removes reconciliation-statement lines by their parent statement id, stored in the REC
 * id column.
 */
package com.alrania.cgpt.receipt.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.receipt.dao.BizReconciliationDetailDao;
import com.alrania.cgpt.receipt.manager.BizReconciliationDetailManager;
import com.alrania.cgpt.receipt.model.BizReconciliationDetail;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 对账单明细表 服务实现类
 * </p>
 *
 */
@Service
public class BizReconciliationDetailManagerImpl extends BaseManagerImpl<BizReconciliationDetailDao, BizReconciliationDetail> implements BizReconciliationDetailManager {

    @Override
    public List<BizReconciliationDetail> getByPid(String pid) {
        LambdaQueryWrapper<BizReconciliationDetail> wrapper = new LambdaQueryWrapper<>();
        // pid is matched against the statement id, and only lines with IS_DELE_ "0" are returned.
        wrapper.eq(BizReconciliationDetail::getRecId, pid).eq(BizReconciliationDetail::getIsDele, "0");
        return super.list(wrapper);
    }

    @Override
    public void removeByPid(String pid) {
        LambdaQueryWrapper<BizReconciliationDetail> wrapper = new LambdaQueryWrapper<>();
        // With no IS_DELE_ condition, every line of the statement is removed, including flagged
        // ones.
        wrapper.eq(BizReconciliationDetail::getRecId, pid);
        super.remove(wrapper);
    }
}
