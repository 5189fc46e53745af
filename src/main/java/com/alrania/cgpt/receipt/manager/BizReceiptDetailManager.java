package com.alrania.cgpt.receipt.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.cgpt.receipt.model.BizReceiptDetail;

import java.util.List;

/**
 * Manager for statement detail rows, keyed by receipt id; clearing handle logs for detail ids is a
 * separate call from removeByReceiptId.
 */
public interface BizReceiptDetailManager extends BaseManager<BizReceiptDetail> {

	/**
	 *通过对账单id获取对账单明细
	 * @param receiptId 对账单id
	 * @return 对账单明细
	 */
	List<BizReceiptDetail> getByReceiptId(String receiptId);

	/**
	 * 通过对账单id删除明细
	 * @param receiptId 对账单id
	 */
	void removeByReceiptId(String receiptId);

	/**
	 * 对账单明细
	 * @param id 对账单明细id
	 * @return 对账单明细
	 */
	BizReceiptDetail getDetail(String id);

   /**
    * 分页查询对账单明细
    *
    * @param dtParam 查询参数
    * @return 对账单明细分页
    */
	PageList<BizReceiptDetail> queryAllPage(QueryFilter<BizReceiptDetail> dtParam);

    /**
     * 对账单明细关联信息删除改变
     * @param detailIds list
     */
    void removeHandleLog(List<String> detailIds);
}
