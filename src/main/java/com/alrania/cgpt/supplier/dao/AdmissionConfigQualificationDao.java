/*
 * Maps the table that links admission configurations to qualifications, with a paged query and a
 * lookup of qualification categories per configuration.
 */
package com.alrania.cgpt.supplier.dao;

import com.alrania.cgpt.qualification.model.BizQualificationCategory;
import com.alrania.cgpt.supplier.model.AdmissionConfigQualification;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 针对准入资格审核配置表(AdmissionConfigQualification)表数据库访问层
 *

 */
public interface AdmissionConfigQualificationDao extends BaseMapper<AdmissionConfigQualification>  {

    /**
     * The conditions for this paged query come from the wrapper bound as ew.
     */
    IPage<AdmissionConfigQualification> queryAllByPage(IPage<AdmissionConfigQualification> page, @Param("ew") Wrapper<AdmissionConfigQualification> wrapper);

    /**
     * Returns qualification category records, not link rows, for the configuration id bound as
     * configId, as a plain list rather than a page.
     */
    List<BizQualificationCategory> getQualificationCategoryByConfigId(@Param("configId") String configId);
}
