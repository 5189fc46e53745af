/*
 * MyBatis-Plus mapper for BizUserApplicationProjectDetails rows; it adds a paged, wrapper-filtered
 * query to the inherited BaseMapper CRUD.
 */
package com.alrania.cgpt.order.dao;

import com.alrania.cgpt.order.model.BizUserApplicationProjectDetails;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

public interface BizUserApplicationProjectDetailsDao extends BaseMapper<BizUserApplicationProjectDetails> {

    /**
     * The wrapper is bound under Constants.WRAPPER so the mapped statement can refer to its
     * conditions, and the page argument carries the offset, size and result back.
     */
    IPage<BizUserApplicationProjectDetails> queryAllByPage(IPage<BizUserApplicationProjectDetails> page, @Param(Constants.WRAPPER)Wrapper<BizUserApplicationProjectDetails> queryWrapper);
}
