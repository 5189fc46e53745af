/*
 * Registers one Spring Data Redis listener container as a bean, bound to the application's Redis
 * connection factory, so message listeners can be registered with it and managed by it.
 */
package com.alrania.cgpt.redisConfig;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;

/**
 * 配置 RedisMessageListenerContainer 的 bean，
 * 监听器可注册到该容器中进行管理。
 */
@Configuration
public class MyRedisLisConfig {

	@Bean
	RedisMessageListenerContainer container(RedisConnectionFactory connectionFactory) {
		RedisMessageListenerContainer container = new RedisMessageListenerContainer();
		// The container cannot open subscriptions without a connection factory, so it is set
		// before the bean is handed to Spring, which then starts it.
		container.setConnectionFactory(connectionFactory);
		return container;
	}
}
