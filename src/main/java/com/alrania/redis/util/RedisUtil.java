/*
 * Wraps a private RedisTemplate that the constructor builds from the injected connection factory,
 * and exposes one read and one timed write.
 */
package com.alrania.redis.util;

import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.stereotype.Component;

import java.util.concurrent.TimeUnit;

/**
 * Redis 读写：键为字符串，值以 JDK 序列化保存，取回时保持存入时的类型
 */
@Component
public class RedisUtil {

    private final RedisTemplate<String, Object> redisTemplate = new RedisTemplate<>();

    public RedisUtil(RedisConnectionFactory connectionFactory) {
        redisTemplate.setConnectionFactory(connectionFactory);
        redisTemplate.setKeySerializer(RedisSerializer.string());
        redisTemplate.setValueSerializer(RedisSerializer.java());
        // The template is created by hand rather than as a Spring bean, so afterPropertiesSet must
        // be called here to initialise it before use.
        redisTemplate.afterPropertiesSet();
    }

    public Object get(String key) {
        // A null key returns null without contacting Redis; a missing or expired key also yields
        // null.
        return key == null ? null : redisTemplate.opsForValue().get(key);
    }

    /**
     * 存值并设置过期时间（秒）
     */
    public boolean set(String key, Object value, long time) {
        redisTemplate.opsForValue().set(key, value, time, TimeUnit.SECONDS);
        // The method always returns true; a Redis failure surfaces as an exception rather than as
        // false.
        return true;
    }
}
