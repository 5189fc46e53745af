package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.BizProjectInfo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * @description: 项目信息-基本信息vao
 **/
public interface BizProjectInfoDao extends BaseMapper<BizProjectInfo> {

    /**
     * 分页查询
     * @param iPage
     * @param queryWrapper
     * @return
     */
    IPage<BizProjectInfo> queryAllByPage(IPage<BizProjectInfo> iPage,@Param("ew")Wrapper<BizProjectInfo> queryWrapper);
}
