/*
 * Maps the link between supplier organisations and qualification labels, offering paged queries
 * over the link rows and over the labels themselves.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.alrania.cgpt.supplier.model.BizSupplierOrgQualificationLabel;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 供应商资质评定信息表(BizSupplierOrgQualificationLabel)表数据库访问层
 *

 */
public interface BizSupplierOrgQualificationLabelDao extends BaseMapper<BizSupplierOrgQualificationLabel> {

    /**
     * Returns link rows one page at a time, filtered by the wrapper bound as ew.
     */
    IPage<BizSupplierOrgQualificationLabel> queryAllByPage(IPage<BizSupplierOrgQualificationLabel> bizSupplierOrgQualificationLabelIPage,
                                                           @Param("ew") Wrapper<BizSupplierOrgQualificationLabel>
                                                                   bizSupplierOrgQualificationLabelWrapper);

    /**
     * Both the page and the wrapper are typed on the link entity, so conditions are written
     * against link columns, yet the result page holds BizQualificationLabel records.
     */
    IPage<BizQualificationLabel> queryQualificationPage(IPage<BizSupplierOrgQualificationLabel> bizQualificationLabelIPage,
                                                        @Param("ew") Wrapper<BizSupplierOrgQualificationLabel> bizQualificationLabelWrapper);
}
