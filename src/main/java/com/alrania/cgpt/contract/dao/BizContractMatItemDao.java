/*
 * MyBatis-Plus mapper for contract material items that adds one paged query whose filter
 * conditions come from the caller's wrapper.
 */
package com.alrania.cgpt.contract.dao;

import com.alrania.cgpt.contract.model.BizContractMatItem;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 合同物料清单 Mapper 接口
 * </p>
 *
 */
public interface BizContractMatItemDao extends BaseMapper<BizContractMatItem> {

    /**
     * The page object carries the page number and size in and receives the matching rows and total
     * back.
     */
    IPage<BizContractMatItem> queryAllByPage(IPage<BizContractMatItem> page, @Param(Constants.WRAPPER) Wrapper<BizContractMatItem> queryWrapper);
}
