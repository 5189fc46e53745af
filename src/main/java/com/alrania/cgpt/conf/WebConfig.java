/*
 * Serves files on disk as static HTTP resources for the PDF path.
 */
package com.alrania.cgpt.conf;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

/**
 * 功能配置-文件访问配置
 */
@Configuration
public class WebConfig extends WebMvcConfigurerAdapter {

    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        // The file: location resolves against the process working directory, so a request for
        // /static/pdf/a.pdf is answered with download/a.pdf.
        registry.addResourceHandler("/static/pdf/**").addResourceLocations("file:download/");
    }
}
