/*
 * MyBatis-Plus mapper for contracts that adds two filtered paged queries and a count keyed by
 * notice and vendor to the inherited CRUD methods.
 */
package com.alrania.cgpt.contract.dao;

import com.alrania.cgpt.contract.model.BizContract;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 合同 Mapper 接口
 * </p>
 *
 */
public interface BizContractDao extends BaseMapper<BizContract> {

    /**
     * The wrapper is bound under MyBatis-Plus's standard wrapper name so the mapped SQL can splice
     * in the caller's conditions.
     */
    IPage<BizContract> queryAllByPage(IPage<BizContract> page, @Param(Constants.WRAPPER) Wrapper<BizContract> queryWrapper);

    IPage<BizContract> pageVendorGroup(IPage<BizContract> page, @Param(Constants.WRAPPER) Wrapper<BizContract> queryWrapper);

    Integer getNoSignContrCount(@Param("noticeId") String noticeId, @Param("vendorId") String vendorId);
}
