/*
 * Service contract for DataSharing records, adding a paged query, a save-or-update, a lookup by
 * business entity id, an org-to-business-id mapping and removal by ids.
 */
package com.alrania.cgpt.supplier.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.supplier.model.DataSharing;

import java.util.List;

/**
 * <p>
 * 数据共享配置表 服务类
 * </p>
 *
 */
public interface DataSharingManager extends BaseManager<DataSharing> {

    PageList<DataSharing> queryByPage(QueryFilter<DataSharing> queryFilter);

    void saveOrUpdateEntity(DataSharing dataSharing);

    /**
     * 通过业务id获得基本信息
     * @param bizEntityId
     * @return
     */
    DataSharing getDataById(String bizEntityId);

    /**
     * Maps one org id to a list of business ids.
     */
    List<String> getBizIdsByOrg(String orgId);

    /**
     * The ids arrive as a single String, not a list.
     */
    void removeByIds(String ids);
}
