/*
 * Maps data sharing detail records and declares two paged queries with identical signatures.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.supplier.model.DataSharingDetail;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 职责范围最小化模型(DataSharingDetail)表数据库访问层
 *

 */
public interface DataSharingDetailDao extends BaseMapper<DataSharingDetail> {

    /**
     * Takes the same parameters as queryAllByPage. The two differ only in which mapped statement
     * runs, so callers must choose by name.
     */
    IPage<DataSharingDetail> queryByPage(IPage<DataSharingDetail> page, @Param("ew") Wrapper<DataSharingDetail> wrapper);

    IPage<DataSharingDetail> queryAllByPage(IPage<DataSharingDetail> page, @Param("ew") Wrapper<DataSharingDetail> wrapper);
}
