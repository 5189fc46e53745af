package com.alrania.cgpt.purchasing.dao;

import com.alrania.cgpt.purchasing.model.ApprovalInviteVendor;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 立项供应商邀标(ApprovalInviteVendor)表数据库访问层
 */
public interface ApprovalInviteVendorDao extends BaseMapper<ApprovalInviteVendor> {


}
