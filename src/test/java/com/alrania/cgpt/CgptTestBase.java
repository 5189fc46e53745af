package com.alrania.cgpt;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 测试基类：整个程序连 MariaDB 的 cgpt_test 库，在一个空闲的真实端口上启动（所有测试共用这一个程序），
 * 请求带真实登录得到的 token。外部平台的替身（stubs/）与程序经 HTTP 往来，其地址设置以 ${server.port} 指向本程序
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/cgpt_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
public abstract class CgptTestBase {

    /** 程序的端口 */
    protected static final int PORT = freePort();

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

    /** data.sql 中单点系统的密钥 */
    protected static final String ACCESS_KEY = "cgpt-access-key";
    protected static final String SECRET_KEY = "cgpt-secret-key";

    @Autowired
    protected MockMvc mockMvc;

    @Autowired
    protected ObjectMapper objectMapper;

    private String adminToken;

    /**
     * 以 data.sql 中的单点系统取管理员 token
     */
    protected String adminToken() throws Exception {
        if (adminToken == null) {
            String body = mockMvc.perform(post("/ssoSystem/v1/getTokenOfSso").contentType(MediaType.APPLICATION_JSON)
                    .content("{\"accessKey\":\"" + ACCESS_KEY + "\",\"secretKey\":\"" + SECRET_KEY + "\"}"))
                    .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
            adminToken = objectMapper.readTree(body).get("token").asText();
        }
        return adminToken;
    }

    /**
     * 以管理员身份发请求，返回 JSON 应答
     */
    protected JsonNode call(MockHttpServletRequestBuilder request) throws Exception {
        return call(request, adminToken());
    }

    protected JsonNode call(MockHttpServletRequestBuilder request, String token) throws Exception {
        String body = mockMvc.perform(request.header("Authorization", "Bearer " + token))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return body.isEmpty() ? objectMapper.nullNode() : objectMapper.readTree(body);
    }

    /**
     * JSON 请求体
     */
    protected MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder request, Object body) throws Exception {
        return request.contentType(MediaType.APPLICATION_JSON).content(body instanceof String ? (String) body : objectMapper.writeValueAsString(body));
    }
}
