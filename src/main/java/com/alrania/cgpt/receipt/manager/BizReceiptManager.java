package com.alrania.cgpt.receipt.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.receipt.model.BizReceipt;

import java.util.List;

/**
 * Manager for statements (对账单); unlike ArrivalManager it has no plain queryByPage, so paging goes
 * through pageVendorGroup with a QueryFilter.
 */
public interface BizReceiptManager extends BaseManager<BizReceipt> {

    /**
     *对账单明细
     * @param id 对账单id
     * @return 对账单
     */
    BizReceipt getDetailById(String id);

    /**
     * 保存对账单
     * @param bizReceipt 对账单
     * @return 对账单id
     */
    String saveVo(BizReceipt bizReceipt);

    /**
     * 删除对账单
     * @param ids 对账单ids
     */
    void removeByIds(List<String> ids);

    /**
     * 更新状态
     * @param id 对账单id
     * @param type 类型
     */
    void updateStatus(String id, Integer type);

   /**
    * 分页查询
    * @param dtParam 条件
    * @return 页面
    */
    PageList<BizReceipt> pageVendorGroup(QueryFilter<BizReceipt> dtParam);
}
