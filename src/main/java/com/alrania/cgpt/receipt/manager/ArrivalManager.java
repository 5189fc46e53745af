package com.alrania.cgpt.receipt.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.receipt.model.Arrival;

import java.util.List;

/**
 * Manager for arrivals (收货单); paging here takes a QueryFilter rather than the DAO's wrapper.
 */
public interface ArrivalManager extends BaseManager<Arrival> {

    Arrival getDetailById(String id);

    String saveVo(Arrival arrival);

    /**
     * Removes several arrivals by id in one call.
     */
    void removeByIds(List<String> ids);

    /**
     * 更新状态
     * @param id 收货单id
     * @param type 类型
     */
    void updateStatus(String id, Integer type);

   /**
    * 分页查询
    * @param dtParam 条件
    * @return 页面
    */
    PageList<Arrival> queryByPage(QueryFilter<Arrival> dtParam);

   /**
    * 供应商分页
    * @param dtParam param
    * @return page
    */
    PageList<Arrival> pageVendorGroup(QueryFilter<Arrival> dtParam);
}
