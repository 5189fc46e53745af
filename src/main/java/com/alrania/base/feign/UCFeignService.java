package com.alrania.base.feign;

import com.alrania.uc.api.model.IGroup;

import java.util.List;

/**
 * 用户中心服务
 */
public interface UCFeignService {

    /**
     * 用户的角色编码
     */
    List<String> getRoleCodesByUserId(String userId);

    /**
     * 用户所属的组织ID
     */
    List<String> getOrgIdsByUserId(String userId);

    /**
     * 用户的主组织
     */
    IGroup getMainGroupByUserId(String userId);

    /**
     * 登记账号（已存在时不变），外部系统以其系统编码为账号登录
     */
    void registerAccount(String account, String fullname);
}
