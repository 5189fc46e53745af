package com.alrania.cgpt.receipt.dao;

import com.alrania.cgpt.receipt.model.ArrivalDetail;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 收货单明细 Mapper 接口
 * </p>
 *
 */

public interface ArrivalDetailDao extends BaseMapper<ArrivalDetail> {

    /**
     * 分页查询
     *
     * @param page 分页条件
     * @param wrapper 筛选条件
     * @return 结果
     */
    IPage<ArrivalDetail> queryAllByPage(IPage<ArrivalDetail> page, @Param(Constants.WRAPPER) Wrapper<ArrivalDetail> wrapper);
}
