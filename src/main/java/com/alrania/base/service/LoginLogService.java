package com.alrania.base.service;

/**
 * 登录日志服务
 */
public interface LoginLogService {

    /**
     * 记录一次登录，loginType 为 mobile 或 pc
     */
    void log(String username, String loginType);
}
