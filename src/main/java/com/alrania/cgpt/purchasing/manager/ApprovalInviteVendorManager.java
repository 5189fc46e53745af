package com.alrania.cgpt.purchasing.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.cgpt.purchasing.model.ApprovalInviteVendor;

/**
 * <p>
 * 系统-采购管理-确定邀请投标的供应商表 服务类
 * </p>
 *
 */
public interface ApprovalInviteVendorManager extends BaseManager<ApprovalInviteVendor> {

}
