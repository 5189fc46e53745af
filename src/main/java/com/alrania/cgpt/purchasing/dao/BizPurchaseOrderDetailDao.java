package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.BizPurchaseOrderDetail;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * (BizPurchaseOrderDetail)表数据库访问层
 */
public interface BizPurchaseOrderDetailDao extends BaseMapper<BizPurchaseOrderDetail> {


}
