package com.alrania.cgpt.receipt.dao;

import com.alrania.cgpt.receipt.model.BizReceiptHandle;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */

public interface BizReceiptHandleDao extends BaseMapper<BizReceiptHandle> {

}
