package com.alrania.cgpt.receipt.dao;

import com.alrania.cgpt.receipt.model.BizReconciliationDetail;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 对账单明细 Mapper 接口
 * </p>
 *
 */

public interface BizReconciliationDetailDao extends BaseMapper<BizReconciliationDetail> {

}
