/*
 * Binds jwt.* properties: signing secret, token lifetime in seconds (default 86400, one day) and a
 * single-login flag.
 */
package com.alrania.base.conf;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

import lombok.Data;

/**
 * jwt 配置：签名密钥、有效期（秒）、是否单点登录
 */
@Data
@Component
@ConfigurationProperties(prefix = "jwt")
public class JwtConfig {

    private String secret;

    private int expiration = 86400;

    private boolean single;

    /**
     * Widens to long, so callers that multiply by 1000 stay in long arithmetic.
     */
    public long getExpirationLong() {
        return expiration;
    }
}
