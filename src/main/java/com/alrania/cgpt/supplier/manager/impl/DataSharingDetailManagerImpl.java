/*
 * Pages data-sharing detail rows through two mapper queries. queryByPage returns the plain detail
 * rows, and queryAllByPage returns them together with the shared project (announcement)
 * information. DataSharingManagerImpl.getDataById uses queryAllByPage. Neither method adds a
 * deletion condition of its own.
 */
package com.alrania.cgpt.supplier.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.dao.DataSharingDetailDao;
import com.alrania.cgpt.supplier.manager.DataSharingDetailManager;
import com.alrania.cgpt.supplier.model.DataSharingDetail;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 描述：数据共享管理明细manager接口实现
 */
@Service
public class DataSharingDetailManagerImpl extends BaseManagerImpl<DataSharingDetailDao, DataSharingDetail> implements DataSharingDetailManager {

    @Override
    public PageList<DataSharingDetail> queryByPage(QueryFilter<DataSharingDetail> queryFilter) {
        IPage<DataSharingDetail> result = baseMapper.queryByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 明细带共享的立项（公告）信息
     */
    @Override
    public PageList<DataSharingDetail> queryAllByPage(QueryFilter<DataSharingDetail> queryFilter) {
        // DataSharingManagerImpl.getDataById calls this with a filter on a.DATA_SHARING_ID_, a
        // sort on a.ID_ and a page size of -1.
        IPage<DataSharingDetail> result = baseMapper.queryAllByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }
}
