package com.alrania.base.feign;

/**
 * 系统配置服务
 */
public interface SystemConfigFeignService {

    /**
     * 按别名取下一个流水号，返回结果 JSON：{"state":true,"message":"...","value":"流水号"}
     */
    String getNextIdByAlias(String alias);
}
