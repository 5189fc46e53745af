/*
 * Base for Swagger configuration classes. buildProductApi creates one Swagger 2 Docket per group
 * and keeps only handlers whose controller carries @ApiGroup naming that group.
 */
package com.alrania.base.conf;

import com.alrania.base.annotation.ApiGroup;

import java.util.Arrays;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;

/**
 * swagger 分组文档：按控制器上 @ApiGroup 的分组名挑选接口
 */
public class SwaggerConfigHelper {

    protected Docket buildProductApi(String title, String groupName) {
        return new Docket(DocumentationType.SWAGGER_2)
                .groupName(groupName)
                .apiInfo(new ApiInfoBuilder().title(title).build())
                .select()
                .apis(handler -> {
                    // Controllers without @ApiGroup match no group and are left out of every
                    // Docket built here. Group names are compared exactly, case included.
                    ApiGroup apiGroup = handler.findControllerAnnotation(ApiGroup.class).orNull();
                    return apiGroup != null && Arrays.asList(apiGroup.group()).contains(groupName);
                })
                .paths(PathSelectors.any())
                .build();
    }
}
