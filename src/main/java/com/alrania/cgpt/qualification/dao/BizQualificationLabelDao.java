/*
 * MyBatis-Plus mapper for qualification label rows: BaseMapper supplies the standard CRUD calls,
 * and one added paged query filters through a wrapper.
 */
package com.alrania.cgpt.qualification.dao;

import com.alrania.cgpt.qualification.model.BizQualificationLabel;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 资质库 Mapper 接口
 * </p>
 */
public interface BizQualificationLabelDao extends BaseMapper<BizQualificationLabel> {

    /**
     * The page carries the paging settings in and the matching rows out; the wrapper is bound
     * under Constants.WRAPPER for the mapped statement.
     */
    IPage<BizQualificationLabel> queryAllByPage(IPage<BizQualificationLabel> page, @Param(Constants.WRAPPER) Wrapper<BizQualificationLabel> ew);
}
