/*
 * Runtime-retained marker naming the Swagger documentation groups a controller class appears in.
 */
package com.alrania.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口分组：swagger按分组名挑选控制器
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ApiGroup {

    /**
     * Several names put the controller in several groups.
     */
    String[] group();
}
