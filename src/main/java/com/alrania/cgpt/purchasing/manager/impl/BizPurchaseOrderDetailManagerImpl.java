/*
 * Reads and soft-deletes purchase order detail rows by order id. Both operations act only on rows
 * whose IS_DELE_ is "0".
 */
package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.entity.AutoFillModel;
import com.alrania.base.entity.BizModel;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.purchasing.dao.BizPurchaseOrderDetailDao;
import com.alrania.cgpt.purchasing.manager.BizPurchaseOrderDetailManager;
import com.alrania.cgpt.purchasing.model.BizPurchaseOrderDetail;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 采购订单明细表 服务实现类
 * </p>
 */
@Service
public class BizPurchaseOrderDetailManagerImpl extends BaseManagerImpl<BizPurchaseOrderDetailDao, BizPurchaseOrderDetail> implements BizPurchaseOrderDetailManager {

    /**
     * 订单的未删除明细
     */
    @Override
    public List<BizPurchaseOrderDetail> getListByOrderId(String id) {
        LambdaQueryWrapper<BizPurchaseOrderDetail> detailQW = new LambdaQueryWrapper<>();
        // Sorting by creation time ascending returns details in the order they were entered.
        detailQW.eq(BizPurchaseOrderDetail::getOrderId, id).eq(BizModel::getIsDele, "0").orderByAsc(AutoFillModel::getCreateTime);
        return super.list(detailQW);
    }

    /**
     * 逻辑删除订单的明细
     */
    @Override
    public void delByOrderId(String orderId) {
        LambdaUpdateWrapper<BizPurchaseOrderDetail> detailUW = new LambdaUpdateWrapper<>();
        // The extra IS_DELE_ = "0" condition leaves rows that are already deleted untouched. An
        // order with no live details gives an update of zero rows.
        detailUW.set(BizModel::getIsDele, "1").eq(BizPurchaseOrderDetail::getOrderId, orderId).eq(BizModel::getIsDele, "0");
        super.update(detailUW);
    }
}
