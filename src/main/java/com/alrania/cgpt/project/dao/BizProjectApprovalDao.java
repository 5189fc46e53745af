package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.BizProjectApproval;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * @description: 项目信息-可研批复信息表
 **/
public interface BizProjectApprovalDao extends BaseMapper<BizProjectApproval> {

    /**
     * 分页查询列表
     * @param iPage
     * @param queryWrapper
     * @return
     */
    IPage<BizProjectApproval> queryAllByPage(IPage<BizProjectApproval> iPage,@Param("ew")Wrapper<BizProjectApproval> queryWrapper);
}
