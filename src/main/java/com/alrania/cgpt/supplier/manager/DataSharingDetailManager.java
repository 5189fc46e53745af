/*
 * Service contract for DataSharingDetail records. It exposes two paged queries with the same
 * signature, queryByPage and queryAllByPage, each taking a QueryFilter and returning a PageList.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.model.DataSharingDetail;

/**
 * <p>
 * 数据共享范围表 服务类
 * </p>
 *
 */
public interface DataSharingDetailManager extends BaseManager<DataSharingDetail> {

    PageList<DataSharingDetail> queryByPage(QueryFilter<DataSharingDetail> queryFilter);

    PageList<DataSharingDetail> queryAllByPage(QueryFilter<DataSharingDetail> queryFilter);
}
