package com.alrania.cgpt.purchasing;

import com.alrania.base.jwt.JwtTokenHandler;
import com.alrania.cgpt.CgptTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 物料采购立项测试的公共部分：本次运行的唯一后缀、其他公司的用户、立项的保存与查询、附件上传、读回导出的 Excel
 */
public abstract class MatApprovalTestBase extends CgptTestBase {

    protected static final String MAT = "/matApproval/v1/";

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

    /** 新建一个公司（可挂在上级公司下）及其用户，返回该用户的 token */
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

    /** 按列名与值（相等）成对给出的查询条件 */
    protected Map<String, Object> filter(Object... columnValues) {
        List<Map<String, Object>> querys = new ArrayList<>();
        for (int i = 0; i < columnValues.length; i += 2) {
            querys.add(Map.of("property", columnValues[i], "value", columnValues[i + 1]));
        }
        return Map.of("pageBean", Map.of("page", 1, "pageSize", 50), "querys", querys);
    }

    /** 分页查询，返回 rows */
    protected JsonNode rows(String url, String token, Object... columnValues) throws Exception {
        return ok(postJson(url, filter(columnValues), token)).get("rows");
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

    /** 一个立项：两条明细、报价列，响应截止在三天后 */
    protected Map<String, Object> approval(String title) {
        Map<String, Object> body = new HashMap<>();
        body.put("noticeTitle", title);
        body.put("quotationRounds", 2);
        body.put("responseTimeDeadline", LocalDateTime.now().plusDays(3).withNano(0).toString());
        body.put("detailsList", List.of(
                Map.of("matPlatcode", "P" + run, "matName", "螺纹钢", "matNum", 10, "maximumPriceLimit", 3000, "planCode", "PL" + run),
                Map.of("matName", "角钢", "matNum", 5, "maximumPriceLimit", 1000)));
        body.put("quotationTemplateDetailApprovalList", List.of(Map.of("quoArrange", "品牌", "throwEntry", 1)));
        return body;
    }

    protected String save(Map<String, Object> body, String token) throws Exception {
        return ok(postJson(MAT + "saveOrUpdate", body, token)).get("id").asText();
    }

    protected String save(String title) throws Exception {
        return save(approval(title), adminToken());
    }

    protected JsonNode data(String id) throws Exception {
        return ok(form(MAT + "getDataById", "id", id));
    }

    protected String detailId(String id) throws Exception {
        return data(id).at("/detailsList/0/id").asText();
    }

    protected void release(String id) throws Exception {
        ok(form(MAT + "modifyReleaseStatus", "ids", id, "status", "2"));
    }

    protected void pastDeadline(String id) {
        jdbc.update("update biz_mat_approval set RESPONSE_TIME_DEADLINE_ = ? where ID_ = ?", LocalDateTime.now().minusHours(1), id);
    }

    /** 上传一个附件到对象存储，返回其 {id} */
    protected Map<String, Object> upload(String name, String token) throws Exception {
        JsonNode result = call(MockMvcRequestBuilders.multipart("/biz/universal/v1/minioUpload")
                .file(new MockMultipartFile("file", name, "text/plain", ("内容" + run).getBytes())).param("bizPath", "purchasing"), token);
        return Map.of("id", ok(result).get("id").asText());
    }

    /** 调导出接口，读回工作簿第一页的各行 */
    protected List<List<String>> exportRows(String url, Object filter) throws Exception {
        byte[] body = mockMvc.perform(json(MockMvcRequestBuilders.post(url), filter).header("Authorization", "Bearer " + adminToken()))
                .andReturn().getResponse().getContentAsByteArray();
        List<List<String>> rows = new ArrayList<>();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(body))) {
            DataFormatter formatter = new DataFormatter();
            for (Row row : workbook.getSheetAt(0)) {
                List<String> cells = new ArrayList<>();
                for (int i = 0; i < row.getLastCellNum(); i++) {
                    cells.add(formatter.formatCellValue(row.getCell(i)));
                }
                rows.add(cells);
            }
        }
        return rows;
    }
}
