/*
 * Reads, replaces and soft-deletes receipt detail lines, and attaches to a line its handling
 * records from BizReceiptHandleManager. BizReceiptManagerImpl calls getByReceiptId to compare old
 * quantities and removeByReceiptId before re-inserting lines on save. removeHandleLog flags the
 * chosen lines and their handling records in one transaction.
 */
package com.alrania.cgpt.receipt.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.receipt.dao.BizReceiptDetailDao;
import com.alrania.cgpt.receipt.manager.BizReceiptDetailManager;
import com.alrania.cgpt.receipt.manager.BizReceiptHandleManager;
import com.alrania.cgpt.receipt.model.BizReceiptDetail;
import com.alrania.cgpt.receipt.model.BizReceiptHandle;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 采购收货单明细表 服务实现类
 * </p>
 *
 */
@Service
public class BizReceiptDetailManagerImpl extends BaseManagerImpl<BizReceiptDetailDao, BizReceiptDetail> implements BizReceiptDetailManager {

    /**
     * Supplies handling records for getDetail and is updated by removeHandleLog.
     */
    @Autowired
    private BizReceiptHandleManager receiptHandleManager;

    @Override
    public List<BizReceiptDetail> getByReceiptId(String receiptId) {
        LambdaQueryWrapper<BizReceiptDetail> wrapper = new LambdaQueryWrapper<>();
        // Only lines with IS_DELE_ "0" are returned.
        wrapper.eq(BizReceiptDetail::getReceiptId, receiptId).eq(BizReceiptDetail::getIsDele, "0");
        return super.list(wrapper);
    }

    @Override
    public void removeByReceiptId(String receiptId) {
        LambdaQueryWrapper<BizReceiptDetail> wrapper = new LambdaQueryWrapper<>();
        // There is no IS_DELE_ condition, so flagged and live lines of the receipt are both
        // removed.
        wrapper.eq(BizReceiptDetail::getReceiptId, receiptId);
        super.remove(wrapper);
    }

    /**
     * 收货单明细及其处理记录
     */
    @Override
    public BizReceiptDetail getDetail(String id) {
        BizReceiptDetail detail = super.getById(id);
        if (detail != null) {
            // A missing id returns null; handling records come back newest first and only the
            // non-deleted ones.
            detail.setHandles(receiptHandleManager.getByDetailId(id));
        }
        return detail;
    }

    @Override
    public PageList<BizReceiptDetail> queryAllPage(QueryFilter<BizReceiptDetail> dtParam) {
        // This mutates the caller's filter by adding the IS_DELE_ condition.
        dtParam.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return new PageList<>(baseMapper.queryAllByPage(convert2IPage(dtParam.getPageBean()), convert2Wrapper(dtParam, currentModelClass())));
    }

    /**
     * 逻辑删除收货单明细及其处理记录
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeHandleLog(List<String> detailIds) {
        // A null or empty list returns early, so no update runs with an empty IN list.
        if (BeanUtils.isEmpty(detailIds)) {
            return;
        }
        LambdaUpdateWrapper<BizReceiptDetail> wrapper = new LambdaUpdateWrapper<>();
        // Lines are flagged by their own ids, and handling records by the line id they point to,
        // so both sets match the same lines.
        wrapper.set(BizReceiptDetail::getIsDele, "1").in(BizReceiptDetail::getId, detailIds);
        super.update(wrapper);
        LambdaUpdateWrapper<BizReceiptHandle> handleWrapper = new LambdaUpdateWrapper<>();
        handleWrapper.set(BizReceiptHandle::getIsDele, "1").in(BizReceiptHandle::getReceiptDetailId, detailIds);
        receiptHandleManager.update(handleWrapper);
    }
}
