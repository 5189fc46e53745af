/*
 * Service for BizProjectInfo records: generic manager operations plus a paged query that keeps
 * only rows with is_dele_ equal to 0.
 */
package com.alrania.cgpt.project.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.cgpt.project.dao.BizProjectInfoDao;
import com.alrania.cgpt.project.manager.BizProjectInfoManager;
import com.alrania.cgpt.project.model.BizProjectInfo;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * @description: 项目信息-基本信息
 **/
@Service
public class BizProjectInfoManagerImpl  extends BaseManagerImpl
        <BizProjectInfoDao, BizProjectInfo> implements BizProjectInfoManager {


    @Override
    public PageList<BizProjectInfo> queryAllByPage(QueryFilter<BizProjectInfo> queryFilter) {
        //公共查询参数
        queryFilter.addFilter("is_dele_", 0, QueryOP.EQUAL);
        // Paging comes from the filter's page bean and the conditions, including the deleted-flag
        // filter added just before, from convert2Wrapper; the mapper's page is then wrapped in a
        // PageList.
        IPage<BizProjectInfo> materialIPage = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()),convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(materialIPage);
    }

}
