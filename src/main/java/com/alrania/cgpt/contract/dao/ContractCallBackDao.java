/*
 * MyBatis-Plus mapper for stored contract callbacks; besides a paged query it declares statements
 * that update contract and attachment sign status, list contracts and count unsigned ones, each of
 * these four marked to bypass the SQL parser plugins.
 */
package com.alrania.cgpt.contract.dao;

import com.alrania.cgpt.contract.model.BizContract;
import com.alrania.cgpt.contract.model.ContractCallBack;
import com.baomidou.mybatisplus.annotation.SqlParser;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 合同回调对象表 Mapper 接口
 * </p>
 *
 */
public interface ContractCallBackDao extends BaseMapper<ContractCallBack> {

    IPage<ContractCallBack> queryAllByPage(IPage<ContractCallBack> page, @Param(Constants.WRAPPER) Wrapper<ContractCallBack> queryWrapper);

    /**
     * With filter set to true, MyBatis-Plus's SQL parser interceptors leave this statement
     * unchanged, so it runs without any conditions they would otherwise add.
     */
    @SqlParser(filter = true)
    void updateContrStatusByThreeContrId(@Param("contrId") String contrId, @Param("status") String status);

    @SqlParser(filter = true)
    void updateAccessorySignStatusByContrId(@Param("contrId") String contrId, @Param("status") String status);

    /**
     * Although declared on the callback mapper, the result rows are mapped to contracts.
     */
    @SqlParser(filter = true)
    List<BizContract> getNoticeIdByThreeContrId(@Param("contrId") String contrId);

    @SqlParser(filter = true)
    Integer getNoSignContrCount(@Param("noticeId") String noticeId);
}
