/*
 * Extends the base manager for BizReceiptHandle with two list lookups, one by detail id and one by
 * receipt id.
 */
package com.alrania.cgpt.receipt.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.receipt.model.BizReceiptHandle;

import java.util.List;

public interface BizReceiptHandleManager extends BaseManager<BizReceiptHandle> {

    List<BizReceiptHandle> getByDetailId(String id);

    List<BizReceiptHandle> receiptHandleLog(String receiptId);
}
