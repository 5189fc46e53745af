package com.alrania.cgpt.project;

import com.alrania.base.jwt.JwtTokenHandler;
import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 项目模块测试的公共部分（程序在真实端口上，支付平台替身可达）：本次运行的唯一后缀、其他公司的用户、应答取值与分页查询
 */
public abstract class ProjectTestBase extends CgptTestBase {

    protected final String run = UUID.randomUUID().toString().substring(0, 8);

    @Autowired
    protected JdbcTemplate jdbc;
    @Autowired
    private JwtTokenHandler jwtTokenHandler;
    @Autowired
    private UserDetailsService userDetailsService;

    protected String orgId(String name) {
        return "org-" + run + "-" + name;
    }

    /**
     * 新建一个公司（可挂在上级公司下）及其用户，返回该用户的 token
     */
    protected String companyUser(String name, String parentOrgId) {
        jdbc.update("insert into uc_org (ID_, NAME_, CODE_, PARENT_ID_, GRADE_, ORG_KIND_) values (?, ?, ?, ?, '2', 'ogn')",
                orgId(name), name + "公司", "C" + run + name, parentOrgId);
        jdbc.update("insert into uc_user (ID_, ACCOUNT_, FULLNAME_, ORG_ID_, TENANT_ID_) values (?, ?, ?, ?, '-1')",
                "u-" + run + name, "acc" + run + name, name + "用户", orgId(name));
        return jwtTokenHandler.generateToken(userDetailsService.loadUserByUsername("acc" + run + name));
    }

    protected JsonNode ok(JsonNode result) {
        assertTrue(result.get("state").asBoolean(), result.toString());
        return result.get("value");
    }

    protected String fail(JsonNode result) {
        assertFalse(result.get("state").asBoolean(), result.toString());
        return result.get("message").asText();
    }

    protected JsonNode postJson(String url, Object body, String token) throws Exception {
        return call(json(MockMvcRequestBuilders.post(url), body), token);
    }

    protected JsonNode postJson(String url, Object body) throws Exception {
        return postJson(url, body, adminToken());
    }

    /**
     * 分页查询，条件为列名与值（相等）成对给出，返回 rows
     */
    protected JsonNode rows(String url, String token, Object... columnValues) throws Exception {
        List<Map<String, Object>> querys = new ArrayList<>();
        for (int i = 0; i < columnValues.length; i += 2) {
            querys.add(Map.of("property", columnValues[i], "value", columnValues[i + 1]));
        }
        return ok(postJson(url, Map.of("pageBean", Map.of("page", 1, "pageSize", 50), "querys", querys), token)).get("rows");
    }

    protected JsonNode form(String url, String... params) throws Exception {
        return formAs(adminToken(), url, params);
    }

    protected JsonNode formAs(String token, String url, String... params) throws Exception {
        MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post(url);
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return call(request, token);
    }
}
