/*
 * Mapper for material detail rows of approvals: BaseMapper gives CRUD, and five paged queries
 * filter by a wrapper bound as ew. Two of them return export view objects instead of entities.
 */
package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.MatApprovalDetails;
import com.alrania.cgpt.purchasing.vo.MatApprovalDetailsEvaExportVO;
import com.alrania.cgpt.purchasing.vo.MatApprovalDetailsExportVO;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 询比价物料明细(MatApprovalDetails)表数据库访问层
 */
public interface MatApprovalDetailsDao extends BaseMapper<MatApprovalDetails> {

    /**
     * Takes a page typed on the entity yet returns pages of the evaluation export VO; the mapped
     * statement's result type decides what each row becomes.
     */
    IPage<MatApprovalDetailsEvaExportVO> queryEvaExportVoByPage(IPage<MatApprovalDetails> page, @Param("ew") Wrapper<MatApprovalDetails> queryWrapper);

    /**
     * Returns entity rows, paged by the page argument and filtered by the wrapper.
     */
    IPage<MatApprovalDetails> queryAllByPage(IPage<MatApprovalDetails> page, @Param("ew") Wrapper<MatApprovalDetails> queryWrapper);

    /**
     * Like queryEvaExportVoByPage, but the rows come back as the plain export VO.
     */
    IPage<MatApprovalDetailsExportVO> queryVoByPage(IPage<MatApprovalDetails> page, @Param("ew") Wrapper<MatApprovalDetails> queryWrapper);

    /**
     * Entity rows through a separate mapped statement, with the same paging and wrapper rules.
     */
    IPage<MatApprovalDetails> queryEvaData(IPage<MatApprovalDetails> page, @Param("ew") Wrapper<MatApprovalDetails> queryWrapper);

    /**
     * Same contract again, through its own mapped statement.
     */
    IPage<MatApprovalDetails> quoDataQuery(IPage<MatApprovalDetails> page, @Param("ew") Wrapper<MatApprovalDetails> queryWrapper);

}
