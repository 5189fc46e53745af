package com.alrania.cgpt.receipt.dao;

import com.alrania.cgpt.receipt.model.Arrival;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 收货单 Mapper 接口
 * </p>
 *
 */
public interface ArrivalDao extends BaseMapper<Arrival> {


    /**
     * 分页查询
     *
     * @param page 分页条件
     * @param wrapper 筛选条件
     * @return 结果
     */
    IPage<Arrival> queryByPage(IPage<Arrival> page, @Param(Constants.WRAPPER) Wrapper<Arrival> wrapper);


    /**
     * 分页查询
     * @param objectPage page
     * @param ew ew
     * @return page
     */
    IPage<Arrival> pageVendorGroup(IPage<Arrival> objectPage, @Param(Constants.WRAPPER) Wrapper<Arrival> ew);
}
