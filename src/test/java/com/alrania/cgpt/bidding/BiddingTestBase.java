package com.alrania.cgpt.bidding;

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
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 竞价测试的公共部分：本次运行的唯一后缀、供应商公司与用户、已发布的物资立项、报价、开标、读回导出的 Excel
 */
abstract class BiddingTestBase extends CgptTestBase {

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

    /** 新建一个供应商公司及其用户，返回该用户的 token */
    protected String supplier(String name) {
        jdbc.update("insert into uc_org (ID_, NAME_, CODE_, PARENT_ID_, GRADE_, ORG_KIND_) values (?, ?, ?, '0', '2', 'ogn')",
                orgId(name), name + run, "C" + run + name);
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

    protected JsonNode post(String url, Object body, String token) throws Exception {
        return call(json(MockMvcRequestBuilders.post(url), body), token);
    }

    protected JsonNode post(String url, Object body) throws Exception {
        return post(url, body, adminToken());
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

    /** 按列名与值（相等）成对给出的查询条件 */
    protected Map<String, Object> filter(Object... columnValues) {
        List<Map<String, Object>> querys = new ArrayList<>();
        for (int i = 0; i < columnValues.length; i += 2) {
            querys.add(Map.of("property", columnValues[i], "value", columnValues[i + 1]));
        }
        return Map.of("pageBean", Map.of("page", 1, "pageSize", 50), "querys", querys);
    }

    protected JsonNode rowsAs(String token, String url, Object... columnValues) throws Exception {
        return ok(post(url, filter(columnValues), token)).get("rows");
    }

    protected JsonNode rows(String url, Object... columnValues) throws Exception {
        return rowsAs(adminToken(), url, columnValues);
    }

    /** 已发布、正在投标的物资立项（两条明细），返回 [立项ID, 明细1, 明细2] */
    protected String[] matNotice(int procureType, String templateId) throws Exception {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        Map<String, Object> body = new HashMap<>();
        body.put("noticeTitle", "竞价" + run);
        body.put("procureType", procureType);
        body.put("quotationMethod", 1);
        body.put("isTax", 1);
        body.put("quotationTemplate", templateId);
        body.put("biddingStartTime", now.minusHours(1).toString());
        body.put("biddingEndTime", now.plusDays(1).toString());
        body.put("responseTimeDeadline", now.plusDays(1).toString());
        body.put("detailsList", List.of(Map.of("matName", "螺纹钢", "matCode", "M" + run, "matNum", 10),
                Map.of("matName", "角钢", "matNum", 5)));
        String id = ok(post("/matApproval/v1/saveOrUpdate", body)).get("id").asText();
        ok(form("/matApproval/v1/modifyReleaseStatus", "ids", id, "status", "2"));
        JsonNode details = ok(form("/matApproval/v1/getDataById", "id", id)).get("detailsList");
        return new String[]{id, details.get(0).get("id").asText(), details.get(1).get("id").asText()};
    }

    /** 供应商对物资立项明细报价：明细ID、单价成对给出 */
    protected JsonNode quote(String token, String noticeId, Object... detailPrices) throws Exception {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (int i = 0; i < detailPrices.length; i += 2) {
            lines.add(Map.of("id", detailPrices[i], "myPrice", detailPrices[i + 1]));
        }
        return post("/bizBiddingQuotation/v1/quotationMat", Map.of("matApproval", Map.of("id", noticeId, "detailsList", lines)), token);
    }

    /** 过了响应截止时间后开标 */
    protected void open(String noticeId) throws Exception {
        jdbc.update("update biz_mat_approval set RESPONSE_TIME_DEADLINE_ = ? where ID_ = ?", LocalDateTime.now().minusHours(1), noticeId);
        ok(post("/matApproval/v1/openingBid", Map.of("id", noticeId)));
    }

    /** 调导出接口，读回工作簿第一页各行 */
    protected List<List<String>> exportRows(String url, Object filter) throws Exception {
        byte[] body = mockMvc.perform(json(MockMvcRequestBuilders.post(url), filter).header("Authorization", "Bearer " + adminToken()))
                .andReturn().getResponse().getContentAsByteArray();
        List<List<String>> rows = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(body))) {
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
