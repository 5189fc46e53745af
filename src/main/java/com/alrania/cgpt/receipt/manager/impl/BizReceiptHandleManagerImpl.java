/*
 * Reads handling records, which log changes to the received quantity of receipt lines, either for
 * one line or for every line of a receipt. For a whole receipt, it first loads the receipt's live
 * lines through the DAO. It then fetches their records newest first and labels each record with
 * its line's material name.
 */
package com.alrania.cgpt.receipt.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.util.BeanUtils;
import com.alrania.cgpt.receipt.dao.BizReceiptDetailDao;
import com.alrania.cgpt.receipt.dao.BizReceiptHandleDao;
import com.alrania.cgpt.receipt.manager.BizReceiptHandleManager;
import com.alrania.cgpt.receipt.model.BizReceiptDetail;
import com.alrania.cgpt.receipt.model.BizReceiptHandle;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 采购收货单处理记录表 服务实现类
 * </p>
 *
 */
@Service
public class BizReceiptHandleManagerImpl extends BaseManagerImpl<BizReceiptHandleDao, BizReceiptHandle> implements BizReceiptHandleManager {

    /**
     * Lines are read straight from the DAO here, not through BizReceiptDetailManager.
     */
    @Autowired
    private BizReceiptDetailDao receiptDetailDao;

    /**
     * 收货单明细的处理记录，新的在前
     */
    @Override
    public List<BizReceiptHandle> getByDetailId(String id) {
        LambdaQueryWrapper<BizReceiptHandle> wrapper = new LambdaQueryWrapper<>();
        // Soft-deleted records are excluded, and create time descending puts the latest change
        // first.
        wrapper.eq(BizReceiptHandle::getReceiptDetailId, id).eq(BizReceiptHandle::getIsDele, "0")
                .orderByDesc(BizReceiptHandle::getCreateTime);
        return super.list(wrapper);
    }

    /**
     * 收货单各明细的修改记录，记上明细的物料名称，新的在前
     */
    @Override
    public List<BizReceiptHandle> receiptHandleLog(String receiptId) {
        LambdaQueryWrapper<BizReceiptDetail> detailWrapper = new LambdaQueryWrapper<>();
        detailWrapper.eq(BizReceiptDetail::getReceiptId, receiptId).eq(BizReceiptDetail::getIsDele, "0");
        // toMap rejects null values, so a line with no material name maps to "" rather than
        // throwing; line ids are keys and are unique per row.
        Map<String, String> names = receiptDetailDao.selectList(detailWrapper).stream()
                .collect(Collectors.toMap(BizReceiptDetail::getId, d -> d.getMatName() == null ? "" : d.getMatName()));
        // A receipt with no live lines returns an empty list before the IN query, which would
        // otherwise get an empty id set.
        if (BeanUtils.isEmpty(names)) {
            return new ArrayList<>();
        }
        LambdaQueryWrapper<BizReceiptHandle> wrapper = new LambdaQueryWrapper<>();
        wrapper.in(BizReceiptHandle::getReceiptDetailId, names.keySet()).eq(BizReceiptHandle::getIsDele, "0")
                .orderByDesc(BizReceiptHandle::getCreateTime);
        List<BizReceiptHandle> handles = super.list(wrapper);
        // Every record found has its line id in names, since the query was limited to
        // names.keySet().
        handles.forEach(h -> h.setReceiptDetailName(names.get(h.getReceiptDetailId())));
        return handles;
    }
}
