/*
 * Service for BizProjectApproval records: inherits generic manager operations and adds a paged
 * query that limits results to rows whose is_dele_ is 0.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.project.dao.BizProjectApprovalDao;
import com.alrania.cgpt.project.manager.BizProjectApprovalManager;
import com.alrania.cgpt.project.model.BizProjectApproval;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * @description: 项目信息-可研批复信息表
 **/
@Service
public class BizProjectApprovalManagerImpl extends BaseManagerImpl
        <BizProjectApprovalDao, BizProjectApproval> implements BizProjectApprovalManager {


    @Override
    public PageList<BizProjectApproval> queryAllByPage(QueryFilter<BizProjectApproval> queryFilter) {
        //公共查询参数
        queryFilter.addFilter("is_dele_", 0, QueryOP.EQUAL);
        // The deleted-flag filter is added before convert2Wrapper builds the wrapper, so it
        // becomes part of the query; a row with is_dele_ set to 1 is left out of the page.
        IPage<BizProjectApproval> materialIPage = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()),convert2Wrapper(queryFilter,currentModelClass()));
        return new PageList<>(materialIPage);
    }

}
