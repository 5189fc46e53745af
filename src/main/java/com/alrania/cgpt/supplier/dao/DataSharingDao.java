/*
 * Maps data sharing records, with a paged query and a lookup of business ids by organisation.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.DataSharing;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 职责范围最小化模型(DataSharing)表数据库访问层
 *

 */
public interface DataSharingDao extends BaseMapper<DataSharing> {

    IPage<DataSharing> queryAllByPage(IPage<DataSharing> page, @Param("ew") Wrapper<DataSharing> wrapper);

    /**
     * Returns only id strings, not records, for the organisation id bound as orgId.
     */
    List<String> getBizIdsByOrgId(@Param("orgId") String orgId);
}
