/*
 * Starts the whole application on a real, free port against a MariaDB test database and gives
 * subclasses helpers that drive it through MockMvc. Requests carry a bearer token. adminToken gets
 * one by posting the SSO access and secret keys and then caches it, and token signs one directly
 * for any account. companyUser inserts an org row and a user row by SQL, each tagged with the
 * per-instance run suffix, and returns that user's token. ok and fail assert the response's
 * "state" flag and unwrap "value" or "message". rows and page wrap equality filters in the paging
 * body, and exportRows parses a returned workbook back into strings.
 */
package com.alrania.cgpt;

import com.alrania.base.jwt.JwtTokenHandler;
import com.alrania.cgpt.supplier.manager.EnterpriseManager;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * 测试基类：整个程序连 MariaDB 的 cgpt_test 库，在一个空闲的真实端口上启动（所有测试共用这一个程序），
 * 请求带真实登录得到的 token。外部平台的替身（stubs/）与程序经 HTTP 往来，其地址设置以 ${server.port} 指向本程序。
 * 另有各模块测试共用的步骤：本次运行的唯一后缀、其他公司的用户、应答取值、JSON 与表单请求、分页查询、读回导出的 Excel
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/cgpt_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
public abstract class CgptTestBase {

    /** 程序的端口 */
    protected static final int PORT = freePort();

