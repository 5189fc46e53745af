/*
 * Builds the single MinioClient bean from the minio.endpoint, minio.accessKey and minio.secretKey
 * properties. The client runs on its own OkHttp client, which has a small idle-connection pool and
 * long timeouts.
 */
package com.alrania.cgpt.conf;

import io.minio.MinioClient;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 功能配置-对象存储（MinIO）客户端
 */
@Configuration
public class MinioConfig {

    @Value("${minio.endpoint}")
    private String endpoint;

    @Value("${minio.accessKey}")
    private String accessKey;

    @Value("${minio.secretKey}")
    private String secretKey;

    /**
     * The pool keeps at most five idle connections, each for four seconds. Connecting may take up
     * to one minute, and a single read or write may block up to five minutes. The region is fixed
     * in code rather than read from configuration.
     */
    @Bean
    public MinioClient minioClient() {
        // 空闲连接只保留 4 秒（短于存储服务的 keep-alive），连接被对方关闭时重试，避免复用已断开的连接
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(5, 4, TimeUnit.SECONDS))
                .retryOnConnectionFailure(true)
                .connectTimeout(1, TimeUnit.MINUTES).writeTimeout(5, TimeUnit.MINUTES).readTimeout(5, TimeUnit.MINUTES)
                .build();
        return MinioClient.builder().endpoint(endpoint).credentials(accessKey, secretKey).region("us-east-1").httpClient(httpClient).build();
    }
}
