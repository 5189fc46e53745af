/*
 * Registers a Swagger Docket bean for the business interfaces under the group key group_biz, built
 * by the inherited buildProductApi helper.
 */
package com.alrania.cgpt.conf;

import com.alrania.base.conf.SwaggerConfigHelper;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.spring.web.plugins.Docket;

/**
 * 功能配置-swagger
 */
@Configuration
public class BizSwaggerConfig extends SwaggerConfigHelper {

    @Bean
    public Docket bizApi() {
        return buildProductApi("业务功能接口", "group_biz");
    }
}
