package com.alrania.cgpt.receipt.dao;

import com.alrania.cgpt.receipt.model.BizReceiptDetail;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 对账单明细 Mapper 接口
 * </p>
 *
 */

public interface BizReceiptDetailDao extends BaseMapper<BizReceiptDetail> {
  /**
   * 分页查询
   *
   * @param page 分页条件
   * @param wrapper 条件
   * @return 结果
   */
  IPage<BizReceiptDetail> queryAllByPage(IPage<BizReceiptDetail> page, @Param(Constants.WRAPPER)Wrapper<BizReceiptDetail> wrapper);

}
