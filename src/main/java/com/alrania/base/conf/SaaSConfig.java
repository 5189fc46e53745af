/*
 * Binds saas.enable, a multi-tenant switch that is false unless configured.
 */
package com.alrania.base.conf;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

import lombok.Data;

/**
 * 多租户配置
 */
@Data
@Component
@ConfigurationProperties(prefix = "saas")
public class SaaSConfig {

    private boolean enable;
}
