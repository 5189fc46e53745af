/*
 * Service for the detail rows of a bidding-violation record. On top of the inherited CRUD it adds
 * one lookup, which fetches the non-deleted details pointing at a given parent record.
 */
package com.alrania.cgpt.violate.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.violate.dao.BizViolateRecordDetailDao;
import com.alrania.cgpt.violate.manager.BizViolateRecordDetailManager;
import com.alrania.cgpt.violate.model.BizViolateRecordDetail;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @description 竞价违约记录明细 服务实现类
 */
@Service
public class BizViolateRecordDetailManagerImpl extends BaseManagerImpl<BizViolateRecordDetailDao, BizViolateRecordDetail> implements BizViolateRecordDetailManager {

    @Override
    public List<BizViolateRecordDetail> getByPid(String id) {
        LambdaQueryWrapper<BizViolateRecordDetail> wrapper = new LambdaQueryWrapper<>();
        // Matches details whose VR_ID_ equals the given parent ID and whose IS_DELE_ flag is "0",
        // so logically deleted rows are skipped; an unknown ID yields an empty list.
        wrapper.eq(BizViolateRecordDetail::getVrId, id).eq(BizViolateRecordDetail::getIsDele, "0");
        return super.list(wrapper);
    }
}
