package com.alrania.cgpt;

import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

/**
 * 测试基类：程序在一个空闲的真实端口上启动。外部平台的替身（stubs/）与程序经 HTTP 往来——程序调用替身，
 * 替身回调程序——其地址设置以 ${server.port} 指向本程序
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/cgpt_test?createDatabaseIfNotExist=true")
public abstract class CgptServerTestBase extends CgptTestBase {

    private static final int PORT = freePort();

    @DynamicPropertySource
    static void serverPort(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
