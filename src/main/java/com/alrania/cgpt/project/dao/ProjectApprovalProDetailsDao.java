/*
 * Mapper for ProjectApprovalProDetails rows: MyBatis-Plus CRUD plus one paged query.
 */
package com.alrania.cgpt.project.dao;

import com.alrania.cgpt.project.model.ProjectApprovalProDetails;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

public interface ProjectApprovalProDetailsDao extends BaseMapper<ProjectApprovalProDetails> {
    /**
     * Binding the wrapper under the name "ew" lets the mapped statement reference its query
     * conditions.
     */
    IPage<ProjectApprovalProDetails> queryAllByPage(IPage<ProjectApprovalProDetails> page,@Param("ew") Wrapper<ProjectApprovalProDetails> queryWrapper);

}
