/*
 * MyBatis-Plus mapper for qualification category rows: BaseMapper supplies the standard CRUD
 * calls, and one added paged query takes its filter conditions from a wrapper.
 */
package com.alrania.cgpt.qualification.dao;

import com.alrania.cgpt.qualification.model.BizQualificationCategory;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 资质类别 Mapper 接口
 * </p>
 */
public interface BizQualificationCategoryDao extends BaseMapper<BizQualificationCategory> {

    /**
     * The wrapper is bound under Constants.WRAPPER so the mapped statement can read its
     * conditions; the returned page holds the matching rows.
     */
    IPage<BizQualificationCategory> queryAllByPage(IPage<BizQualificationCategory> page, @Param(Constants.WRAPPER) Wrapper<BizQualificationCategory> ew);
}
