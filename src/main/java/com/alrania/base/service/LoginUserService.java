package com.alrania.base.service;

/**
 * 登录用户服务
 */
public interface LoginUserService {

    /**
     * 记录账号的最后登录时间
     */
    void updateLastLoginTime(String account);
}
