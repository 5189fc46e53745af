package com.alrania.cgpt.bidding.dao;

import com.alrania.cgpt.bidding.model.Calibration;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 定标管理表 Mapper 接口
 * </p>
 *
 */
public interface CalibrationDao extends BaseMapper<Calibration> {
    /**
     * 分页信息
     *
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<Calibration> queryAllByPage(IPage<Calibration> page, @Param(value = "ew") Wrapper<Calibration> queryWrapper);
}
