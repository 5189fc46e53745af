/*
 * Extends BaseManager for TenderDocumentConfirm with one bulk save that takes a whole list of
 * records in a single call.
 */
package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.purchasing.model.TenderDocumentConfirm;

import java.util.List;

/**
 * <p>
 * 系统-采购管理-招标文件签收表 服务类
 * </p>
 *
 */
public interface TenderDocumentConfirmManager extends BaseManager<TenderDocumentConfirm> {

    void saveList(List<TenderDocumentConfirm> tenderDocumentConfirmList);
}
