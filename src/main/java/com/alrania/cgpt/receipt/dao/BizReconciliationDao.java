package com.alrania.cgpt.receipt.dao;

import com.alrania.cgpt.receipt.model.BizReconciliation;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 对账单 Mapper 接口
 * </p>
 *
 */

public interface BizReconciliationDao extends BaseMapper<BizReconciliation> {

}
