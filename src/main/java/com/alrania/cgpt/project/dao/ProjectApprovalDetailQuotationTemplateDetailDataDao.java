/*
 * MyBatis-Plus mapper for the template field data attached to quotation detail lines. It adds one
 * custom paged query to the CRUD inherited from BaseMapper.
 */
package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.ProjectApprovalDetailQuotationTemplateDetailData;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 【采购项目报价明细对应的模版字段相关数据】;(【采购项目报价明细对应的模版字段相关数据】)表数据库访问层
 *
 */
public interface ProjectApprovalDetailQuotationTemplateDetailDataDao extends BaseMapper<ProjectApprovalDetailQuotationTemplateDetailData> {


    /**
     * The page object selects the slice to return, and the wrapper, bound as "ew" for the mapped
     * SQL, supplies the filter conditions.
     */
    IPage<ProjectApprovalDetailQuotationTemplateDetailData> queryAllByPage(IPage<ProjectApprovalDetailQuotationTemplateDetailData> iPage, @Param("ew") Wrapper<ProjectApprovalDetailQuotationTemplateDetailData> queryWrapper);


}
