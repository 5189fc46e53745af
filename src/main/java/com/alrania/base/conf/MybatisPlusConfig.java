/*
 * Registers the MyBatis-Plus pagination interceptor and, as a MetaObjectHandler bean, fills audit
 * and delete-flag columns on insert and update. Insert fill also runs the update fill, so a new
 * row carries both creator and updater values from ContextUtil.
 */
package com.alrania.base.conf;

import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import java.time.LocalDateTime;

/**
 * MyBatis-Plus：分页插件与创建人、更新人、删除标记的自动填充
 */
@Configuration
public class MybatisPlusConfig implements MetaObjectHandler {

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Without this inner interceptor, IPage arguments are not turned into limit and count
        // queries.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
        return interceptor;
    }

    @Override
    public void insertFill(MetaObject metaObject) {
        // Strict fill writes only a property the entity marks for insert fill and whose value is
        // still null, so a value the caller set wins; isDele starts at "0".
        strictInsertFill(metaObject, "isDele", String.class, "0");
        strictInsertFill(metaObject, "createBy", String.class, ContextUtil.getCurrentUserId());
        strictInsertFill(metaObject, "createName", String.class, ContextUtil.getCurrentUserName());
        strictInsertFill(metaObject, "createOrgId", String.class, ContextUtil.getCurrentOrgId());
        strictInsertFill(metaObject, "createTime", LocalDateTime.class, LocalDateTime.now());
        updateFill(metaObject);
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        // Unlike the strict form, setFieldValByName overwrites any value already on the entity.
        setFieldValByName("updateBy", ContextUtil.getCurrentUserId(), metaObject);
        setFieldValByName("updateName", ContextUtil.getCurrentUserName(), metaObject);
        setFieldValByName("updateTime", LocalDateTime.now(), metaObject);
    }
}
