package com.alrania.cgpt.purchasing.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.cgpt.purchasing.dao.ApprovalInviteVendorDao;
import com.alrania.cgpt.purchasing.manager.ApprovalInviteVendorManager;
import com.alrania.cgpt.purchasing.model.ApprovalInviteVendor;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 供应商报名信息表 服务实现类
 * </p>
 */
@Service
public class ApprovalInviteVendorManagerImpl extends BaseManagerImpl<ApprovalInviteVendorDao, ApprovalInviteVendor> implements ApprovalInviteVendorManager {

}
