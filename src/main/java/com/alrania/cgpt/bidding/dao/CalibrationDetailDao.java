package com.alrania.cgpt.bidding.dao;

import com.alrania.cgpt.bidding.model.CalibrationDetail;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 定标管理明细表 Mapper 接口
 * </p>
 *
 */
public interface CalibrationDetailDao extends BaseMapper<CalibrationDetail> {

    /**
     * 分页信息
     *
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<CalibrationDetail> queryAllByPage(IPage<CalibrationDetail> page, @Param(value = "ew") Wrapper<CalibrationDetail> queryWrapper);
}
