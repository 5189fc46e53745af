/*
 * Mapper for ProjectApprovalMatDetails rows: MyBatis-Plus CRUD plus one paged query.
 */
package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.ProjectApprovalMatDetails;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

public interface ProjectApprovalMatDetailsDao extends BaseMapper<ProjectApprovalMatDetails> {

    /**
     * Binding the wrapper under the name "ew" lets the mapped statement reference its query
     * conditions.
     */
    IPage<ProjectApprovalMatDetails> queryAllByPage(IPage<ProjectApprovalMatDetails> page,@Param("ew") Wrapper<ProjectApprovalMatDetails> queryWrapper);
}