    /**
     * Registers server.port as PORT before the context starts, so DEFINED_PORT listens on the port
     * freePort picked and any setting that refers to ${server.port} resolves to the same number.
     */
    @DynamicPropertySource
    static void serverPort(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    /**
     * Binding to port 0 lets the operating system choose an unused port; try-with-resources closes
     * the socket after the port is read, so the application can bind it afterwards.
     */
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

    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    protected JwtTokenHandler jwtTokenHandler;

    @Autowired
    protected UserDetailsService userDetailsService;

    @Autowired
    protected EnterpriseManager enterpriseManager;

    /** 本次运行的唯一后缀 */
    protected final String run = UUID.randomUUID().toString().substring(0, 8);

    /** 大写的随机后缀 */
    protected static String unique() {
        // The first 8 characters of a random UUID are hex digits and a hyphen never appears there,
        // so the result is 8 upper-case hex characters.
        return UUID.randomUUID().toString().substring(0, 8).toUpperCase();
    }

    /**
     * Cached per test instance; with JUnit's default per-method lifecycle, the SSO login therefore
     * runs at most once per test method.
     */
    private String adminToken;

    /**
     * 以 data.sql 中的单点系统取管理员 token
     */
    protected String adminToken() throws Exception {
        // The first call posts the keys to the SSO endpoint and reads the "token" field from the
        // reply; later calls return the cached value without another request.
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

    /**
     * Sends the token as "Bearer <token>". An empty body becomes a JSON null node instead of being
     * handed to readTree.
     */
    protected JsonNode call(MockHttpServletRequestBuilder request, String token) throws Exception {
        String body = mockMvc.perform(request.header("Authorization", "Bearer " + token))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return body.isEmpty() ? objectMapper.nullNode() : objectMapper.readTree(body);
    }

    /**
     * JSON 请求体
     */
    protected MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder request, Object body) throws Exception {
        // A String body is sent as is and anything else is serialized with the ObjectMapper; page
        // relies on the String branch to send its hand-built JSON.
        return request.contentType(MediaType.APPLICATION_JSON).content(body instanceof String ? (String) body : objectMapper.writeValueAsString(body));
    }

    /**
     * 以某账号登录，答其 token
     */
    protected String token(String account) {
        // Skips HTTP login: it loads the user's details and signs a JWT directly, so the account
        // must already exist, as companyUser ensures.
        return jwtTokenHandler.generateToken(userDetailsService.loadUserByUsername(account));
    }

    protected String orgId(String name) {
        // With run "ab12cd34" and name "A" this gives "org-ab12cd34-A". companyUser inserts the
        // same id, so tests can compare response fields against orgId(name).
        return "org-" + run + "-" + name;
    }

    /**
     * 新建一个公司（可挂在上级公司下）及其用户，返回该用户的 token
     */
    protected String companyUser(String name, String parentOrgId) {
        return companyUser(name, name + "公司", parentOrgId);
    }

    /**
     * 新建一个公司（给出公司名称，可挂在上级公司下）及其用户，返回该用户的 token
     */
    protected String companyUser(String name, String orgName, String parentOrgId) {
        // The org gets grade '2', kind 'ogn' and code "C"+run+name; parentOrgId is stored as
        // given, and supplier passes "0".
        jdbc.update("insert into uc_org (ID_, NAME_, CODE_, PARENT_ID_, GRADE_, ORG_KIND_) values (?, ?, ?, ?, '2', 'ogn')",
                orgId(name), orgName, "C" + run + name, parentOrgId);
        // User id "u-"+run+name and account "acc"+run+name, with tenant '-1' and membership in the
        // org just inserted; the token call below looks up this account.
        jdbc.update("insert into uc_user (ID_, ACCOUNT_, FULLNAME_, ORG_ID_, TENANT_ID_) values (?, ?, ?, ?, '-1')",
                "u-" + run + name, "acc" + run + name, name + "用户", orgId(name));
        return token("acc" + run + name);
    }

    /**
     * 应答须成功，答其 value
     */
    protected JsonNode ok(JsonNode result) {
        // The whole response is the assertion message, so a failing test shows the server's
        // answer; the returned value is null when the response has no "value" field.
        assertTrue(result.get("state").asBoolean(), result.toString());
        return result.get("value");
    }

    /**
     * 应答须失败，答其 message
     */
    protected String fail(JsonNode result) {
        assertFalse(result.get("state").asBoolean(), result.toString());
        return result.get("message").asText();
    }

    protected JsonNode postJson(String url, Object body, String token) throws Exception {
        return call(json(post(url), body), token);
    }

    protected JsonNode postJson(String url, Object body) throws Exception {
        return postJson(url, body, adminToken());
    }

    /**
     * 表单参数的 POST 请求，参数名与值成对给出
     */
    protected JsonNode form(String url, String... params) throws Exception {
        return formAs(adminToken(), url, params);
    }

    protected JsonNode formAs(String token, String url, String... params) throws Exception {
        MockHttpServletRequestBuilder request = post(url);
        // Parameters are read as name/value pairs; an odd count fails with an index error on the
        // last name.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return call(request, token);
    }

    /** 按列名与值（相等）成对给出的查询条件 */
    protected Map<String, Object> filter(Object... columnValues) {
        List<Map<String, Object>> querys = new ArrayList<>();
        for (int i = 0; i < columnValues.length; i += 2) {
            // Map.of rejects null keys and values, so every column and value given here must be
            // non-null.
            querys.add(Map.of("property", columnValues[i], "value", columnValues[i + 1]));
        }
        // Always requests page 1 with page size 50, so at most the first 50 matching rows come
        // back.
        return Map.of("pageBean", Map.of("page", 1, "pageSize", 50), "querys", querys);
    }

    /** 分页查询，条件为列名与值（相等）成对给出，返回 rows */
    protected JsonNode rows(String url, String token, Object... columnValues) throws Exception {
        // Asserts that the call succeeded and returns value.rows.
        return ok(postJson(url, filter(columnValues), token)).get("rows");
    }

    /** 按一列（相等）分页查询，答整个应答 */
    protected JsonNode page(String url, String column, String value, String token) throws Exception {
        // The JSON is built by string concatenation, so column and value must not contain quotes
        // or backslashes. No pageBean is sent, and the response is returned without checking its
        // state.
        return call(json(post(url), "{\"querys\":[{\"property\":\"" + column + "\",\"value\":\"" + value + "\"}]}"), token);
    }

    protected JsonNode page(String url, String column, String value) throws Exception {
        return page(url, column, value, adminToken());
    }

    /**
     * 调导出接口，读回工作簿第一页的各行
     */
    protected List<List<String>> exportRows(String url, Object filter, String token) throws Exception {
        // Reads the raw bytes without checking the status; WorkbookFactory works out the workbook
        // format from the bytes themselves.
        byte[] body = mockMvc.perform(json(post(url), filter).header("Authorization", "Bearer " + token))
                .andReturn().getResponse().getContentAsByteArray();
        List<List<String>> rows = new ArrayList<>();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(body))) {
            DataFormatter formatter = new DataFormatter();
            // Iterates only the rows physically present in the first sheet, in order.
            for (Row row : workbook.getSheetAt(0)) {
                List<String> cells = new ArrayList<>();
                // getLastCellNum is one past the last cell index (-1 for a row with no cells, so
                // the loop is skipped); DataFormatter turns a missing cell into an empty string,
                // so column positions are kept.
                for (int i = 0; i < row.getLastCellNum(); i++) {
                    cells.add(formatter.formatCellValue(row.getCell(i)));
                }
                rows.add(cells);
            }
        }
        return rows;
    }

    protected List<List<String>> exportRows(String url, Object filter) throws Exception {
        return exportRows(url, filter, adminToken());
    }
}
